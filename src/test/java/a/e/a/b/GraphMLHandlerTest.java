/*
 * Tests the handler under test (ax) through the contexts it builds and the collaborators it
 * drives. The tests cover the order of its serializer list, what its read and write contexts hold
 * for each graph type, and which edge realizers it writes. They also cover how an unknown
 * configuration name is handled on read, node and edge creation through a graph manager, and label
 * model output. XML-checking tests write to a StringWriter and parse the result back with the
 * namespace-aware helpers at the top; the others check the returned objects directly.
 */
package a.e.a.b;

import static org.junit.Assert.*;

import app.table.BaseRealizer;
import app.table.Realizer;
import app.table.dq;
import app.table.g6;
import app.table.gQ;
import app.table.hz;
import app.table.is;
import app.view.realizer.NodeLayoutRealizer;
import app.view.realizer.U;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class GraphMLHandlerTest
{
    private static final String NS = "http://www.yworks.com/xml/graphml";
    private static final String KEYS = "y.io.graphml.input.CreationPropertyKeys.";

    /**
     * Namespace awareness is required for getLocalName, getNamespaceURI and getElementsByTagNameNS
     * to see the namespace; without it getLocalName returns null.
     */
    private static DocumentBuilder builder() throws Exception
    {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware( true );
        return factory.newDocumentBuilder();
    }

    private static Element parse( final StringWriter out ) throws Exception
    {
        // Parses everything written so far. The output must form one well-formed document with a
        // single root, so a write that should have been skipped but still produced output fails
        // here.
        return builder().parse( new InputSource( new StringReader( out.toString() ) ) ).getDocumentElement();
    }

    private static Element child( final Element parent, final String name, final int index )
    {
        // getElementsByTagNameNS searches every descendant in document order, not just direct
        // children, so index counts matches across the whole subtree. An index past the last match
        // gives null, which the cast passes through.
        return ( Element ) parent.getElementsByTagNameNS( NS, name ).item( index );
    }

    /**
     * Counts configurationChanged calls so a test can tell whether a configuration was applied;
     * createCopy is not called by these tests.
     */
    static class CountingRealizer extends BaseRealizer
    {
        int changes;

        public Realizer createCopy( final Realizer realizer ) { return null; }

        protected void configurationChanged() { changes++; }
    }

    @Test
    public void registersSerializersNewestFirstAndRejectsNull() throws Exception
    {
        final ax handler = new ax();
        // The list is read by reflection so its order can be checked directly.
        final Field field = ax.class.getDeclaredField( "nodeRealizerSerializers" );
        field.setAccessible( true );
        final List serializers = ( List ) field.get( handler );
        final G first = new Y();
        final G second = new X();
        handler.a( first );
        handler.a( second );
        // The later registration sits at index 0, so registering inserts at the front rather than
        // appending.
        assertSame( second, serializers.get( 0 ) );
        handler.b( second );
        // Removing second brings first back to the front.
        assertSame( first, serializers.get( 0 ) );
        try
        {
            // The cast selects the G overload; the next block's cast selects the ad overload,
            // which must also reject null but whose message is not checked.
            handler.a( ( G ) null );
            fail();
        }
        catch( IllegalArgumentException expected )
        {
            assertEquals( "serializer may not be null", expected.getMessage() );
        }
        try
        {
            handler.a( ( ad ) null );
            fail();
        }
        catch( IllegalArgumentException expected )
        {
        }
    }

    @Test
    public void setsUpReadAndWriteContextsByGraphKind()
    {
        final ax handler = new ax();
        final dq managed = new dq();
        // The U instance is not kept. The differences between managed and a bare dq below come
        // only from constructing U on managed.
        new U( managed );
        final a.e.a.a.h read = handler.b( managed );
        assertTrue( read.a( m.class ) instanceof av );
        assertTrue( read.a( a.e.a.a.z.class ) instanceof aw );
        assertEquals( 5, read.inputHandlers.size() );
        assertEquals( Boolean.TRUE, read.properties.get( "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS" ) );
        // A bare dq still gets a factory, of class p rather than aw, while a.k.m gets none and
        // only one input handler.
        assertEquals( p.class, handler.b( new dq() ).a( a.e.a.a.z.class ).getClass() );
        final a.e.a.a.h plain = handler.b( new a.k.m() );
        assertNull( plain.a( a.e.a.a.z.class ) );
        assertEquals( 1, plain.inputHandlers.size() );

        final a.e.a.d.H writer = new a.e.a.d.H( new StringWriter() );
        // The write side follows the same split: managed gets an aU entry and four output
        // handlers, a bare dq has no w entry, and a.k.m gets one handler.
        final a.e.a.d.y write = handler.a( managed, writer );
        assertTrue( write.a( a.e.a.d.w.class ) instanceof aU );
        assertEquals( 4, write.outputHandlers.size() );
        assertNull( handler.a( new dq(), writer ).a( a.e.a.d.w.class ) );
        assertEquals( 1, handler.a( new a.k.m(), writer ).outputHandlers.size() );
    }

    @Test
    public void writesAcceptedEdgeRealizersOnly() throws Exception
    {
        final ax handler = new ax();
        final StringWriter out = new StringWriter();
        final a.e.a.d.H writer = new a.e.a.d.H( out );
        final a.e.a.d.y ctx = handler.a( new dq(), writer );
        // The anonymous subclass is refused and must write nothing, since parse below expects a
        // single root element; only an exact gQ is written.
        assertFalse( handler.a( ctx, new gQ() {} ) );
        assertTrue( handler.a( ctx, new gQ() ) );
        writer.flush();
        final Element element = parse( out );
        assertEquals( "EdgeRealizer", element.getLocalName() );
        assertEquals( NS, element.getNamespaceURI() );
        assertEquals( gQ.class.getName(), element.getAttribute( "class" ) );
        assertNotNull( child( element, "Path", 0 ) );
    }

    @Test
    public void substitutesTheDefaultForAnUnknownConfiguration() throws Exception
    {
        final a.e.a.a.h ctx = new ax().b( new dq() );
        final Element element = builder().newDocument().createElement( "node" );
        // With no configuration attribute on the element, the call succeeds without touching the
        // realizer.
        final bA lift = new bA( new bO() );
        final CountingRealizer withoutAttribute = new CountingRealizer();
        assertTrue( lift.a( withoutAttribute, element, ctx ) );
        assertEquals( 0, withoutAttribute.changes );

        // nanoTime makes a name unlikely to be registered already, so the unknown-name path is
        // really taken.
        final String name = "unknown-" + System.nanoTime();
        element.setAttribute( "configuration", name );
        final CountingRealizer realizer = new CountingRealizer();
        assertTrue( lift.a( realizer, element, ctx ) );
        // Reading an unknown name registers it in the base configurations and applies it to the
        // realizer exactly once.
        assertTrue( BaseRealizer.getBaseHandlers().getConfigurationNames().contains( name ) );
        assertEquals( 1, realizer.changes );
        final CountingRealizer known = new CountingRealizer();
        // Once the name is registered, a fresh realizer read from the same element gets no
        // configurationChanged call.
        lift.a( known, element, ctx );
        assertEquals( 0, known.changes );
        // A context made directly with new h, not through the handler, makes the same call return
        // false.
        assertFalse( lift.a( realizer, element, new a.e.a.a.h( new dq() ) ) );
    }

    @Test
    public void createsNodesAndEdgesThroughTheManager()
    {
        final dq graph = new dq();
        final U manager = new U( graph );
        final a.e.a.a.h ctx = new ax().b( graph );
        final a.e.a.a.z factory = ( a.e.a.a.z ) ctx.a( a.e.a.a.z.class );
        final a.e.a.a.q props = new a.e.a.a.q();
        ctx.a( a.e.a.a.q.class, props );
        final a.k.x parent = graph.a();
        // The stack ends with the parent followed by "node", which places new nodes under parent.
        // When "node" is removed later, topFolder gets no parent.
        ctx.d().add( "graph" );
        ctx.d().add( parent );
        ctx.d().add( "node" );
        final Realizer realizer = new NodeLayoutRealizer();
        props.put( KEYS + "REALIZER", realizer );
        // With both flags set the folder flag wins and the node lands in manager.folders; the
        // group case is checked on the next node.
        props.put( KEYS + "IS_FOLDER_NODE", Boolean.TRUE );
        props.put( KEYS + "IS_GROUP_NODE", Boolean.TRUE );
        final a.k.x folder = factory.a( ctx );
        assertTrue( manager.folders.contains( folder ) );
        assertSame( parent, manager.parents.get( folder ) );
        assertSame( realizer, graph.b_7( folder ) );
        props.remove( KEYS + "IS_FOLDER_NODE" );
        final a.k.x group = factory.a( ctx );
        assertTrue( manager.groups.contains( group ) );
        assertSame( realizer, graph.b_7( group ) );
        props.remove( KEYS + "IS_GROUP_NODE" );
        // REALIZER is still in props, yet the regular node gets no realizer.
        final a.k.x regular = factory.a( ctx );
        assertSame( parent, manager.parents.get( regular ) );
        assertFalse( manager.folders.contains( regular ) || manager.groups.contains( regular ) );
        assertNull( graph.b_7( regular ) );

        ctx.d().remove( "node" );
        props.put( KEYS + "IS_FOLDER_NODE", Boolean.TRUE );
        final a.k.x topFolder = factory.a( ctx );
        assertNull( manager.parents.get( topFolder ) );
        assertTrue( graph.nodes.contains( topFolder ) );

        final gQ edgeRealizer = new gQ();
        props.put( KEYS + "REALIZER", edgeRealizer );
        // REALIZER now holds an edge realizer, which is attached to the new edge from folder to
        // group; the two extra arguments are null.
        final a.k.w edge = factory.a( ctx, folder, null, group, null );
        assertSame( folder, edge.source );
        assertSame( group, edge.target );
        assertSame( edgeRealizer, graph.b_7( edge ) );
    }

    @Test
    public void writesLabelModelsAndTheirParameters() throws Exception
    {
        final StringWriter out = new StringWriter();
        final a.e.a.d.H writer = new a.e.a.d.H( out );
        final ax handler = new ax();
        final a.e.a.d.y ctx = handler.a( new dq(), writer );
        // The parameter ids "0" and "1" checked below are handed out in write order once this aZ
        // is in the context.
        ctx.a( aZ.class, new aZ() );
        // Opens a root element so every write below ends up in one document; the later writer.c()
        // call closes it.
        writer.c( "root", NS );
        new az( true ).d( new g6( new a.f.b.J( 3 ), new a.f.b.J.Param( "column", true, "top" ) ), writer, ctx );
        new az( false ).d( new g6( new a.f.b.K( 4 ), new a.f.b.J.Param( "row", false, "left" ) ), writer, ctx );
        // The first hz has its second flag false, and its element gets no autoFlippingEnabled
        // attribute at all.
        assertTrue( handler.a( ctx, new hz( 10, 5, true, false ) ) );
        assertTrue( handler.a( ctx, new hz( 0, 0, false, true ) ) );
        assertTrue( handler.a( ctx, new is( 1, 0.5, 2, true, ( byte ) 2, 30 ) ) );
        assertTrue( handler.a( ctx, new is( 0, 0, 0, false, ( byte ) 5, 0 ) ) );
        writer.c();
        writer.flush();
        final Element root = parse( out );

        final Element column = child( root, "NodeLabel", 0 );
        // An offset of 3 is written as the double text "3.0".
        assertEquals( "3.0", child( child( column, "LabelModel", 0 ), "ColumnNodeLabelModel", 0 ).getAttribute( "offset" ) );
        final Element columnParameter = child( column, "ColumnNodeLabelModelParameter", 0 );
        // The parameter sits in a ModelParameter element whose parent is the NodeLabel itself, not
        // inside LabelModel.
        assertEquals( "ModelParameter", columnParameter.getParentNode().getLocalName() );
        assertEquals( column, columnParameter.getParentNode().getParentNode() );
        assertEquals( "0", columnParameter.getAttribute( "id" ) );
        assertEquals( "true", columnParameter.getAttribute( "inside" ) );
        assertEquals( "top", columnParameter.getAttribute( "verticalPosition" ) );
        // The row model lives only in the second NodeLabel, so none turns up under the first.
        assertNull( child( column, "RowNodeLabelModel", 0 ) );
        final Element row = child( root, "NodeLabel", 1 );
        assertEquals( "4.0", child( row, "RowNodeLabelModel", 0 ).getAttribute( "offset" ) );
        final Element rowParameter = child( row, "RowNodeLabelModelParameter", 0 );
        assertEquals( "1", rowParameter.getAttribute( "id" ) );
        assertEquals( "left", rowParameter.getAttribute( "horizontalPosition" ) );

        assertEquals( "true", child( root, "SmartEdgeLabelModel", 0 ).getAttribute( "autoRotationEnabled" ) );
        assertFalse( child( root, "SmartEdgeLabelModel", 0 ).hasAttribute( "autoFlippingEnabled" ) );
        assertEquals( "true", child( root, "SmartEdgeLabelModel", 1 ).getAttribute( "autoFlippingEnabled" ) );
        final Element parameter = child( root, "SmartEdgeLabelModelParameter", 0 );
        // The first is writes segment 1 and its position byte 2 as "left"; the second writes byte
        // 5 as the number "5".
        assertEquals( "1", parameter.getAttribute( "segment" ) );
        assertEquals( "left", parameter.getAttribute( "position" ) );
        assertEquals( "5", child( root, "SmartEdgeLabelModelParameter", 1 ).getAttribute( "position" ) );

        final a.e.a.d.i handlers = new a.e.a.d.i();
        handler.l().a( handlers );
        // Takes the first key, which the assertions treat as the single registration made through
        // l().
        final Object added = handlers.registered.keySet().iterator().next();
        assertTrue( added instanceof aI );
        assertSame( a.e.a.S.c, handlers.registered.get( added ) );
    }
}
