package app.table;

import app.view.realizer.M;

/**
 * One named realizer configuration: a slot for each context class; slots left out are null.
 */
public final class ContextHolder
{
    final String identifier;
    dm dmContext;
    c6 c6Context;
    bH bHContext;
    H hContext;
    gk gkContext;
    aK aKContext;
    hp hpContext;
    eE eEContext;
    iR iRContext;
    ej ejContext;
    av avContext;
    /**
     * Keeps dependent bounds in step when a node layout realizer changes.
     */
    public M boundsUpdater;
    eZ eZContext;
    jd jdContext;
    gz gzContext;
    ki kiContext;
    en enContext;

    ContextHolder(String identifier)
    {
        this.identifier = identifier;
    }
}
