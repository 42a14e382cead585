// Stand-in for the host's oriented rectangle: anchor (lower left), size and up vector.
package a.geom;

public class OrientedRectangle
{
    private final double anchorX, anchorY, width, height, upX, upY;

    public OrientedRectangle( double anchorX, double anchorY, double width, double height, double upX, double upY )
    {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.width = width;
        this.height = height;
        this.upX = upX;
        this.upY = upY;
    }

    public double getAnchorX() { return anchorX; }

    public double getAnchorY() { return anchorY; }

    public double getWidth() { return width; }

    public double getHeight() { return height; }

    public double getUpX() { return upX; }

    public double getUpY() { return upY; }
}
