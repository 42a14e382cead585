package app.table;

/**
 * Path calculator part of a layout entry.
 */
public interface s
{
}
