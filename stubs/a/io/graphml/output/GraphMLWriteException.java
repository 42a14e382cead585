// Stand-in for the host's write failure.
package a.io.graphml.output;

public class GraphMLWriteException extends Exception {}
