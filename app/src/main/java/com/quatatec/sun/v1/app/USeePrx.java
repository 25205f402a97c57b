package com.quatatec.sun.v1.app;

/**
 * Client proxy for "::app::USee"; put and get are two-way calls returning a DataBox, completed
 * through the typed callbacks.
 */
public interface USeePrx extends Ice.ObjectPrx
{
    /**
     * Returns at once; the callback receives the reply DataBox or the failure.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, Callback_USee_put __cb);

    /**
     * Blocks until completion and rethrows any failure of the call.
     */
    public com.quatatec.sun.v1.common.DataBox end_put(Ice.AsyncResult __result);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, Callback_USee_get __cb);

    public com.quatatec.sun.v1.common.DataBox end_get(Ice.AsyncResult __result);
}
