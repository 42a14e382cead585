/*
 * An immutable holder. The constructor stores the four settings as given; d returns the angle, e
 * the distance, b auto rotation and c auto flipping.
 */
package app.table;

/**
 * The smart edge label model: default angle and distance, auto rotation and auto flipping.
 */
public class hz
{
    private final double defaultAngle;
    private final double defaultDistance;
    private final boolean autoRotationEnabled;
    private final boolean autoFlippingEnabled;

    public hz(double defaultAngle, double defaultDistance, boolean autoRotationEnabled, boolean autoFlippingEnabled)
    {
        this.defaultAngle = defaultAngle;
        this.defaultDistance = defaultDistance;
        this.autoRotationEnabled = autoRotationEnabled;
        this.autoFlippingEnabled = autoFlippingEnabled;
    }

    /**
     * No unit or range is checked; Example passes 45 and 10.
     */
    public double d()
    {
        return defaultAngle;
    }

    public double e()
    {
        return defaultDistance;
    }

    public boolean b()
    {
        return autoRotationEnabled;
    }

    public boolean c()
    {
        return autoFlippingEnabled;
    }
}
