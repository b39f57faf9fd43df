/*
 * Keeps one shared map of server-supplied strings, keyed by resource entry name, and persists that
 * map in SharedPreferences along with its language and last refresh time. initLanguage compares
 * the stored language with the requested one. When they match, it reloads the saved map; when they
 * differ, it clears both the in-memory map and the saved copy. refreshMap replaces the whole map
 * and saves it as JSON, while loadFromLocal merges the saved JSON into the current map.
 */
package com.miratec.base

import android.content.Context
import android.content.SharedPreferences

import cn.belvatix.be.model.Language

import com.google.gson.Gson
import com.noober.background.BackgroundFactory

import java.util.concurrent.ConcurrentHashMap

/**
 * desc: 服务端拉取的字符串管理类
 */
object ServerStringsManager {
    private const val APP_SERVER_STRING = "app_server_string"
    private const val APP_SERVER_STRING_LANGUAGE = "app_server_string_language"
    private const val APP_SERVER_STRING_MAP = "app_server_string_map"
    private const val APP_SERVER_STRING_REFRESH = "app_server_string_refresh"

    /**
     * ResourceWrapper reads this map on every string lookup, and initLanguage also hands it to
     * BackgroundFactory.replaceMap.
     */
    val stringMap = ConcurrentHashMap<String, String>()
    private var language: Language = Language.ENGLISH

    fun initLanguage(context: Context, newLanguage: Language) {
        val preferences: SharedPreferences = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
        // The stored language defaults to English, so a first start with English loads whatever
        // map is saved.
        language = Language.fromCode(preferences.getString(APP_SERVER_STRING_LANGUAGE, Language.ENGLISH.code))
        if (language != newLanguage) {
            language = newLanguage
            stringMap.clear()
            preferences.edit().putString(APP_SERVER_STRING_LANGUAGE, language.code)
                .remove(APP_SERVER_STRING_MAP)
                .apply()
        } else {
            loadFromLocal(context)
        }
        BackgroundFactory.replaceMap = stringMap
    }

    fun getLastRefreshTime(context: Context): Long {
        return context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE).getLong(APP_SERVER_STRING_REFRESH, 0L)
    }

    fun loadFromLocal(context: Context) {
        val json = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
            .getString(APP_SERVER_STRING_MAP, "")
        val map = Gson().fromJson(json, Map::class.java) as Map<String, String>?
        if (map == null || map.isEmpty()) {
            return
        }
        // putAll merges entries, so keys missing from the stored JSON keep their current values.
        stringMap.putAll(map)
    }

    fun refreshMap(context: Context, newMap: Map<String, String>) {
        val preferences: SharedPreferences = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
        stringMap.clear()
        stringMap.putAll(newMap)
        // The refresh time is stored in milliseconds, and getLastRefreshTime returns 0 until the
        // first refresh.
        preferences.edit().putString(APP_SERVER_STRING_MAP, Gson().toJson(stringMap))
            .putLong(APP_SERVER_STRING_REFRESH, System.currentTimeMillis())
            .apply()
    }
}
