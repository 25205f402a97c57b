/*
 * Writes a string-to-Data map as its size followed by key and value pairs, and reads such a run
 * back into a new HashMap.
 */
package com.quatatec.sun.v1.common;

/**
 * Marshaling of "::common::DataDict", a dictionary from string to Data.
 */
public final class DataDictHelper
{
    /**
     * A null map is written as an empty one.
     */
    public static void
    write(IceInternal.BasicStream __os, java.util.Map<String, Data> __v)
    {
        if(__v == null)
        {
            // Reading this back gives an empty map, so a null map never survives a round trip.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(java.util.Map.Entry<String, Data> __e : __v.entrySet())
            {
                __os.writeString(__e.getKey());
                Data.__write(__os, __e.getValue());
            }
        }
    }

    public static java.util.Map<String, Data>
    read(IceInternal.BasicStream __is)
    {
        java.util.Map<String, Data> __v = new java.util.HashMap<String, Data>();
        int __sz = __is.readSize();
        for(int __i = 0; __i < __sz; __i++)
        {
            String __key = __is.readString();
            // A repeated key keeps the last value read.
            __v.put(__key, Data.__read(__is, null));
        }
        return __v;
    }
}
