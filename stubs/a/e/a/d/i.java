// Stand-in for the host's handler context: handlers registered with their scope.
package a.e.a.d;

import a.e.a.S;

import java.util.LinkedHashMap;
import java.util.Map;

public class i
{
    public final Map registered = new LinkedHashMap();

    public void a( final Object handler, final S scope ) { registered.put( handler, scope ); }
}
