// Plain stand-in: the proxy auto-bounds node realizer class that ay names.
package a.f.a;

public class x {}
