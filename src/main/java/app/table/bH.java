package app.table;

/**
 * Context slot bH of a realizer configuration (see ContextHolder).
 */
public interface bH
{
}
