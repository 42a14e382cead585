// Flag holder: loopGuard stays false, so the readers take their normal path.
package app.table;

final class GlobalFlags
{
    static boolean loopGuard;
}
