package a.e.a.b;

import app.table.Realizer;

import org.w3c.dom.Node;

/**
 * Handles an element of the graphml document for a realizer while the document is parsed.
 */
public interface af
{

    boolean a( Realizer realizer, Node entity, a.e.a.a.I context );

}
