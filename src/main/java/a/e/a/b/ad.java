package a.e.a.b;

import app.table.gQ;

/**
 * Serializer of edge realizers: it tells whether it accepts a realizer, names the element it
 * writes and writes that element's attributes and content.
 */
public interface ad
{

    boolean a( gQ realizer, a.e.a.d.m context );

    /** The element's prefix. */
    String c();

    /** The element's name. */
    String d();

    /** The element's namespace. */
    String b();

    /** Writes the attributes. */
    void b( gQ realizer, a.e.a.d.G vw, a.e.a.d.m context );

    /** Writes the content. */
    void a( gQ realizer, a.e.a.d.G vw, a.e.a.d.m context );

}
