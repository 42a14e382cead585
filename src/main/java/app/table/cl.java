package app.table;

/**
 * Port location model that scales port locations with the node; its policy byte tells how a
 * location is kept (codes 1 to 5, see NodeScaledPortLocationModelSerializer).
 */
public class cl implements PortLocationModel
{
    private byte portLocationPolicy;

    public byte getPortLocationPolicy()
    {
        return portLocationPolicy;
    }

    public void setPortLocationPolicy(byte portLocationPolicy)
    {
        this.portLocationPolicy = portLocationPolicy;
    }

    /**
     * The parameters of this model are kW instances; any other parameter fails the cast.
     */
    public static kW toParameter(PortLocationParameter parameter)
    {
        return (kW) parameter;
    }
}
