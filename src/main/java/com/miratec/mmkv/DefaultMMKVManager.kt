/*
 * Keeps one SharedPreferences file, opened from an application context and reached only through
 * the store getter. The getter reopens the file whenever the context it was opened from is not the
 * running BaseApplication instance. Typed reads catch ClassCastException, so a key holding another
 * type yields the default. Parcelables are written as Base64 text of a marshalled Parcel and
 * rebuilt through their CREATOR.
 */
package com.miratec.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * App-wide key-value store with MMKV's API shape (getters with defaults, put, removeValueForKey).
 * It is backed by SharedPreferences, because MMKV's native library can't load on the host JVM
 * where Robolectric runs. Parcelables are stored as Base64 of their marshalled Parcel, as MMKV
 * encodes them.
 *
 * [init] must run first (done by MMKVInitializer); any read or write before it throws.
 */
class DefaultMMKVManager private constructor() {

    /**
     * Volatile so a value set inside init is seen by other threads that read it without the lock.
     */
    @Volatile
    private var preferences: SharedPreferences? = null

    /**
     * The application context the file was opened from, compared by identity to decide whether to
     * reopen.
     */
    @Volatile
    private var owner: Context? = null

    /**
     * Opens the store with the application context; later calls from the same application keep it.
     */
    fun init(context: Context) {
        val app = context.applicationContext
        // Double-checked: the outer test skips locking on repeat calls, the inner one stops two
        // threads from opening the file twice; a different application replaces both fields.
        if (preferences == null || owner !== app) {
            synchronized(this) {
                if (preferences == null || owner !== app) {
                    preferences = app.getSharedPreferences(STORE_ID, Context.MODE_PRIVATE)
                    owner = app
                }
            }
        }
    }

    // A read before MMKVInitializer has run (a host that creates the startup provider after the
    // application, or a new application in the same JVM) opens the store of the running application.
    private val store: SharedPreferences
        get() = preferences.takeIf { owner === com.miratec.base.BaseApplication.instance } ?: run {
            init(com.miratec.base.BaseApplication.instance)
            // init has just assigned preferences, so the !! reads the file opened for the running
            // application.
            preferences!!
        }

    fun put(key: String, value: String?) {
        // A null string removes the key, so later reads return their default.
        if (value == null) {
            removeValueForKey(key)
        } else {
            // apply updates the in-memory values at once and writes to disk in the background.
            store.edit().putString(key, value).apply()
        }
    }

    fun put(key: String, value: Boolean) {
        store.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        store.edit().putInt(key, value).apply()
    }

    /**
     * Stores the Parcelable's marshalled bytes; a null value removes the key.
     */
    fun put(key: String, value: Parcelable?) {
        if (value == null) {
            removeValueForKey(key)
            return
        }
        // The Parcel is recycled in finally, even when writeToParcel throws.
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // NO_WRAP keeps the text on one line; getParcelable decodes with the same flag.
            val encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
            store.edit().putString(key, encoded).apply()
        } finally {
            parcel.recycle()
        }
    }

    /**
     * The stored string, or null when the key is absent or holds another type.
     */
    fun getString(key: String): String? = getString(key, null as String?)

    /**
     * The stored string; [defaultValue] when the key is absent or holds another type.
     */
    fun getString(key: String, defaultValue: String): String =
        getString(key, defaultValue as String?) ?: defaultValue

    /**
     * The stored string; [defaultValue], which may be null, when the key is absent or holds
     * another type.
     */
    @JvmName("getStringOrDefault")
    fun getString(key: String, defaultValue: String?): String? {
        return try {
            // Returns the default for an absent key and throws ClassCastException when the key
            // holds a non-string value.
            store.getString(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return try {
            store.getBoolean(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return try {
            store.getInt(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    /**
     * Rebuilds a Parcelable saved by [put] through the class's CREATOR. Returns null when the key
     * is absent or the stored bytes can't be read back as [clazz].
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        // An absent key returns null before any Parcel is obtained.
        val encoded = getString(key) ?: return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            // The position is reset to 0 after unmarshall so the creator reads from the first
            // byte.
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = clazz.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            // Bad Base64, a missing CREATOR or bytes of another class all end here with null.
            e.printStackTrace()
            null
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String) {
        store.edit().remove(key).apply()
    }

    companion object {
        private const val STORE_ID = "DefaultMMKV"

        /**
         * The constructor is private, so this lazily created object is the only instance.
         */
        val INSTANCE: DefaultMMKVManager by lazy { DefaultMMKVManager() }
    }
}
