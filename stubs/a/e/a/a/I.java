// Stand-in for the host's parse context: the graph, a lookup by class and the former values.
package a.e.a.a;

import a.io.graphml.input.ParseContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class I implements ParseContext
{
    private final a.k.m graph;
    final Map lookup = new HashMap();
    private final Collection formerValues = new ArrayList();

    public I( final a.k.m graph ) { this.graph = graph; }

    public a.k.m b() { return graph; }

    public Object a( final Class key ) { return lookup.get( key ); }

    public void a( final Class key, final Object value ) { lookup.put( key, value ); }

    public Collection d() { return formerValues; }
}
