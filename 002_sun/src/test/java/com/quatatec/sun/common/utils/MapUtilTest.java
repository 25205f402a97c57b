package com.quatatec.sun.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        map.put("j", new Data(ValueType.JSON, "{}"));
        map.put("x", new Data(ValueType.XML, "<a/>"));
        map.put("t", new Data(ValueType.TEXT, "hi"));
        assertEquals("1", MapUtil.getParam(map, "p"));
        assertEquals("{}", MapUtil.getJSONString(map, "j"));
        assertEquals("<a/>", MapUtil.getXMLString(map, "x"));
        assertEquals("hi", MapUtil.getText(map, "t"));
        assertNull(MapUtil.getText(map, "p"));
        assertNull(MapUtil.getParam(map, "missing"));
    }
}
