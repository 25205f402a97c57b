/*
 * Marshals a box as ident, sign, timestamp and then the data dictionary, each struct through its
 * own __write and __read and the map through DataDictHelper, and __read must follow the same
 * order. Writing puts defaults in place of a null ident or sign, and reading replaces every field
 * with new objects.
 */
package com.quatatec.sun.v1.common;

/**
 * Struct "::common::DataBox", the request and reply of every put and get: who calls, the
 * signature, the time and the data entries.
 */
public class DataBox implements java.io.Serializable
{
    public Ident ident;

    public Sign sign;

    public long timestamp;

    public java.util.Map<String, Data> data;

    /**
     * The default box has timestamp 0 and null data; once written, that data goes out as size 0
     * and reads back as an empty map, not null.
     */
    public DataBox()
    {
        ident = new Ident();
        sign = new Sign();
    }

    public DataBox(Ident ident, Sign sign, long timestamp, java.util.Map<String, Data> data)
    {
        this.ident = ident;
        this.sign = sign;
        this.timestamp = timestamp;
        this.data = data;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        (ident == null ? new Ident() : ident).__write(__os);
        (sign == null ? new Sign() : sign).__write(__os);
        __os.writeLong(timestamp);
        DataDictHelper.write(__os, data);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        ident = new Ident();
        ident.__read(__is);
        sign = new Sign();
        sign.__read(__is);
        timestamp = __is.readLong();
        data = DataDictHelper.read(__is);
    }

    /**
     * A null box is written as a default one.
     */
    static public void
    __write(IceInternal.BasicStream __os, DataBox __v)
    {
        (__v == null ? new DataBox() : __v).__write(__os);
    }

    static public DataBox
    __read(IceInternal.BasicStream __is, DataBox __v)
    {
        if(__v == null)
        {
            __v = new DataBox();
        }
        __v.__read(__is);
        return __v;
    }

    public static final long serialVersionUID = 1L;
}
