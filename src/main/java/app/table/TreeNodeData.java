/*
 * Selected nodes live in a set, and the listeners are called only when that set actually changes.
 */
package app.table;

import app.graph.Graph;
import app.graph.GraphNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A graph whose nodes can be selected; each change is told to the selection listeners.
 */
public class TreeNodeData extends Graph
{
    private final Set selected = new HashSet();
    private final List listeners = new ArrayList();

    public void addSelectionListener(SelectionListener listener)
    {
        listeners.add(listener);
    }

    public boolean isSelected(GraphNode node)
    {
        return selected.contains(node);
    }

    public void setSelected(GraphNode node, boolean select)
    {
        // add and remove return false when nothing changes. So selecting a node that is already
        // selected, or deselecting one that is not, sends no event.
        if (select ? selected.add(node) : selected.remove(node)) {
            SelectionEvent event = new SelectionEvent(node, this);
            // Listeners run in the order they were added.
            for (Object l : listeners) {
                ((SelectionListener) l).onGraph2DSelectionEvent(event);
            }
        }
    }
}
