// Stand-in for the host's object filter interface.
package a.util;

public interface ObjectFilter
{
    boolean accept( Object o );
}
