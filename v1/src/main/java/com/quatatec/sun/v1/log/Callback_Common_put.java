/*
 * Typed put callback base: subclasses supply response and exception, and completion runs
 * CommonPrxHelper.__put_completed.
 */
package com.quatatec.sun.v1.log;

abstract public class Callback_Common_put
    extends IceInternal.TwowayCallback implements Ice.TwowayCallbackArg1<com.quatatec.sun.v1.common.DataBox>
{
    public final void __completed(Ice.AsyncResult __result)
    {
        CommonPrxHelper.__put_completed(this, __result);
    }
}
