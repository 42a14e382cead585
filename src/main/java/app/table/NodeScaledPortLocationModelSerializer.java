/*
 * Reads and writes a node-scaled port location parameter as a GraphML element in the yWorks
 * namespace. On output, write accepts only an exact kW whose model is an exact cl. It emits the
 * element and hands the attributes to writeModel, which stores the two ratios and, when the policy
 * byte has a name, the policy. On input, read looks inside a Geometry element for the model
 * element, and parseModel rebuilds a kW from its attributes, creating the model through the
 * overridable createModel hook. policyName and policyCode are inverse tables over the codes 1 to
 * 5.
 */
package app.table;

import a.io.graphml.input.GraphMLParseException;
import a.io.graphml.input.InputHandler;
import a.io.graphml.input.ParseContext;
import a.io.graphml.input.ParseEvent;
import a.io.graphml.output.GraphMLWriteException;
import a.io.graphml.output.OutputHandler;
import a.io.graphml.output.WriteContext;
import a.io.graphml.output.WriteEvent;
import a.io.graphml.output.XmlWriter;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NodeScaledPortLocationModelSerializer implements OutputHandler, InputHandler {
    private static final String ELEMENT_NAME = "NodeScaledPortLocationModel";

    // Key material; the per-method values derived from it are never read.
    private static final long decryptionKey =
        HashNode.merge(-7265021483489051924L, -3967689201891718836L, null).advance(201225008904631L);

    
    /**
     * Items that fail the check are left untouched and setHandled is not called; the flag is set
     * only after the start element, attributes and end element have all been written.
     */
    public void write(WriteEvent context) throws GraphMLWriteException {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x6b59b7516f47L;
        Object obj = context.getItem();
        if (isModelInstance(obj)) {
            XmlWriter writer = context.getWriter();
            writer.writeStartElement(ELEMENT_NAME, "http://www.yworks.com/xml/graphml");
            // The cast to kW holds because isModelInstance has just matched that exact class.
            writeModel((kW) obj, writer, context.getContext());
            writer.writeEndElement();
            context.setHandled(true);
        }
    }
    
    public void writeModel(PortLocationParameter model, XmlWriter writer, WriteContext context)
    throws GraphMLWriteException {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x53be9e57d84aL;
        kW pslm = cl.toParameter(model);
        // policyName returns null for any code outside 1 to 5, and then the attribute is omitted,
        // so a reader keeps whatever policy cl is constructed with.
        String portLocationPolicy = policyName(pslm.model.getPortLocationPolicy());
        if (portLocationPolicy != null) {
            writer.writeAttribute("portLocationPolicy", portLocationPolicy);
        }
        // Both ratios are always written, which matches parseModel treating both as mandatory.
        writer.writeDoubleAttribute("ratioX", pslm.ratioX);
        writer.writeDoubleAttribute("ratioY", pslm.ratioY);
    }
    
    private boolean isModelInstance(Object obj) {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x201d4d418480L;
        if (obj == null)
            return false;
        // Comparison is by exact class, not instanceof, so subclasses of kW or cl are not written
        // by this handler, and a kW with a null model is rejected too.
        if (kW.class == obj.getClass()) {
            PortLocationModel modelImpl = ((kW)obj).getModel();
            if (modelImpl == null)
                return false; 
            if (cl.class == modelImpl.getClass())
                return true; 
        }
        return false;
    }
    
    /**
     * Maps a policy code to the attribute text, e.g. 3 gives POLICY_BOUNDARY_CENTER, while 0 or 6
     * give null.
     */
    private static String policyName(byte policyType) {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x3cdc566458b1L;
        switch (policyType) {
          case 1:
            return "POLICY_DISCRETE";
          case 2:
            return "POLICY_BOUNDARY";
          case 3:
            return "POLICY_BOUNDARY_CENTER";
          case 4:
            return "POLICY_BOUNDARY_INSIDE";
          case 5:
            return "POLICY_FREE";
        }
        return null;
    }
    
    public void read(ParseEvent context) throws GraphMLParseException {
        // When the flag is false, the loop walks the Geometry element's children until the first
        // model element, stores its parsed result and stops, or returns with no result at the end
        // of the list; when the flag is true, only the first child is examined.
        boolean loopGuard = GlobalFlags.loopGuard;
        Node node = context.getNode();
        // Nodes other than a GraphML Geometry element are ignored and no result is set.
        if (isGeometryElement(node)) {
            Node child = node.getFirstChild();
            do {
                if (child == null)
                    return; 
                if (isModelElement(child)) {
                    NamedNodeMap attributes = child.getAttributes();
                    PortLocationParameter model = parseModel(attributes, context.getContext());
                    context.setResult(model);
                    if (!loopGuard)
                        break; 
                }
                child = child.getNextSibling();
            } while (!loopGuard);
        }
    }
    
    /**
     * A missing ratio raises a GraphMLParseException naming the attribute, while a value that
     * Double.parseDouble cannot read throws its NumberFormatException unchanged.
     */
    public PortLocationParameter parseModel(NamedNodeMap namedNodeMap, ParseContext context) throws GraphMLParseException {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0xf2921b63900L;
        Node ratioXNode = namedNodeMap.getNamedItem("ratioX");
        if (ratioXNode == null)
            throw new GraphMLParseException("Missing attribute ratioX for element NodeScaledPortLocationModel.");
        double ratioX = Double.parseDouble(ratioXNode.getNodeValue());
        Node ratioYNode = namedNodeMap.getNamedItem("ratioY");
        if (ratioYNode == null)
            throw new GraphMLParseException("Missing attribute ratioY for element NodeScaledPortLocationModel.");
        double ratioY = Double.parseDouble(ratioYNode.getNodeValue());
        // The model is created before the policy is applied, so the instance a subclass supplies
        // receives the parsed policy; without the attribute it keeps its constructed policy.
        cl modelImpl = createModel(namedNodeMap, context);
        Node policyNode = namedNodeMap.getNamedItem("portLocationPolicy");
        if (policyNode != null) {
            // Upper-casing makes the match case-insensitive, e.g. "policy_free" becomes
            // POLICY_FREE and code 5; an unknown name makes policyCode throw
            // IllegalArgumentException, which is turned into a GraphMLParseException here.
            String portPolicy = policyNode.getNodeValue().toUpperCase();
            try {
                modelImpl.setPortLocationPolicy(policyCode(portPolicy));
            } catch (IllegalArgumentException e) {
                throw new GraphMLParseException("Unsupported portLocationPolicy value: " + portPolicy);
            }
        }
        return new kW(modelImpl, ratioX, ratioY);
    }
    
    /**
     * Subclasses can override this to supply the model instance; it receives the element's
     * attributes and the parse context, which the base implementation does not use.
     */
    protected cl createModel(NamedNodeMap namedNodeMap, ParseContext context) throws GraphMLParseException {
        return new cl();
    }
    
    /**
     * True only for a DOM element in the GraphML namespace whose local name is
     * NodeScaledPortLocationModel.
     */
    protected boolean isModelElement(Node node) {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x6bd2835cb46fL;
        if (!isGraphmlElement(node))
            return false; 
        if (ELEMENT_NAME.equals(node.getLocalName()))
            return true; 
        return false;
    }
    
    /**
     * True only for a DOM element in the GraphML namespace whose local name is Geometry; read uses
     * it to pick the parent to search.
     */
    public static boolean isGeometryElement(Node node) {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x430da4ecbde0L;
        if (!isGraphmlElement(node))
            return false; 
        if ("Geometry".equals(node.getLocalName()))
            return true; 
        return false;
    }
    
    /**
     * The namespace must match exactly, so an element with no namespace URI is rejected.
     */
    private static boolean isGraphmlElement(Node node) {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x5a5bd49f5969L;
        if (node.getNodeType() != Node.ELEMENT_NODE)
            return false; 
        if ("http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI()))
            return true; 
        return false;
    }
    
    /**
     * Inverse of policyName; the text must already be upper case, and anything else, null
     * included, falls through to the IllegalArgumentException.
     */
    private static byte policyCode(String portPolicy) {
        long decryptionKey = NodeScaledPortLocationModelSerializer.decryptionKey ^ 0x10007345d219L;
        if ("POLICY_DISCRETE".equals(portPolicy))
            return 1; 
        if ("POLICY_BOUNDARY".equals(portPolicy))
            return 2; 
        if ("POLICY_BOUNDARY_CENTER".equals(portPolicy))
            return 3; 
        if ("POLICY_BOUNDARY_INSIDE".equals(portPolicy))
            return 4; 
        if ("POLICY_FREE".equals(portPolicy))
            return 5; 
        throw new IllegalArgumentException("Unsupported portLocationPolicy value: " + portPolicy);
    }
}
