// Stand-in for the host's column node label model: its offset and the reads of a label parameter.
package a.f.b;

public class J
{
    private final double offset;

    public J( final double offset ) { this.offset = offset; }

    public double a_5() { return offset; }

    /** The column or row the label belongs to. */
    public static Object a( final app.table.g6 label ) { return ( ( Param ) label.a() ).owner; }

    public static boolean a( final Object param ) { return ( ( Param ) param ).inside; }

    public static String a_6( final Object param ) { return ( ( Param ) param ).position; }

    /** A label's place in a column or row: the owner, the inside flag and the position. */
    public static class Param
    {
        final Object owner;
        final boolean inside;
        final String position;

        public Param( final Object owner, final boolean inside, final String position )
        {
            this.owner = owner;
            this.inside = inside;
            this.position = position;
        }
    }
}
