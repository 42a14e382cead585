package app.table;

/**
 * Context slot eE of a realizer configuration (see ContextHolder).
 */
public interface eE
{
}
