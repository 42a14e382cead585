// Stand-in for the host's graph edge between a source and a target node.
package a.k;

public class w
{
    public final x source;
    public final x target;

    w( final x source, final x target )
    {
        this.source = source;
        this.target = target;
    }
}
