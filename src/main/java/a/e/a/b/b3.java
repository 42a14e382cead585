package a.e.a.b;

import app.table.Layoutable;

import org.w3c.dom.Node;

/**
 * Handles an element of the graphml document for an object of
 * type {@link Layoutable} while the document is parsed.
 */
public interface b3
{

    void a( Layoutable realizer,
            final Node item,
            final a.e.a.a.I ctx );

}
