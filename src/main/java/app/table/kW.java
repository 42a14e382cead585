package app.table;

/**
 * A port location given as ratios of the node's width and height under a {@link cl} model.
 */
public class kW implements PortLocationParameter
{
    final cl model;
    final double ratioX;
    final double ratioY;

    public kW(cl model, double ratioX, double ratioY)
    {
        this.model = model;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public PortLocationModel getModel()
    {
        return model;
    }
}
