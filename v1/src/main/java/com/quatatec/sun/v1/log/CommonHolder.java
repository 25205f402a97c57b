/*
 * Holds a Common reference that Ice fills through patch during unmarshalling.
 */
package com.quatatec.sun.v1.log;

public final class CommonHolder extends Ice.ObjectHolderBase<Common>
{
    public
    CommonHolder()
    {
    }

    public
    CommonHolder(Common value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        // Null or any Common is kept; any other object throws an unexpected-object error naming
        // the expected type.
        if(v == null || v instanceof Common)
        {
            value = (Common)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return _CommonDisp.ice_staticId();
    }
}
