/*
 * Pins down NodeLayoutRealizer through its public calls: default size and insets, how auto-fit
 * moves size between the width and height fields and the frame, clamping by a size provider, and
 * that createCopy and a writeFields/readFields round trip keep each property. It also covers what
 * a configured handler map adds for bounds and the label model.
 */
package app.view.realizer;

import static org.junit.Assert.*;

import app.geom.Dimension2D;
import app.geom.Insets2D;
import app.io.DeserializationException;
import app.table.BaseRealizer;
import app.table.SizeProvider;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.*;
import org.junit.Test;

public class NodeLayoutRealizerTest {
    /**
     * Subclass that is also a size provider, with a minimum of 120 by 60 and a maximum of 500 by
     * 400, so auto-fit can be seen clamping the default 100 by 80.
     */
    static class Sized extends NodeLayoutRealizer implements SizeProvider {
        public Dimension2D getMinimumSize() {
            return new Dimension2D(120, 60);
        }

        public Dimension2D getMaximumSize() {
            return new Dimension2D(500, 400);
        }
    }

    /**
     * Compares in left, top, right, bottom order with zero tolerance, so insets must match
     * exactly.
     */
    static void assertInsets(Insets2D i, double l, double t, double r, double b) {
        assertArrayEquals(new double[] {l, t, r, b}, new double[] {i.left, i.top, i.right, i.bottom}, 0);
    }

    static void configure(BaseRealizer r) {
        // nanoTime keeps each registered name apart from those of earlier calls.
        String name = "test-" + System.nanoTime();
        BaseRealizer.getBaseHandlers().putConfiguration(name, NodeLayoutRealizer.createHandlerMap());
        BaseRealizer.getBaseHandlers().setConfiguration(r, name);
    }

    @Test
    public void defaultsAndInsets() {
        NodeLayoutRealizer r = new NodeLayoutRealizer();
        assertEquals(100, r.getWidth(), 0);
        assertEquals(80, r.getHeight(), 0);
        assertInsets(r.getLabelInsets(), 15, 15, 15, 15);
        assertInsets(r.getNodeInsets(), 0, 0, 0, 0);
        r.applyNodeInsets(new Insets2D(1, 2, 3, 4));
        // java.awt.Insets takes top, left, bottom, right, so (5, 6, 7, 8) reads back as left 6,
        // top 5, right 8, bottom 7.
        r.setLabelInsets(new Insets(5, 6, 7, 8));
        assertInsets(r.getNodeInsets(), 1, 2, 3, 4);
        assertInsets(r.getLabelInsets(), 6, 5, 8, 7);
    }

    @Test
    public void autoFitMovesSizeBetweenFieldsAndFrame() {
        NodeLayoutRealizer r = new NodeLayoutRealizer();
        r.setFrame(5, 6, 7, 8);
        r.setAutoFitEnabled(true);
        // With auto-fit on, refreshBounds keeps the frame position 5, 6 but takes the 100 by 80
        // fields instead of the 7 by 8 frame size.
        assertEquals(new Rectangle2D.Double(5, 6, 100, 80), r.refreshBounds());
        assertTrue(r.isBoundsLocked());
        r.setFrame(5, 6, 30, 40);
        // Turning auto-fit off takes the 30 by 40 frame into the fields; the second off call after
        // setFrame(0, 0, 1, 1) must change nothing, so the fields stay 30 and 40.
        r.setAutoFitEnabled(false);
        r.setFrame(0, 0, 1, 1);
        r.setAutoFitEnabled(false);
        assertEquals(30, r.getWidth(), 0);
        assertEquals(40, r.getHeight(), 0);
        Sized s = new Sized();
        s.setAutoFitEnabled(true);
        // Width 100 rises to the minimum 120, while height 80 already lies within 60 to 400.
        assertEquals(new Rectangle2D.Double(0, 0, 120, 80), s.refreshBounds());
    }

