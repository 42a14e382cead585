/*
 * Holds a node's frame as four doubles plus a configuration. All instances share one
 * GenericNodeRealizerConfigurations, and each new realizer starts with that object's default
 * configuration. setFrame is the one writer of the frame, used by copyProperties, updateLayout and
 * readFields. writeFields writes the frame in the order x, y, width, height, which is the order
 * readFields reads it back.
 */
package app.table;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A realizer with a frame and a configuration from the shared
 * GenericNodeRealizerConfigurations.
 */
public abstract class BaseRealizer extends Realizer
{
    private static final GenericNodeRealizerConfigurations handlers =
        new GenericNodeRealizerConfigurations(new AccessTag());

    protected double posX;
    protected double posY;
    protected double spanX;
    protected double spanY;
    /**
     * Field initializers run before a constructor body, so the copy constructor below replaces
     * this default only when its source is a BaseRealizer.
     */
    protected ContextHolder context = handlers.getDefaultConfiguration();

    public BaseRealizer()
    {
    }

    public BaseRealizer(Realizer realizer)
    {
        // A source of any other kind leaves the frame at zero and keeps the default configuration.
        if (realizer instanceof BaseRealizer) {
            BaseRealizer source = (BaseRealizer) realizer;
            posX = source.posX;
            posY = source.posY;
            spanX = source.spanX;
            spanY = source.spanY;
            // Only the reference is assigned, so both realizers share one ContextHolder.
            context = source.context;
        }
    }

    public static GenericNodeRealizerConfigurations getBaseHandlers()
    {
        return handlers;
    }

    protected void copyProperties(BaseRealizer realizer)
    {
        setFrame(realizer.posX, realizer.posY, realizer.spanX, realizer.spanY);
        context = realizer.context;
    }

    public void setFrame(double x, double y, double width, double height)
    {
        posX = x;
        posY = y;
        spanX = width;
        spanY = height;
    }

    public void updateLayout(Rectangle2D rectangle)
    {
        setFrame(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    public Rectangle2D.Double refreshBounds()
    {
        // A new rectangle on each call, so callers can change it without moving this realizer.
        return new Rectangle2D.Double(posX, posY, spanX, spanY);
    }

    public void writeFields(ObjectOutputStream out) throws IOException
    {
        out.writeDouble(posX);
        out.writeDouble(posY);
        out.writeDouble(spanX);
        out.writeDouble(spanY);
    }

    public void readFields(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Java evaluates arguments left to right, so the four reads fill x, y, width and height in
        // the order writeFields wrote them.
        setFrame(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    /**
     * The following three notify the view that shows this realizer; there is none here.
     */
    protected void configurationChanged()
    {
    }

    protected void invalidate()
    {
    }

    protected void repaint()
    {
    }
}
