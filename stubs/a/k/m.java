// Stand-in for the host's graph: nodes and edges in lists.
package a.k;

import java.util.ArrayList;
import java.util.List;

public class m
{
    public final List nodes = new ArrayList();
    public final List edges = new ArrayList();

    public x a()
    {
        final x node = new x( this );
        nodes.add( node );
        return node;
    }

    public w a( final x source, final x target )
    {
        final w edge = new w( source, target );
        edges.add( edge );
        return edge;
    }
}
