package com.quatatec.sun.v1.app;

/**
 * Server-side operations of "::app::USee" in a form that takes no Current argument.
 */
public interface _USeeOperationsNC
{
    com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox db);

    com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox db);
}
