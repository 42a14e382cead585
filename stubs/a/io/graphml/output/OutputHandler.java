// Stand-in for the host's output handler interface.
package a.io.graphml.output;

public interface OutputHandler
{
    void write( WriteEvent event ) throws GraphMLWriteException;
}
