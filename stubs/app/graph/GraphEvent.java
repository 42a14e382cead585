// Stand-in for the host's graph event: a type code and its data.
package app.graph;

public class GraphEvent
{
    private final int type;
    private final Object data;

    public GraphEvent( final int type, final Object data )
    {
        this.type = type;
        this.data = data;
    }

    public int getType() { return type; }

    public Object getData() { return data; }
}
