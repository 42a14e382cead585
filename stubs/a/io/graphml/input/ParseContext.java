// Stand-in for the host's parse context type.
package a.io.graphml.input;

public interface ParseContext {}
