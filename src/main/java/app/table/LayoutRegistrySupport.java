package app.table;

/**
 * Access tag of the LayoutRegistry constructor.
 */
final class LayoutRegistrySupport
{
}
