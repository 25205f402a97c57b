package com.quatatec.sun.common.utils;

import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.ValueType;

import java.util.Map;

public class MapUtil {
	    /**
	     * Linear scan with equals, so lookups take time in proportion to the map size. Returns
	     * null when the key is absent, and throws if a null key in the map is reached before a
	     * match.
	     */
	    public static Object getObject(Map<String, Data> map, String key) {
			for (Map.Entry<String, Data> entry : map.entrySet()) {
				if (entry.getKey().equals(key)) {
					return entry.getValue();
	            }
	        }
			return null;
	    }

	public static Data getData(Map<String, Data> map, String key) {
		return (Data)getObject(map, key);
	}
	/**
	 * Returns null both when the key is missing and when its value type is not PARAM. The JSON,
	 * XML and TEXT getters below follow the same rule.
	 */
	public static String getParam(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null&&data.type== ValueType.PARAM) {
			return data.value;
		}
		return null;
	}
	public static String getJSONString(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null&&data.type== ValueType.JSON) {
			return data.value;
		}
		return null;
	}
	public static String getXMLString(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null&&data.type== ValueType.XML) {
			return data.value;
		}
		return null;
	}
	public static String getText(Map<String, Data> map, String key) {
		Data data = getData(map, key);
		if(data!=null&&data.type== ValueType.TEXT) {
			return data.value;
		}
		return null;
	}
}
