package app.view.realizer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Hierarchy manager of a graph: creates folder and group nodes and remembers each node's parent.
 */
public class U {
    private static final Map managers = new WeakHashMap();

    private final a.k.m graph;
    /**
     * Parent of each nested node, and the nodes that are folders and groups.
     */
    public final Map parents = new HashMap();
    public final Set folders = new HashSet();
    public final Set groups = new HashSet();

    /**
     * Attaches a new manager to the graph.
     */
    public U(final a.k.m graph) {
        this.graph = graph;
        managers.put(graph, this);
    }

    /**
     * The manager attached to the graph, or null.
     */
    public static U c(final a.k.m graph) {
        return (U) managers.get(graph);
    }

    /**
     * Top-level folder node.
     */
    public a.k.x d(final a.k.m graph) {
        return j(null);
    }

    /**
     * Top-level group node.
     */
    public a.k.x b(final a.k.m graph) {
        return e(null);
    }

    /**
     * Folder node inside the parent.
     */
    public a.k.x j(final a.k.x parent) {
        final a.k.x node = this.graph.a();
        this.folders.add(node);
        a(node, parent);
        return node;
    }

    /**
     * Group node inside the parent.
     */
    public a.k.x e(final a.k.x parent) {
        final a.k.x node = this.graph.a();
        this.groups.add(node);
        a(node, parent);
        return node;
    }

    /**
     * Moves the node into the parent; a null parent makes it top-level.
     */
    public void a(final a.k.x node, final a.k.x parent) {
        if (parent == null) {
            this.parents.remove(node);
        } else {
            this.parents.put(node, parent);
        }
    }

    public a.k.w c(final a.k.x source, final a.k.x target) {
        return this.graph.a(source, target);
    }
}
