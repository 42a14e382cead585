package app.table;

/**
 * A port location given relative to a port location model.
 */
public interface PortLocationParameter
{
}
