/*
 * Stores a list of strings in one SharedPreferences entry as a JSON array, so the uploaders can
 * keep their per-key part ETags between runs. A missing or unreadable entry reads as an empty list.
 */
package com.e.FanBib.DataBase;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class SharedPreferencesUtils {

    public static void setStringArrayPref(SharedPreferences prefs, String key, ArrayList<String> values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (values.isEmpty()) {
            editor.putString(key, null);
        } else {
            editor.putString(key, array.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    public static ArrayList<String> getStringArrayPref(SharedPreferences prefs, String key) {
        ArrayList<String> values = new ArrayList<>();
        String json = prefs.getString(key, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    values.add(array.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return values;
    }
}
