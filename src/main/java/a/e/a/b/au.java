/*
 * Writes a gQ object found in the serialization context. It asks the serializer from P.a_5()
 * whether it accepts the object. If it does, it opens an element named by that serializer's c(),
 * d() and b() values, writes the content through b and then a, and closes the element.
 */
package a.e.a.b;

import app.table.gQ;

/**
 * This class handles the writing of realizers.
 */
class au implements a.e.a.d.d
{

    au( final ax handler ) throws a.e.a.d.e
    {
        this.handler = handler;
    }

    public void a( final a.e.a.d.a_2 ctx ) throws a.e.a.d.e
    {
        final a.e.a.d.m context = ctx.a();
        final Object obj = ctx.e();
        if( obj instanceof gQ )
        {
            final gQ realizer = ( gQ ) obj;

            final a.e.a.d.G vw = context.a();
            final ad serializer = P.a_5();
            if( serializer.a( realizer, context ) )
            {
                vw.a( serializer.c(), serializer.d(), serializer.b() );

                serializer.b( realizer, vw, context );
                serializer.a( realizer, vw, context );
                vw.c();

                // The context is marked as handled only after the element is complete, so a
                // rejected object stays open to other serializers.
                ctx.a( true );
            }
        }
    }

    private final ax handler;

}
