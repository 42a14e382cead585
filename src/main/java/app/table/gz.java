package app.table;

/**
 * Context slot gz of a realizer configuration (see ContextHolder).
 */
public interface gz
{
}
