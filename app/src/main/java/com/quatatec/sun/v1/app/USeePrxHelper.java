package com.quatatec.sun.v1.app;

/**
 * Proxy implementation of "::app::USee": put and get share one begin and one end method that
 * differ only in the operation name.
 */
public final class USeePrxHelper extends Ice.ObjectPrxHelperBase implements USeePrx
{
    /**
     * Operation names sent on the wire and checked again by the end methods.
     */
    private static final String __put_name = "put";

    private static final String __get_name = "get";

    public Ice.AsyncResult begin_put(com.quatatec.sun.v1.common.DataBox db, Callback_USee_put __cb)
    {
        return begin(__put_name, db, __cb);
    }

    public com.quatatec.sun.v1.common.DataBox end_put(Ice.AsyncResult __iresult)
    {
        return end(__put_name, __iresult);
    }

    public Ice.AsyncResult begin_get(com.quatatec.sun.v1.common.DataBox db, Callback_USee_get __cb)
    {
        return begin(__get_name, db, __cb);
    }

    public com.quatatec.sun.v1.common.DataBox end_get(Ice.AsyncResult __iresult)
    {
        return end(__get_name, __iresult);
    }

    private Ice.AsyncResult begin(String __name, com.quatatec.sun.v1.common.DataBox db, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__name, __cb);
        try
        {
            __result.prepare(__name, Ice.OperationMode.Normal, null, false, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            com.quatatec.sun.v1.common.DataBox.__write(__os, db);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // Failures are stored on the result and surface from the end method or the callback.
            __result.abort(__ex);
        }
        return __result;
    }

    private com.quatatec.sun.v1.common.DataBox end(String __name, Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __name);
        try
        {
            // False means the reply carried a user exception; USee declares none.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            com.quatatec.sun.v1.common.DataBox __ret = com.quatatec.sun.v1.common.DataBox.__read(__is, null);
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

    /**
     * Turns a completed put into exactly one response or exception call on the callback.
     */
    public static void __put_completed(Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        __completed(__put_name, __cb, __result);
    }

    public static void __get_completed(Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        __completed(__get_name, __cb, __result);
    }

    private static void __completed(String __name, Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox> __cb, Ice.AsyncResult __result)
    {
        USeePrxHelper __proxy = (USeePrxHelper)__result.getProxy();
        com.quatatec.sun.v1.common.DataBox __ret = null;
        try
        {
            __ret = __proxy.end(__name, __result);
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

    /**
     * Contacts the object to confirm it implements "::app::USee", and returns null if it does not.
     */
    public static USeePrx checkedCast(Ice.ObjectPrx __obj)
    {
        return (USeePrx)checkedCastImpl(__obj, ice_staticId(), USeePrx.class, USeePrxHelper.class);
    }

    public static USeePrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        return (USeePrx)uncheckedCastImpl(__obj, USeePrx.class, USeePrxHelper.class);
    }

    /**
     * Order matters: ice_staticId returns index 1.
     */
    public final static String[] __ids =
    {
        "::Ice::Object",
        USee.ice_staticId
    };

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public static final long serialVersionUID = 0L;
}
