package app.table;

/**
 * Aligner part of a layout entry.
 */
public interface b2
{
}
