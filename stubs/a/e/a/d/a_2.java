// Stand-in for the host's write event: one item handed to the serializers of a write context.
package a.e.a.d;

import a.io.graphml.output.WriteEvent;
import a.io.graphml.output.XmlWriter;

public class a_2 extends WriteEvent
{
    public a_2( final m context, final Object item )
    {
        super( context, ( XmlWriter ) context.a(), item );
    }

    public m a() { return ( m ) getContext(); }

    public Object e() { return getItem(); }

    public G d() { return ( G ) getWriter(); }

    public void a( final boolean handled ) { setHandled( handled ); }
}
