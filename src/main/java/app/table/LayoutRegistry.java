/*
 * Keeps a table of named layout entries, each bundling up to sixteen part objects taken by class
 * from a caller's map. register resolves each part class lazily through static fields on
 * Layoutable, copies the matching values into a new LayoutEntry and stores it under the name.
 * getPart walks the same classes in the same order to hand one part back, and attach binds a
 * stored entry to a node and repaints it. getDefaults supplies a map holding just the two parts
 * register insists on, so it can seed a registration. A separate default entry lives outside the
 * table.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * None of the methods synchronize, so callers must keep a registry on one thread or lock around it
 * themselves.
 */
public final class LayoutRegistry {

    /**
     * Built in the constructor with only bendHandler and pathCalculator set, the same two parts
     * register requires; it is never put into entries, so getPart, getNames and attach cannot
     * reach it by name and only getDefaultEntry hands it out.
     */
    private final LayoutEntry defaultEntry;
    /**
     * Maps each registered name to its LayoutEntry; a second register under the same name replaces
     * the earlier entry, and a null name is accepted because HashMap allows a null key.
     */
    Map entries;
    /**
     * A read-only live view of the keys of entries, created once in the constructor, so it
     * reflects later register and unregister calls without being rebuilt, and callers cannot add
     * or remove names through it.
     */
    Set names;
    private static final long KEY = HashNode.merge(-7683641289241314500L, 3512963274072040620L, null).advance(171874909767212L);

    /**
     * entries must exist before names wraps its key set, which is why the table is created ahead
     * of the view.
     */
    private LayoutRegistry() {
        long k = KEY ^ 0x278c99c3ff09L;
        defaultEntry = new LayoutEntry("DEFAULT");
        defaultEntry.bendHandler = new DefaultBendHandler();
        defaultEntry.pathCalculator = new DefaultPathCalculator();
        entries = new HashMap();
        names = Collections.unmodifiableSet(entries.keySet());
    }

