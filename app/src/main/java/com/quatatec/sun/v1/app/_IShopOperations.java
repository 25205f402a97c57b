package com.quatatec.sun.v1.app;

/**
 * Server-side operations of "::app::IShop"; Current carries the details of each incoming call.
 */
public interface _IShopOperations
{
    com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data, Ice.Current __current);

    com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key, Ice.Current __current);
}
