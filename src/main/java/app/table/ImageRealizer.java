/*
 * Paints a background rectangle and an optional image into the box given to paint. paint stores
 * that box in four fields first, because paintCenteredImage, paintBackground and subclasses read
 * it from there. Those methods therefore see the box of the latest paint call. createCopy copies
 * the appearance but not the box.
 */
package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;

/**
 * A realizer that paints an image over a background colour; the image sits at the box's origin
 * moved by the offset.
 */
class ImageRealizer extends Realizer
{
    private final RealizerComponent component;
    private Color color = Color.WHITE;
    private Image image;
    private final Point offset = new Point();
    private byte placement = 4;
    private int boxX, boxY, boxWidth, boxHeight;

    ImageRealizer(RealizerComponent component)
    {
        this.component = component;
    }

    public Realizer createCopy(Realizer realizer)
    {
        // The copy takes this realizer's component, not the argument's. When the argument is not
        // an ImageRealizer, the copy keeps the defaults: white, no image, zero offset and
        // placement 4.
        ImageRealizer copy = new ImageRealizer(component);
        if (realizer instanceof ImageRealizer) {
            ImageRealizer other = (ImageRealizer) realizer;
            copy.color = other.color;
            copy.image = other.image;
            // setLocation copies the coordinates, so the copy keeps a Point of its own.
            copy.offset.setLocation(other.offset);
            copy.placement = other.placement;
        }
        return copy;
    }

    public void paint(Graphics2D context, int x, int y, int width, int height)
    {
        boxX = x;
        boxY = y;
        boxWidth = width;
        boxHeight = height;
        paintCenteredImage(context);
        paintForeground(context);
    }

    /**
     * Paints the background and then the image; subclasses choose where the image goes.
     */
    void paintCenteredImage(Graphics2D context)
    {
        paintBackground(context);
        if (image != null) {
            // A box at (10, 20) with offset (3, -2) puts the image's top-left corner at (13, 18).
            context.drawImage(image, boxX + offset.x, boxY + offset.y, null);
        }
    }

    protected void paintBackground(Graphics2D context)
    {
        context.setColor(color);
        context.fillRect(boxX, boxY, boxWidth, boxHeight);
    }

    protected void paintForeground(Graphics2D context)
    {
    }

    Color getColor()
    {
        return color;
    }

    void setColor(Color color)
    {
        this.color = color;
    }

    Image getImage()
    {
        return image;
    }

    void setImage(Image image)
    {
        this.image = image;
    }

    Point getOffset()
    {
        // A copy, so changing the result does not move the image.
        return new Point(offset);
    }

    void setOffset(double x, double y)
    {
        // Point.setLocation(double, double) rounds each coordinate to an int, so (2.6, -1.2) is
        // stored as (3, -1).
        offset.setLocation(x, y);
    }

    byte getPlacement()
    {
        return placement;
    }

    void setPlacement(byte placement)
    {
        this.placement = placement;
    }
}
