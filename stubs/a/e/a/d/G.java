// Stand-in for the host's XML writer interface used by the serializers.
package a.e.a.d;

public interface G
{
    void a( String prefix, String name, String namespace );

    void c( String name, String namespace );

    void c();

    void a( String name, String value );

    void a( String name, double value );

    void a( String name, int value );

    void a( String name, boolean value );
}
