/*
 * Checks that ClientETL.getSign returns an MD5 sign whose value is the hex digest of the key,
 * secret and timestamp concatenated in that order.
 */
package com.quatatec.sun.client.http;

import static org.junit.Assert.assertEquals;

import com.quatatec.sun.v1.common.Ident;
import com.quatatec.sun.v1.common.Sign;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class ClientETLTest {

    @Test
    public void signsKeySecretAndTimestampWithMD5() throws Exception {
        Sign sign = ClientETL.getSign(null, new Ident("key", "secret"), 1700000000000L);
        byte[] digest = MessageDigest.getInstance("MD5").digest("keysecret1700000000000".getBytes(StandardCharsets.UTF_8));
        assertEquals("MD5", sign.type);
        // %032x pads with leading zeros, so the expected value is always 32 characters.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), sign.value);
    }
}
