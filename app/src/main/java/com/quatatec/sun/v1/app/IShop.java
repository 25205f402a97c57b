/*
 * Ice servant type joining the two IShop operation interfaces, id ::app::IShop.
 */
package com.quatatec.sun.v1.app;

public interface IShop
    extends Ice.Object, _IShopOperations, _IShopOperationsNC
{
    public final static String ice_staticId = "::app::IShop";
    public static final long serialVersionUID = -3395442771119367535L;
}
