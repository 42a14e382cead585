package app.table;

/**
 * Tells that the selection state of a subject of a graph changed.
 */
public class SelectionEvent
{
    private final Object subject;
    private final TreeNodeData graph;

    public SelectionEvent(Object subject, TreeNodeData graph)
    {
        this.subject = subject;
        this.graph = graph;
    }

    public Object getSubject()
    {
        return subject;
    }

    public TreeNodeData getGraph()
    {
        return graph;
    }
}
