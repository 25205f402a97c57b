/*
 * Holds the caller's access key and secret and marshals them as two strings, key first; __read
 * takes them in the same order, so the two methods must change together.
 */
package com.quatatec.sun.v1.common;

/**
 * Struct "::common::Ident": the caller's access key and secret.
 */
public class Ident implements java.io.Serializable
{
    public String accessKey;

    public String accessSecret;

    public Ident()
    {
        accessKey = "";
        accessSecret = "";
    }

    public Ident(String accessKey, String accessSecret)
    {
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(accessKey);
        __os.writeString(accessSecret);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        accessKey = __is.readString();
        accessSecret = __is.readString();
    }

    public static final long serialVersionUID = 1L;
}
