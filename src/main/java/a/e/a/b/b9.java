/*
 * Whenever a is called, adds a new aI to the handler context together with a.e.a.S.c; the stored
 * handler is never read.
 */
package a.e.a.b;

/**
 * Adds an {@link aI} to the given context.
 */
class b9 implements a.e.a.d.B
{

    b9( final ax handler )
    {
        this.handler = handler;
    }

    public void a( final a.e.a.d.i handlerContext )
    {
        handlerContext.a(
                new aI(),
                a.e.a.S.c
        );
    }

    private final ax handler;

}
