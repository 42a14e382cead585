package app.table;

/**
 * Router part of a layout entry.
 */
public interface fk
{
}
