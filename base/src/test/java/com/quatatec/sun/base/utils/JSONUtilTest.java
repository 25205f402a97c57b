/*
 * Checks JSON type detection, parsing into Maps and Lists, single-value lookup and map
 * serialization in JSONUtil.
 */
package com.quatatec.sun.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JSONUtilTest {

    @Test
    public void detectsTheTypeOfAText() {
        assertEquals(JSONUtil.JSON_TYPE.JSON_TYPE_OBJECT, JSONUtil.getJSONType("{\"a\":1}"));
        assertEquals(JSONUtil.JSON_TYPE.JSON_TYPE_ARRAY, JSONUtil.getJSONType("[1,2]"));
        // Braces around an invalid body fail the full parse.
        assertEquals(JSONUtil.JSON_TYPE.JSON_TYPE_ERROR, JSONUtil.getJSONType("{a}"));
    }

    @Test
    public void parsesAndWrites() {
        Map map = JSONUtil.getMap("{\"a\":1,\"b\":\"x\"}");
        // Jackson reads small integers as Integer, so the boxed 1 compares equal.
        assertEquals(1, map.get("a"));
        List<Map> list = JSONUtil.getMapList("[{\"a\":1},{\"a\":2}]");
        assertEquals(2, list.get(1).get("a"));
        assertEquals("x", JSONUtil.getValueString("{\"a\":1,\"b\":\"x\"}", "b"));
        // A missing key and a key holding JSON null both come back as null.
        assertNull(JSONUtil.getValueString("{\"a\":1}", "b"));
        assertNull(JSONUtil.getValueString("{\"a\":null}", "a"));
        assertEquals("{\"k\":\"v\"}", JSONUtil.getJsonString(Collections.singletonMap("k", "v")));
    }
}
