/*
 * Wraps one shared Jackson ObjectMapper to classify, parse and serialize JSON text, and adds
 * fastjson JSONArray helpers that match two arrays of objects by the string value of one key. The
 * parsing methods log and print failures, then return null instead of throwing, so callers must
 * null-check every result. Each array helper first indexes both inputs into a HashMap keyed by
 * that value, then intersects, subtracts or merges the two maps. Output order therefore follows
 * HashMap iteration, not input order, and a later element with a repeated key replaces an earlier
 * one.
 */
package com.quatatec.sun.common.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatatec.sun.base.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Logger;

public class JSONUtil {
    /**
     * Every static method uses this one mapper; an ObjectMapper can be shared across threads once
     * configured, and nothing here reconfigures it.
     */
    static ObjectMapper objectMapper = new ObjectMapper();

    static Logger logger = LogUtil.getLogger(JSONUtil.class);

    /**
     * Result kinds of getJSONType; ERROR covers null, empty text, mismatched end characters and
     * text that fails to parse, without telling them apart.
     */
    public enum JSON_TYPE {
        JSON_TYPE_OBJECT,   // {}
        JSON_TYPE_ARRAY,    // []
        JSON_TYPE_ERROR,    // 不属于JSON或格式错误的JSON
    }

    /**
     * 检测字符串是否为json
     *
     * @param json
     * @return
     */
    public static JSON_TYPE getJSONType(String json) {
        // This check must come first, so that strChar[0] below cannot throw on an empty string.
        if(json==null || json.isEmpty()) return JSON_TYPE.JSON_TYPE_ERROR;

        char[] strChar = json.toCharArray();
        char firstChar = strChar[0];
        char lastChar = strChar[strChar.length - 1];

        // Only the first and last characters choose the branch, so " {}" with a leading space
        // gives ERROR, and "{a}" passes this test but then fails the full parse.
        if (firstChar == '{' && lastChar == '}') {
            try {
                // The full parse only validates the text; the parsed map is discarded.
                objectMapper.readValue(json, Map.class);
                return JSON_TYPE.JSON_TYPE_OBJECT;
            } catch (IOException e) {
                return JSON_TYPE.JSON_TYPE_ERROR;
            }
        } else if (firstChar == '[' && lastChar == ']') {
            try {
                // An array is validated the same way, by parsing it into a List that is then
                // discarded.
                objectMapper.readValue(json, List.class);
                return JSON_TYPE.JSON_TYPE_ARRAY;
            } catch (IOException e) {
                return JSON_TYPE.JSON_TYPE_ERROR;
            }
        }
        return JSON_TYPE.JSON_TYPE_ERROR;
    }

