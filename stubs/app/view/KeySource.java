// String-hiding runtime stand-in: mixes its arguments into a long and decodes nothing.
package app.view;

public final class KeySource
{
    private final long seed;

    private KeySource( final long seed ) { this.seed = seed; }

    public static KeySource create( final long a, final long b, final Object salt )
    {
        return new KeySource( Long.rotateLeft( a, 13 ) ^ b ^ System.identityHashCode( salt ) );
    }

    public long derive( final long step ) { return seed * 17 + step; }
}
