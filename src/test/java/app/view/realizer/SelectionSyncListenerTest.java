/*
 * Checks that a GraphTree built over a TreeNodeData graph mirrors node selection as selected paths
 * of the form graph, node. Single changes show at once; changes inside nested type 12 and type 13
 * events show only after the last type 13, and a type 6 event with a node resets that node's path
 * to the graph's state.
 */
package app.view.realizer;

import static org.junit.Assert.*;

import app.graph.GraphEvent;
import app.graph.GraphNode;
import app.table.TreeNodeData;
import javax.swing.tree.TreePath;
import org.junit.Test;

public class SelectionSyncListenerTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty graph and a fresh
     * tree.
     */
    private final TreeNodeData graph = new TreeNodeData();
    private final GraphTree tree = new GraphTree(graph);

    private boolean shown(GraphNode node) {
        return tree.isPathSelected(new TreePath(new Object[] {graph, node}));
    }

    @Test
    public void selectionChangesReachTreeAtOnce() {
        GraphNode node = graph.createNode();
        graph.setSelected(node, true);
        assertTrue(shown(node));
        graph.setSelected(node, false);
        assertFalse(shown(node));
    }

    @Test
    public void batchedChangesApplyWhenOutermostBatchCloses() {
        GraphNode added = graph.createNode();
        GraphNode removed = graph.createNode();
        GraphNode toggled = graph.createNode();
        GraphNode dropped = graph.createNode();
        graph.setSelected(removed, true);
        graph.setSelected(toggled, true);
        graph.fireGraphEvent(new GraphEvent(12, null));
        graph.fireGraphEvent(new GraphEvent(12, null));
        graph.setSelected(added, true);
        graph.setSelected(removed, false);
        graph.setSelected(toggled, false);
        graph.setSelected(toggled, true);
        graph.setSelected(dropped, true);
        // dropped leaves the node list before the batch ends, and the test expects it not to show
        // although it was selected.
        graph.nodes.remove(dropped);
        graph.fireGraphEvent(new GraphEvent(13, null));
        // After only the inner type 13 event the tree must still show the state from before the
        // batch.
        assertFalse(shown(added));
        assertTrue(shown(removed));
        graph.fireGraphEvent(new GraphEvent(13, null));
        assertTrue(shown(added));
        assertFalse(shown(removed));
        assertTrue(shown(toggled));
        assertFalse(shown(dropped));
    }

    @Test
    public void nodeEventResyncsPathToSelectionState() {
        GraphNode selected = graph.createNode();
        GraphNode other = graph.createNode();
        graph.setSelected(selected, true);
        tree.clearSelection();
        tree.addSelectionPath(new TreePath(new Object[] {graph, other}));
        // The tree was changed directly, so each type 6 event must bring its node's path back in
        // line with the graph: selected shown, other hidden.
        graph.fireGraphEvent(new GraphEvent(6, selected));
        graph.fireGraphEvent(new GraphEvent(6, other));
        assertTrue(shown(selected));
        assertFalse(shown(other));
    }
}
