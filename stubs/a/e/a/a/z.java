// Stand-in for the host's node and edge factory used while reading.
package a.e.a.a;

public interface z
{
    a.k.x a( I context );

    a.k.w a( I context, a.k.x source, a.e.a.aE sourceOffset, a.k.x target, a.e.a.aE targetOffset );

    a.e.a.aE a( I context, a.k.x node );
}
