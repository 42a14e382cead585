package app.table;

import java.awt.geom.Rectangle2D;

/**
 * Scratch shapes reused while painting on the event thread.
 */
final class ScratchPool
{
    private static final ScratchPool INSTANCE = new ScratchPool();

    final Rectangle2D.Double rect = new Rectangle2D.Double();

    static ScratchPool instance()
    {
        return INSTANCE;
    }
}
