// Stand-in for the host's creation properties of a node or edge being read.
package a.e.a.a;

import java.util.HashMap;

public class q extends HashMap
{
    public boolean a( final String key ) { return Boolean.TRUE.equals( get( key ) ); }
}
