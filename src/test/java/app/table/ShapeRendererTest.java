/*
 * Tests ShapeRenderer.paintShape on a DiagramElement with a red fill, a blue outline and a 20 by
 * 10 oriented box anchored at (50, 30). Pixel probes on a transparent 100 by 60 image check four
 * things: where the box lands, the halo around a selected element, that an invisible element draws
 * nothing, and how a decorated renderer maps the box when the up vector points down. paint hands
 * back the Graphics2D so its colour and stroke can be checked after painting.
 */
package app.table;

import static org.junit.Assert.*;

import a.geom.OrientedRectangle;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ShapeRendererTest {
    private static DiagramElement element(Renderer r, double upY) {
        DiagramElement e = new DiagramElement();
        e.renderer = r;
        e.fillColor = Color.RED;
        e.outlineColor = Color.BLUE;
        // An upY of -1 gives an upright element; 1 turns it upside down, as the decorated test
        // uses.
        e.bounds = new OrientedRectangle(50, 30, 20, 10, 0, upY);
        return e;
    }

    private static BufferedImage paint(Renderer r, DiagramElement e, Graphics2D[] keep) {
        BufferedImage img = new BufferedImage(100, 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        // Magenta is set first so a test can check that paintShape restores the caller's colour.
        g.setColor(Color.MAGENTA);
        r.paintShape(e, g);
        if (keep != null) {
            keep[0] = g;
        }
        return img;
    }

    @Test
    public void paintsUprightElementFilledAndOutlinedInItsBox() {
        ShapeRenderer r = new ShapeRenderer() {};
        BufferedImage img = paint(r, element(r, -1), null);
        // The probes place the upright box at x 50..70 and y 20..30. (50, 25) is on the blue left
        // edge, (60, 25) and (60, 21) are inside it, (48, 25) is left of it and (60, 35) is below
        // it.
        assertEquals(Color.BLUE.getRGB(), img.getRGB(50, 25));
        assertEquals(Color.RED.getRGB(), img.getRGB(60, 25));
        assertEquals(Color.RED.getRGB(), img.getRGB(60, 21));
        assertEquals(0, img.getRGB(60, 35));
        assertEquals(0, img.getRGB(48, 25));
    }

    @Test
    public void selectedElementGetsHaloAndPaintStateIsRestored() {
        ShapeRenderer r = new ShapeRenderer() {};
        DiagramElement e = element(r, -1);
        e.selected = true;
        Graphics2D[] g = new Graphics2D[1];
        BufferedImage img = paint(r, e, g);
        // The halo lies outside the box: white two pixels out on the left (x 48) and bottom (y
        // 32), black one pixel further out, while the outline stays blue.
        assertEquals(Color.WHITE.getRGB(), img.getRGB(48, 25));
        assertEquals(Color.BLACK.getRGB(), img.getRGB(47, 25));
        assertEquals(Color.WHITE.getRGB(), img.getRGB(60, 32));
        assertEquals(Color.BLACK.getRGB(), img.getRGB(60, 33));
        assertEquals(Color.BLUE.getRGB(), img.getRGB(50, 25));
        // Afterwards the colour is the caller's magenta again and the stroke a default
        // BasicStroke.
        assertEquals(Color.MAGENTA, g[0].getColor());
        assertEquals(new BasicStroke(), g[0].getStroke());
    }

    @Test
    public void invisibleElementPaintsNothing() {
        ShapeRenderer r = new ShapeRenderer() {};
        DiagramElement e = element(r, -1);
        e.visible = false;
        for (int p : paint(r, e, null).getRGB(0, 0, 100, 60, null, 0, 100)) {
            assertEquals(0, p);
        }
    }

    @Test
    public void decoratedRendererDrawsThroughInnerAndTranslatesDownwardElement() {
        // inner draws only the left half of the local box, so the mapping's direction shows
        ShapeRenderer inner = new ShapeRenderer() {
            @Override public void drawShape(DiagramElement e, Graphics2D g, double x, double y, double w, double h) {
                super.drawShape(e, g, x, y, w / 2, h);
            }
        };
        Renderer decorated = ShapeRenderer.decorate(inner);
        DiagramElement e = element(decorated, 1);
        // filled: plain translation to (anchorX - w, anchorY), box x 30..50, y 30..40
        BufferedImage img = paint(decorated, e, null);
        assertEquals(Color.RED.getRGB(), img.getRGB(35, 35));
        assertEquals(0, img.getRGB(45, 35));
        assertEquals(0, img.getRGB(35, 25));
        // not filled: the rotated mapping puts local x 0 on the anchor
        img = paint(inner, e, null);
        // Inner alone puts local x 0 at the anchor x 50 and runs leftwards, so its left half
        // covers x 40..50: (45, 35) is red and (35, 35) stays clear.
        assertEquals(Color.RED.getRGB(), img.getRGB(45, 35));
        assertEquals(0, img.getRGB(35, 35));
    }
}
