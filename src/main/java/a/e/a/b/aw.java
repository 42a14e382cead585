/*
 * Node and edge factory used while a graph is read. With a U manager and creation properties both
 * present, the IS_FOLDER_NODE and IS_GROUP_NODE flags decide whether U creates a folder or group
 * node, nested under the preferred parent from b. Other nodes come from the delegate and are then
 * attached to that parent. A REALIZER creation property is applied to folder, group and edge
 * results, and label offsets go straight to the delegate.
 */
package a.e.a.b;

import app.table.Realizer;
import app.table.dq;
import app.table.gQ;

import java.util.Collection;
import java.util.Iterator;

/**
 * Creates folder and group nodes through {@link app.view.realizer.U} when the
 * creation properties ask for them and leaves the creation of the
 * other nodes to the underlying factory.
 *
 * @see ax#a( a.e.a.a.h, a.k.m )
 */
public class aw implements a.e.a.a.z
{

    /**
     * Factory that creates regular nodes and, when no manager exists, edges; a() returns it.
     */
    private a.e.a.a.z delegate;

    public a.e.a.a.z a()
    {
        return delegate;
    }

    /**
     * Without an explicit delegate, a p instance creates the regular nodes and edges.
     */
    public aw()
    {
        this( new p() );
    }

    public aw( final a.e.a.a.z delegate )
    {
        this.delegate = delegate;
    }

    public a.k.x a( final a.e.a.a.I context )
    {
        final a.k.m graph = context.b();
        final app.view.realizer.U mgr = app.view.realizer.U.c( graph );
        final a.e.a.a.q param = ( a.e.a.a.q ) context
                .a( a.e.a.a.q.class );
        // Without a manager or creation properties no folder or group can be made, so every node
        // comes from the delegate and param may be null in the hook.
        if( mgr != null && param != null )
        {
            final boolean isFolder = param.a( "y.io.graphml.input.CreationPropertyKeys.IS_FOLDER_NODE" );
            final boolean isGroup = param.a( "y.io.graphml.input.CreationPropertyKeys.IS_GROUP_NODE" );
            final a.k.x parent = b( context );
            // The folder flag is tested first, so when both flags are true a folder node is
            // created.
            if( isFolder )
            {
                // A null parent means a top-level folder created on the graph itself; otherwise
                // the folder is created inside the parent.
                final a.k.x folderNode = parent == null ? mgr.d( graph )
                        : mgr.j( parent );
                d( graph, folderNode, param );
                return folderNode;
            }
            else if( isGroup )
            {
                final a.k.x groupNode = parent == null ? mgr.b( graph ) : mgr
                        .e( parent );
                b( graph, groupNode, param );
                return groupNode;
            }
            else
            {
                // Regular nodes are created by the delegate first and only then moved into the
                // parent, if there is one.
                final a.k.x regularNode = a().a( context );
                if( parent != null )
                {
                    mgr.a( regularNode, parent );
                }
                a( graph, regularNode, param );
                return regularNode;
            }
        }
        else
        {
            final a.k.x regularNode = a().a( context );
            a( graph, regularNode, param );
            return regularNode;
        }
    }

    protected a.k.x b( final a.e.a.a.I context )
    {
        final Collection formerValues = context.d();
        // The preferred parent is the second former value and is used only when there are more
        // than two. For example, three values yield the second one, while two values yield null.
        if( formerValues.size() > 2 )
        {
            final Iterator values = formerValues.iterator();
            values.next(); // skip the first former value
            return ( a.k.x ) values.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Hook for regular nodes that does nothing here; param is null when the context has no
     * creation properties.
     */
    protected void a( final a.k.m graph, final a.k.x node,
                       final a.e.a.a.q param )
    {
        // subclasses may customize
    }

    /**
     * Folder and group hooks both end in c, so by default they differ only in which node they
     * receive.
     */
    protected void d( final a.k.m graph, final a.k.x folderNode,
                       final a.e.a.a.q param )
    {
        c( graph, folderNode, param );
    }

    protected void b( final a.k.m graph, final a.k.x groupNode,
                       final a.e.a.a.q param )
    {
        c( graph, groupNode, param );
    }

    /**
     * Applies the REALIZER creation property when present. This casts the graph to dq, so a
     * realizer is applied only to dq graphs.
     */
    private void c( final a.k.m graph, final a.k.x specialNode,
                     final a.e.a.a.q param )
    {
        final Realizer realizer = ( Realizer ) param
                .get( "y.io.graphml.input.CreationPropertyKeys.REALIZER" );
        if( realizer != null )
        {
            final dq realizerGraph = ( dq ) graph;
            realizerGraph.a( specialNode, realizer );
        }
    }

    public a.k.w a( final a.e.a.a.I context,
                           final a.k.x source,
                           final a.e.a.aE sourceOffset,
                           final a.k.x target,
                           final a.e.a.aE targetOffset
    )
    {
        final a.k.m graph = context.b();
        final app.view.realizer.U mgr = app.view.realizer.U.c( graph );
        final a.e.a.a.q param = ( a.e.a.a.q ) context
                .a( a.e.a.a.q.class );
        // With a manager, edges are created by U from just the source and target, so both offsets
        // are ignored.
        final a.k.w edge = mgr == null ? a().a( context, source,
                sourceOffset, target, targetOffset ) : mgr
                .c( source, target );
        a( graph, edge, param );
        return edge;
    }

    protected void a( final a.k.m graph, final a.k.w edge,
                       final a.e.a.a.q param )
    {
        // A null param is handled here because edges are built even when no creation properties
        // exist.
        final gQ realizer = param == null ? null : ( gQ ) param
                .get( "y.io.graphml.input.CreationPropertyKeys.REALIZER" );
        if( realizer != null )
        {
            final dq realizerGraph = ( dq ) graph;
            final gQ current = realizerGraph.b_7( edge );
            // The realizer is replaced only when it is a different object from the one the edge
            // already has.
            if( realizer != current )
            {
                realizerGraph.a( edge, realizer );
            }
        }
    }

    /**
     * Label offsets are not handled specially and come entirely from the delegate.
     */
    public a.e.a.aE a( final a.e.a.a.I context, final a.k.x node )
    {
        return delegate.a( context, node );
    }

}
