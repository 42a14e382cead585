package app.table;

/**
 * Sorter part of a layout entry.
 */
public interface b8
{
}
