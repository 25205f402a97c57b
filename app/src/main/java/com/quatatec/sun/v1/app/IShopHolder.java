/*
 * Holds an IShop while Ice unmarshals an object; patch fills in the value once the object arrives,
 * and type names the expected id.
 */
package com.quatatec.sun.v1.app;

public final class IShopHolder extends Ice.ObjectHolderBase<IShop>
{
    public IShopHolder()
    {
    }

    public IShopHolder(IShop value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        // Null is accepted as a value; any other type fails with an error naming the expected id.
        if(v == null || v instanceof IShop)
        {
            value = (IShop)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return com.quatatec.sun.v1.app._IShopDisp.ice_staticId();
    }
}
