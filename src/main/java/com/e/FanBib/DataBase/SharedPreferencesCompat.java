/*
 * Writes a SharedPreferences edit in the background with apply(), in one place for the uploaders.
 */
package com.e.FanBib.DataBase;

import android.content.SharedPreferences;

public class SharedPreferencesCompat {

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
