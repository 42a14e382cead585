package app.table;

import javax.swing.JToolTip;
import javax.swing.plaf.basic.BasicHTML;

/**
 * The tool tip of SafeLabel.
 */
class ToolTipPanel extends JToolTip
{
    /**
     * True for HTML text, whose Swing views may throw the ClassCastException SafeLabel tolerates.
     */
    static boolean isValidText(String text)
    {
        return text != null && BasicHTML.isHTMLString(text);
    }
}
