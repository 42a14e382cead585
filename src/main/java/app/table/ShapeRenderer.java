/*
 * Base renderer that paints a diagram element inside its oriented bounds and draws rectangle
 * fills, outlines and a selection halo. paintShape either paints straight into the box for the
 * upright case or rotates a copy of the graphics so element.paint draws at the origin. drawShape
 * fills, outlines, then adds the halo, restoring the caller's paint state. Subclasses restyle by
 * overriding the protected getters, which default to the element's fillColor and outlineColor.
 */
package app.table;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import a.geom.OrientedRectangle;

public abstract class ShapeRenderer implements Renderer {

    final BasicStroke thinStroke = createStroke(1);
    final BasicStroke thickStroke = createStroke(3);
    /**
     * In the shown code this flag only selects the rotation branch in paintShape; applyFill does
     * not read it.
     */
    boolean filled;

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean b) {
        filled = b;
    }

    @Override public void paintShape(DiagramElement element, Graphics2D g) {
        boolean active = Realizer.active;
        if (!element.visible) {
            return;
        }
        OrientedRectangle global = element.getBounds();
        // an up vector of (0, -1) needs no rotation
        if (global.getUpY() == -1.0) {
            double h = global.getHeight();
            element.paint(g, global.getAnchorX(), global.getAnchorY() - h, global.getWidth(), h);
            if (!active) {
                return;
            }
        }
        Graphics2D g2 = (Graphics2D) g.create();
        double w = global.getWidth();
        double h = global.getHeight();
        double s = global.getUpX();
        double c = global.getUpY();
        // Taken only for filled renderers whose up vector points downward; for example up (0, 1)
        // gives s 0 and c 1, a plain translation to (anchorX - w, anchorY).
        if (isFilled() && c > 0.0) {
            AffineTransform tx = new AffineTransform(c, -s, s, c, global.getAnchorX() - (c * w), global.getAnchorY() + (s * w));
            g2.transform(tx);
            if (!active) {
                element.paint(g2, 0.0, 0.0, w, h);
                g2.dispose();
                return;
            }
        }
        // Example: up (1, 0) gives s 1 and c 0, so local (x, y) maps to (anchorX + h - y, anchorY
        // + x), putting the local bottom-left (0, h) on the anchor.
        AffineTransform tx2 = new AffineTransform(-c, s, -s, -c, global.getAnchorX() + (s * h), global.getAnchorY() + (c * h));
        g2.transform(tx2);
        element.paint(g2, 0.0, 0.0, w, h);
        g2.dispose();
    }

    /**
     * Fill goes first so the outline draws over its edge; color, paint and stroke are saved up
     * front and restored at the end because applyFill, applyOutline and drawOutline all change
     * them.
     */
    @Override public void drawShape(DiagramElement element, Graphics2D g, double x, double y, double width, double height) {
        Rectangle2D.Double r;
        Color saveColor = g.getColor();
        Paint savePaint = g.getPaint();
        Stroke saveStroke = g.getStroke();
        if (applyFill(element, g)) {
            r = ScratchPool.instance().rect;
            r.setFrame(x, y, width, height);
            g.fill(r);
        }
        if (applyOutline(element, g)) {
            r = ScratchPool.instance().rect;
            r.setFrame(x, y, width, height);
            g.draw(r);
        }
        drawOutline(element, g, x, y, width, height);
        g.setStroke(saveStroke);
        g.setPaint(savePaint);
        g.setColor(saveColor);
    }

    protected void drawOutline(DiagramElement element, Graphics2D g, double x, double y, double width, double height) {
        if (!isSelected(element, g)) {
            return;
        }
        Rectangle2D.Double r = ScratchPool.instance().rect;
        // Grows the box by 2 on each side: a 10 by 5 shape at (0, 0) gets a halo from (-2, -2) to
        // (12, 7), with the 3-wide black line showing on both sides of the 1-wide white one.
        r.setFrame(x - 2.0, y - 2.0, width + 4.0, height + 4.0);
        g.setColor(Color.BLACK);
        g.setStroke(thickStroke);
        g.draw(r);
        g.setStroke(thinStroke);
        g.setColor(Color.WHITE);
        g.draw(r);
    }

    protected boolean applyFill(DiagramElement element, Graphics2D g) {
        Paint paint = getFillPaint(element, isSelected(element, g));
        if (paint != null) {
            g.setPaint(paint);
            return true;
        }
        return false;
    }

    protected Paint getFillPaint(DiagramElement element, boolean isSelected) {
        return getFillColor(element, isSelected);
    }

    protected Color getFillColor(DiagramElement element, boolean isSelected) {
        return element.fillColor;
    }

    protected boolean applyOutline(DiagramElement element, Graphics2D g) {
        boolean selected = isSelected(element, g);
        Paint paint = getOutlinePaint(element, selected);
        if (paint != null) {
            g.setStroke(getOutlineStroke(element, selected));
            g.setPaint(paint);
            return true;
        }
        return false;
    }

    protected Stroke getOutlineStroke(DiagramElement element, boolean selected) {
        return this.thinStroke;
    }

    protected Paint getOutlinePaint(DiagramElement element, boolean selected) {
        return getOutlineColor(element, selected);
    }

    protected Color getOutlineColor(DiagramElement element, boolean selected) {
        return element.outlineColor;
    }

    /**
     * Only when the element's own up vector has a positive y does it build a new rectangle with
     * the parent's up vector negated; otherwise the parent object itself is returned.
     */
    OrientedRectangle transformBounds(DiagramElement element, OrientedRectangle parent) {
        OrientedRectangle local = element.getBounds();
        return local.getUpY() > 0.0 ? new OrientedRectangle(local.getWidth() - parent.getAnchorX(), -local.getHeight() - parent.getAnchorY(), parent.getWidth(), parent.getHeight(), -parent.getUpX(), -parent.getUpY()) : parent;
    }

    private static BasicStroke createStroke(int width) {
        // A miter limit of 1.6 exceeds the ratio of about 1.41 at right angles, so rectangle
        // corners stay sharp.
        return new BasicStroke(width, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 1.6f);
    }

    private static boolean isSelected(DiagramElement diaelem, Graphics2D g) {
        return DiagramElement.isSelected(diaelem, g);
    }

    /**
     * The wrapper is marked filled, which enables the rotation branch in paintShape for downward
     * up vectors.
     */
    public static Renderer decorate(Renderer renderer) {
        ShapeRenderer shapes = new DecoratedRenderer(renderer);
        shapes.setFilled(true);
        return shapes;
    }
}
