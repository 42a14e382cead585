// Stand-in for the host's XML writer interface of the output handlers.
package a.io.graphml.output;

public interface XmlWriter
{
    void writeStartElement( String name, String namespace );

    void writeAttribute( String name, String value );

    void writeDoubleAttribute( String name, double value );

    void writeEndElement();
}
