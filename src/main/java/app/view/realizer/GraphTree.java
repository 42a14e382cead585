/*
 * Shows a graph as a two-level tree: the graph is the root and its nodes are the leaves below it.
 * The constructor builds a Model, keeps it typed in treeModel, and registers one
 * SelectionSyncListener for both selection and graph events. The Model and prunePaths read the
 * graph's node list directly on each call. The Model also ignores tree model listeners.
 */
package app.view.realizer;

import app.graph.Graph;
import app.table.TreeNodeData;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree of a graph's nodes whose selection follows the graph's node selection.
 */
public class GraphTree extends JTree {
    final Model treeModel;

    public GraphTree(final TreeNodeData graph) {
        super(new Model(graph));
        // The cast holds because the super constructor was given a Model.
        this.treeModel = (Model) getModel();
        final SelectionSyncListener listener = new SelectionSyncListener(this, new GraphTreeAccess());
        graph.addSelectionListener(listener);
        graph.addGraphListener(listener);
    }

    /**
     * Drops the paths whose node is no longer in the graph.
     */
    void prunePaths(final Collection paths) {
        for (Iterator it = paths.iterator(); it.hasNext();) {
            if (!this.treeModel.graph.nodes.contains(((TreePath) it.next()).getLastPathComponent())) {
                // Removing through the iterator lets the collection shrink while it is walked; the
                // collection must support removal.
                it.remove();
            }
        }
    }

    /**
     * The graph as root, its nodes as children.
     */
    static final class Model implements TreeModel {
        final Graph graph;

        Model(final Graph graph) {
            this.graph = graph;
        }

        /**
         * The path above a node: just the graph.
         */
        Object[] getPathToRoot(final Object node) {
            return new Object[] {this.graph};
        }

        public Object getRoot() {
            return this.graph;
        }

        public Object getChild(final Object parent, final int index) {
            // The parent is not checked, since only the root has children. The index follows the
            // node list's order, the same order getIndexOfChild uses.
            return this.graph.nodes.get(index);
        }

        public int getChildCount(final Object parent) {
            return parent == this.graph ? this.graph.nodes.size() : 0;
        }

        public boolean isLeaf(final Object node) {
            // Every object but the graph is a leaf, which matches getChildCount returning 0 for
            // it.
            return node != this.graph;
        }

        public void valueForPathChanged(final TreePath path, final Object newValue) {
        }

        public int getIndexOfChild(final Object parent, final Object child) {
            return parent == this.graph ? this.graph.nodes.indexOf(child) : -1;
        }

        /**
         * Listeners are dropped, so this model never reports tree changes.
         */
        public void addTreeModelListener(final TreeModelListener l) {
        }

        public void removeTreeModelListener(final TreeModelListener l) {
        }
    }
}
