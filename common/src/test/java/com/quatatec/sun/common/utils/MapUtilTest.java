/*
 * Checks MapUtil's typed getters on a map of Data values tagged by ValueType, its sort by key, and
 * its conversion of such a map to a JSONObject.
 */
package com.quatatec.sun.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.ValueType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapUtilTest {

    @Test
    public void typedGettersMatchTheValueType() {
        Map<String, Data> map = new HashMap<>();
        map.put("p", new Data(ValueType.PARAM, "1"));
        map.put("j", new Data(ValueType.JSON, "{\"a\":1}"));
        map.put("x", new Data(ValueType.XML, "<a/>"));
        map.put("t", new Data(ValueType.TEXT, "hi"));
        assertEquals("1", MapUtil.getParam(map, "p"));
        assertEquals(1, MapUtil.getJSONObject(map, "j").getIntValue("a"));
        assertEquals("<a/>", MapUtil.getXMLString(map, "x"));
        assertEquals("hi", MapUtil.getText(map, "t"));
        // A getter whose type differs from the entry's ValueType yields null, and so does a key
        // the map lacks.
        assertNull(MapUtil.getJSONString(map, "p"));
        assertNull(MapUtil.getParam(map, "missing"));
    }

    @Test
    public void sortsDescendingAndNestsJson() {
        Map<String, Object> src = new HashMap<>();
        src.put("a", 1);
        src.put("c", 3);
        src.put("b", 2);
        // false asks for descending order, so the keys a, c and b come back as c, b, a.
        assertEquals("[c, b, a]", MapUtil.sortByKey(src, false).keySet().toString());

        Map<String, Data> map = new HashMap<>();
        map.put("j", new Data(ValueType.JSON, "{\"a\":1}"));
        map.put("s", new Data(ValueType.TEXT, "plain text"));
        // The JSON-typed entry becomes a nested object, while the TEXT entry stays a plain string.
        JSONObject json = MapUtil.toJSONObject(map);
        assertEquals(1, json.getJSONObject("j").getIntValue("a"));
        assertEquals("plain text", json.getString("s"));
    }
}
