package app.table;

/**
 * Marker part of a layout entry.
 */
public interface h7
{
}
