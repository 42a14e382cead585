package app.table;

import javax.swing.JComponent;

/**
 * A component that shows a realizer.
 */
class RealizerComponent extends JComponent
{
    Realizer realizer;

    Realizer getRealizer()
    {
        return realizer;
    }
}
