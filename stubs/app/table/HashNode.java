// String-hiding runtime stand-in: mixes its arguments into a long and decodes nothing.
package app.table;

public final class HashNode
{
    private final long seed;

    private HashNode( final long seed ) { this.seed = seed; }

    public static HashNode merge( final long a, final long b, final Object salt )
    {
        return new HashNode( a ^ Long.rotateLeft( b, 17 ) ^ System.identityHashCode( salt ) );
    }

    public long advance( final long step ) { return seed * 31 + step; }
}
