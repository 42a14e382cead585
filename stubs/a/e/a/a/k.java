// Stand-in for the host's input handler type.
package a.e.a.a;

public interface k {}
