package com.quatatec.sun.v1.app;

import Ice.TwowayCallbackArg1;

//
// Base class for the callback object that is used in the asynchronous
// operation put
//
public abstract class Callback_IShop_put extends IceInternal.TwowayCallback implements TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox>
{
    /**
     * Final so a subclass cannot skip the reply decoding and exception routing done in
     * IShopPrxHelper.__put_completed.
     */
    public final void __completed(Ice.AsyncResult __result)
    {
        com.quatatec.sun.v1.app.IShopPrxHelper.__put_completed(this, __result);
    }
}
