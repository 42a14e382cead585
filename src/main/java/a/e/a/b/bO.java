package a.e.a.b;

/**
 * Access tag of the {@link bA} constructor.
 */
final class bO
{
}
