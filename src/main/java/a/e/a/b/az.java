/*
 * Writes the label model of a node label in a column or row form. d wraps the
 * inherited output of b in a NodeLabel element. a writes a LabelModel element and then a
 * ModelParameter element, whose id is mapped through the aZ found in the context.
 */
package a.e.a.b;

import app.table.g6;

/**
 * This class handles the writing of the node label models for nodes.
 */
final class az extends aX
{

    az( final boolean columnLayout )
    {
        // Chooses between the column model and the row model for both the model and the parameter.
        this.columnLayout = columnLayout;
    }

    void d( final g6 label, final a.e.a.d.G vw,
            final a.e.a.d.m context ) throws a.e.a.d.e
    {
        vw.c( "NodeLabel", "http://www.yworks.com/xml/graphml" );
        super.b( label, vw, context );
        vw.c();
    }

    protected void a( final g6 label, final a.e.a.d.G vw,
            final a.e.a.d.m context )
    {
        // When U.f is 0 only the column parts are written with columnLayout set; when it is
        // nonzero the row parts follow them.
        final int flag = U.f;
        vw.c( "LabelModel", "http://www.yworks.com/xml/graphml" );

        if( columnLayout )
        {
            vw.c( "ColumnNodeLabelModel", "http://www.yworks.com/xml/graphml" );
            // The label's a_4() is cast to a.f.b.J in the column case and to a.f.b.K in the
            // row case, so it must match columnLayout.
            vw.a( "offset", ( ( a.f.b.J ) label
                    .a_4() ).a_5() );
            vw.c();
            if( flag != 0 )
            {
                vw.c( "RowNodeLabelModel", "http://www.yworks.com/xml/graphml" );
                vw.a( "offset", ( ( a.f.b.K ) label
                        .a_4() ).a_5() );
                vw.c();
            }
        }
        else
        {
            vw.c( "RowNodeLabelModel", "http://www.yworks.com/xml/graphml" );
            vw.a( "offset", ( ( a.f.b.K ) label
                    .a_4() ).a_5() );
            vw.c();
        }

        // Closes LabelModel, so ModelParameter becomes its sibling rather than its child.
        vw.c();
        final aZ ids = ( aZ ) context
                .a( aZ.class );
        final Object parameter = label.a();
        vw.c( "ModelParameter", "http://www.yworks.com/xml/graphml" );
        if( columnLayout )
        {
            vw.c( "ColumnNodeLabelModelParameter", "http://www.yworks.com/xml/graphml" );
            vw.a( "id", ids.a( a.f.b.J.a( label ) ) );
            vw.a( "inside", a.f.b.J.a( parameter ) );
            vw.a( "verticalPosition", a.f.b.J.a_6( parameter ) );
            vw.c();
            // The early return must first close ModelParameter, because it skips the closing call
            // at the end.
            if( flag == 0 )
            {
                vw.c();
                return;
            }
        }

        vw.c( "RowNodeLabelModelParameter", "http://www.yworks.com/xml/graphml" );

        vw.a( "id", ids.a( a.f.b.K.a( label ) ) );
        vw.a( "inside", a.f.b.K.a( parameter ) );
        vw.a( "horizontalPosition", a.f.b.K.a_6( parameter ) );
        vw.c();

        vw.c();
    }

    private final boolean columnLayout;

}
