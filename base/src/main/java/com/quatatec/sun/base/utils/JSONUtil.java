/*
 * Parses and writes JSON with one shared Jackson ObjectMapper: objects become Maps and arrays
 * become Lists. Parse and write failures caught here are logged and turned into a null result
 * instead of an exception. getJSONType checks only the outer brackets and then does a full parse
 * to confirm the text is well formed. getJsonList reuses getJsonString to turn each array element
 * back into JSON text.
 */
package com.quatatec.sun.base.utils;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Logger;

public class JSONUtil {

    static ObjectMapper objectMapper = new ObjectMapper();
    static Logger logger = LogUtil.getLogger(JSONUtil.class);

    public enum JSON_TYPE {
        JSON_TYPE_OBJECT,
        JSON_TYPE_ARRAY,
        JSON_TYPE_ERROR
    }

    /**
     * Any text that does not start and end with a matching bracket pair is an error without
     * parsing, so surrounding whitespace, as in " {}", also gives JSON_TYPE_ERROR. "{a}" passes
     * the bracket test but fails the parse.
     */
    public static JSON_TYPE getJSONType(String json) {
        if (json == null || json.isEmpty()) {
            return JSON_TYPE.JSON_TYPE_ERROR;
        }
        char[] strChar = json.toCharArray();
        char firstChar = strChar[0];
        char lastChar = strChar[strChar.length - 1];
        if (firstChar == '{' && lastChar == '}') {
            try {
                objectMapper.readValue(json, Map.class);
                return JSON_TYPE.JSON_TYPE_OBJECT;
            } catch (IOException e) {
                return JSON_TYPE.JSON_TYPE_ERROR;
            }
        } else if (firstChar == '[' && lastChar == ']') {
            try {
                objectMapper.readValue(json, List.class);
                return JSON_TYPE.JSON_TYPE_ARRAY;
            } catch (IOException e) {
                return JSON_TYPE.JSON_TYPE_ERROR;
            }
        } else {
            return JSON_TYPE.JSON_TYPE_ERROR;
        }
    }

    /**
     * The elements are whatever Jackson produced, not necessarily Maps: "[1,2]" returns a list of
     * Integers despite the declared type. A top-level object or malformed text returns null.
     */
    public static List<Map> getMapList(String json) {
        try {
            return objectMapper.readValue(json, List.class);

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
        return null;
    }

    public static Map getMap(String json) {
        try {
            return objectMapper.readValue(json, Map.class);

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
        return null;
    }

    public static List<String> getJsonList(String json) {
        try {
            // Each element is cast to Map in the loop, so an array of non-objects such as "[1,2]"
            // ends in the ClassCastException branch and returns null with no stack trace.
            List<Map> _list = objectMapper.readValue(json, List.class);
            List<String> list = new LinkedList<String>();
            for (Map map : _list) {
                list.add(JSONUtil.getJsonString(map));
            }
            return list;
        } catch (ClassCastException e) {
            logger.error(e.getMessage());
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
        return null;
    }

    public static String getValueString(String json, String key) {
        try {
            // A key present with a null value and a missing key both give null. A nested object
            // gives its Map's toString, for example {b=1}, not JSON text.
            Map<String, Object> map = objectMapper.readValue(json, Map.class);
            Set<String> set = map.keySet();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                String _key = (String) it.next();
                if (_key.equals(key)) {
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
        return null;
    }

    public static String getJsonString(Map map) {
        try {
            // Returns null, after logging, only if Jackson cannot serialize a value in the map.
            return objectMapper.writeValueAsString(map);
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
        return null;
    }


}
