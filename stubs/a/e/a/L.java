// Stand-in for the host's handler list of a context (post-processors, write handlers).
package a.e.a;

import java.util.ArrayList;

public class L extends ArrayList
{
    public void a( final Object handler ) { add( handler ); }

    public void b( final Object handler ) { add( handler ); }
}
