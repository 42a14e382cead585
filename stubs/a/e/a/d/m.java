// Stand-in for the host's write context: the writer and a lookup by class.
package a.e.a.d;

import a.io.graphml.output.WriteContext;

import java.util.HashMap;
import java.util.Map;

public class m implements WriteContext
{
    private final G writer;
    private final Map lookup = new HashMap();

    public m( final G writer ) { this.writer = writer; }

    public G a() { return writer; }

    public Object a( final Class key ) { return lookup.get( key ); }

    public void a( final Class key, final Object value ) { lookup.put( key, value ); }
}
