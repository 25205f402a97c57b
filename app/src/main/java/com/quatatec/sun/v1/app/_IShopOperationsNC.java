package com.quatatec.sun.v1.app;

/**
 * Server-side operations of "::app::IShop" in a form that takes no Current argument.
 */
public interface _IShopOperationsNC
{
    com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data);

    com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key);
}
