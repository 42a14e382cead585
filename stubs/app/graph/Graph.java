// Stand-in for the host's graph with listeners: nodes in a list, graph events fired to listeners.
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Graph
{
    public final List nodes = new ArrayList();
    private final List listeners = new ArrayList();

    public GraphNode createNode()
    {
        final GraphNode node = new GraphNode( this );
        nodes.add( node );
        return node;
    }

    public void addGraphListener( final GraphSelectionListener listener ) { listeners.add( listener ); }

    public void fireGraphEvent( final GraphEvent event )
    {
        for( Object l : listeners )
        {
            ( ( GraphSelectionListener ) l ).onGraphEvent( event );
        }
    }
}
