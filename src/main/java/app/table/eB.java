package app.table;

/**
 * Selector part of a layout entry.
 */
public interface eB
{
}
