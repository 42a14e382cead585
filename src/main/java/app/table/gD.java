package app.table;

/**
 * Label style part of a layout entry.
 */
public interface gD
{
}
