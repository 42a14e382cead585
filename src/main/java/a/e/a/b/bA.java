/*
 * Passes a parsed element to the m stored in the parse context, treating the graph as a
 * BaseRealizer.
 * Returns true when that handler exists and was called, and false otherwise.
 */
package a.e.a.b;

import app.table.BaseRealizer;
import app.table.Realizer;

import org.w3c.dom.Node;

/**
 * Hands the graph on to the {@link m} registered with the parse context.
 */
final class bA implements af
{

    public boolean a( final Realizer ctx,
                       final Node entity, final a.e.a.a.I lhcontext )
    {
        // The cast needs ctx to be a BaseRealizer and throws ClassCastException otherwise.
        final BaseRealizer hierarchicalGraph = ( BaseRealizer ) ctx;
        final m lift = ( m ) lhcontext
                .a( m.class );
        if( lift != null )
        {
            lift.a( hierarchicalGraph, entity, lhcontext );
            return true;
        }
        else
        {
            return false;
        }
    }

    private bA() {}

    bA( final bO access )
    {
        this();
    }
}
