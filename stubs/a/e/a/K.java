// Stand-in for the host's GraphML handler base: keeps serializers and runs the set-up hooks.
package a.e.a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class K
{
    private final List deserializers = new ArrayList();
    private final List serializers = new ArrayList();

    protected void b( final a.e.a.a.G deserializer ) { deserializers.add( deserializer ); }

    protected void b( final a.e.a.d.d serializer ) { serializers.add( serializer ); }

    /** Sets up a read context for the graph, running the read hooks in a fixed order. */
    public a.e.a.a.h b( final a.k.m graph )
    {
        final a.e.a.a.h ctx = new a.e.a.a.h( graph );
        b( graph, ctx );
        d( graph, ctx );
        f( graph, ctx );
        g( graph, ctx );
        a( graph, ctx );
        ctx.a( a.e.a.a.z.class, a( ctx, graph ) );
        return ctx;
    }

    /** Sets up a write context for the graph, writing to the given writer. */
    public a.e.a.d.y a( final a.k.m graph, final a.e.a.d.H writer )
    {
        final a.e.a.d.y ctx = new a.e.a.d.y( graph, writer );
        d( graph, ctx );
        e( graph, ctx );
        f( graph, ctx );
        g( graph, ctx );
        c( graph, ctx );
        return ctx;
    }

    /** Hands one item to the registered serializers until one marks it handled. */
    public boolean a( final a.e.a.d.y ctx, final Object item )
    {
        final a.e.a.d.a_2 event = new a.e.a.d.a_2( ctx, item );
        for( Iterator it = serializers.iterator(); it.hasNext() && !event.isHandled(); )
        {
            ( ( a.e.a.d.d ) it.next() ).a( event );
        }
        return event.isHandled();
    }

    protected void b( final a.k.m graph, final a.e.a.a.h ctx ) {}

    protected void d( final a.k.m graph, final a.e.a.a.h ctx ) {}

    protected void f( final a.k.m graph, final a.e.a.a.h ctx ) {}

    protected void g( final a.k.m graph, final a.e.a.a.h ctx ) {}

    protected void a( final a.k.m graph, final a.e.a.a.h ctx ) {}

    /** The framework brings no factory of its own; handlers supply one. */
    protected a.e.a.a.z a( final a.e.a.a.h ctx, final a.k.m graph ) { return null; }

    protected void d( final a.k.m graph, final a.e.a.d.y ctx ) {}

    protected void e( final a.k.m graph, final a.e.a.d.y ctx ) {}

    protected void f( final a.k.m graph, final a.e.a.d.y ctx ) {}

    protected void g( final a.k.m graph, final a.e.a.d.y ctx ) {}

    protected void c( final a.k.m graph, final a.e.a.d.y ctx ) {}
}
