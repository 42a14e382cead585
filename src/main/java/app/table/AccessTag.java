package app.table;

/**
 * Access tag of the GenericNodeRealizerConfigurations constructor.
 */
final class AccessTag
{
}
