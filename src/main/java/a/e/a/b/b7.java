package a.e.a.b;

import app.table.hz;
import app.table.is;

/**
 * A serialization handler for {@link hz}s and
 * {@link is}.
 */
public class b7 implements a.e.a.d.d
{

    /**
     * Writes SmartEdgeLabelModel for an hz and SmartEdgeLabelModelParameter for an is, and marks
     * the context handled after each.
     */
    public void a( final a.e.a.d.a_2 ctx ) throws a.e.a.d.e
    {
        final Object o = ctx.e();
        if( o instanceof hz )
        {
            a( ( hz ) o, ctx.d(), ctx.a() );
            ctx.a( true );
            // When U.f is 0 an hz object stops here; otherwise the is check also runs.
            if( U.f == 0 )
            {
                return;
            }
        }
        if( o instanceof is )
        {
            a( ( is ) o, ctx.d(), ctx.a() );
            ctx.a( true );
        }
    }

    protected void a( final is slmp,
                      final a.e.a.d.G vw, final a.e.a.d.m context )
    {
        vw.c( "SmartEdgeLabelModelParameter", "http://www.yworks.com/xml/graphml" );
        vw.a( "segment", slmp.g() );
        vw.a( "ratio", slmp.f() );
        vw.a( "distance", slmp.d() );
        vw.a( "distanceToCenter", slmp.b() );
        vw.a( "position", positionToString( slmp.e() ) );
        vw.a( "angle", slmp.c() );
        vw.c();
    }

    protected void a( final hz slm,
                      final a.e.a.d.G vw,
                      final a.e.a.d.m context )
    {
        vw.c( "SmartEdgeLabelModel", "http://www.yworks.com/xml/graphml" );
        vw.a( "defaultAngle", slm.d() );
        vw.a( "defaultDistance", slm.e() );
        vw.a( "autoRotationEnabled", slm.b() );
        // autoFlippingEnabled is written only when c() is true, and is left out otherwise.
        if( slm.c() )
        {
            vw.a( "autoFlippingEnabled", true );
        }
        vw.c();
    }

    /**
     * Maps 0, 1 and 2 to center, right and left; any other byte is written as its decimal text, so
     * 5 becomes "5".
     */
    private static String positionToString( final byte pos )
    {
        switch( pos )
        {
            case 0:
                return "center";
            case 1:
                return "right";
            case 2:
                return "left";
            default:
                return Byte.toString( pos );
        }
    }

}
