// Stand-in for the host's logger.
package a.c;

import java.util.logging.Logger;

public final class aG
{
    public static void b( final String message ) { Logger.getLogger( "a.c" ).info( message ); }
}
