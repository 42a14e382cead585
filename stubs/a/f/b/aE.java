// Plain stand-in: a deserializer that the GraphML handler only registers.
package a.f.b;

public class aE implements a.e.a.a.G {}
