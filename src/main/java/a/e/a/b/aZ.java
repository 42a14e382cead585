package a.e.a.b;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps objects to ids for a write context: each new object gets the next id.
 */
public class aZ
{

    private final Map ids = new HashMap();

    public String a( final Object o )
    {
        String id = ( String ) ids.get( o );
        if( id == null )
        {
            id = String.valueOf( ids.size() );
            ids.put( o, id );
        }
        return id;
    }

}
