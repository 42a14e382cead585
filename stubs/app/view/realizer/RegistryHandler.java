// Plain stand-in: the handler of the dm, gk, c6 and jd slots; nothing shows what initialize does.
package app.view.realizer;

import app.table.BaseRealizer;
import app.table.HandlerRegistry;
import app.table.c6;
import app.table.dm;
import app.table.gk;
import app.table.jd;

class RegistryHandler implements dm, gk, c6, jd
{
    RegistryHandler( final HandlerRegistry registry ) {}

    public void initialize( final BaseRealizer realizer ) {}
}
