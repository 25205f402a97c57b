/*
 * Client-side proxy contract for the remote IShop object, offering put and get, each sending one
 * DataBox and returning one DataBox. Each operation comes as a blocking call, a family of begin_
 * overloads that start the request and return an Ice.AsyncResult, and an end_ method that waits
 * for that result and returns the reply. The overloads differ only in whether a per-call context
 * map is given and in how completion is reported: not at all, through a generic Ice.Callback,
 * through a typed Callback_IShop_ object, or through response and exception lambdas with an
 * optional sent notifier.
 */
package com.quatatec.sun.v1.app;

public interface IShopPrx extends Ice.ObjectPrx
{
    /**
     * Blocks until the reply arrives; _data is sent and the returned DataBox is the server's
     * answer.
     */
    public com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data);
    /**
     * Same call, with a context map sent along with this request only.
     */
    public com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx);
    /**
     * Starts the call without waiting; hand the returned result to end_put to get the reply.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data);
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, Ice.Callback __cb);
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    /**
     * Typed callback whose response receives the same DataBox that end_put would return.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, Callback_IShop_put __cb);
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, Callback_IShop_put __cb);
    /**
     * Lambda form: the response callback gets the reply DataBox, the exception callback any
     * failure.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb);
    
    /**
     * Adds a callback told when the request has been sent.
     */
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb);
    
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    
    /**
     * Accepts only an AsyncResult started by begin_put on this proxy, and blocks until it is done.
     */
    public com.quatatec.sun.v1.common.DataBox end_put(Ice.AsyncResult _iresult);

    /**
     * Looks up by a DataBox key and returns the reply; its overloads mirror those of put one for
     * one.
     */
    public com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key);
    public com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, Ice.Callback __cb);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, Callback_IShop_get __cb);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, Callback_IShop_get __cb);
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb);
    
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb);
    
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    
    /**
     * Counterpart of end_put for results started by begin_get.
     */
    public com.quatatec.sun.v1.common.DataBox end_get(Ice.AsyncResult _iresult);
}
