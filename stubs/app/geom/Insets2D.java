// Stand-in for the host's double precision insets.
package app.geom;

import java.awt.Insets;

public class Insets2D
{
    public final double left, top, right, bottom;

    public Insets2D( double left, double top, double right, double bottom )
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets2D( Insets insets )
    {
        this( insets.left, insets.top, insets.right, insets.bottom );
    }
}
