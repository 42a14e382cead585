package app.table;

/**
 * Context slot dm of a realizer configuration (see ContextHolder).
 */
public interface dm
{
}
