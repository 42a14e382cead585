// Stand-in for the host's parse event: a DOM node, its context and the parsed result.
package a.io.graphml.input;

import org.w3c.dom.Node;

public class ParseEvent
{
    private final Node node;
    private final ParseContext context;
    private Object result;

    public ParseEvent( final Node node, final ParseContext context )
    {
        this.node = node;
        this.context = context;
    }

    public Node getNode() { return node; }

    public ParseContext getContext() { return context; }

    public Object getResult() { return result; }

    public void setResult( final Object result ) { this.result = result; }
}
