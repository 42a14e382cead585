/*
 * GraphML handler that sets up reading and writing of graphs. The constructor runs j, then
 * registers serializers and then deserializers through the inherited b overloads.
 * Each setup override first calls super and then adds handlers, factories and properties to the
 * read context (a.e.a.a.h) or write context (a.e.a.d.y). Several of these are added only when the
 * graph is a dq. Two lists keep the node (G) and edge (ad) realizer serializers, newest first.
 */
package a.e.a.b;

import app.table.dq;
import app.table.jO;

import java.util.LinkedList;
import java.util.List;

public class ax extends a.e.a.K
{

    /**
     * Both lists change only through a and b below: a inserts at the front, so the most recently
     * added serializer comes first.
     */
    private List nodeRealizerSerializers = new LinkedList();
    private List edgeRealizerSerializers = new LinkedList();

    /**
     * The order is fixed: j, then serializers, then deserializers.
     */
    public ax()
    {
        j();
        registerSerializers();
        registerDeserializers();
    }

    private void registerDeserializers()
    {
        // The cast chooses the G overload of b. The same classes are also registered through the
        // a.e.a.d.d overload in registerSerializers.
        super.b( ( a.e.a.a.G ) new a.f.bQ() );
        super.b( new aa() );
        super.b( new ap() );
        super.b( new aO() );
        super.b( new aE() );
        super.b( new aL() );
        super.b( new bE() );
        super.b( new ah() );
        super.b( new a.f.b.aE() );
        super.b( ( a.e.a.a.G ) new a.f.y() );
        super.b( ( a.e.a.a.G ) new jO() );

        // These four receive this handler when they are created, unlike the serializers above.
        super.b( new am( this ) );
        super.b( new by( this ) );
        super.b( new g( this ) );
        super.b( new c( this ) );
    }

    private void registerSerializers()
    {
        super.b( ( a.e.a.d.d ) new a.f.bQ() );
        super.b( new aX() );
        super.b( new q() );
        super.b( new aG() );
        super.b( new n() );
        super.b( new bX() );
        super.b( new b7() );
        super.b( new f() );
        super.b( new a.f.b.A() );
        super.b( ( a.e.a.d.d ) new a.f.y() );
        super.b( ( a.e.a.d.d ) new jO() );

        super.b( new a8( this ) );
        super.b( new au( this ) );
        super.b( new s( this ) );
        super.b( new bw( this ) );
    }

    /**
     * Registers fourteen handler instances through a. It is overridable and is called from the
     * constructor, so an override runs before the subclass's own field initializers.
     */
    protected void j()
    {
        a( new Y() );
        a( new X() );
        a( new aS() );
        a( new W() );
        a( new a_() );
        a( new ay() );
        a( new Z() );
        a( new a9() );
        a( new N() );
        a( new O() );
        a( new T() );
        a( new S() );
        a( new Q() );
        a( new R() );
    }

    /**
     * The a.e.a.d.w entry is stored only when a returns one. The ai and a.e.a.J entries are always
     * added.
     */
    protected void e( final a.k.m graph, final a.e.a.d.y ctx )
    {
        super.e( graph, ctx );
        final a.e.a.d.w pinf = a( graph, ctx );
        if( pinf != null )
        {
            ctx.a( a.e.a.d.w.class, pinf );
        }
        ctx.a( ai.class, new aj( null ) );
        ctx.a( a.e.a.J.class, new bS( null ) );
    }

    /**
     * Returns an aU only for a dq graph that has a U manager; every other graph yields null.
     */
    protected a.e.a.d.w a( final a.k.m graph, final a.e.a.d.y ctx )
    {
        if( graph instanceof dq )
        {
            final app.view.realizer.U mgr = app.view.realizer.U.c( graph );
            return mgr != null ? new aU( mgr, graph ) : null;
        }
        else
        {
            return null;
        }
    }

    /**
     * The four handlers from k, g, h and i are added only for dq graphs, while the one from b_4 is
     * added for every graph.
     */
    protected void d( final a.k.m graph, final a.e.a.a.h ctx )
    {
        super.d( graph, ctx );
        if( graph instanceof dq )
        {
            ctx.b( k() );
            ctx.b( g() );
            ctx.b( h() );
            ctx.b( i() );
        }
        ctx.b( b_4() );
    }

    /**
     * Each of these factory methods returns a new instance bound to this handler, so a subclass
     * can override one to substitute its own handler.
     */
    protected a.e.a.a.k k()
    {
        return new o( this );
    }

    protected a.e.a.a.k g()
    {
        return new aY( this );
    }

    protected a.e.a.a.k h()
    {
        return new an( this );
    }

