// Stand-in for the host's label/port offset value.
package a.e.a;

public class aE {}
