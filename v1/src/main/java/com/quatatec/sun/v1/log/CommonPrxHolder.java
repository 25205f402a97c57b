/*
 * Mutable box for a CommonPrx, held in the public, settable value field.
 */
package com.quatatec.sun.v1.log;

public final class CommonPrxHolder
{
    public CommonPrxHolder()
    {
    }

    public CommonPrxHolder(CommonPrx value)
    {
        this.value = value;
    }

    public CommonPrx value;
}
