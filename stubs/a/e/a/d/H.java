// Stand-in for the host's XML writer: one javax.xml.stream writer behind both writer interfaces.
package a.e.a.d;

import a.io.graphml.output.XmlWriter;

import java.io.Writer;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class H implements G, XmlWriter
{
    private final XMLStreamWriter out;

    public H( final Writer target )
    {
        final XMLOutputFactory factory = XMLOutputFactory.newInstance();
        factory.setProperty( XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE );
        try
        {
            out = factory.createXMLStreamWriter( target );
        }
        catch( XMLStreamException ex )
        {
            throw new e( ex );
        }
    }

    private interface Step
    {
        void run() throws XMLStreamException;
    }

    private void run( final Step step )
    {
        try
        {
            step.run();
        }
        catch( XMLStreamException ex )
        {
            throw new e( ex );
        }
    }

    public void a( final String prefix, final String name, final String namespace )
    {
        run( () -> out.writeStartElement( prefix, name, namespace ) );
    }

    public void c( final String name, final String namespace )
    {
        run( () -> out.writeStartElement( namespace, name ) );
    }

    public void c() { run( out::writeEndElement ); }

    public void a( final String name, final String value ) { run( () -> out.writeAttribute( name, value ) ); }

    public void a( final String name, final double value ) { a( name, Double.toString( value ) ); }

    public void a( final String name, final int value ) { a( name, Integer.toString( value ) ); }

    public void a( final String name, final boolean value ) { a( name, Boolean.toString( value ) ); }

    public void writeStartElement( final String name, final String namespace ) { c( name, namespace ); }

    public void writeAttribute( final String name, final String value ) { a( name, value ); }

    public void writeDoubleAttribute( final String name, final double value ) { a( name, value ); }

    public void writeEndElement() { c(); }

    /** Closes open elements and flushes to the target. */
    public void flush() { run( () -> { out.writeEndDocument(); out.flush(); } ); }
}
