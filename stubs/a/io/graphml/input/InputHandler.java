// Stand-in for the host's input handler interface.
package a.io.graphml.input;

public interface InputHandler
{
    void read( ParseEvent event ) throws GraphMLParseException;
}
