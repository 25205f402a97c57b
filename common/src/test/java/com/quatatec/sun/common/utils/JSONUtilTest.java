/*
 * Tests JSONUtil's joins of two row arrays keyed by ID: store has A and B with AMT_TRADE, and emp
 * has A and C with NAME. The merge checks find rows through byId, so they do not depend on row
 * order.
 */
package com.quatatec.sun.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

public class JSONUtilTest {

    private final JSONArray store = JSON.parseArray("[{\"ID\":\"A\",\"AMT_TRADE\":\"5\"},{\"ID\":\"B\",\"AMT_TRADE\":\"7\"}]");
    private final JSONArray emp = JSON.parseArray("[{\"ID\":\"A\",\"NAME\":\"a\"},{\"ID\":\"C\",\"NAME\":\"c\"}]");

    /**
     * Scans the rows in turn and returns the first whose ID equals id, or null when none does; a
     * null makes the getString call that follows throw, which fails the test.
     */
    private static JSONObject byId(JSONArray rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.getJSONObject(i).getString("ID"))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void intersectionAndDifference() {
        // A is the only ID in both arrays, and the joined row keeps store's AMT_TRADE of 5.
        JSONArray both = JSONUtil.getJson(store, emp, "ID");
        assertEquals(1, both.size());
        assertEquals("5", both.getJSONObject(0).getString("AMT_TRADE"));
        ArrayList<Map<String, String>> list = JSONUtil.getJsonList(store, emp, "ID");
        assertEquals("A", list.get(0).get("ID"));
        // B is the only store ID that emp lacks.
        JSONArray onlyStore = JSONUtil.ungetJson(store, emp, "ID");
        assertEquals(1, onlyStore.size());
        assertEquals("B", onlyStore.getJSONObject(0).getString("ID"));
    }

    @Test
    public void valueStringOfAKeyHoldingNullIsNull() {
        assertEquals("x", JSONUtil.getValueString("{\"a\":null,\"b\":\"x\"}", "b"));
        assertNull(JSONUtil.getValueString("{\"a\":null,\"b\":\"x\"}", "a"));
    }

    @Test
    public void mergesFillMissingRowsWithZero() {
        // The asserts expect emp's IDs A and C, with A carrying store's 5 and C, which store
        // lacks, given "0".
        JSONArray except = JSONUtil.getJsonExcept(store, emp, "ID");
        assertEquals(2, except.size());
        assertEquals("5", byId(except, "A").getString("AMT_TRADE"));
        assertEquals("0", byId(except, "C").getString("AMT_TRADE"));

        // The asserts expect rows A, carrying emp's NAME, and B, whose AMT_TRADE and FREQUENCY are
        // both "0".
        JSONArray all = JSONUtil.getJsonAll(store, emp, "ID");
        assertEquals(2, all.size());
        assertEquals("a", byId(all, "A").getString("NAME"));
        assertEquals("0", byId(all, "B").getString("AMT_TRADE"));
        assertEquals("0", byId(all, "B").getString("FREQUENCY"));
    }
}
