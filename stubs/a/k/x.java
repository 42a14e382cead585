// Stand-in for the host's graph node; it knows its graph.
package a.k;

public class x
{
    private final m graph;

    x( final m graph ) { this.graph = graph; }

    public m a() { return graph; }
}
