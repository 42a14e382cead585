// Stand-in for the host's read context: properties, input handlers and other handlers.
package a.e.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h extends I
{
    public final Map properties = new HashMap();
    public final List inputHandlers = new ArrayList();
    public final List handlers = new ArrayList();
    private final a.e.a.L postprocessors = new a.e.a.L();

    public h( final a.k.m graph ) { super( graph ); }

    public void a( final String name, final Object value ) { properties.put( name, value ); }

    public void b( final k handler ) { inputHandlers.add( handler ); }

    public void a( final Object handler ) { handlers.add( handler ); }

    public a.e.a.L a() { return postprocessors; }
}
