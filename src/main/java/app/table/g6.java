package app.table;

/**
 * A node label: its label model and its model parameter.
 */
public class g6
{
    private final Object model;
    private final Object parameter;

    public g6(Object model, Object parameter)
    {
        this.model = model;
        this.parameter = parameter;
    }

    public Object a_4()
    {
        return model;
    }

    public Object a()
    {
        return parameter;
    }
}
