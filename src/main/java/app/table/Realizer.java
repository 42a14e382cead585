package app.table;

import app.view.realizer.DelegatingLayout;

/**
 * Base of the node realizers.
 */
public abstract class Realizer
{
    static boolean active;

    public abstract Realizer createCopy(Realizer realizer);

    /**
     * This realizer when it lays out its own labels, else null.
     */
    public DelegatingLayout getLabelModel()
    {
        return this instanceof DelegatingLayout ? (DelegatingLayout) this : null;
    }

    /**
     * This realizer when it gives its own size limits, else null.
     */
    public SizeProvider getSizeProvider()
    {
        return this instanceof SizeProvider ? (SizeProvider) this : null;
    }
}
