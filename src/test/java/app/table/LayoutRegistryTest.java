/*
 * Tests the registry from Layoutable.getRegistry: registering a named map of parts, looking parts
 * up by class, attaching an entry to a Layoutable, and unregistering. Node logs P when the jY
 * painter runs and R on refresh, so the call order shows up as a string. A registration must carry
 * both an a1 and an s part, and a rejected one leaves the earlier entry in place.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class LayoutRegistryTest {

    static class Node extends Layoutable {
        final StringBuilder log = new StringBuilder();

        public void refresh() {
            log.append('R');
        }
    }

    private final LayoutRegistry registry = Layoutable.getRegistry();

    @Test
    public void registeredEntryAttachesPaintsAndRefreshesOnce() {
        // The map from getDefaults already holds a1 and s parts, found below as DefaultBendHandler
        // and DefaultPathCalculator; only the painter is added.
        Map parts = registry.getDefaults();
        jY painter = n -> ((Node) n).log.append('P');
        parts.put(jY.class, painter);
        registry.register("lr.attach", parts);
        assertTrue(registry.getNames().contains("lr.attach"));
        assertSame(painter, registry.getPart("lr.attach", jY.class));
        assertTrue(registry.getPart("lr.attach", a1.class) instanceof DefaultBendHandler);
        assertTrue(registry.getPart("lr.attach", s.class) instanceof DefaultPathCalculator);

        Node node = new Node();
        registry.attach(node, "lr.attach");
        assertSame(registry.entries.get("lr.attach"), Layoutable.getEntry(node));
        // "PR": the painter runs before refresh, each once.
        assertEquals("PR", node.log.toString());
        registry.attach(node, "lr.attach");
        // Attaching the entry the node already has does nothing.
        assertEquals("PR", node.log.toString());
    }

    @Test
    public void rejectedMapsKeepEarlierEntry() {
        registry.register("lr.keep", registry.getDefaults());
        Object bend = registry.getPart("lr.keep", a1.class);
        Object path = registry.getPart("lr.keep", s.class);
        Map noPath = registry.getDefaults();
        // Each map lacks exactly one required part, and each register call is rejected with its
        // own message.
        noPath.remove(s.class);
        Map noBend = registry.getDefaults();
        noBend.remove(a1.class);
        try {
            registry.register("lr.keep", noPath);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        try {
            registry.register("lr.keep", noBend);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        // After both failures the earlier entry still returns the same part instances.
        assertSame(bend, registry.getPart("lr.keep", a1.class));
        assertSame(path, registry.getPart("lr.keep", s.class));
    }

    @Test
    public void lookupsAttachWithoutPainterAndUnregister() {
        registry.register("lr.plain", registry.getDefaults());
        assertNull(registry.getPart("lr.none", a1.class));
        assertNull(registry.getPart("lr.plain", jY.class));
        assertNull(registry.getPart("lr.plain", String.class));

        Node node = new Node();
        try {
            registry.attach(node, "lr.none");
            fail();
        } catch (IllegalArgumentException expected) {
            // A failed attach leaves no entry on the node and calls nothing.
            assertNull(Layoutable.getEntry(node));
            assertEquals("", node.log.toString());
        }
        registry.attach(node, "lr.plain");
        // Without a jY painter, attach only refreshes.
        assertEquals("R", node.log.toString());

        registry.unregister("lr.plain");
        assertFalse(registry.getNames().contains("lr.plain"));
        assertNull(registry.getPart("lr.plain", a1.class));
    }
}
