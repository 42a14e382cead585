// Stand-in for the host's graph node; it knows its graph.
package app.graph;

public class GraphNode
{
    private final Graph graph;

    GraphNode( final Graph graph ) { this.graph = graph; }

    public Graph getGraph() { return graph; }
}
