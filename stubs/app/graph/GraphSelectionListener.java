// Stand-in for the host's graph event listener.
package app.graph;

public interface GraphSelectionListener
{
    void onGraphEvent( GraphEvent event );
}
