package app.table;

/**
 * Context slot gk of a realizer configuration (see ContextHolder).
 */
public interface gk
{
}
