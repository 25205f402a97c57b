/*
 * Client proxy for IShop that turns put and get calls into Ice requests. Every public overload
 * forwards to a private begin_ method that marshals the DataBox argument into an OutgoingAsync and
 * invokes it; blocking calls reuse this path with the synchronous flag set and then block in the
 * matching end_ method. The end_ methods wait, unmarshal the DataBox reply and let the result
 * reuse its message buffers, while the static completion helpers hand finished async calls to
 * callbacks. Static casts plus __read and __write convert between generic proxies and this type.
 */
package com.quatatec.sun.v1.app;

public final class IShopPrxHelper extends Ice.ObjectPrxHelperBase implements IShopPrx
{
    /**
     * Operation name sent on the wire, also used by the twoway checks and by end_put to match the
     * AsyncResult.
     */
    private static final String __put_name = "put";

    public com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data)
    {
        // Without a context argument the explicitCtx flag is false, marking the context as not
        // given by the caller.
        return put(_data, null, false);
    }

    public com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx)
    {
        // Passing a context map, even a null one, sets explicitCtx to true.
        return put(_data, __ctx, true);
    }

    private com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // A blocking call needs a reply, so a proxy that is not twoway is rejected before any
        // request is built.
        __checkTwowayOnly(__put_name);
        // Reuses the async path with synchronous set and no callback, then blocks in end_put until
        // a reply or failure.
        return end_put(begin_put(_data, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data)
    {
        // No callback is attached, so the caller must collect the outcome with end_put.
        return begin_put(_data, null, false, false, null);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx)
    {
        return begin_put(_data, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, Ice.Callback __cb)
    {
        // Every callback style funnels into the same private begin_put, which takes any
        // CallbackBase.
        return begin_put(_data, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_put(_data, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, Callback_IShop_put __cb)
    {
        // Callback_IShop_put completes through __put_completed, so its response gets the end_put
        // result.
        return begin_put(_data, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, Callback_IShop_put __cb)
    {
        return begin_put(_data, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb)
    {
        // Lambda overloads without a sent callback pass null in its place.
        return begin_put(_data, null, false, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb,
                                     IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_put(_data, null, false, false, __responseCb, __exceptionCb, __sentCb);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data,
                                     java.util.Map<String, String> __ctx,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb)
    {
        return begin_put(_data, __ctx, true, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data,
                                     java.util.Map<String, String> __ctx,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb,
                                     IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_put(_data, __ctx, true, false, __responseCb, __exceptionCb, __sentCb);
    }

    private Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous,
                                      IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                      IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb,
                                      IceInternal.Functional_BoolCallback __sentCb)
    {
        // Wraps the lambdas in an anonymous callback whose completion runs __put_completed, the
        // same path Callback_IShop_put takes.
        return begin_put(_data, __ctx, __explicitCtx, __synchronous,
                         new IceInternal.Functional_TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox>(__responseCb, __exceptionCb, __sentCb)
                        {
                            public final void __completed(Ice.AsyncResult __result)
                            {
                                com.quatatec.sun.v1.app.IShopPrxHelper.__put_completed(this, __result);
                            }
                        });
    }

    private Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox _data, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        // Async calls also need a twoway proxy, since a reply DataBox is expected.
        __checkAsyncTwowayOnly(__put_name);
        // The OutgoingAsync is both the request being built and the AsyncResult handed back to the
        // caller.
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__put_name, __cb);
        try
        {
            // put is sent in Normal mode, not Idempotent, along with the context, explicitCtx and
            // synchronous flags from the caller.
            __result.prepare(__put_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // _data is the only in-parameter, written between startWriteParams and endWriteParams.
            com.quatatec.sun.v1.common.DataBox.__write(__os, _data);
            __result.endWriteParams();
            // Any Ice failure while marshalling or sending is caught below rather than thrown to
            // the caller.
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // abort records the failure in the result, so begin_put still returns it and the error
            // surfaces through end_put or the exception callback.
            __result.abort(__ex);
        }
        return __result;
    }

    public com.quatatec.sun.v1.common.DataBox end_put(Ice.AsyncResult __iresult)
    {
        // check rejects an AsyncResult started by another proxy or for another operation.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __put_name);
        try
        {
            // __wait blocks until the call is done; false means the reply carries a user
            // exception.
            if(!__result.__wait())
            {
                try
                {
                    // Any user exception is rethrown wrapped as UnknownUserException carrying its
                    // type name.
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            com.quatatec.sun.v1.common.DataBox __ret;
            // The reply DataBox is read from the stream and returned after endReadParams.
            __ret = com.quatatec.sun.v1.common.DataBox.__read(__is, null);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Runs on success and on every throw, letting the result reuse its buffers.
                __result.cacheMessageBuffers();
            }
        }
    }

    /**
     * Shared completion path for Callback_IShop_put and the lambda wrapper: it calls end_put on
     * the result's proxy, sends Ice local or system exceptions to exception and a value to
     * response, and never both.
     */
    public static void __put_completed(Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        // The proxy comes from the result itself, so this works for whichever IShopPrx started the
        // call.
        com.quatatec.sun.v1.app.IShopPrx __proxy = (com.quatatec.sun.v1.app.IShopPrx)__result.getProxy();
        com.quatatec.sun.v1.common.DataBox __ret = null;
        try
        {
            __ret = __proxy.end_put(__result);
        }
        catch(Ice.LocalException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        catch(Ice.SystemException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        // Reached only when end_put returned without throwing.
        __cb.response(__ret);
    }

    /**
     * Operation name for get; the get methods below follow the same flow as put, with key as the
     * only argument.
     */
    private static final String __get_name = "get";

    public com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key)
    {
        return get(key, null, false);
    }

    public com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx)
    {
        return get(key, __ctx, true);
    }

    private com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        __checkTwowayOnly(__get_name);
        // Async path with synchronous set and no callback, then a blocking end_get.
        return end_get(begin_get(key, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key)
    {
        return begin_get(key, null, false, false, null);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx)
    {
        return begin_get(key, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, Ice.Callback __cb)
    {
        return begin_get(key, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_get(key, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, Callback_IShop_get __cb)
    {
        return begin_get(key, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, Callback_IShop_get __cb)
    {
        return begin_get(key, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb)
    {
        return begin_get(key, null, false, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb,
                                     IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_get(key, null, false, false, __responseCb, __exceptionCb, __sentCb);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key,
                                     java.util.Map<String, String> __ctx,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb)
    {
        return begin_get(key, __ctx, true, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key,
                                     java.util.Map<String, String> __ctx,
                                     IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                     IceInternal.Functional_GenericCallback1<Ice.Exception>  __exceptionCb,
                                     IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_get(key, __ctx, true, false, __responseCb, __exceptionCb, __sentCb);
    }

    private Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous,
                                      IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb,
                                      IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb,
                                      IceInternal.Functional_BoolCallback __sentCb)
    {
        // Same anonymous wrapper as for put, completing through __get_completed.
        return begin_get(key, __ctx, __explicitCtx, __synchronous,
                         new IceInternal.Functional_TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox>(__responseCb, __exceptionCb, __sentCb)
                        {
                            public final void __completed(Ice.AsyncResult __result)
                            {
                                com.quatatec.sun.v1.app.IShopPrxHelper.__get_completed(this, __result);
                            }
                        });
    }

    private Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox key, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__get_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__get_name, __cb);
        try
        {
            __result.prepare(__get_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // key is marshalled exactly as put marshals _data, and get also uses Normal mode.
            com.quatatec.sun.v1.common.DataBox.__write(__os, key);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // The failure is recorded in the result, not thrown from begin_get.
            __result.abort(__ex);
        }
        return __result;
    }

    public com.quatatec.sun.v1.common.DataBox end_get(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __get_name);
        try
        {
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    // User exceptions are rewrapped as UnknownUserException, as in end_put.
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            com.quatatec.sun.v1.common.DataBox __ret;
            __ret = com.quatatec.sun.v1.common.DataBox.__read(__is, null);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Buffers are cached on every exit path, as in end_put.
                __result.cacheMessageBuffers();
            }
        }
    }

    /**
     * Completion bridge for get callbacks, with the same contract as __put_completed.
     */
    public static void __get_completed(Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        com.quatatec.sun.v1.app.IShopPrx __proxy = (com.quatatec.sun.v1.app.IShopPrx)__result.getProxy();
        com.quatatec.sun.v1.common.DataBox __ret = null;
        try
        {
            __ret = __proxy.end_get(__result);
        }
        catch(Ice.LocalException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        catch(Ice.SystemException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        __cb.response(__ret);
    }

    public static IShopPrx checkedCast(Ice.ObjectPrx __obj)
    {
        // Contacts the remote object to ask whether it supports ::app::IShop, and returns null if
        // it does not.
        return (IShopPrx)checkedCastImpl(__obj, ice_staticId(), IShopPrx.class, IShopPrxHelper.class);
    }

    public static IShopPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        return (IShopPrx)checkedCastImpl(__obj, __ctx, ice_staticId(), IShopPrx.class, IShopPrxHelper.class);
    }

    public static IShopPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        // Facet form checks the named facet of the same object instead.
        return (IShopPrx)checkedCastImpl(__obj, __facet, ice_staticId(), IShopPrx.class, IShopPrxHelper.class);
    }

    public static IShopPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        return (IShopPrx)checkedCastImpl(__obj, __facet, __ctx, ice_staticId(), IShopPrx.class, IShopPrxHelper.class);
    }

    public static IShopPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        // Makes no remote call: the proxy is just retyped, so a wrong type shows up only on the
        // first operation.
        return (IShopPrx)uncheckedCastImpl(__obj, IShopPrx.class, IShopPrxHelper.class);
    }

    public static IShopPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        return (IShopPrx)uncheckedCastImpl(__obj, __facet, IShopPrx.class, IShopPrxHelper.class);
    }

    /**
     * Index 1 holds this interface's own id, which ice_staticId returns.
     */
    public final static String[] __ids =
    {
        "::Ice::Object",
        "::app::IShop"
    };

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public static final long serialVersionUID = 0L;

    public static void __write(IceInternal.BasicStream __os, IShopPrx v)
    {
        // Marshals v as a proxy reference.
        __os.writeProxy(v);
    }

    public static IShopPrx __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the wire comes back as null; otherwise a new IShopPrxHelper copies the
        // settings of the proxy just read.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            IShopPrxHelper result = new IShopPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
