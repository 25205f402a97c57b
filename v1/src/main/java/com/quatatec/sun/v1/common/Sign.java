/*
 * Holds a signing method and its signature and marshals them as two strings, type before value,
 * which is the order __read expects.
 */
package com.quatatec.sun.v1.common;

/**
 * Struct "::common::Sign": the signing method, for example "MD5", and the signature.
 */
public class Sign implements java.io.Serializable
{
    public String type;

    public String value;

    public Sign()
    {
        // Both default to empty strings, which is what a DataBox sends for a null sign.
        type = "";
        value = "";
    }

    public Sign(String type, String value)
    {
        this.type = type;
        this.value = value;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(type);
        __os.writeString(value);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        type = __is.readString();
        value = __is.readString();
    }

    public static final long serialVersionUID = 1L;
}
