/*
 * Wraps one private SharedPreferences file, always reached through the application context, with
 * typed getters and setters and a Gson-backed store for the clip list. Every write uses apply(),
 * so the value is visible in memory at once and reaches disk asynchronously.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velredor.santa.santatracker.santacall.VideoModel;

import java.util.ArrayList;

// The app's own SharedPreferences helper (settings, cached clip list); not part of Glide.
public class VideoPrefs {

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("santa_prefs", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string, never null.
        return prefs(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * The argument order is value before key, unlike the other setters.
     */
    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    // The clip list is kept as JSON; null when nothing is stored.
    public static ArrayList<VideoModel> getVideoList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // The TypeToken carries the generic element type, so Gson builds VideoModel objects rather
        // than untyped maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<VideoModel>>() {}.getType());
    }

    public static void putVideoList(Context context, String key, Object list) {
        // Serializes whatever object is passed; getVideoList reads it back under the same key.
        prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