    protected a.e.a.a.k i()
    {
        return new bQ( this );
    }

    protected a.e.a.a.k b_4()
    {
        return new aC( this );
    }

    /**
     * Mirrors the read-side setup: three entries are added only for dq graphs, and the one from e
     * is always added.
     */
    protected void g( final a.k.m graph, final a.e.a.d.y ctx )
    {
        super.g( graph, ctx );
        if( graph instanceof dq )
        {
            ctx.a( a_4() );
            ctx.a( l() );
            ctx.a( m() );
        }
        ctx.a( e() );
    }

    protected a.e.a.d.B a_4()
    {
        return new bz( this );
    }

    protected a.e.a.d.B l()
    {
        return new b9( this );
    }

    protected a.e.a.d.B m()
    {
        return new bF( this );
    }

    protected a.e.a.d.B e()
    {
        return new r( this );
    }

    /**
     * The same eleven types are registered on the write context here and on the read context
     * below, each side getting new instances.
     */
    protected void c( final a.k.m graph, final a.e.a.d.y ctx )
    {
        super.c( graph, ctx );
        ctx.b( new aT() );
        ctx.b( new t() );
        ctx.b( new u() );
        ctx.b( new w() );

        ctx.b( new B() );
        ctx.b( new E() );
        ctx.b( new C() );
        ctx.b( new D() );

        ctx.b( new z() );
        ctx.b( new A() );
        ctx.b( new x() );
    }

    protected void g( final a.k.m graph, final a.e.a.a.h ctx )
    {
        super.g( graph, ctx );
        ctx.a( new aT() );
        ctx.a( new t() );
        ctx.a( new u() );
        ctx.a( new w() );

        ctx.a( new B() );
        ctx.a( new E() );
        ctx.a( new C() );
        ctx.a( new D() );

        ctx.a( new z() );
        ctx.a( new A() );
        ctx.a( new x() );
    }

    /**
     * Picks the node and edge factory: aw for a dq graph with a U manager, p for a dq graph
     * without one, and the inherited choice otherwise.
     */
    protected a.e.a.a.z a( final a.e.a.a.h ctx,
                                   final a.k.m graph )
    {
        if( graph instanceof dq )
        {
            final app.view.realizer.U mgr = app.view.realizer.U
                    .c( graph );
            if( mgr != null )
            {
                return new aw();
            }
            else
            {
                return new p();
            }
        }
        else
        {
            return super.a( ctx, graph );
        }
    }

    /**
     * Reading sets these ignore flags to true, so unknown realizers, resource errors and
     * postprocessor errors are ignored.
     */
    protected void b( final a.k.m graph, final a.e.a.a.h ctx )
    {
        super.b( graph, ctx );
        ctx.a( "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE );
        ctx.a( "y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE );
        ctx.a( "y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE );
    }

    protected void d( final a.k.m graph, final a.e.a.d.y ctx )
    {
        super.d( graph, ctx );
        ctx.a( "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE );
    }

    protected void f( final a.k.m graph, final a.e.a.a.h ctx )
    {
        super.f( graph, ctx );
        ctx.a( ak.class, new ae( null ) );
        ctx.a( aq.class, new bm( this ) );
        ctx.a( b.class, new j( this ) );
        ctx.a( b3.class, new k( this ) );
        ctx.a( m.class, new av( this ) );
        ctx.a( a4.class, new aH( this ) );
        ctx.a( a.e.a.J.class, new bS( null ) );
    }

    protected void f( final a.k.m graph,
            final a.e.a.d.y ctx )
    {
        super.f( graph, ctx );
        ctx.c().a( new h( this ) );
        ctx.a( a.e.a.d.J.class, new a_2() );
    }

    protected void a( final a.k.m graph, final a.e.a.a.h ctx )
    {
        super.a( graph, ctx );
        ctx.a().b( new bL( this ) );
    }

    /**
     * A null serializer is rejected before the list changes; a valid one is placed ahead of all
     * earlier ones.
     */
    public void a( final G serializer )
    {
        if( serializer == null )
        {
            throw new IllegalArgumentException( "serializer may not be null" );
        }
        nodeRealizerSerializers.add( 0, serializer );
    }

    public void a( final ad serializer )
    {
        if( serializer == null )
        {
            throw new IllegalArgumentException( "serializer may not be null" );
        }
        edgeRealizerSerializers.add( 0, serializer );
    }

    /**
     * List.remove drops only the first equal entry and does nothing when the serializer is absent.
     */
    public void b( final G serializer )
    {
        nodeRealizerSerializers.remove( serializer );
    }

    public void b( final ad serializer )
    {
        edgeRealizerSerializers.remove( serializer );
    }

}
