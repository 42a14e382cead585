package app.table;

/**
 * Context slot of a realizer configuration that initializes a realizer the configuration is
 * assigned to.
 */
public interface jd
{
    void initialize(BaseRealizer realizer);
}
