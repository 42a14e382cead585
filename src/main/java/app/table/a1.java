package app.table;

/**
 * Bend handler part of a layout entry.
 */
public interface a1
{
}
