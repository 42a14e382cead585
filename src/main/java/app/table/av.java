package app.table;

/**
 * Context slot av of a realizer configuration (see ContextHolder).
 */
public interface av
{
}
