package app.table;

/**
 * The path calculator a layout entry gets by default.
 */
public class DefaultPathCalculator implements s
{
}
