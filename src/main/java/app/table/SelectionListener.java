package app.table;

/**
 * Hears node selection changes of a {@link TreeNodeData} graph.
 */
public interface SelectionListener
{
    void onGraph2DSelectionEvent(SelectionEvent event);
}
