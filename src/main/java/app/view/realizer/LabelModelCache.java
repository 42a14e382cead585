package app.view.realizer;

import app.geom.Insets2D;

import java.awt.geom.Rectangle2D;

/**
 * The label layout of a NodeLayoutRealizer: node bounds are its node insets, the lock state is its
 * auto-bounds flag and the label bounds are its frame.
 */
class LabelModelCache implements DelegatingLayout {
    private final NodeLayoutRealizer realizer;

    LabelModelCache(final NodeLayoutRealizer realizer) {
        this.realizer = realizer;
    }

    public Insets2D getNodeBounds() {
        return this.realizer.getNodeInsets();
    }

    /**
     * Writes the sides directly, without running the bounds updater.
     */
    public void setNodeBounds(final Insets2D nodeBounds) {
        NodeLayoutRealizer.setNodeInsetLeft(this.realizer, nodeBounds.left);
        NodeLayoutRealizer.setNodeInsetTop(this.realizer, nodeBounds.top);
        NodeLayoutRealizer.setNodeInsetRight(this.realizer, nodeBounds.right);
        NodeLayoutRealizer.setNodeInsetBottom(this.realizer, nodeBounds.bottom);
    }

    public boolean isBoundsLocked() {
        return NodeLayoutRealizer.isAutoBoundsFlag(this.realizer);
    }

    public void setBoundsLockedState(final boolean boundsLockedState) {
        NodeLayoutRealizer.setAutoBoundsFlag(this.realizer, boundsLockedState);
    }

    public Rectangle2D getLabelBounds() {
        return new Rectangle2D.Double(NodeLayoutRealizer.posXOf(this.realizer), NodeLayoutRealizer.posYOf(this.realizer),
                NodeLayoutRealizer.spanXOf(this.realizer), NodeLayoutRealizer.spanYOf(this.realizer));
    }
}
