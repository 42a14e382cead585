// Stand-in for the host's write lookup key type J.
package a.e.a.d;

public interface J {}
