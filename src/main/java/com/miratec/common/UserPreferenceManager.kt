/*
 * Declares a suspending contract for saving and reading per-name user preference values
 * (timestamps, longs, booleans, extra strings and an extra int), with some lookups also keyed by a
 * preference id and whole UserPreference records returned by name.
 */
package com.miratec.common

import com.miratec.database.model.UserPreference

interface UserPreferenceManager {
    suspend fun getTimestamp(name: String): Long
    suspend fun setTimestamp(name: String, timestamp: Long)
    suspend fun setTimestampAndExtraInt(name: String, timestamp: Long, intValue: Int)
    suspend fun setLongValue(name: String, value: Long)
    suspend fun getLongValue(name: String): Long
    suspend fun setBoolean(name: String, value: Boolean)
    suspend fun getBoolean(name: String): Boolean
    suspend fun setExtraString(name: String, extraString: String)
    suspend fun getExtraString(name: String): String
    /**
     * Unlike the scalar getters, this pair result is nullable, so callers must handle its absence.
     */
    suspend fun getTimestampAndExtraInt(name: String): Pair<Long, Int>?
    suspend fun setTimestampWithNameAndPreferenceId(name: String, preferenceId: Int, timestamp: Long)
    suspend fun getTimestampByNameAndPreferenceId(name: String, preferenceId: Int): Long
    suspend fun getByNameAndPreferenceId(name: String, preferenceId: Int): UserPreference?
    suspend fun getUspByName(name: String): UserPreference?
}
