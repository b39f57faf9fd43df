/*
 * Persists the network module's session and locale values in a private SharedPreferences file.
 * Every accessor goes through the nullable sp. Before init, each getter returns its default (empty
 * string, INVALID, CHINESE or CN) and each setter is silently dropped. Setters write synchronously
 * with commit, while clear batches its resets and writes them asynchronously with apply.
 */
package com.belvatix.android.common_network

import android.content.Context
import android.content.SharedPreferences
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.Country
import cn.belvatix.be.model.Language

object StorageUtil {
    /**
     * Null until init assigns it.
     */
    var sp: SharedPreferences? = null
    fun init(context: Context) {
        sp = context.getSharedPreferences("RetrofitStorageUtil", Context.MODE_PRIVATE)
    }

    fun clear() {
        // Writes the getters' defaults rather than removing keys, so reads afterwards match a
        // fresh file.
        sp?.edit()?.apply {
            putString("baseUrl", "")
            putString("token", "")
            putString("encrypt", "")
            putString("userId", "")
            putInt("appFlag", AppFlag.INVALID.value)
            putInt("language", Language.CHINESE.value)
            putInt("country", Country.CN.code)
            // This is the editor's asynchronous apply: in-memory values change at once, and the
            // disk write follows later.
            apply()
        }
    }

    fun getBaseUrl(): String {
        return sp?.getString("baseUrl", "") ?:""
    }

    fun setBaseUrl(value: String) {
        sp?.edit()?.apply {
            putString("baseUrl", value)
            // commit returns only after the write finishes, so the new URL is readable as soon as
            // this returns.
            commit()
        }
    }

    fun getToken(): String {
        return sp?.getString("token", "") ?:""
    }

    fun setToken(value: String) {
        sp?.edit()?.apply {
            putString("token", value)
            commit()
        }
    }

    fun getEncrypt(): String {
        return sp?.getString("encrypt", "") ?:""
    }

    fun setEncrypt(value: String) {
        sp?.edit()?.apply {
            putString("encrypt", value)
            commit()
        }
    }

    fun getUserId(): String {
        return sp?.getString("userId", "") ?:""
    }

    fun setUserId(value: String) {
        sp?.edit()?.apply {
            putString("userId", value)
            commit()
        }
    }

    fun getAppFlag(): Int {
        // The outer fallback covers sp still being null before init.
        return sp?.getInt("appFlag", AppFlag.INVALID.value) ?: AppFlag.INVALID.value
    }

    fun setAppFlag(value: Int) {
        sp?.edit()?.apply {
            putInt("appFlag", value)
            commit()
        }
    }

    fun getLanguage(): Int {
        return sp?.getInt("language", Language.CHINESE.value) ?: Language.CHINESE.value
    }

    fun setLanguage(value: Int) {
        sp?.edit()?.apply {
            putInt("language", value)
            commit()
        }
    }

    fun getCountry(): Int {
        return sp?.getInt("country", Country.CN.code) ?: Country.CN.code
    }

    fun setCountry(value: Int) {
        sp?.edit()?.apply {
            putInt("country", value)
            commit()
        }
    }
}
