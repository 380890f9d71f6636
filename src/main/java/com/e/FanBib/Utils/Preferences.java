/*
 * Static helpers over one private SharedPreferences file named by APP_PREF, storing strings, ints
 * and booleans under the key constants declared here. Each call reopens the file from the given
 * Context and stores the handle in the static sp field. Missing keys read back as "", 0 or false,
 * so callers cannot tell an absent entry from a stored default value.
 */
package com.e.FanBib.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    public static SharedPreferences sp;
    public static final String APP_PREF = "AnyTap";
    public static final String KEY_SECRETKEY = "key_secret_key";
    public static final String KEY_FCM_TOKEN = "key_fcm_token";
    public static final String KEY_DEVICE_ID = "key_device_key";
    public static final String KEY_ACCESSKEY = "key_access_key";
    public static String KEY_STOP = "key_stop";
    public static String KEY_USER_COMPLETE = "key_user_complete";
    public static String KEY_USER_ID = "key_user_id";
    public static String KEY_USER_NAME = "key_user_name";
    public static String KEY_USER_IMAGE = "key_user_image";
    public static String KEY_EMAIL = "key_email";
    public static String KEY_NAME = "key_first_name";
    public static String KEY_ISCOMPLETE_ID = "isComplete";
    public static String KEY_IS_PAYOUT_PROFILE_SETUP = "KEY_IS_PAYOUT_PROFILE_SETUP";
    public static String KEY_LATITUDE = "KEY_LATITUDE";
    public static String KEY_LONGITUDE = "KEY_LONGITUDE";
    public static String KET_MODE_TYPE = "key_mode_type";
    public static String KEY_LAST_UPLOAD_TIME = "KEY_LAST_UPLOAD_TIME";
    public static String CAT_ID = "cat_id";
    public static String KEY_BANNER_ID = "key_banner_id";


    /**
     * Uses commit(), which writes to disk synchronously before returning; remove, saveInt and
     * clearPreference use apply() instead.
     */
    public static void save(Context context, String key, String value) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background.
     */
    public static void remove(Context context, String key) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    public static String get(Context context, String key) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        // Returns an empty string when the key was never saved or has been removed.
        return sp.getString(key, "");
    }

    public static void saveInt(Context context, String key, int value) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        // Returns 0 for a missing key, so a stored 0 and an absent key look the same.
        return sp.getInt(key, 0);
    }

    /**
     * value must be non-null, because it is unboxed to a primitive for putBoolean.
     */
    public static void saveBool(Context context, String key, Boolean value) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getBool(Context context, String key) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * Removes every key in the APP_PREF file, not only the ones named in this class.
     */
    public static void clearPreference(Context context) {
        sp = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }
}
