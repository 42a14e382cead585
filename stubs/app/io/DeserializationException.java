// Stand-in for the host's failure to read serialized fields.
package app.io;

import java.io.IOException;

public class DeserializationException extends IOException {}
