package app.table;

/**
 * Painter part of a layout entry; it paints the node an entry is attached to.
 */
public interface jY
{
    void paint(Layoutable node);
}
