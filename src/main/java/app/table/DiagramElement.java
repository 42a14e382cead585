package app.table;

import a.geom.OrientedRectangle;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * An element of a diagram: its bounds, colours and the renderer that draws it.
 */
public class DiagramElement
{
    boolean visible = true;
    boolean selected;
    Color fillColor;
    Color outlineColor;
    OrientedRectangle bounds;
    Renderer renderer;

    public OrientedRectangle getBounds()
    {
        return bounds;
    }

    public void paint(Graphics2D g, double x, double y, double width, double height)
    {
        renderer.drawShape(this, g, x, y, width, height);
    }

    static boolean isSelected(DiagramElement element, Graphics2D g)
    {
        return element.selected;
    }
}
