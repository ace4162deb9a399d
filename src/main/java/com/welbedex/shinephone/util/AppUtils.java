/*
 * Small static helpers with no shared state: JSON text to an ordered map, the default locale as
 * text, and a brand kind number.
 */
package com.welbedex.shinephone.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * App helpers.
 */
public class AppUtils {
    /**
     * @return the JSON object's members in their order; empty for text that is no JSON object
     */
    public static Map<String, Object> toHashMap(String json) {
        // LinkedHashMap keeps the keys in the order JSONObject.keys() gives them; nested objects
        // and arrays stay as JSONObject and JSONArray.
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.get(key));
            }
        } catch (JSONException e) {
            // Text that is not valid JSON is logged and gives an empty map.
            e.printStackTrace();
        }
        return map;
    }

    /**
     * @return the device's locale as language_COUNTRY, e.g. zh_CN or en_US
     */
    public static String getLocale() {
        // Locale.toString, e.g. "en_US"; a locale without a country gives just "en".
        return Locale.getDefault().toString();
    }

    /**
     * @return the brand (ODM) kind of this app, by which the server picks its adverts and pages
     */
    public static int getOdmKind() {
        // Always 0 here.
        return 0;
    }
}
