package app.table;

/**
 * Mover part of a layout entry.
 */
public interface kg
{
}
