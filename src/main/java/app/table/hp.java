package app.table;

/**
 * Context slot hp of a realizer configuration (see ContextHolder).
 */
public interface hp
{
}
