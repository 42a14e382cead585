package app.table;

/**
 * Context slot H of a realizer configuration (see ContextHolder).
 */
public interface H
{
}
