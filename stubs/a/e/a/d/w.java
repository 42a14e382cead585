// Stand-in for the host's hierarchy information type of a write context.
package a.e.a.d;

public interface w {}
