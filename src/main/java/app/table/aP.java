package app.table;

/**
 * Group style part of a layout entry.
 */
public interface aP
{
}
