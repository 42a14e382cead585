// Plain stand-in: a serializer that the GraphML handler only registers.
package a.f.b;

public class A implements a.e.a.d.d
{
    public void a( final a.e.a.d.a_2 ctx ) {}
}
