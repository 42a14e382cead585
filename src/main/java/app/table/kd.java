package app.table;

/**
 * Grid part of a layout entry.
 */
public interface kd
{
}
