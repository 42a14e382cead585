package app.table;

/**
 * Context slot iR of a realizer configuration (see ContextHolder).
 */
public interface iR
{
}
