package app.table;

/**
 * Node style part of a layout entry.
 */
public interface g9
{
}
