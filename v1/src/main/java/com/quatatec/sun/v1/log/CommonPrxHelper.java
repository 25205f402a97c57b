/*
 * Implements CommonPrx on Ice's proxy base by funnelling every put and get overload into one
 * private pair of methods per operation. The blocking call and each public begin_ overload only
 * settle the context map, whether it was given, whether the call blocks and which callback to use,
 * then reach a core begin_ method that marshals the DataBox and sends the request; end_ waits for
 * the reply and unmarshals the result. Callbacks finish through the static __get_completed or
 * __put_completed, which call end_ on the result's proxy. Static helpers cast plain proxies to
 * CommonPrx and read or write them on a stream.
 */
package com.quatatec.sun.v1.log;

public final class CommonPrxHelper extends Ice.ObjectPrxHelperBase implements CommonPrx
{
    @SuppressWarnings("unchecked")
    public com.quatatec.sun.v1.common.DataBox
    get(com.quatatec.sun.v1.common.DataBox db)
    {
        // No map given, so null goes with an explicit flag of false, leaving the proxy's default
        // context in effect.
        return get(db, null, false);
    }

    @SuppressWarnings("unchecked")
    public com.quatatec.sun.v1.common.DataBox
    get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx)
    {
        // Passing true marks the map as the caller's own choice, even when the map itself is null.
        return get(db, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private com.quatatec.sun.v1.common.DataBox
    get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Rejects oneway and datagram proxies up front, because the caller waits for the returned
        // DataBox.
        __checkTwowayOnly(__get_name);
        // Blocking form is begin then end at once: synchronous true tells Ice the caller will
        // block, and the null callback means nothing runs on completion.
        return end_get(begin_get(db, __ctx, __explicitCtx, true, null));
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db)
    {
        // Every public begin_get arrives here with synchronous false; overloads without a map pass
        // null and false, those with one pass the map and true.
        return begin_get(db, null, false, false, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx)
    {
        return begin_get(db, __ctx, true, false, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, Ice.Callback __cb)
    {
        return begin_get(db, null, false, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_get(db, __ctx, true, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, Callback_Common_get __cb)
    {
        return begin_get(db, null, false, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Callback_Common_get __cb)
    {
        return begin_get(db, __ctx, true, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        // Functional overloads without a sent handler pass null in its place.
        return begin_get(db, null, false, false, __responseCb, __exceptionCb, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_get(db, null, false, false, __responseCb, __exceptionCb, __sentCb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_get(db, __ctx, true, false, __responseCb, __exceptionCb, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_get(db, __ctx, true, false, __responseCb, __exceptionCb, __sentCb);
    }

    @SuppressWarnings("unchecked")
    private Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        // Wraps the three handlers in one callback object so they follow the same typed completion
        // path as Callback_Common_get.
        return begin_get(db, __ctx, __explicitCtx, __synchronous, new IceInternal.Functional_TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox>(__responseCb, __exceptionCb, __sentCb)
        {
            @Override
            public final void __completed(Ice.AsyncResult __result)
            {
                // Completion goes through the shared static helper, which calls end_get and picks
                // the handler to run.
                CommonPrxHelper.__get_completed(this, __result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        // Checked here as well because the public begin_get overloads reach this method without
        // passing through the blocking path's check.
        __checkAsyncTwowayOnly(__get_name);
        // The OutgoingAsync is both the request in flight and the AsyncResult given back to the
        // caller.
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__get_name, __cb);
        try
        {
            // Order matters: prepare sets the operation name, Normal mode, context and blocking
            // flag before any parameter bytes are written.
            __result.prepare(__get_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The single argument is written between startWriteParams and endWriteParams, which
            // frame the parameter block.
            com.quatatec.sun.v1.common.DataBox.__write(__os, db);
            __result.endWriteParams();
            // invoke sends the request; the reply is picked up later by end_get.
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // Failures while preparing or sending are stored on the result instead of thrown, so
            // they surface from end_get or the callback's exception handler.
            __result.abort(__ex);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public com.quatatec.sun.v1.common.DataBox
    end_get(Ice.AsyncResult __iresult)
    {
        // check confirms the AsyncResult came from this proxy and from get, so a result from
        // begin_put is rejected here.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __get_name);
        try
        {
            // __wait blocks until the reply arrives and returns false when the reply carries a
            // user exception instead of a result.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    // get declares no user exceptions, so any one received is rethrown as
                    // Ice.UnknownUserException carrying its name and the original as cause.
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            com.quatatec.sun.v1.common.DataBox __ret = null;
            __ret = com.quatatec.sun.v1.common.DataBox.__read(__is, __ret);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Runs on success and on every throw, handing the message buffers back for reuse.
                __result.cacheMessageBuffers();
            }
        }
    }

    @SuppressWarnings("unchecked")
    static public void __get_completed(Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        // The proxy is taken from the result itself, so one static method serves every CommonPrx
        // instance and both callback styles.
        CommonPrx __proxy = (CommonPrx)__result.getProxy();
        com.quatatec.sun.v1.common.DataBox __ret = null;
        try
        {
            // end_get rethrows any failure; the catches below turn it into a call to the
            // callback's exception method instead of letting it escape.
            __ret = __proxy.end_get(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // UnknownUserException is a LocalException, so a user exception wrapped by end_get
            // also lands here.
            __cb.exception(__ex);
            return;
        }
        catch(Ice.SystemException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        // Reached only after end_get returned a value, so response never runs for a result whose
        // failure went to exception.
        __cb.response(__ret);
    }

    @SuppressWarnings("unchecked")
    public com.quatatec.sun.v1.common.DataBox
    put(com.quatatec.sun.v1.common.DataBox db)
    {
        // put follows get step for step with its own operation name and completion helper; the
        // context and blocking flags mean the same here.
        return put(db, null, false);
    }

    @SuppressWarnings("unchecked")
    public com.quatatec.sun.v1.common.DataBox
    put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx)
    {
        return put(db, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private com.quatatec.sun.v1.common.DataBox
    put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        __checkTwowayOnly(__put_name);
        return end_put(begin_put(db, __ctx, __explicitCtx, true, null));
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db)
    {
        return begin_put(db, null, false, false, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx)
    {
        return begin_put(db, __ctx, true, false, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, Ice.Callback __cb)
    {
        return begin_put(db, null, false, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_put(db, __ctx, true, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, Callback_Common_put __cb)
    {
        return begin_put(db, null, false, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, Callback_Common_put __cb)
    {
        return begin_put(db, __ctx, true, false, __cb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_put(db, null, false, false, __responseCb, __exceptionCb, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_put(db, null, false, false, __responseCb, __exceptionCb, __sentCb);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_put(db, __ctx, true, false, __responseCb, __exceptionCb, null);
    }

    @SuppressWarnings("unchecked")
    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_put(db, __ctx, true, false, __responseCb, __exceptionCb, __sentCb);
    }

    @SuppressWarnings("unchecked")
    private Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.Functional_GenericCallback1<com.quatatec.sun.v1.common.DataBox> __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        // Same wrapping as get, except that completion goes to __put_completed.
        return begin_put(db, __ctx, __explicitCtx, __synchronous, new IceInternal.Functional_TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox>(__responseCb, __exceptionCb, __sentCb)
        {
            @Override
            public final void __completed(Ice.AsyncResult __result)
            {
                CommonPrxHelper.__put_completed(this, __result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        // Same twoway check as get, covering callers that enter through begin_put.
        __checkAsyncTwowayOnly(__put_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__put_name, __cb);
        try
        {
            __result.prepare(__put_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // put sends its DataBox argument and, in end_put, reads a DataBox back the same way
            // get does.
            com.quatatec.sun.v1.common.DataBox.__write(__os, db);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public com.quatatec.sun.v1.common.DataBox
    end_put(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __put_name);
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
                    // put also declares no user exceptions, so one received is reported as
                    // UnknownUserException.
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            com.quatatec.sun.v1.common.DataBox __ret = null;
            __ret = com.quatatec.sun.v1.common.DataBox.__read(__is, __ret);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                __result.cacheMessageBuffers();
            }
        }
    }

    @SuppressWarnings("unchecked")
    static public void __put_completed(Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        // Mirrors __get_completed, calling end_put on the result's proxy and routing the outcome
        // to response or exception.
        CommonPrx __proxy = (CommonPrx)__result.getProxy();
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
        __cb.response(__ret);
    }

    public static CommonPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        // Asks the target whether it implements '::log::Common' with a remote call, and returns
        // null when it does not.
        return (CommonPrx)checkedCastImpl(__obj, ice_staticId(), CommonPrx.class, CommonPrxHelper.class);
    }

    public static CommonPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        // The context map is sent only with that type-check call.
        return (CommonPrx)checkedCastImpl(__obj, __ctx, ice_staticId(), CommonPrx.class, CommonPrxHelper.class);
    }

    public static CommonPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        // The facet forms first point the proxy at the named facet, then run the same remote
        // check.
        return (CommonPrx)checkedCastImpl(__obj, __facet, ice_staticId(), CommonPrx.class, CommonPrxHelper.class);
    }

    public static CommonPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        return (CommonPrx)checkedCastImpl(__obj, __facet, __ctx, ice_staticId(), CommonPrx.class, CommonPrxHelper.class);
    }

    public static CommonPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        // No remote call: the proxy is retyped as it is, so a wrong target only shows up on the
        // first operation.
        return (CommonPrx)uncheckedCastImpl(__obj, CommonPrx.class, CommonPrxHelper.class);
    }

    public static CommonPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        return (CommonPrx)uncheckedCastImpl(__obj, __facet, CommonPrx.class, CommonPrxHelper.class);
    }

    /**
     * Type ids this proxy type reports; entry 1 is Common's own id, which ice_staticId returns.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        Common.ice_staticId
    };

    public static String
    ice_staticId()
    {
        return __ids[1];
    }

    /**
     * Operation names sent on the wire; each has to match the name the server dispatches on.
     */
    private final static String __get_name = "get";

    private final static String __put_name = "put";

    public static final long serialVersionUID = 0L;

    public static void
    __write(IceInternal.BasicStream __os, CommonPrx v)
    {
        // Writes the proxy reference itself, so the reader gets a proxy to the same object and no
        // object state.
        __os.writeProxy(v);
    }

    public static CommonPrx
    __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the stream gives null, not an empty helper.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            // The proxy read is untyped, so its reference is copied into a fresh CommonPrxHelper
            // to give it the typed methods without a remote check.
            CommonPrxHelper result = new CommonPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
