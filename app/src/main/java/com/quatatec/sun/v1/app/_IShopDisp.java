/*
 * Dispatches incoming "::app::IShop" calls to a servant. __dispatch finds the operation name in
 * the sorted __all table and calls the matching static helper. That helper reads the DataBox
 * argument from the request, calls the servant's Current form, and writes the returned DataBox as
 * the reply. Identity queries (ice_isA, ice_id, ice_ids) answer from the static __ids table, so
 * every instance reports the same identity. The put and get forms without a Current forward to the
 * Current forms with a null Current.
 */
package com.quatatec.sun.v1.app;

/**
 * Servant base for "::app::IShop". A subclass implements the Current forms of put and get and is
 * added to an object adapter; __dispatch routes each incoming call to it.
 */
public abstract class _IShopDisp extends Ice.ObjectImpl implements IShop
{
    /**
     * Sorted, since ice_isA searches it; ice_id and ice_staticId read index 1.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        IShop.ice_staticId
    };

    /**
     * True only for the two ids in __ids; binary search gives a negative index for any other
     * string.
     */
    public boolean ice_isA(String s)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Returns the shared static array itself, so callers must not change its entries.
     */
    public String[] ice_ids()
    {
        return __ids;
    }

    public String[] ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    public String ice_id()
    {
        return __ids[1];
    }

    public String ice_id(Ice.Current __current)
    {
        return __ids[1];
    }

    public static String ice_staticId()
    {
        return __ids[1];
    }

    /**
     * Local calls land here and reach the subclass with a null Current, so its put must not rely
     * on Current.
     */
    public final com.quatatec.sun.v1.common.DataBox put(com.quatatec.sun.v1.common.DataBox _data)
    {
        return put(_data, null);
    }

    public final com.quatatec.sun.v1.common.DataBox get(com.quatatec.sun.v1.common.DataBox key)
    {
        return get(key, null);
    }

    /**
     * The mode check comes first, so a request sent with a different operation mode is rejected
     * before any argument is read. The input is fully read before the servant runs, and true ends
     * the written reply as a normal result.
     */
    public static Ice.DispatchStatus ___put(IShop __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        com.quatatec.sun.v1.common.DataBox db = com.quatatec.sun.v1.common.DataBox.__read(__is, null);
        __inS.endReadParams();
        com.quatatec.sun.v1.common.DataBox __ret = __obj.put(db, __current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        com.quatatec.sun.v1.common.DataBox.__write(__os, __ret);
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus ___get(IShop __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        com.quatatec.sun.v1.common.DataBox db = com.quatatec.sun.v1.common.DataBox.__read(__is, null);
        __inS.endReadParams();
        com.quatatec.sun.v1.common.DataBox __ret = __obj.get(db, __current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        com.quatatec.sun.v1.common.DataBox.__write(__os, __ret);
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Sorted, since __dispatch searches it.
     */
    private final static String[] __all =
    {
        "get",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "put"
    };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // Unknown names give a negative position that matches no case and fall through to the
        // exception. For example "put" is found at 5 and "get" at 0, so the case numbers must
        // follow the sorted order of __all.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        switch(pos)
        {
            case 0:
                return ___get(this, in, __current);
            case 1:
                return ___ice_id(this, in, __current);
            case 2:
                return ___ice_ids(this, in, __current);
            case 3:
                return ___ice_isA(this, in, __current);
            case 4:
                return ___ice_ping(this, in, __current);
            case 5:
                return ___put(this, in, __current);
        }
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    public static final long serialVersionUID = 0L;
}