    /**
     * JSON转换成list
     *
     * @param json
     * @return
     */
    public static List<Map> getMapList(String json) {
        // Stays null when parsing fails; the JSON literal null also yields null.
        List<Map> list = null;
        try {
            // Elements are whatever Jackson builds for each value (LinkedHashMap for objects), so
            // the List<Map> element type is not checked here.
            list = objectMapper.readValue(json, List.class);
        } catch (JsonParseException e) {
            // All three catches do the same thing; the two Jackson subclasses must precede
            // IOException, or Java rejects their catch blocks as unreachable.
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (JsonMappingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * JSON转换成map
     *
     * @param json
     * @return
     */
    public static Map getMap(String json) {
        // Null on any failure, including well-formed text of the wrong shape: an array such as
        // [1,2] cannot be mapped into a Map.
        Map map = null;
        try {
            map = objectMapper.readValue(json, Map.class);
        } catch (JsonParseException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (JsonMappingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
        return map;
    }

    /**
     * JSON转换成list
     *
     * @param json
     * @return
     */
    @SuppressWarnings("unchecked")
    public static List<String> getJsonList(String json) {
        List<Map> _list = null;
        List<String> list = null;
        try {
            // Every array element must be a JSON object. A number or string element fails the Map
            // cast in the loop below with a ClassCastException, and null is returned.
            _list = objectMapper.readValue(json, List.class);
            // The list is created only after a successful parse, so a parse failure leaves it
            // null, and a ClassCastException part-way resets it to null so no partial list
            // escapes.
            list = new LinkedList<String>();
            for (Map map : _list) {
                // Each object is serialized back to text: [{"a":1},{"b":2}] becomes the two
                // strings {"a":1} and {"b":2}, and a failed serialization adds a null entry.
                list.add(getJsonString(map));
            }
        } catch (ClassCastException e) {
            logger.error(e.getMessage());
            list = null;
        } catch (JsonParseException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (JsonMappingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Parses the text as an object and scans its keys for an exact, case-sensitive match; a
     * missing key, a parse failure or array text all give null.
     */
    @SuppressWarnings("unchecked")
    public static String getValueString(String json, String key) {
        Map<String, Object> map = null;
        try {
            //转换成map
            map = objectMapper.readValue(json, Map.class);
            //把map的key集做成一个set集合
            Set<String> set = map.keySet();
            //遍历set集合
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                String _key = it.next();
                if (_key.equals(key)) {
                    // Values come back through toString, not as JSON: {"k":{"a":1}} yields
                    // "{a=1}". A key holding JSON null gives null, as an absent key does.
                    return map.get(key) == null ? null : map.get(key).toString();
                }
            }
        } catch (JsonParseException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (JsonMappingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
        // Reached when no key matched or after one of the catches above.
        return null;
    }

    /**
     * 二元组数据转换json
     *
     * @param map
     * @return
     */
    public static String getJsonString(Map map) {
        // Stays null when serialization fails; a null map is written as the text null.
        String json = null;
        try {
            json = objectMapper.writeValueAsString(map);
        } catch (JsonParseException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (JsonMappingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 取json数组 转数组类型，可以进行遍历等操作
     *
     * @param jsonArray
     * @return
     */
    @SuppressWarnings("unchecked")
    public static ArrayList getArrayList(String jsonArray) {
        // Same as getMapList, but with ArrayList as the target type and a single catch, since
        // every Jackson failure here is an IOException.
        ArrayList arrayList = null;
        try {
            arrayList = objectMapper.readValue(jsonArray, ArrayList.class);
        } catch (IOException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * 取交集数据
     *
     * @param store 集合1
     * @param emp   集合2
     * @param key   需要对比的数据
     * @return
     */
    public static ArrayList getJsonList(JSONArray store, JSONArray emp, String key) {
        // Keeps the store elements whose key value also occurs in emp; emp only supplies the keys,
        // and none of its other fields reach the result.
        ArrayList<Map<String,String>> arrayList=new ArrayList<>();
        Map<String,Object> map_emp = new HashMap<>();
        // getJSONObject requires every element to be an object; getString turns a numeric 1 into
        // "1", so 1 and "1" match, and an element without the key is filed under null.
        for(int i=0;i<emp.size();i++){
            map_emp.put(emp.getJSONObject(i).getString(key),emp.getJSONObject(i));
        }
        Map<String,Object> map_store = new HashMap<>();
        for(int i=0;i<store.size();i++){
            map_store.put(store.getJSONObject(i).getString(key),store.getJSONObject(i));
        }
        JSONArray new_vip=new JSONArray();
        // The size check only skips an empty loop; an empty store yields an empty list.
        if (map_store.size() > 0) {
            for (String s : map_store.keySet()) {
                if (map_emp.containsKey(s)) {
                    new_vip.add(map_store.get(s));
                }
            }
        }
        // The result is round-tripped through JSON text, so it holds Jackson-built maps rather
        // than fastjson objects.
        arrayList.addAll(getArrayList(new_vip.toJSONString()));
        return arrayList;

    }

    /**
     * 取交集数据
     *
     * @param emp   集合1
     * @param store 集合2
     * @param key   需要对比的数据
     * @return
     */
    public static JSONArray getJson(JSONArray store, JSONArray emp, String key) {
        // Same intersection as the three-argument getJsonList, but it returns the fastjson array
        // directly, with no round-trip through text.
        Map<String,Object> map_emp = new HashMap<>();
        for(int i=0;i<emp.size();i++){
            map_emp.put(emp.getJSONObject(i).getString(key),emp.getJSONObject(i));
        }
        Map<String,Object> map_store = new HashMap<>();
        for(int i=0;i<store.size();i++){
            map_store.put(store.getJSONObject(i).getString(key),store.getJSONObject(i));
        }
        JSONArray new_vip=new JSONArray();
        if (map_store.size() > 0) {
            for (String s : map_store.keySet()) {
                if (map_emp.containsKey(s)) {
                    new_vip.add(map_store.get(s));
                }
            }
        }
        return new_vip;
    }
    /**
     * 取交集数据（补统计0）
     *
     * @param emp   集合1
     * @param store 集合2
     * @param key   需要对比的数据
     * @return
     */
    public static JSONArray getJsonExcept(JSONArray store, JSONArray emp, String key) {
        // Walks emp, not store: each emp key takes the matching store element, or else a copy of
        // the emp element with AMT_TRADE set. For example, emp [{id:1},{id:2}] and store
        // [{id:1,AMT_TRADE:5}] give [{id:1,AMT_TRADE:5},{id:2,AMT_TRADE:"0"}] in HashMap order.
        Map<String,Object> map_emp = new HashMap<>();
        for(int i=0;i<emp.size();i++){
            map_emp.put(emp.getJSONObject(i).getString(key),emp.getJSONObject(i));
        }
        Map<String,Object> map_store = new HashMap<>();
        for(int i=0;i<store.size();i++){
            map_store.put(store.getJSONObject(i).getString(key),store.getJSONObject(i));
        }
        JSONArray new_vip=new JSONArray();
        if (map_emp.size() > 0) {
            for (String s : map_emp.keySet()) {
                if (map_store.containsKey(s)) {
                    new_vip.add(map_store.get(s));
                } else {
                    JSONObject jsonObject=new JSONObject();
                    // The cast holds because every map value came from getJSONObject; copying into
                    // a new object leaves the emp element itself unchanged.
                    jsonObject.putAll((JSONObject)map_emp.get(s));
                    jsonObject.put("AMT_TRADE","0");
                    new_vip.add(jsonObject);
                }
            }
        }
        return new_vip;
    }
    /**
     * 取差集数据
     *
     * @param emp   集合1
     * @param store 集合2
     * @param key   需要对比的数据
     * @return
     */
    public static JSONArray ungetJson(JSONArray store, JSONArray emp, String key) {
        // A one-sided difference: it returns store elements whose key value is absent from emp,
        // and emp elements missing from store are not reported.
        Map<String,Object> map_emp = new HashMap<>();
        for(int i=0;i<emp.size();i++){
            map_emp.put(emp.getJSONObject(i).getString(key),emp.getJSONObject(i));
        }
        Map<String,Object> map_store = new HashMap<>();
        for(int i=0;i<store.size();i++){
            map_store.put(store.getJSONObject(i).getString(key),store.getJSONObject(i));
        }
        JSONArray new_vip=new JSONArray();
        if (map_store.size() > 0) {
            for (String s : map_store.keySet()) {
                if (!map_emp.containsKey(s)) {
                    new_vip.add(map_store.get(s));
                }
            }
        }
        return new_vip;
    }

    /**
     * 以集合1为准合并数据（集合2中没有的补统计0）
     *
     * @param store 集合1
     * @param emp   集合2
     * @param key   需要对比的数据
     * @return
     */
    public static JSONArray getJsonAll(JSONArray store, JSONArray emp, String key) {
        // Returns one object per distinct store key; a matched store element is merged with its
        // emp partner, and an unmatched one gets four zero counters.
        Map<String,Object> map_emp = new HashMap<>();
        for(int i=0;i<emp.size();i++){
            map_emp.put(emp.getJSONObject(i).getString(key),emp.getJSONObject(i));
        }
        Map<String,Object> map_store = new HashMap<>();
        for(int i=0;i<store.size();i++){
            map_store.put(store.getJSONObject(i).getString(key),store.getJSONObject(i));
        }
        JSONArray new_vip=new JSONArray();
        if (map_store.size() > 0) {
            for (String s : map_store.keySet()) {
                if (map_emp.containsKey(s)) {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.putAll((JSONObject)map_store.get(s));
                    // emp is applied second, so emp's value wins on a shared field: store
                    // {id:1,AMT_TRADE:3} with emp {id:1,AMT_TRADE:7} merges to AMT_TRADE 7.
                    jsonObject.putAll((JSONObject)map_emp.get(s));
                    new_vip.add(jsonObject);
                }else{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.putAll((JSONObject)map_store.get(s));
                    // The zeros are strings, not numbers, as in getJsonExcept, and they overwrite
                    // any store fields with the same names.
                    jsonObject.put("NUM_SALES","0");
                    jsonObject.put("AMT_TRADE","0");
                    jsonObject.put("AMT_SUG","0");
                    jsonObject.put("FREQUENCY","0");
                    new_vip.add(jsonObject);
                }
            }

        }
        return new_vip;
    }

    /**
     * 取交集（合并两边数据）
     *
     * @param store 集合1
     * @param emp   集合2
     * @param key   需要对比的数据
     * @return
     */
    public static JSONArray getJsonAllExcept(JSONArray store, JSONArray emp, String key) {
        // Same merge as getJsonAll, but unmatched store elements are dropped, so only keys present
        // in both arrays appear.
        Map<String,Object> map_emp = new HashMap<>();
        for(int i=0;i<emp.size();i++){
            map_emp.put(emp.getJSONObject(i).getString(key),emp.getJSONObject(i));
        }
        Map<String,Object> map_store = new HashMap<>();
        for(int i=0;i<store.size();i++){
            map_store.put(store.getJSONObject(i).getString(key),store.getJSONObject(i));
        }
        JSONArray new_vip=new JSONArray();
        if (map_store.size() > 0) {
            for (String s : map_store.keySet()) {
                if (map_emp.containsKey(s)) {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.putAll((JSONObject)map_store.get(s));
                    // Here too emp is applied last, so its values replace store's on any shared
                    // field.
                    jsonObject.putAll((JSONObject)map_emp.get(s));
                    new_vip.add(jsonObject);
                }
            }

        }
        return new_vip;
    }
}
