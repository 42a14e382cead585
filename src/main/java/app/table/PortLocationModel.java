package app.table;

/**
 * Model of port locations.
 */
public interface PortLocationModel
{
}
