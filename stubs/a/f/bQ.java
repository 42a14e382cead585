// Plain stand-in: a serializer and deserializer that the GraphML handler only registers.
package a.f;

public class bQ implements a.e.a.a.G, a.e.a.d.d
{
    public void a( final a.e.a.d.a_2 ctx ) {}
}
