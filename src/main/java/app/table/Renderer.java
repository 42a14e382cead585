/*
 * paintShape gets only the element and graphics; drawShape also gets a box.
 */
package app.table;

import java.awt.Graphics2D;

/**
 * Paints diagram elements.
 */
public interface Renderer
{
    void paintShape(DiagramElement element, Graphics2D g);

    void drawShape(DiagramElement element, Graphics2D g, double x, double y, double width, double height);
}
