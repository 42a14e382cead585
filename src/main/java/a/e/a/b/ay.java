/*
 * Supplies the name ProxyAutoBoundsNode and the class a.f.a.x to the handling inherited from a_.
 */
package a.e.a.b;

/**
 * Handles realizers of type {@link a.f.a.x} under the name
 * ProxyAutoBoundsNode.
 */
public class ay extends a_
{

    public String d()
    {
        return "ProxyAutoBoundsNode";
    }

    public Class c()
    {
        return a.f.a.x.class;
    }

}
