package app.table;

import app.geom.Dimension2D;

/**
 * Gives the size limits of a realizer.
 */
public interface SizeProvider
{
    Dimension2D getMinimumSize();

    Dimension2D getMaximumSize();
}
