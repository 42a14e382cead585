/*
 * Object filter whose accept returns false for every object; the constructor ignores its owner
 * argument.
 */
package app.table;

import a.util.ObjectFilter;

/**
 * A simple filter implementation that accepts no objects at all.
 */
class RejectAllFilter implements ObjectFilter
{
    RejectAllFilter(FilterOwner owner)
    {
    }

    public boolean accept(Object o)
    {
        return false;
    }
}
