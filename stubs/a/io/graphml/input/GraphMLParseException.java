// Stand-in for the host's parse failure.
package a.io.graphml.input;

public class GraphMLParseException extends Exception
{
    public GraphMLParseException( final String message ) { super( message ); }
}