    /**
     * Builds a fresh map on every call, so callers may change it without affecting later calls. It
     * holds new DefaultBendHandler and DefaultPathCalculator objects keyed by the cached
     * bend-handler and path-calculator classes, exactly the keys register checks for, so passing
     * it straight to register yields an entry whose other fourteen parts are null.
     */
    public Map getDefaults() {
        long k = KEY ^ 0x21a13f585da3L;
        Map defaults = new HashMap();
        // part types are resolved by name once and cached on Layoutable
        Class cls;
        try {
            if (Layoutable.bendHandlerClass == null) {
                cls = Layoutable.bendHandlerClass = Layoutable.loadClass("app.table.a1");
            } else {
                cls = Layoutable.bendHandlerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        defaults.put(cls, new DefaultBendHandler());
        Class cls2;
        try {
            if (Layoutable.pathCalculatorClass == null) {
                cls2 = Layoutable.pathCalculatorClass = Layoutable.loadClass("app.table.s");
            } else {
                cls2 = Layoutable.pathCalculatorClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        defaults.put(cls2, new DefaultPathCalculator());
        return defaults;
    }

    /**
     * Builds a new LayoutEntry from part, a map keyed by part class; each of the sixteen fields
     * takes part.get of its class, so an absent key leaves that field null, and a value of another
     * type fails its cast with a ClassCastException before anything is stored. Only pathCalculator
     * and bendHandler are mandatory. Validation runs after all sixteen lookups but before
     * entries.put, so a rejected call leaves any earlier entry under the same name in place.
     */
    public void register(String name, final Map part) {
        long k = KEY ^ 0x691a5f67d727L;

        LayoutEntry entry = new LayoutEntry(name);
        Class cls;
        try {
            if (Layoutable.nodeStyleClass == null) {
                cls = Layoutable.nodeStyleClass = Layoutable.loadClass("app.table.g9");
            } else {
                cls = Layoutable.nodeStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        // Lookup is by the exact Class object, so a value keyed under a subclass or superclass of
        // the part class is not found and the field stays null.
        entry.nodeStyle = (g9) part.get(cls);
        Class cls2;
        try {
            if (Layoutable.edgeStyleClass == null) {
                cls2 = Layoutable.edgeStyleClass = Layoutable.loadClass("app.table.eu");
            } else {
                cls2 = Layoutable.edgeStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.edgeStyle = (eu) part.get(cls2);
        Class cls3;
        try {
            if (Layoutable.labelStyleClass == null) {
                cls3 = Layoutable.labelStyleClass = Layoutable.loadClass("app.table.gD");
            } else {
                cls3 = Layoutable.labelStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.labelStyle = (gD) part.get(cls3);
        Class cls4;
        try {
            if (Layoutable.portStyleClass == null) {
                cls4 = Layoutable.portStyleClass = Layoutable.loadClass("app.table.jp");
            } else {
                cls4 = Layoutable.portStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.portStyle = (jp) part.get(cls4);
        Class cls5;
        try {
            if (Layoutable.groupStyleClass == null) {
                cls5 = Layoutable.groupStyleClass = Layoutable.loadClass("app.table.aP");
            } else {
                cls5 = Layoutable.groupStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.groupStyle = (aP) part.get(cls5);
        Class cls6;
        try {
            if (Layoutable.pathCalculatorClass == null) {
                cls6 = Layoutable.pathCalculatorClass = Layoutable.loadClass("app.table.s");
            } else {
                cls6 = Layoutable.pathCalculatorClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.pathCalculator = (s) part.get(cls6);
        Class cls7;
        try {
            if (Layoutable.gridClass == null) {
                cls7 = Layoutable.gridClass = Layoutable.loadClass("app.table.kd");
            } else {
                cls7 = Layoutable.gridClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.grid = (kd) part.get(cls7);
        Class cls8;
        try {
            if (Layoutable.sizerClass == null) {
                cls8 = Layoutable.sizerClass = Layoutable.loadClass("app.table.be");
            } else {
                cls8 = Layoutable.sizerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.sizer = (be) part.get(cls8);
        Class cls9;
        try {
            if (Layoutable.alignerClass == null) {
                cls9 = Layoutable.alignerClass = Layoutable.loadClass("app.table.b2");
            } else {
                cls9 = Layoutable.alignerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.aligner = (b2) part.get(cls9);
        Class cls10;
        try {
            if (Layoutable.moverClass == null) {
                cls10 = Layoutable.moverClass = Layoutable.loadClass("app.table.kg");
            } else {
                cls10 = Layoutable.moverClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.mover = (kg) part.get(cls10);
        Class cls11;
        try {
            if (Layoutable.bendHandlerClass == null) {
                cls11 = Layoutable.bendHandlerClass = Layoutable.loadClass("app.table.a1");
            } else {
                cls11 = Layoutable.bendHandlerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.bendHandler = (a1) part.get(cls11);
        Class cls12;
        try {
            if (Layoutable.routerClass == null) {
                cls12 = Layoutable.routerClass = Layoutable.loadClass("app.table.fk");
            } else {
                cls12 = Layoutable.routerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.router = (fk) part.get(cls12);
        Class cls13;
        try {
            if (Layoutable.sorterClass == null) {
                cls13 = Layoutable.sorterClass = Layoutable.loadClass("app.table.b8");
            } else {
                cls13 = Layoutable.sorterClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.sorter = (b8) part.get(cls13);
        Class cls14;
        try {
            if (Layoutable.painterClass == null) {
                cls14 = Layoutable.painterClass = Layoutable.loadClass("app.table.jY");
            } else {
                cls14 = Layoutable.painterClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.painter = (jY) part.get(cls14);
        Class cls15;
        try {
            if (Layoutable.selectorClass == null) {
                cls15 = Layoutable.selectorClass = Layoutable.loadClass("app.table.eB");
            } else {
                cls15 = Layoutable.selectorClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.selector = (eB) part.get(cls15);
        Class cls16;
        try {
            if (Layoutable.markerClass == null) {
                cls16 = Layoutable.markerClass = Layoutable.loadClass("app.table.h7");
            } else {
                cls16 = Layoutable.markerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        entry.marker = (h7) part.get(cls16);
        // Example: a map from getDefaults passes both checks; an empty map fails here with the
        // PathCalculator message, since that check comes first.
        if (entry.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (entry.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        // Replaces any previous entry of this name; nodes already attached to the old entry are
        // not touched here.
        entries.put(name, entry);
    }

    /**
     * Returns the part of the named entry whose class is identical to type, checking the sixteen
     * classes in the same order register fills them. Null comes back for an unknown name, for a
     * type that matches none of the classes, and for a matching class whose part was never
     * supplied, so callers cannot tell these cases apart from the result. Because classes are
     * resolved only as the chain reaches them, asking for the node style loads no later class.
     */
    public Object getPart(String name, Class type) {
        long k = KEY ^ 0x1ee789035a5L;
        LayoutEntry entry = (LayoutEntry) entries.get(name);
        if (entry == null) {
            return null;
        }
        Class cls;
        try {
            if (Layoutable.nodeStyleClass == null) {
                cls = Layoutable.nodeStyleClass = Layoutable.loadClass("app.table.g9");
            } else {
                cls = Layoutable.nodeStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            // Identity comparison: a subclass Class object passed as type does not match and falls
            // through to the next check.
            if (type == cls) {
                return entry.nodeStyle;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls2;
        try {
            if (Layoutable.edgeStyleClass == null) {
                cls2 = Layoutable.edgeStyleClass = Layoutable.loadClass("app.table.eu");
            } else {
                cls2 = Layoutable.edgeStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls2) {
                return entry.edgeStyle;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls3;
        try {
            if (Layoutable.labelStyleClass == null) {
                cls3 = Layoutable.labelStyleClass = Layoutable.loadClass("app.table.gD");
            } else {
                cls3 = Layoutable.labelStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls3) {
                return entry.labelStyle;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls4;
        try {
            if (Layoutable.portStyleClass == null) {
                cls4 = Layoutable.portStyleClass = Layoutable.loadClass("app.table.jp");
            } else {
                cls4 = Layoutable.portStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls4) {
                return entry.portStyle;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls5;
        try {
            if (Layoutable.groupStyleClass == null) {
                cls5 = Layoutable.groupStyleClass = Layoutable.loadClass("app.table.aP");
            } else {
                cls5 = Layoutable.groupStyleClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls5) {
                return entry.groupStyle;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls6;
        try {
            if (Layoutable.pathCalculatorClass == null) {
                cls6 = Layoutable.pathCalculatorClass = Layoutable.loadClass("app.table.s");
            } else {
                cls6 = Layoutable.pathCalculatorClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            // pathCalculator and bendHandler are never null in a registered entry, since register
            // rejects such maps, so these two types always return a part when the name is known.
            if (type == cls6) {
                return entry.pathCalculator;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls7;
        try {
            if (Layoutable.gridClass == null) {
                cls7 = Layoutable.gridClass = Layoutable.loadClass("app.table.kd");
            } else {
                cls7 = Layoutable.gridClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls7) {
                return entry.grid;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls8;
        try {
            if (Layoutable.sizerClass == null) {
                cls8 = Layoutable.sizerClass = Layoutable.loadClass("app.table.be");
            } else {
                cls8 = Layoutable.sizerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls8) {
                return entry.sizer;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls9;
        try {
            if (Layoutable.alignerClass == null) {
                cls9 = Layoutable.alignerClass = Layoutable.loadClass("app.table.b2");
            } else {
                cls9 = Layoutable.alignerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls9) {
                return entry.aligner;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls10;
        try {
            if (Layoutable.moverClass == null) {
                cls10 = Layoutable.moverClass = Layoutable.loadClass("app.table.kg");
            } else {
                cls10 = Layoutable.moverClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls10) {
                return entry.mover;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls11;
        try {
            if (Layoutable.bendHandlerClass == null) {
                cls11 = Layoutable.bendHandlerClass = Layoutable.loadClass("app.table.a1");
            } else {
                cls11 = Layoutable.bendHandlerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls11) {
                return entry.bendHandler;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls12;
        try {
            if (Layoutable.routerClass == null) {
                cls12 = Layoutable.routerClass = Layoutable.loadClass("app.table.fk");
            } else {
                cls12 = Layoutable.routerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls12) {
                return entry.router;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls13;
        try {
            if (Layoutable.sorterClass == null) {
                cls13 = Layoutable.sorterClass = Layoutable.loadClass("app.table.b8");
            } else {
                cls13 = Layoutable.sorterClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls13) {
                return entry.sorter;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls14;
        try {
            if (Layoutable.painterClass == null) {
                cls14 = Layoutable.painterClass = Layoutable.loadClass("app.table.jY");
            } else {
                cls14 = Layoutable.painterClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls14) {
                return entry.painter;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls15;
        try {
            if (Layoutable.selectorClass == null) {
                cls15 = Layoutable.selectorClass = Layoutable.loadClass("app.table.eB");
            } else {
                cls15 = Layoutable.selectorClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls15) {
                return entry.selector;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        Class cls16;
        try {
            if (Layoutable.markerClass == null) {
                cls16 = Layoutable.markerClass = Layoutable.loadClass("app.table.h7");
            } else {
                cls16 = Layoutable.markerClass;
            }
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
        try {
            if (type == cls16) {
                return entry.marker;
            }
            // Reached only when type equals none of the sixteen classes, which includes a null
            // type.
            return null;
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
    }

    /**
     * The only way to reach defaultEntry; being package-private, it is not available outside
     * app.table.
     */
    LayoutEntry getDefaultEntry() {
        return defaultEntry;
    }

    /**
     * Binds the named entry to node through Layoutable's static setter. An unknown name throws
     * IllegalArgumentException before node is touched. If node already holds this very entry the
     * method returns at once, so painting and refresh run only when the entry changes. After
     * setting, the painter of the new entry, if it has one, paints the node, and then the node
     * refreshes.
     */
    public void attach(Layoutable node, String name) {
        LayoutEntry entry = (LayoutEntry) entries.get(name);
        try {
            if (entry == null) {
                throw new IllegalArgumentException();
            }
            try {
                if (Layoutable.getEntry(node) == entry) {
                    return;
                }
                Layoutable.setEntry(node, entry);
                if (Layoutable.getEntry(node).painter != null) {
                    Layoutable.getEntry(node).painter.paint(node);
                }
            } catch (IllegalArgumentException  ex) {
                throw ex;
            }
            // Runs whether or not the new entry has a painter.
            node.refresh();
            try {
                if (Realizer.active == false) {
                    return;
                }
            } catch (IllegalArgumentException  ex) {
                throw ex;
            }
            throw new IllegalArgumentException();
        } catch (IllegalArgumentException  ex) {
            throw ex;
        }
    }

    /**
     * Returns the same view object on every call; since it is live, iterating it while register or
     * unregister runs can fail with ConcurrentModificationException.
     */
    public Set getNames() {
        return names;
    }

    /**
     * Removing an absent name is a no-op; defaultEntry is never affected, since it is not in the
     * table.
     */
    public void unregister(String name) {
        entries.remove(name);
    }

    /**
     * support is neither stored nor read; construction is the same as with the private
     * constructor.
     */
    LayoutRegistry(LayoutRegistrySupport support) {
        this();
    }
}
