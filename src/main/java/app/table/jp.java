package app.table;

/**
 * Port style part of a layout entry.
 */
public interface jp
{
}
