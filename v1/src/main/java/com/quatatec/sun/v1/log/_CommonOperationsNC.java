/*
 * The same put and get, without the Ice.Current parameter.
 */
package com.quatatec.sun.v1.log;

public interface _CommonOperationsNC
{
    com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox db);

    com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox db);
}
