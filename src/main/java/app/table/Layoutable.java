package app.table;

/**
 * An edge realizer configured through the shared LayoutRegistry; it holds the part classes that
 * the registry resolves by name once.
 */
public class Layoutable
{
    static Class nodeStyleClass;
    static Class edgeStyleClass;
    static Class labelStyleClass;
    static Class portStyleClass;
    static Class groupStyleClass;
    static Class pathCalculatorClass;
    static Class gridClass;
    static Class sizerClass;
    static Class alignerClass;
    static Class moverClass;
    static Class bendHandlerClass;
    static Class routerClass;
    static Class sorterClass;
    static Class painterClass;
    static Class selectorClass;
    static Class markerClass;

    private static final LayoutRegistry registry = new LayoutRegistry(new LayoutRegistrySupport());

    private LayoutEntry entry;

    public static LayoutRegistry getRegistry()
    {
        return registry;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static LayoutEntry getEntry(Layoutable node)
    {
        return node.entry;
    }

    static void setEntry(Layoutable node, LayoutEntry entry)
    {
        node.entry = entry;
    }

    /**
     * Tells the view that shows this realizer to update it; there is none here.
     */
    public void refresh()
    {
    }
}
