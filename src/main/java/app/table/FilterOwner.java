package app.table;

/**
 * Owner handed to RejectAllFilter's constructor.
 */
final class FilterOwner
{
}
