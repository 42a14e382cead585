package app.table;

/**
 * Context slot ki of a realizer configuration (see ContextHolder).
 */
public interface ki
{
}
