/*
 * Holds one typed text value of a DataBox and moves it through an Ice BasicStream. The instance
 * __write and __read put the type and then the value, and the static forms accept null, writing a
 * default Data or reading into a new one.
 */
package com.quatatec.sun.v1.common;

/**
 * Struct "::common::Data": one typed text value of a DataBox.
 */
public class Data implements java.io.Serializable
{
    public ValueType type;

    public String value;

    public Data()
    {
        type = ValueType.PARAM;
        value = "";
    }

    public Data(ValueType type, String value)
    {
        this.type = type;
        this.value = value;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        ValueType.__write(__os, type);
        __os.writeString(value);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        type = ValueType.__read(__is);
        value = __is.readString();
    }

    /**
     * A null Data is written as a default one.
     */
    static public void
    __write(IceInternal.BasicStream __os, Data __v)
    {
        (__v == null ? new Data() : __v).__write(__os);
    }

    static public Data
    __read(IceInternal.BasicStream __is, Data __v)
    {
        // DataDictHelper.read passes null here, so each dictionary entry gets its own new object.
        if(__v == null)
        {
            __v = new Data();
        }
        __v.__read(__is);
        return __v;
    }

    public static final long serialVersionUID = 1L;
}
