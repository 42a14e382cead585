// Flag holder: f stays 0, so the serializers take their normal path.
package a.e.a.b;

final class U
{
    static int f;
}
