package app.table;

/**
 * The bend handler a layout entry gets by default.
 */
public class DefaultBendHandler implements a1
{
}
