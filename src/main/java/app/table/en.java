package app.table;

/**
 * Context slot en of a realizer configuration (see ContextHolder).
 */
public interface en
{
}
