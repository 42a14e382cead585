/*
 * Stores realizers in two hash maps, one keyed by node and one by edge.
 */
package app.table;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph that keeps a realizer for each node and edge.
 */
public class dq extends a.k.m
{
    private final Map nodeRealizers = new HashMap();
    private final Map edgeRealizers = new HashMap();

    public void a(a.k.x node, Realizer realizer)
    {
        nodeRealizers.put(node, realizer);
    }

    public Realizer b_7(a.k.x node)
    {
        // Null for a node that never got a realizer. Putting a realizer again replaces the earlier
        // one.
        return (Realizer) nodeRealizers.get(node);
    }

    public void a(a.k.w edge, gQ realizer)
    {
        edgeRealizers.put(edge, realizer);
    }

    public gQ b_7(a.k.w edge)
    {
        return (gQ) edgeRealizers.get(edge);
    }
}
