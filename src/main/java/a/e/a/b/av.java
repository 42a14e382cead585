/*
 * Runs while a graph is parsed and checks the element's configuration attribute. When the
 * configuration manager from BaseRealizer.getBaseHandlers() does not list that name, it logs a message, registers the
 * manager's default configuration under the unknown name and assigns that name to the realizer.
 */
package a.e.a.b;

import app.table.BaseRealizer;
import app.table.GenericNodeRealizerConfigurations;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class handles conversion of configurations when a graph
 * is actually parsed.
 * This class looks for an additional attribute that identifies the
 * configuration of realizer instances and substitutes the default
 * configuration if the specified configuration is unknown.
 */
class av implements m
{

    av( final ax handler )
    {
        this.handler = handler;
    }

    public void a( final BaseRealizer realizer,
                    final Node node,
                    final a.e.a.a.I context
            )
    {
        // Only element nodes carry attributes, so every other node type is ignored.
        if( node.getNodeType() == Node.ELEMENT_NODE )
        {
            final String config = ( ( Element ) node ).getAttribute( "configuration" );
            // DOM getAttribute returns an empty string for a missing attribute, so an empty value
            // means no configuration was given.
            if( config.length() > 0 )
            {
                final GenericNodeRealizerConfigurations gcm = BaseRealizer.getBaseHandlers();
                if( !gcm.getConfigurationNames().contains( config ) )
                {
                    a.c.aG.b( "Configuration " + config + " not found, substituting default configuration" );
                    gcm.putConfiguration( config, gcm.createMap() );
                    gcm.setConfiguration( realizer, config );
                }
            }
        }
    }

    private final ax handler;

}
