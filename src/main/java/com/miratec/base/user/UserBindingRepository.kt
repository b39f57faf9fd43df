/*
 * Declares a key-value store for per-user state, with one saveState overload per value type and a
 * typed getter that takes a fallback default. The numeric and Boolean getters return non-null
 * values even though their saved data and defaults may be null.
 */
package com.miratec.base.user

interface UserBindingRepository {

    fun saveState(key: String, data: String?)

    fun getStringState(key: String, default: String? = null): String?

    fun saveState(key: String, data: ByteArray?)

    /**
     * Unlike the string and set getters, this default must always be passed.
     */
    fun getByteArrayState(key: String, default: ByteArray?): ByteArray?

    fun saveState(key: String, data: Set<String>?)

    fun getSetState(key: String, default: Set<String>? = null): Set<String>?

    fun saveState(key: String, data: Int?)

    fun getIntState(key: String, default: Int?): Int

    fun saveState(key: String, data: Long?)

    fun getLongState(key: String, default: Long?): Long

    fun saveState(key: String, data: Boolean?)

    fun getBooleanState(key: String, default: Boolean?): Boolean


    fun saveState(key: String, data: Float?)

    fun getFloatState(key: String, default: Float?): Float

    fun saveState(key: String, data: Double?)

    fun getDoubleState(key: String, default: Double?): Double

}
