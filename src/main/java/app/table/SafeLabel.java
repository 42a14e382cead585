/*
 * A JLabel that swallows a ClassCastException from setting or painting its text when the label's
 * current text passes ToolTipPanel's check, and shows a ToolTipPanel as its tooltip.
 */
package app.table;

import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JToolTip;

class SafeLabel extends JLabel {

    @Override
    public void setText(String text) {
        try {
            super.setText(text);
            return;
        } catch (ClassCastException  e) {
            // tolerated only for text the tooltip panel accepts
            // Checks getText(), the text still held after the failed call, not the text
            // argument; otherwise the original exception is rethrown.
            if (isValidText(getText())) {
                return;
            }
            throw e;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        try {
            super.paintComponent(g);
            return;
        } catch (ClassCastException  e) {
            if (isValidText(getText())) {
                return;
            }
            throw e;
        }
    }

    @Override
    public JToolTip createToolTip() {
        JToolTip tip = new ToolTipPanel();
        tip.setComponent(this);
        return tip;
    }

    private static boolean isValidText(String text) {
        return ToolTipPanel.isValidText(text);
    }
}
