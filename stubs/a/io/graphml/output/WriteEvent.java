// Stand-in for the host's write event: one item, the writer and the handled flag.
package a.io.graphml.output;

public class WriteEvent
{
    private final WriteContext context;
    private final XmlWriter writer;
    private final Object item;
    private boolean handled;

    public WriteEvent( final WriteContext context, final XmlWriter writer, final Object item )
    {
        this.context = context;
        this.writer = writer;
        this.item = item;
    }

    public WriteContext getContext() { return context; }

    public XmlWriter getWriter() { return writer; }

    public Object getItem() { return item; }

    public boolean isHandled() { return handled; }

    public void setHandled( final boolean handled ) { this.handled = handled; }
}
