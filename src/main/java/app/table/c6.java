package app.table;

/**
 * Context slot c6 of a realizer configuration (see ContextHolder).
 */
public interface c6
{
}
