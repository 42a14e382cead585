package app.table;

/**
 * Edge realizer of a {@link dq} graph.
 */
public class gQ
{
}
