// Stand-in for the host's deserializer type.
package a.e.a.a;

public interface G {}
