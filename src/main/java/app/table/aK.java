package app.table;

/**
 * Context slot aK of a realizer configuration (see ContextHolder).
 */
public interface aK
{
}
