// Stand-in for the host's write context type.
package a.io.graphml.output;

public interface WriteContext {}
