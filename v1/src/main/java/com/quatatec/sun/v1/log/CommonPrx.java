/*
 * Client-side contract for calling put and get on a remote Common object, each taking and
 * returning a DataBox. Each operation comes as a blocking call, a family of begin_ overloads that
 * start the request and return an Ice.AsyncResult at once, and an end_ method that waits for and
 * unpacks the reply. A begin_ call has to be matched with its end_ call, made by the caller or by
 * a callback, to get the result or the failure.
 */
package com.quatatec.sun.v1.log;

public interface CommonPrx extends Ice.ObjectPrx
{
    public com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox db);

    /**
     * Overloads taking __ctx send that map as the request context for this call only.
     */
    public com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx);

    /**
     * Returns without waiting; pass the returned AsyncResult to end_put to block until the reply
     * arrives.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db);

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx);

    /**
     * With a generic Ice.Callback, the callback is only told the call finished and has to call
     * end_put itself to get the DataBox.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, Ice.Callback __cb);

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Ice.Callback __cb);

    /**
     * With the typed callback, completion calls end_put on its behalf and hands the DataBox to
     * response or the failure to exception.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, Callback_Common_put __cb);

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Callback_Common_put __cb);

    /**
     * Functional overloads take separate response and exception handlers; the optional sent
     * handler is told when the request has gone out.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    /**
     * Throws any failure the request met; a user exception in the reply comes back wrapped as
     * Ice.UnknownUserException.
     */
    public com.quatatec.sun.v1.common.DataBox end_put(Ice.AsyncResult __result);

    /**
     * get mirrors put overload for overload, with the same pairing of begin_get and end_get.
     */
    public com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox db);

    public com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, Ice.Callback __cb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Ice.Callback __cb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, Callback_Common_get __cb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Callback_Common_get __cb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    public com.quatatec.sun.v1.common.DataBox end_get(Ice.AsyncResult __result);
}
