/*
 * Reads values out of a map of Data entries by key, returning an entry's value text only when its
 * ValueType matches the requested kind, and null otherwise. Each typed getter goes through
 * getData, which goes through getObject. sortByKey and toJSONObject each build a new map from
 * their input.
 */
package com.quatatec.sun.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.ValueType;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MapUtil {
	/**
	 * Scans every entry with equals instead of a hash lookup, so the cost grows with the map size;
	 * a null key argument matches nothing and returns null.
	 */
	public static Object getObject(Map<String, Data> map, String key) {
		for (Map.Entry<String, Data> entry : map.entrySet()) {
			if(entry.getKey().equals(key)) {
				return entry.getValue();
			}
		}
		return null;
	}
	
	public static Data getData(Map<String, Data> map, String key) {
		return (Data) getObject(map, key);
	}
	
	public static String getParam(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		// A missing key and a key holding another type both give null, as when a JSON entry is
		// asked for through getParam; the getters below follow the same rule.
		if(data!=null && data.type==ValueType.PARAM) {
			return data.value;
		}else {
			return null;
		}
	}

	public static String getJSONString(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null && data.type==ValueType.JSON) {
			return data.value;
		}else {
			return null;
		}
	}
	
	public static JSONObject getJSONObject(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null && data.type==ValueType.JSON) {
			// The text is parsed on each call, and text that is not a JSON object makes fastjson
			// throw.
			return JSON.parseObject(data.value);
		}else {
			return null;
		}
	}

	public static String getXMLString(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null && data.type==ValueType.XML) {
			return data.value;
		}else {
			return null;
		}
	}

	public static String getText(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null && data.type==ValueType.TEXT) {
			return data.value;
		}else {
			return null;
		}
	}
	
	
	/**
	 * 使用 Map按key进行排序
	 * @param srcMap
	 * @param asc
	 * @return
	 */
	public static Map<String, Object> sortByKey(Map srcMap, final boolean asc) {
		// Map转换成treeMap进行排序
		Map<String, Object> sortedMap = new TreeMap<String, Object>(new Comparator<String>() {
			@Override
			public int compare(String obj1, String obj2) {
				// asc为true时升序，否则降序
				if (asc) {
					// Plain String.compareTo orders by UTF-16 code units, so "B" sorts before "a".
					return obj1.compareTo(obj2);
				} else {
					return obj2.compareTo(obj1);
				}
			}
		});
		// Every key must be a non-null String; a null key or a key of another type fails inside
		// the comparator.
		sortedMap.putAll(srcMap);
		return sortedMap;
	}


	/**
	 * map 转 jsonObject
	 * @param srcMap
	 * @return
	 */
	public static JSONObject toJSONObject(Map<String, Data> srcMap) {
		JSONObject respJSON = new JSONObject();
		for (Map.Entry<String, Data> entry : srcMap.entrySet()) {
			try {
				// Each value is parsed as JSON, so {"x":1} becomes a nested object; text that
				// fails to parse is stored as the raw string instead.
				respJSON.put(entry.getKey(), JSONObject.parse(entry.getValue().value));
			}catch(Exception ex) {
				respJSON.put(entry.getKey(), entry.getValue().value);
			}
		}
		return respJSON;
	}
}
