// Stand-in for the host's write set-up context: properties, handler lists and the graph.
package a.e.a.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class y extends m
{
    public final a.k.m graph;
    public final Map properties = new HashMap();
    public final List handlers = new ArrayList();
    public final List outputHandlers = new ArrayList();
    private final a.e.a.L writeHandlers = new a.e.a.L();

    public y( final a.k.m graph, final G writer )
    {
        super( writer );
        this.graph = graph;
    }

    public void a( final String name, final Object value ) { properties.put( name, value ); }

    public void b( final Object handler ) { handlers.add( handler ); }

    public void a( final B handler ) { outputHandlers.add( handler ); }

    public a.e.a.L c() { return writeHandlers; }
}
