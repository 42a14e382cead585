// Example: sets up the GraphML handler for a graph with a hierarchy manager, writes a smart edge
// label model to standard output, and registers and assigns a node realizer configuration.
// Run: mvn -B -q compile && java -cp target/classes example/Example.java

import a.e.a.b.ax;
import app.table.BaseRealizer;
import app.table.GenericNodeRealizerConfigurations;
import app.table.dq;
import app.table.hz;
import app.view.realizer.NodeLayoutRealizer;
import app.view.realizer.U;

import java.awt.Insets;
import java.io.OutputStreamWriter;

public class Example
{
    public static void main( String[] args )
    {
        dq graph = new dq();
        new U( graph );
        ax handler = new ax();
        System.out.println( "node factory: " + handler.b( graph ).a( a.e.a.a.z.class ).getClass().getName() );

        a.e.a.d.H writer = new a.e.a.d.H( new OutputStreamWriter( System.out ) );
        boolean handled = handler.a( handler.a( graph, writer ), new hz( 45, 10, true, true ) );
        writer.flush();
        System.out.println();
        System.out.println( "smart edge label model handled: " + handled );

        GenericNodeRealizerConfigurations configurations = BaseRealizer.getBaseHandlers();
        configurations.putConfiguration( "example", NodeLayoutRealizer.createHandlerMap() );
        NodeLayoutRealizer realizer = new NodeLayoutRealizer();
        configurations.setConfiguration( realizer, "example" );
        realizer.setNodeInsets( new Insets( 50, 60, 50, 60 ) );
        System.out.println( "configurations: " + configurations.getConfigurationNames() );
        System.out.println( "bounds after the node insets: " + realizer.refreshBounds() );
    }
}
