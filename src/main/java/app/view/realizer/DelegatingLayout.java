package app.view.realizer;

import app.geom.Insets2D;

import java.awt.geom.Rectangle2D;

/**
 * Lays out a node's labels: node bounds, lock state and label bounds.
 */
public interface DelegatingLayout {
    Insets2D getNodeBounds();

    void setNodeBounds(Insets2D nodeBounds);

    boolean isBoundsLocked();

    void setBoundsLockedState(boolean boundsLockedState);

    Rectangle2D getLabelBounds();
}
