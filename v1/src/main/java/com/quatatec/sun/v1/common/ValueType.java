package com.quatatec.sun.v1.common;

/**
 * Kind of text a Data value holds. Marshaled as an Ice enum whose largest value is 3.
 */
public enum ValueType implements java.io.Serializable
{
    PARAM(0),
    JSON(1),
    XML(2),
    TEXT(3);

    public int
    value()
    {
        return __value;
    }

    public static ValueType
    valueOf(int __v)
    {
        switch(__v)
        {
        case 0:
            return PARAM;
        case 1:
            return JSON;
        case 2:
            return XML;
        case 3:
            return TEXT;
        }
        return null;
    }

    private
    ValueType(int __v)
    {
        __value = __v;
    }

    /**
     * A null type is written as PARAM, the first enumerator.
     */
    public static void
    __write(IceInternal.BasicStream __os, ValueType __v)
    {
        __os.writeEnum(__v == null ? PARAM.value() : __v.value(), 3);
    }

    public static ValueType
    __read(IceInternal.BasicStream __is)
    {
        int __v = __is.readEnum(3);
        final ValueType __e = valueOf(__v);
        if(__e == null)
        {
            throw new Ice.MarshalException("enumerator value " + __v + " is out of range");
        }
        return __e;
    }

    private final int __value;
}
