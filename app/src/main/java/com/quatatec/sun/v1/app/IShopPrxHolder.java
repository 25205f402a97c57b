/*
 * Mutable wrapper holding one IShopPrx, used for Ice out-parameters.
 */
package com.quatatec.sun.v1.app;

public final class IShopPrxHolder
{
    public IShopPrxHolder()
    {
    }

    public IShopPrxHolder(IShopPrx value)
    {
        this.value = value;
    }

    public IShopPrx value;
}
