// Flag holder: mode stays 0, so the realizers take their normal path.
package app.view.realizer;

final class FlowControl
{
    static int mode;
}
