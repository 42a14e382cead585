/*
 * Paints a node image using the state of the owner component's realizer, borrowed for one paint
 * call. paint copies color, image, offset and placement from the owner's realizer when it is an
 * ImageRealizer, then delegates to the superclass. It restores fixed defaults in a finally block,
 * so a paint that throws leaves no borrowed image behind.
 */
package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;

final class CenteredImageRealizer extends ImageRealizer {
    
    private final RealizerComponent owner;
    
    CenteredImageRealizer(RealizerComponent node, RealizerComponent owner) {
        super(node);
        this.owner = owner;
    }
    
    public void paint(Graphics2D context, int x, int y, int width, int height) {
        copyStateFrom(this.owner);
        try {
            super.paint(context, x, y, width, height);
        } finally {
            resetToDefaults();
        } 
    }
    
    protected void paintBackground(Graphics2D context) {}
    
    protected void paintForeground(Graphics2D context) {}
    
    void paintCenteredImage(Graphics2D context) {
        paintBackground(context);
        Image img = getImage();
        int imgW = img.getWidth(null);
        int imgH = img.getHeight(null);
        int nodeW = this.owner.getWidth();
        int nodeH = this.owner.getHeight();
        // Integer division centers the image in the owner's bounds, e.g. a 100-wide node and a
        // 31-wide image draw at x 34; an image larger than the node gets a negative origin.
        context.drawImage(img, (nodeW - imgW) / 2, (nodeH - imgH) / 2, null);
    }
    
    private void copyStateFrom(RealizerComponent node) {
        Realizer realizer = node.getRealizer();
        if (realizer instanceof ImageRealizer)
            copyFrom((ImageRealizer)realizer); 
    }
    
    private void copyFrom(ImageRealizer other) {
        setColor(other.getColor());
        setImage(other.getImage());
        Point p = other.getOffset();
        setOffset(p.getX(), p.getY());
        setPlacement(other.getPlacement());
    }
    
    private void resetToDefaults() {
        setColor(Color.WHITE);
        setImage(null);
        setOffset(0.0D, 0.0D);
        setPlacement((byte)4);
    }
}
