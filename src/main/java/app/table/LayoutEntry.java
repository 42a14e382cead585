/*
 * A named bundle of layout parts. The name is fixed at construction, and every part stays null
 * until code in this package sets it.
 */
package app.table;

/**
 * The named set of parts that LayoutRegistry registers.
 */
final class LayoutEntry
{
    final String name;
    g9 nodeStyle;
    eu edgeStyle;
    gD labelStyle;
    jp portStyle;
    aP groupStyle;
    s pathCalculator;
    kd grid;
    be sizer;
    b2 aligner;
    kg mover;
    a1 bendHandler;
    fk router;
    b8 sorter;
    jY painter;
    eB selector;
    h7 marker;

    LayoutEntry(String name)
    {
        this.name = name;
    }
}
