package a.e.a.b;

/**
 * The default node and edge factory: creates nodes and edges in the context's graph.
 */
public class p implements a.e.a.a.z
{

    public a.k.x a( final a.e.a.a.I context )
    {
        return context.b().a();
    }

    public a.k.w a( final a.e.a.a.I context,
                    final a.k.x source,
                    final a.e.a.aE sourceOffset,
                    final a.k.x target,
                    final a.e.a.aE targetOffset )
    {
        return context.b().a( source, target );
    }

    /**
     * Nodes made here have no label offset.
     */
    public a.e.a.aE a( final a.e.a.a.I context, final a.k.x node )
    {
        return null;
    }

}
