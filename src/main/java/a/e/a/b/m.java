package a.e.a.b;

import app.table.BaseRealizer;

import org.w3c.dom.Node;

/**
 * Handles the configuration of a realizer while its element is parsed.
 */
public interface m
{

    void a( BaseRealizer realizer, Node node, a.e.a.a.I context );

}
