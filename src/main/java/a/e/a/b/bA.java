/*
 * Passes a parsed element to the m stored in the parse context, treating the realizer as a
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

    public boolean a( final Realizer realizer,
                       final Node entity, final a.e.a.a.I context )
    {
        // The cast needs realizer to be a BaseRealizer and throws ClassCastException otherwise.
        final BaseRealizer baseRealizer = ( BaseRealizer ) realizer;
        final m handler = ( m ) context
                .a( m.class );
        if( handler != null )
        {
            handler.a( baseRealizer, entity, context );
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
