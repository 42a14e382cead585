package app.table;

/**
 * Edge style part of a layout entry.
 */
public interface eu
{
}
