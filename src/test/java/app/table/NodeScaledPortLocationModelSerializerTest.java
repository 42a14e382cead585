/*
 * Tests writing and reading NodeScaledPortLocationModel elements for kW items built from a cl
 * model and two numbers. write runs the serializer on a WriteEvent and checks whether the event
 * was marked handled. writeParsed parses that output as a namespace-aware DOM, and read wraps an
 * element in a parent of a given name and passes it to the serializer in a ParseEvent. The tests
 * cover round trips, items that must be left alone, and the parse errors for missing or unknown
 * attributes.
 */
package app.table;

import static org.junit.Assert.*;

import a.e.a.d.H;
import a.e.a.d.m;
import a.io.graphml.input.GraphMLParseException;
import a.io.graphml.input.ParseEvent;
import a.io.graphml.output.WriteEvent;
import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class NodeScaledPortLocationModelSerializerTest {

    private static final String NS = "http://www.yworks.com/xml/graphml";

    private final NodeScaledPortLocationModelSerializer serializer =
        new NodeScaledPortLocationModelSerializer();

    /**
     * Builds an item whose model has the given policy code and whose ratios are x and y.
     */
    private static kW param(int policy, double x, double y) {
        cl model = new cl();
        model.setPortLocationPolicy((byte) policy);
        return new kW(model, x, y);
    }

    private String write(Object item, boolean handled) throws Exception {
        StringWriter out = new StringWriter();
        H writer = new H(out);
        WriteEvent event = new WriteEvent(new m(writer), writer, item);
        serializer.write(event);
        writer.flush();
        // The handled flag is checked on every call; callers also check that unhandled items leave
        // the output empty.
        assertEquals(handled, event.isHandled());
        return out.toString();
    }

    private static DocumentBuilderFactory factory() {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f;
    }

    private Element writeParsed(kW item) throws Exception {
        String xml = write(item, true);
        return factory().newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
            .getDocumentElement();
    }

    private Object read(Element model, String parent) throws Exception {
        Document doc = factory().newDocumentBuilder().newDocument();
        Element wrapper = doc.createElementNS(NS, parent);
        // importNode copies the element into the new document, since DOM refuses to append a node
        // owned by another document.
        wrapper.appendChild(doc.importNode(model, true));
        ParseEvent event = new ParseEvent(wrapper, null);
        serializer.read(event);
        return event.getResult();
    }

    @Test
    public void writesModelElementWithRatiosAndPolicy() throws Exception {
        Element el = writeParsed(param(3, 0.25, -0.5));
        assertEquals(NS, el.getNamespaceURI());
        assertEquals("NodeScaledPortLocationModel", el.getLocalName());
        assertEquals(0.25, Double.parseDouble(el.getAttribute("ratioX")), 0);
        assertEquals(-0.5, Double.parseDouble(el.getAttribute("ratioY")), 0);
        // Policy code 3 is written under this name.
        assertEquals("POLICY_BOUNDARY_CENTER", el.getAttribute("portLocationPolicy"));
        // a code outside 1..5 has no name, so the attribute is left out
        assertFalse(writeParsed(param(0, 1, 1)).hasAttribute("portLocationPolicy"));
    }

    @Test
    public void otherItemsAreLeftUnhandled() throws Exception {
        // An anonymous subclass of kW, a kW with an anonymous cl subclass, a null model and a null
        // item: none is handled and nothing is written.
        Object[] items = {new kW(new cl(), 0, 0) { }, new kW(new cl() { }, 0, 0),
            new kW(null, 0, 0), null};
        for (Object item : items) {
            assertEquals("", write(item, false));
        }
    }

    @Test
    public void readsBackWhatWasWritten() throws Exception {
        Element el = writeParsed(param(2, 0.75, 0.125));
        kW back = (kW) read(el, "Geometry");
        assertEquals(0.75, back.ratioX, 0);
        assertEquals(0.125, back.ratioY, 0);
        assertEquals(2, back.model.getPortLocationPolicy());

        // Policy names match regardless of case: lower-case policy_free reads back as code 5.
        el.setAttribute("portLocationPolicy", "policy_free");
        assertEquals(5, ((kW) read(el, "Geometry")).model.getPortLocationPolicy());
        // The same element under a Shape parent yields no result.
        assertNull(read(el, "Shape"));
    }

    @Test
    public void badAttributesRaiseParseErrors() throws Exception {
        Element noX = writeParsed(param(1, 1, 2));
        noX.removeAttribute("ratioX");
        Element noY = writeParsed(param(1, 1, 2));
        noY.removeAttribute("ratioY");
        Element badPolicy = writeParsed(param(1, 1, 2));
        badPolicy.setAttribute("portLocationPolicy", "diagonal");
        // The policy message shows the value upper-cased, as DIAGONAL.
        String[] messages = {
            "Missing attribute ratioX for element NodeScaledPortLocationModel.",
            "Missing attribute ratioY for element NodeScaledPortLocationModel.",
            "Unsupported portLocationPolicy value: DIAGONAL"};
        Element[] elements = {noX, noY, badPolicy};
        for (int i = 0; i < elements.length; i++) {
            Element el = elements[i];
            // Each element is a fresh copy with one attribute removed or changed and must fail
            // with exactly the matching message; el is a new local on each pass so the lambda can
            // capture it.
            GraphMLParseException e =
                assertThrows(GraphMLParseException.class, () -> read(el, "Geometry"));
            assertEquals(messages[i], e.getMessage());
        }
    }
}
