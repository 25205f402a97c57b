/*
 * Reads typed values out of maps of Data, where each Data carries a ValueType tag and a string
 * value. Each typed getter returns the value only when the tag matches, and null otherwise. Also
 * sorts maps by key and converts a Data map into one fastjson object.
 */
package com.quatatec.sun.base.utils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.ValueType;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MapUtil {
    /**
     * Scans every entry with a linear search rather than a hash lookup, and returns null when no
     * key equals the given one.
     */
    public static Object getObject(Map<String, Data> map, String key) {
        for (Map.Entry entry : map.entrySet()) {
            String _key = (String) entry.getKey();
            if (_key.equals(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public static Data getData(Map<String, Data> map, String key){
        return (Data) getObject(map,key);
    }

    public static String getParam(Map<String, Data> map, String key) {

        Data data = getData(map, key);
        if (data != null) {
            if (data.type == ValueType.PARAM) {
                return data.value;
            }
        }
        return null;
    }

    public static String getJSONString(Map<String, Data> map, String key) {
        Data data = getData(map, key);
        if (data != null) {
            if (data.type == ValueType.JSON) {
                return data.value;
            }
        }
        return null;
    }

    /**
     * The value is parsed on each call; text that is not valid JSON makes fastjson throw rather
     * than return null.
     */
    public static JSONObject getJSONObject(Map<String, Data> map, String key) {
        Data data = getData(map, key);
        if (data != null) {
            if (data.type == ValueType.JSON) {
                return JSONObject.parseObject(data.value);
            }
        }
        return null;
    }

    public static String getXMLString(Map<String,Data> map, String key){
        Data data = getData(map, key);
        if (data != null) {
            if (data.type == ValueType.XML) {
                return data.value;
            }
        }
        return null;
    }

    public static String getText(Map<String, Data> map, String key) {
        Data data = getData(map, key);
        if (data != null) {
            if (data.type == ValueType.TEXT) {
                return data.value;
            }
        }
        return null;
    }

    /**
     * Copies the source into a new TreeMap. With asc false the comparator is reversed, so keys a,
     * c, b come out as c, b, a. Keys must be Strings.
     */
    static public Map<String,Object> sortByKey(Map srcMap, boolean asc){
        final boolean fAsc = asc;
        Map<String,Object> sortedMap = new TreeMap<>(new Comparator<String>(){
            @Override
            public int compare(String obj1, String obj2) {
                if(fAsc){
                    return obj1.compareTo(obj2);
                }else{
                    return obj2.compareTo(obj1);
                }
            }

        });
        sortedMap.putAll(srcMap);
        return sortedMap;
    }

    public static JSONObject toJSONObject(Map<String,Data> srcMap){
        JSONObject respJSON = new JSONObject();
        for (Map.Entry<String, Data> entry : srcMap.entrySet()) {
            try {
                // A value that parses as JSON is nested as structured data. One that fails to
                // parse, such as plain text, is stored as its raw string.
                respJSON.put(entry.getKey(),JSONObject.parse(entry.getValue().value));
            }catch (Exception ex){
                respJSON.put(entry.getKey(),entry.getValue().value);
            }
        }
        return respJSON;
    }
}
