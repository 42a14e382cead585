// Stand-in for the host's unchecked flow exception.
package app.errors;

public class FlowException extends RuntimeException {}
