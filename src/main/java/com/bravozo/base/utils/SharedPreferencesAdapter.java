/*
 * Turns objects into JSON strings with one shared Moshi instance and stores them under
 * caller-chosen keys in the given preferences. The Type argument must describe T, e.g. a
 * parameterized type for a generic list, because the adapter is looked up from it on every call.
 */
package com.bravozo.base.utils;

import android.content.SharedPreferences;
import android.util.Log;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Stores one object per key in shared preferences as JSON (Moshi, field names as JSON names).
 * T - type of the stored object
 */
public class SharedPreferencesAdapter<T> {
    private static final String TAG = "SharedPrefsAdapter";
    private static final Moshi MOSHI = new Moshi.Builder().build();

    private final SharedPreferences mPreferences;

    public SharedPreferencesAdapter(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Saving null removes the key, so a later load returns null.
     */
    public void save(T data, String key, Type type) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (data == null) {
            editor.remove(key);
        } else {
            // Moshi throws IllegalArgumentException for a type it cannot adapt, and save does not
            // catch it.
            JsonAdapter<T> adapter = MOSHI.adapter(type);
            editor.putString(key, adapter.toJson(data));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // load right after this sees the new value.
        editor.apply();
    }

    /**
     * Null when nothing is stored under the key or the stored text can't be read as the type.
     */
    public T load(String key, Type type) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JsonAdapter<T> adapter = MOSHI.adapter(type);
            return adapter.fromJson(json);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Unable to read " + key, e);
            return null;
        }
    }
}
