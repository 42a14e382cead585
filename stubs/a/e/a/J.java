// Stand-in for the host's context lookup key type J.
package a.e.a;

public interface J {}
