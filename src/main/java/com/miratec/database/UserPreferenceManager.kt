/*
 * Declares suspending reads and writes of user preferences keyed by name. They cover booleans,
 * long values, timestamps and extra strings, and a whole UserPreference record can also be looked
 * up by name.
 */
package com.miratec.database

import com.miratec.database.model.UserPreference

interface UserPreferenceManager {
    suspend fun getLongValue(name: String): Long
    suspend fun getBoolean(name: String): Boolean
    suspend fun getUspByName(name: String): UserPreference
    suspend fun setBoolean(name: String, value: Boolean)
    suspend fun setLongValue(name: String, value: Long)
    suspend fun getTimestamp(name: String): Long
    suspend fun setTimestamp(name: String, timestamp: Long)
    suspend fun setExtraString(name: String, extraString: String)
    suspend fun getExtraString(name: String): String
}
