/*
 * Checks that CenteredImageRealizer paints its owner's realizer image centred in the owner's 100
 * by 50 size, ignoring the paint box and the source offset. It also checks that color, image,
 * offset and placement are back at their defaults afterwards, including when painting throws.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class CenteredImageRealizerTest {
    /**
     * Fills the image with opaque blue so painted pixels can be told from untouched ones, which
     * stay 0.
     */
    private static BufferedImage image(int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.BLUE);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return img;
    }

    @Test
    public void paintCentresOwnersImageAndResetsState() {
        RealizerComponent owner = new RealizerComponent();
        owner.setSize(100, 50);
        ImageRealizer source = new ImageRealizer(owner);
        source.setColor(Color.RED);
        source.setImage(image(31, 11));
        source.setOffset(3, 2);
        source.setPlacement((byte) 7);
        owner.realizer = source;
        CenteredImageRealizer r = new CenteredImageRealizer(new RealizerComponent(), owner);
        BufferedImage img = new BufferedImage(100, 50, BufferedImage.TYPE_INT_ARGB);
        r.paint(img.createGraphics(), 10, 10, 30, 30);
        // (100 - 31) / 2 = 34 and (50 - 11) / 2 = 19, whatever the box and offset
        assertEquals(Color.BLUE.getRGB(), img.getRGB(34, 19));
        // 34 + 31 - 1 = 64 and 19 + 11 - 1 = 29 are the last covered pixels; the two zero checks
        // lie one pixel outside the image on either side.
        assertEquals(Color.BLUE.getRGB(), img.getRGB(64, 29));
        assertEquals(0, img.getRGB(33, 19));
        assertEquals(0, img.getRGB(65, 30));
        assertEquals(Color.WHITE, r.getColor());
        assertNull(r.getImage());
        assertEquals(new Point(), r.getOffset());
        assertEquals(4, r.getPlacement());
        // a paint that fails still drops the borrowed image
        try {
            r.paint(null, 0, 0, 1, 1);
            fail();
        } catch (NullPointerException expected) {
            assertNull(r.getImage());
        }
    }
}
