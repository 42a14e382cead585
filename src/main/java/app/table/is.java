package app.table;

/**
 * A parameter of the smart edge label model {@link hz}: segment, ratio, distance, whether the
 * distance is to the center, position (0 center, 1 right, 2 left) and angle.
 */
public class is
{
    private final int segment;
    private final double ratio;
    private final double distance;
    private final boolean distanceToCenter;
    private final byte position;
    private final double angle;

    public is(int segment, double ratio, double distance, boolean distanceToCenter, byte position, double angle)
    {
        this.segment = segment;
        this.ratio = ratio;
        this.distance = distance;
        this.distanceToCenter = distanceToCenter;
        this.position = position;
        this.angle = angle;
    }

    public int g()
    {
        return segment;
    }

    public double f()
    {
        return ratio;
    }

    public double d()
    {
        return distance;
    }

    public boolean b()
    {
        return distanceToCenter;
    }

    public byte e()
    {
        return position;
    }

    public double c()
    {
        return angle;
    }
}
