/*
 * Holds a USee while Ice unmarshals an object; patch fills in the value once the object arrives,
 * and type names the expected id.
 */
package com.quatatec.sun.v1.app;

public final class USeeHolder extends Ice.ObjectHolderBase<USee>
{
    public USeeHolder()
    {
    }

    public USeeHolder(USee value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        // Null is accepted as a value; any other type fails with an error naming the expected id.
        if(v == null || v instanceof USee)
        {
            value = (USee)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return com.quatatec.sun.v1.app._USeeDisp.ice_staticId();
    }
}
