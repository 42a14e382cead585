// Stand-in for the host's row node label model; it reads label parameters as the column model does.
package a.f.b;

public class K extends J
{
    public K( final double offset ) { super( offset ); }
}
