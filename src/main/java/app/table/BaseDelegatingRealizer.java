package app.table;

/**
 * A realizer that hands its work to a delegate realizer.
 */
public abstract class BaseDelegatingRealizer extends Realizer
{
    private Realizer delegate;

    public BaseDelegatingRealizer()
    {
    }

    public BaseDelegatingRealizer(Realizer delegate)
    {
        this.delegate = delegate;
    }

    public Realizer getDelegate()
    {
        return delegate;
    }
}
