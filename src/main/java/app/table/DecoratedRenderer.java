package app.table;

import java.awt.Graphics2D;

/**
 * Places elements as a ShapeRenderer and draws them through the wrapped renderer.
 */
class DecoratedRenderer extends ShapeRenderer
{
    private final Renderer renderer;

    DecoratedRenderer(Renderer renderer)
    {
        this.renderer = renderer;
    }

    @Override public void drawShape(DiagramElement element, Graphics2D g, double x, double y, double width, double height)
    {
        renderer.drawShape(element, g, x, y, width, height);
    }
}
