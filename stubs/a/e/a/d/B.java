// Stand-in for the host's output handler provider: adds handlers to a handler context.
package a.e.a.d;

public interface B
{
    void a( i handlerContext );
}
