/*
 * Tests the configuration registry from BaseRealizer.getBaseHandlers: storing a named map, looking
 * its entries up by class, assigning it to a realizer, and removing it. Probe logs each callback
 * as one letter, so the order of the jd initializer, configurationChanged and invalidate calls can
 * be compared as a string.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class GenericNodeRealizerConfigurationsTest {

    /**
     * Probe logs C for configurationChanged and V for invalidate; the jd entry put in the map
     * appends I.
     */
    static class Probe extends BaseRealizer {
        final StringBuilder log = new StringBuilder();

        public Realizer createCopy(Realizer realizer) {
            return null;
        }

        protected void configurationChanged() {
            log.append('C');
        }

        protected void invalidate() {
            log.append('V');
        }
    }

    /**
     * Each test uses its own configuration names, so entries put by one test do not clash with
     * another's.
     */
    private final GenericNodeRealizerConfigurations configs = BaseRealizer.getBaseHandlers();

    @Test
    public void putConfigurationThenSetAssignsAndRefreshesOnce() {
        Map map = configs.createMap();
        dm slot = new dm() { };
        map.put(jd.class, (jd) r -> ((Probe) r).log.append('I'));
        map.put(dm.class, slot);
        configs.putConfiguration("gnrc.set", map);
        assertTrue(configs.getConfigurationNames().contains("gnrc.set"));
        assertSame(slot, configs.getByClass("gnrc.set", dm.class));

        Probe probe = new Probe();
        configs.setConfiguration(probe, "gnrc.set");
        assertSame(configs.getConfiguration("gnrc.set"), probe.context);
        // "ICV" shows the jd callback runs first, then configurationChanged, then invalidate, each
        // once.
        assertEquals("ICV", probe.log.toString());
        configs.setConfiguration(probe, "gnrc.set");
        // Assigning the configuration the realizer already has logs nothing.
        assertEquals("ICV", probe.log.toString());
    }

    @Test
    public void lookupsAndErrorPaths() {
        configs.putConfiguration("gnrc.plain", configs.createMap());
        assertNull(configs.getByClass("gnrc.plain", String.class));
        assertNull(configs.getByClass("gnrc.plain", dm.class));
        assertNull(configs.getByClass("gnrc.none", dm.class));

        Probe probe = new Probe();
        ContextHolder before = probe.context;
        try {
            configs.setConfiguration(probe, "gnrc.none");
            fail();
        } catch (IllegalArgumentException expected) {
            // An unknown name throws before anything changes: the context is the same object and
            // no callback ran.
            assertSame(before, probe.context);
            assertEquals("", probe.log.toString());
        }
        // without a jd context the refresh still signals the change
        configs.setConfiguration(probe, "gnrc.plain");
        assertEquals("CV", probe.log.toString());

        configs.removeConfiguration("gnrc.plain");
        assertFalse(configs.getConfigurationNames().contains("gnrc.plain"));
        assertNull(configs.getByClass("gnrc.plain", jd.class));
    }
}
