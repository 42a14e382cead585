// Stand-in for the host's handler scope; c is the scope the handlers here register under.
package a.e.a;

public final class S
{
    public static final S c = new S();
}
