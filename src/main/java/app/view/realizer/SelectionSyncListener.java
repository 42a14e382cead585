/*
 * Mirrors node selection from the graph into the owning GraphTree's selection. Each node maps to
 * the path that owner.treeModel.getPathToRoot returns for it, extended by the node itself. Outside
 * a batch every change is applied to the tree at once. Between graph events of type 12 and 13,
 * changes are gathered in two sets and applied together when the outermost batch closes.
 */
package app.view.realizer;

import app.graph.GraphEvent;
import app.graph.GraphNode;
import app.graph.GraphSelectionListener;
import app.table.SelectionEvent;
import app.table.SelectionListener;
import app.table.TreeNodeData;

import java.util.Collection;
import java.util.HashSet;

import javax.swing.tree.TreePath;

class SelectionSyncListener implements SelectionListener, GraphSelectionListener {
    // nesting level of event batches (types 12 and 13); paths are collected until the outermost batch ends
    int depth;
    /**
     * Adding a path to one set always removes it from the other, so only the last change in a
     * batch survives: selecting and then deselecting a node leaves its path in pendingRemoves
     * alone. The HashSet also collapses repeated changes to one path, since TreePath equality
     * compares its elements.
     */
    Collection pendingAdds;
    Collection pendingRemoves;
    private final GraphTree owner;

    private SelectionSyncListener(final GraphTree owner) {
        this.owner = owner;
        this.depth = 0;
        this.pendingAdds = new HashSet();
        this.pendingRemoves = new HashSet();
    }

    /**
     * Only node subjects are handled, and the graph's current selection state of the node, not the
     * kind of event, decides whether the path is added or removed.
     */
    public void onGraph2DSelectionEvent(final SelectionEvent selectionEvent) {
        if (selectionEvent.getSubject() instanceof GraphNode) {
            final GraphNode graphNode = (GraphNode) selectionEvent.getSubject();
            final TreePath path = new TreePath(this.owner.treeModel.getPathToRoot(graphNode)).pathByAddingChild(graphNode);
            if (selectionEvent.getGraph().isSelected(graphNode)) {
                if (this.depth > 0) {
                    this.pendingAdds.add(path);
                    this.pendingRemoves.remove(path);
                    if (FlowControl.mode == 0) {
                        return;
                    }
                }
                this.owner.addSelectionPath(path);
                if (FlowControl.mode == 0) {
                    return;
                }
            }
            if (this.depth > 0) {
                this.pendingRemoves.add(path);
                this.pendingAdds.remove(path);
                if (FlowControl.mode == 0) {
                    return;
                }
            }
            this.owner.removeSelectionPath(path);
        }
    }

    public void onGraphEvent(final GraphEvent graphEvent) {
        if (graphEvent.getType() == 12) {
            ++this.depth;
            if (FlowControl.mode == 0) {
                return;
            }
        }
        // When the count returns to 0, both sets pass through owner.prunePaths first, adds are
        // applied before removes, and each set is cleared after it is applied, while an empty set
        // skips its call. A type 13 event that leaves the count above 0 only decrements it.
        if (graphEvent.getType() == 13) {
            --this.depth;
            if (this.depth != 0) {
                return;
            }
            this.owner.prunePaths(this.pendingAdds);
            if (!this.pendingAdds.isEmpty()) {
                this.owner.addSelectionPaths((TreePath[]) this.pendingAdds.toArray(new TreePath[this.pendingAdds.size()]));
                this.pendingAdds.clear();
            }
            this.owner.prunePaths(this.pendingRemoves);
            if (this.pendingRemoves.isEmpty()) {
                return;
            }
            this.owner.removeSelectionPaths((TreePath[]) this.pendingRemoves.toArray(new TreePath[this.pendingRemoves.size()]));
            this.pendingRemoves.clear();
            if (FlowControl.mode == 0) {
                return;
            }
        }
        // Type 6 carries the node as its data; the node's graph is read as TreeNodeData to ask
        // whether the node is selected, and the path is then handled as in
        // onGraph2DSelectionEvent.
        if (graphEvent.getType() == 6) {
            final GraphNode graphNode = (GraphNode) graphEvent.getData();
            final TreeNodeData treeNodeData = (TreeNodeData) graphNode.getGraph();
            final TreePath path = new TreePath(this.owner.treeModel.getPathToRoot(graphNode)).pathByAddingChild(graphNode);
            if (treeNodeData.isSelected(graphNode)) {
                if (this.depth > 0) {
                    this.pendingAdds.add(path);
                    this.pendingRemoves.remove(path);
                    if (FlowControl.mode == 0) {
                        return;
                    }
                }
                this.owner.addSelectionPath(path);
                if (FlowControl.mode == 0) {
                    return;
                }
            }
            if (this.depth > 0) {
                this.pendingRemoves.add(path);
                this.pendingAdds.remove(path);
                if (FlowControl.mode == 0) {
                    return;
                }
            }
            this.owner.removeSelectionPath(path);
        }
    }

    /**
     * Delegates to the private constructor, so every new listener starts with empty sets and depth
     * 0.
     */
    SelectionSyncListener(final GraphTree owner, final GraphTreeAccess access) {
        this(owner);
    }
}
