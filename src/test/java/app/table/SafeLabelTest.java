/*
 * Tests that SafeLabel paints both plain and HTML text and that its tool tip is a ToolTipPanel
 * bound to it. It also tests that a ClassCastException thrown by the UI is swallowed only while
 * the text is HTML. FailingUI throws that exception from paint and from text property changes.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.basic.BasicLabelUI;
import org.junit.Test;

public class SafeLabelTest {
    static class FailingUI extends BasicLabelUI {
        @Override public void paint(Graphics g, JComponent c) {
            throw new ClassCastException();
        }

        @Override public void propertyChange(PropertyChangeEvent e) {
            if ("text".equals(e.getPropertyName())) {
                throw new ClassCastException();
            }
            super.propertyChange(e);
        }
    }

    /**
     * Paints into a transparent 80 by 30 image and reports whether any pixel changed, that is,
     * whether anything was drawn.
     */
    private static boolean paints(SafeLabel label) {
        label.setSize(80, 30);
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_ARGB);
        label.paint(img.createGraphics());
        for (int p : img.getRGB(0, 0, 80, 30, null, 0, 80)) {
            if (p != 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void setsTextPaintsAndGivesToolTip() {
        SafeLabel label = new SafeLabel();
        label.setText("plain");
        assertTrue(paints(label));
        label.setText("<html><b>bold</b></html>");
        assertEquals("<html><b>bold</b></html>", label.getText());
        assertTrue(paints(label));
        JToolTip tip = label.createToolTip();
        assertTrue(tip instanceof ToolTipPanel);
        assertSame(label, tip.getComponent());
        assertFalse(new RejectAllFilter(null).accept(label));
    }

    @Test
    public void classCastFromUiToleratedOnlyForHtmlText() {
        SafeLabel label = new SafeLabel();
        label.setUI(new FailingUI());
        label.setText("<html>x</html>");
        assertEquals("<html>x</html>", label.getText());
        // With HTML text the failing paint is swallowed and nothing is drawn.
        assertFalse(paints(label));
        // With plain text the same exception reaches the caller, from both setText and paint.
        assertThrows(ClassCastException.class, () -> label.setText("plain"));
        assertThrows(ClassCastException.class, () -> paints(label));
    }
}
