/*
 * Keeps a registry of named configurations, each a ContextHolder with one slot per context class,
 * filled from a map keyed by those classes. Callers fill a map from createMap and register it with
 * putConfiguration. They later assign it to a BaseRealizer by name with setConfiguration, or read
 * single contexts with getByClass. Assigning a configuration always goes through refresh, which
 * initializes the holder's jd context on the realizer, then signals the change and invalidates the
 * realizer.
 */
package app.table;

import app.view.realizer.M;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GenericNodeRealizerConfigurations
{
    /**
     * Map that maps the identifier of a configuration to the contexts belonging
     * to that configuration. The instances are ContextHolder instances.
     */
    Map configurations;

    /**
     * The default configuration, named "DEFAULT".
     */
    private final ContextHolder defaultConfiguration;

    /**
     * Unmodifiable view of the identifiers of the registered configurations.
     */
    Set configurationNames;

    // Key material; the per-method values derived from it are never read.
    private static final long decryptionKey =
        HashNode.merge(8688549969912454093L, -3286581824150960119L, null).advance(187056217065964L);

    /**
     * The names set is a live unmodifiable view of the map's keys, so it follows later puts and
     * removes without being rebuilt. The DEFAULT holder is never put into the map, so
     * getConfiguration("DEFAULT") throws unless a configuration with that name is registered.
     */
    private GenericNodeRealizerConfigurations()
    {
        long decryptionKey = GenericNodeRealizerConfigurations.decryptionKey ^ 0x27591c01bac9L;
        defaultConfiguration = new ContextHolder("DEFAULT");
        configurations = new HashMap();
        configurationNames = Collections.unmodifiableSet(configurations.keySet());
    }

    /**
     * Each call returns a new empty map, which callers fill with context instances keyed by their
     * classes before passing it to putConfiguration.
     */
    public Map createMap()
    {
        return new HashMap();
    }

    /**
     * Stores the configuration data in the supplied map into a ContextHolder
     * instance and associates it with <code>identifier</code>.
     *
     * <p>
     * The supplied map uses the context classes as keys.
     * </p>
     */
    public void putConfiguration(String identifier, Map configurationData)
    {
        // The holder copies the map's values at this moment, so later changes to the map do not
        // reach it. An entry with the same identifier is replaced, and realizers that hold the old
        // holder keep it until they are set again.
        final ContextHolder configuration = createConfiguration(identifier, configurationData);
        configurations.put(identifier, configuration);
    }

    /**
     * Returns the context of the specified class from the specified
     * configuration.
     *
     * @param configurationName name of the configuration from which the context
     * should be retrieved
     * @param contextClass class of the context that shall be retrieved
     * @return the context of the specified class from the specified
     * configuration or null if the configuration does not exist or the class
     * is not one of the context classes.
     */
    public Object getByClass(String configurationName, Class contextClass)
    {
    long decryptionKey = GenericNodeRealizerConfigurations.decryptionKey ^ 0x3bf9ca0afbf2L;
    final ContextHolder configuration = (ContextHolder) configurations.get(configurationName);
    if (configuration == null)
    {
    return null;
    }

    // Keys are matched by identity against these exact class objects, so asking with a subclass or
    // interface class returns null even when the stored context is an instance of it.
    if (contextClass == dm.class)
    {
    return configuration.dmContext;
    }
    else if (contextClass == c6.class)
    {
    return configuration.c6Context;
    }
    else if (contextClass == bH.class)
    {
    return configuration.bHContext;
    }
    else if (contextClass == H.class)
    {
    return configuration.hContext;
    }
    else if (contextClass == gk.class)
    {
    return configuration.gkContext;
    }
    else if (contextClass == aK.class)
    {
    return configuration.aKContext;
    }
    else if (contextClass == hp.class)
    {
    return configuration.hpContext;
    }
    else if (contextClass == eE.class)
    {
    return configuration.eEContext;
    }
    else if (contextClass == iR.class)
    {
    return configuration.iRContext;
    }
    else if (contextClass == ej.class)
    {
    return configuration.ejContext;
    }
    else if (contextClass == av.class)
    {
    return configuration.avContext;
    }
    else if (contextClass == M.class)
    {
    return configuration.boundsUpdater;
    }
    else if (contextClass == eZ.class)
    {
    return configuration.eZContext;
    }
    else if (contextClass == jd.class)
    {
    return configuration.jdContext;
    }
    else if (contextClass == gz.class)
    {
    return configuration.gzContext;
    }
    else if (contextClass == ki.class)
    {
    return configuration.kiContext;
    }
    else if (contextClass == en.class)
    {
    return configuration.enContext;
    }
    else
    {
    return null;
    }
    }

    /**
     * Returns the default configuration.
     */
    ContextHolder getDefaultConfiguration()
    {
        return defaultConfiguration;
    }

    /**
     * Returns the configuration identified by the provided identifier and
     * throws an IllegalArgumentException if that configuration does not exist.
     */
    ContextHolder getConfiguration(String configurationName)
    {
        long decryptionKey = GenericNodeRealizerConfigurations.decryptionKey ^ 0x961e01fd316L;
        final ContextHolder configuration = (ContextHolder) configurations.get(configurationName);
        if (configuration == null)
        {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: "
                    + "\"" + configurationName + "\"");
        }
        return configuration;
    }

    /**
     * Assigns the configuration with the given name to the realizer and
     * refreshes the realizer if its configuration changed.
     */
    public void setConfiguration(BaseRealizer realizer, String configurationName)
    {
        final ContextHolder newConfiguration = getConfiguration(configurationName);
        // Holders are compared by identity. Reassigning the holder a realizer already has does
        // nothing, while a holder replaced by putConfiguration under the same name counts as a
        // change and triggers refresh. An unknown name throws before the realizer is touched.
        if (realizer.context != newConfiguration)
        {
            realizer.context = newConfiguration;
            refresh(realizer);
        }
    }

    public Set getConfigurationNames()
    {
        return configurationNames;
    }

    public void removeConfiguration(String identifier)
    {
        // Realizers already using the removed holder keep it; only lookup by name stops finding
        // it.
        configurations.remove(identifier);
    }

    static void refresh(BaseRealizer realizer)
    {
        // A null jd context is skipped; otherwise it is initialized on the realizer before
        // configurationChanged and invalidate run.
        jd initializer = realizer.context.jdContext;
        if (initializer != null)
        {
            initializer.initialize(realizer);
        }
        realizer.configurationChanged();
        realizer.invalidate();
    }

    static void applyConfiguration(BaseRealizer realizer, String identifier, final Map context)
    {
        // The holder built here is not stored in the registry, so it cannot be found by name, and
        // any later setConfiguration call sees a different holder and refreshes.
        realizer.context = createConfiguration(identifier, context);
        refresh(realizer);
    }

    private static ContextHolder createConfiguration(String identifier, final Map data)
    {
        long decryptionKey = GenericNodeRealizerConfigurations.decryptionKey ^ 0x1bbd84478f6bL;
        final ContextHolder configuration = new ContextHolder(identifier);
        // Classes missing from the map leave their slot null, and keys other than these classes
        // are ignored; a value of another type under one of these keys makes the cast throw
        // ClassCastException.
        configuration.dmContext = (dm) data.get(dm.class);
        configuration.c6Context = (c6) data.get(c6.class);
        configuration.bHContext = (bH) data.get(bH.class);
        configuration.hContext = (H) data.get(H.class);
        configuration.gkContext = (gk) data.get(gk.class);
        configuration.aKContext = (aK) data.get(aK.class);
        configuration.hpContext = (hp) data.get(hp.class);
        configuration.eEContext = (eE) data.get(eE.class);
        configuration.iRContext = (iR) data.get(iR.class);
        configuration.ejContext = (ej) data.get(ej.class);
        configuration.avContext = (av) data.get(av.class);
        configuration.boundsUpdater = (M) data.get(M.class);
        configuration.eZContext = (eZ) data.get(eZ.class);
        configuration.jdContext = (jd) data.get(jd.class);
        configuration.gzContext = (gz) data.get(gz.class);
        configuration.kiContext = (ki) data.get(ki.class);
        configuration.enContext = (en) data.get(en.class);

        return configuration;
    }

    /**
     * The tag is never read; it only selects this constructor, which delegates to the private one.
     */
    GenericNodeRealizerConfigurations(AccessTag tag)
    {
        this();
    }
}