    @Test
    public void copyKeepsEveryProperty() {
        NodeLayoutRealizer src = new NodeLayoutRealizer();
        src.setFrame(1, 2, 3, 4);
        src.applyNodeInsets(new Insets2D(1, 2, 3, 4));
        src.applyLabelInsets(new Insets2D(5, 6, 7, 8));
        src.setWidth(140);
        src.setHeight(110);
        src.setAutoFitEnabled(true);
        src.setAutoBoundsEnabled(false);
        NodeLayoutRealizer copy = (NodeLayoutRealizer) src.createCopy(src);
        // Auto-fit is on in the source, so the copy's bounds take the 140 by 110 fields at frame
        // position 1, 2.
        assertEquals(new Rectangle2D.Double(1, 2, 140, 110), copy.refreshBounds());
        assertEquals(140, copy.getWidth(), 0);
        assertEquals(110, copy.getHeight(), 0);
        assertInsets(copy.getNodeInsets(), 1, 2, 3, 4);
        assertInsets(copy.getLabelInsets(), 5, 6, 7, 8);
        assertTrue(copy.isAutoFitEnabled());
        assertFalse(copy.isAutoBoundsEnabled());
    }

    @Test
    public void configuredBoundsUpdaterFollowsInsetsAndCachesLabelModel() {
        NodeLayoutRealizer r = new NodeLayoutRealizer();
        assertNull(r.getLabelModel());
        configure(r);
        r.setFrame(5, 6, 1, 1);
        r.applyNodeInsets(new Insets2D(40, 30, 40, 0));
        // The configured bounds updater sums insets: width 40 + 40 node plus 15 + 15 label gives
        // 110 from a 1 by 1 frame.
        assertEquals(new Rectangle2D.Double(5, 6, 110, 80), r.refreshBounds());
        r.setLabelInsets(new Insets(30, 15, 30, 15));
        DelegatingLayout model = r.getLabelModel();
        assertTrue(model instanceof LabelModelCache);
        assertSame(model, r.getLabelModel());
        // With label top and bottom now 30, the height becomes 30 + 0 + 30 + 30 = 90; the width
        // stays 110.
        assertEquals(new Rectangle2D.Double(5, 6, 110, 90), model.getLabelBounds());
    }

    @Test
    public void writeFieldsThenReadFieldsRestoresEveryField() throws Exception {
        NodeLayoutRealizer src = new NodeLayoutRealizer();
        src.setFrame(1, 2, 3, 4);
        src.setWidth(11);
        src.setHeight(12);
        src.applyNodeInsets(new Insets2D(1, 2, 3, 4));
        src.applyLabelInsets(new Insets2D(5, 6, 7, 8));
        src.setAutoBoundsEnabled(false);
        src.setAutoFitEnabled(true);
        // The frame is set again after auto-fit is on; the read realizer must report this 3 by 4
        // frame while keeping the 11 by 12 fields.
        src.setFrame(1, 2, 3, 4);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        src.writeFields(out);
        out.flush();
        NodeLayoutRealizer dst = new NodeLayoutRealizer();
        dst.readFields(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(new Rectangle2D.Double(1, 2, 3, 4), dst.refreshBounds());
        assertEquals(11, dst.getWidth(), 0);
        assertEquals(12, dst.getHeight(), 0);
        assertInsets(dst.getNodeInsets(), 1, 2, 3, 4);
        assertInsets(dst.getLabelInsets(), 5, 6, 7, 8);
        assertFalse(dst.isAutoBoundsEnabled());
        assertTrue(dst.isAutoFitEnabled());
        // reset empties the buffer and the new ObjectOutputStream writes a fresh header, so the
        // input holds just that header and the byte 1, which readFields must reject.
        bytes.reset();
        out = new ObjectOutputStream(bytes);
        out.writeByte(1);
        out.flush();
        try {
            dst.readFields(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            fail();
        } catch (DeserializationException expected) {
        }
    }
}
