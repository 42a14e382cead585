package app.table;

/**
 * Context slot eZ of a realizer configuration (see ContextHolder).
 */
public interface eZ
{
}
