package com.quatatec.sun.v1.app;

/**
 * Server-side operations of "::app::USee"; Current carries the details of each incoming call.
 */
public interface _USeeOperations
{
    com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox db, Ice.Current __current);

    com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox db, Ice.Current __current);
}
