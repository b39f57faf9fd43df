// Stand-in for MMKV (com.tencent:mmkv): its native library can't load on the host JVM, so the store is SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String id) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // Each ID is its own SharedPreferences file with an mmkv_ prefix, so files written by the
        // real library's memory-mapped store are never read.
        return new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    public void remove(String key) {
        store.edit().remove(key).apply();
    }

    public boolean encode(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        store.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        store.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        store.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, double value) {
        store.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        store.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        store.edit().putStringSet(key, value).apply();
        return true;
    }

    public boolean encode(String key, byte[] value) {
        store.edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        return true;
    }

    /**
     * A key written as one type and read as another (say decodeInt on a string) throws
     * ClassCastException here, as SharedPreferences does. MMKV does no such type check.
     */
    public boolean decodeBool(String key) {
        return store.getBoolean(key, false);
    }

    public int decodeInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return store.getFloat(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return Double.longBitsToDouble(store.getLong(key, Double.doubleToRawLongBits(0.0)));
    }

    public String decodeString(String key) {
        return store.getString(key, null);
    }

    public Set<String> decodeStringSet(String key) {
        Set<String> set = store.getStringSet(key, null);
        return set == null ? null : new HashSet<>(set);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        String text = store.getString(key, null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }
}
