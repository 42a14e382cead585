package app.table;

/**
 * Sizer part of a layout entry.
 */
public interface be
{
}
