// Stand-in for the host's serializer type: writes the item of a write event.
package a.e.a.d;

public interface d
{
    void a( a_2 ctx ) throws e;
}
