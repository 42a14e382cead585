package app.table;

/**
 * Context slot ej of a realizer configuration (see ContextHolder).
 */
public interface ej
{
}
