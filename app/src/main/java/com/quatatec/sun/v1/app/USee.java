/*
 * Ice servant type joining the two USee operation interfaces, id ::app::USee.
 */
package com.quatatec.sun.v1.app;

public interface USee
    extends Ice.Object, _USeeOperations, _USeeOperationsNC
{
    public final static String ice_staticId = "::app::USee";
    public static final long serialVersionUID = -2993404662186240614L;
}
