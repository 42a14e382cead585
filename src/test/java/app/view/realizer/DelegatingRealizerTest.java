/*
 * Tests that DelegatingRealizer forwards insets, bounds locking, label bounds and size limits to a
 * node realizer it wraps, also through a second DelegatingRealizer. With no delegate, or with a
 * plain NodeLayoutRealizer, its getters return fixed defaults and its setters change nothing.
 */
package app.view.realizer;

import static org.junit.Assert.*;

import app.geom.Insets2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import org.junit.Test;

public class DelegatingRealizerTest {
    @Test
    public void forwardsToDelegatesLabelModelAndSizeProvider() {
        NodeLayoutRealizerTest.Sized node = new NodeLayoutRealizerTest.Sized();
        NodeLayoutRealizerTest.configure(node);
        // configure gives node a LabelModelCache; the plain NodeLayoutRealizer in the next test
        // falls back instead.
        assertTrue(node.getLabelModel() instanceof LabelModelCache);
        // the outer realizer reaches node through the inner one, its own label model
        DelegatingRealizer r = new DelegatingRealizer(new DelegatingRealizer(node));
        r.setNodeBounds(new Insets2D(1, 2, 3, 4));
        NodeLayoutRealizerTest.assertInsets(node.getNodeInsets(), 1, 2, 3, 4);
        NodeLayoutRealizerTest.assertInsets(r.getNodeBounds(), 1, 2, 3, 4);
        r.setBoundsLockedState(false);
        // Unlocking bounds turns off node's auto bounds, and locking afterwards reads back as
        // locked.
        assertFalse(node.isAutoBoundsEnabled());
        assertFalse(r.isBoundsLocked());
        r.setBoundsLockedState(true);
        assertTrue(r.isBoundsLocked());
        node.setFrame(5, 6, 7, 8);
        // The label bounds are node's frame as set on node.
        assertEquals(new Rectangle2D.Double(5, 6, 7, 8), r.getLabelBounds());
        assertEquals(120, r.getMinimumSize().getWidth(), 0);
        assertEquals(400, r.getMaximumSize().getHeight(), 0);
    }

    @Test
    public void withoutDelegateOrLabelModelFallsBackAndIgnoresSetters() {
        for (DelegatingRealizer r : new DelegatingRealizer[] {
                new DelegatingRealizer(), new DelegatingRealizer(new NodeLayoutRealizer())}) {
            r.setNodeInsetsFromInsets(new Insets(1, 1, 1, 1));
            r.setBoundsLockedState(true);
            NodeLayoutRealizerTest.assertInsets(r.getNodeBounds(), 0, 0, 0, 0);
            assertFalse(r.isBoundsLocked());
            // The fallbacks are an empty Rectangle with width and height -1, a minimum size of 0
            // and a maximum size of Double.MAX_VALUE.
            assertEquals(new Rectangle(0, 0, -1, -1), r.getLabelBounds());
            assertEquals(0, r.getMinimumSize().getWidth(), 0);
            assertEquals(0, r.getMinimumSize().getHeight(), 0);
            assertEquals(Double.MAX_VALUE, r.getMaximumSize().getWidth(), 0);
            assertEquals(Double.MAX_VALUE, r.getMaximumSize().getHeight(), 0);
        }
    }
}
