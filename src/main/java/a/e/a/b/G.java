package a.e.a.b;

/**
 * Serializer of node realizers, registered with {@link ax#a( G )}.
 */
public interface G
{
}
