/*
 * Forwards label-layout and size queries to the wrapped delegate. Inset, lock and label-bound
 * calls go to the delegate's label model, and size limits go to its size provider. When there is
 * no delegate, or it returns no model or provider, getters fall back to neutral values and setters
 * do nothing.
 */
package app.view.realizer;

import app.geom.Dimension2D;
import app.geom.Insets2D;
import app.table.BaseDelegatingRealizer;
import app.table.Realizer;
import app.table.SizeProvider;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public class DelegatingRealizer extends BaseDelegatingRealizer implements DelegatingLayout, SizeProvider {
    public DelegatingRealizer() {
    }

    public DelegatingRealizer(final Realizer realizer) {
        super(realizer);
    }

    public Realizer createCopy(final Realizer realizer) {
        return new DelegatingRealizer(realizer);
    }

    /**
     * Without a reachable label model the node bounds are zero on every side.
     */
    public Insets2D getNodeBounds() {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final DelegatingLayout delegatingLayout = delegate.getLabelModel();
            if (delegatingLayout != null) {
                return delegatingLayout.getNodeBounds();
            }
        }
        return new Insets2D(0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Wraps AWT Insets and goes through setNodeBounds, so it has no effect when no delegate label
     * model exists.
     */
    public void setNodeInsetsFromInsets(final Insets insets) {
        this.setNodeBounds(new Insets2D(insets));
    }

    public void setNodeBounds(final Insets2D nodeBounds) {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final DelegatingLayout delegatingLayout = delegate.getLabelModel();
            if (delegatingLayout != null) {
                delegatingLayout.setNodeBounds(nodeBounds);
            }
        }
    }

    /**
     * Reports unlocked when there is no label model to ask.
     */
    public boolean isBoundsLocked() {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final DelegatingLayout delegatingLayout = delegate.getLabelModel();
            if (delegatingLayout != null) {
                return delegatingLayout.isBoundsLocked();
            }
        }
        return false;
    }

    /**
     * Ignored when no label model is reachable, so isBoundsLocked can still return false after
     * this call.
     */
    public void setBoundsLockedState(final boolean boundsLockedState) {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final DelegatingLayout delegatingLayout = delegate.getLabelModel();
            if (delegatingLayout != null) {
                delegatingLayout.setBoundsLockedState(boundsLockedState);
            }
        }
    }

    /**
     * The fallback rectangle has width and height -1, which java.awt.Rectangle treats as empty, so
     * callers can tell that no label bounds exist.
     */
    public Rectangle2D getLabelBounds() {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final DelegatingLayout delegatingLayout = delegate.getLabelModel();
            if (delegatingLayout != null) {
                return delegatingLayout.getLabelBounds();
            }
        }
        return new Rectangle(0, 0, -1, -1);
    }

    /**
     * Without a provider the limits are 0 by 0 here and Double.MAX_VALUE on each axis in
     * getMaximumSize, so every size lies within them.
     */
    public Dimension2D getMinimumSize() {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final SizeProvider provider = delegate.getSizeProvider();
            if (provider != null) {
                return provider.getMinimumSize();
            }
        }
        return new Dimension2D(0.0, 0.0);
    }

    public Dimension2D getMaximumSize() {
        final Realizer delegate = this.getDelegate();
        if (delegate != null) {
            final SizeProvider provider = delegate.getSizeProvider();
            if (provider != null) {
                return provider.getMaximumSize();
            }
        }
        return new Dimension2D(Double.MAX_VALUE, Double.MAX_VALUE);
    }
}
