// Stand-in for the host's unchecked write failure.
package a.e.a.d;

public class e extends RuntimeException
{
    public e( final Throwable cause ) { super( cause ); }
}
