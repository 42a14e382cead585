package app.view.realizer;

import app.geom.Insets2D;
import app.table.eZ;
import app.table.ej;

/**
 * Bounds updater of a node layout realizer: keeps the frame's position and sizes it to the
 * realizer's width and height, each at least the node plus label insets on that axis.
 */
class SimpleHandler implements M, eZ, ej {
    public void update(final NodeLayoutRealizer realizer) {
        final Insets2D node = realizer.getNodeInsets();
        final Insets2D label = realizer.getLabelInsets();
        final double width = Math.max(realizer.getWidth(), node.left + node.right + label.left + label.right);
        final double height = Math.max(realizer.getHeight(), node.top + node.bottom + label.top + label.bottom);
        realizer.setFrame(NodeLayoutRealizer.posXOf(realizer), NodeLayoutRealizer.posYOf(realizer), width, height);
    }
}
