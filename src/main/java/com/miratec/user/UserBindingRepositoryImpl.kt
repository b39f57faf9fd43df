/*
 * Persists small per-user values in an MMKV store named by ID, prefixing every key with the
 * current user id from UserRepository. Each typed saveState overload goes through checkValueState,
 * which builds the "uid_key" name, removes the entry when given null, and skips writing while the
 * user id is 0. Each typed getter builds the same name through getRealKey and returns the caller's
 * default when the id is 0 or the read throws. The user id is read on every call, so values
 * written under one user are not seen after the id changes.
 */
package com.miratec.user

import android.util.Log
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.tencent.mmkv.MMKV
import javax.inject.Inject

/**
 * 主要功能是,保存绑定用户的一些状态
 */
class UserBindingRepositoryImpl @Inject constructor(
    private val userRepository: UserRepository
) : UserBindingRepository {
    /**
     * Opened once per instance from the fixed store id, and every read and write in this class
     * goes through it. Any other instance opening the same id sees the same entries.
     */
    val mmkv: MMKV = MMKV.mmkvWithID(ID)
    /**
     * Common gate for every saveState overload. The block only receives the prefixed key and a
     * non-null value, so the overloads need no null or user checks of their own.
     */
    private fun <T> checkValueState(
        key: String, value: T?, block: (key: String, value: T) -> Unit
    ) {
        // A null value means delete. The entry is removed under the current id's prefix, even when
        // the id is 0, in which case the name removed is "0_key".
        if (value == null) {
            // Stored entries are keyed per user, so remove the user-prefixed key
            mmkv.remove("${userRepository.getUserId()}_${key}")
            return
        }
        // Non-null values are written only for a real user. With id 0 the call returns without
        // logging, and nothing is stored.
        val uid = userRepository.getUserId()
        if (uid == 0) {
            return
        }
        // Example: id 42 and key "theme" give the stored name "42_theme", which is the same name
        // getRealKey produces for reads.
        block("${uid}_${key}", value)
    }

    /**
     * The overloads differ only in which MMKV encode method the lambda's inferred value type
     * selects.
     */
    override fun saveState(key: String, value: ByteArray?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    override fun saveState(key: String, value: Boolean?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    override fun saveState(key: String, value: Int?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    override fun saveState(key: String, value: Float?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    override fun saveState(key: String, value: Long?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    override fun saveState(key: String, value: Double?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    override fun saveState(key: String, value: String?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    /**
     * The set goes to MMKV's string-set encoder and is read back through getSetState.
     */
    override fun saveState(key: String, value: Set<String>?) {
        checkValueState(key, value) { k, v ->
            mmkv.encode(k, v)
        }
    }

    /**
     * The only place the read-side key is built. A null result tells each getter to fall back to
     * the caller's default without touching the store, and the miss is logged under ID.
     */
    private fun getRealKey(key: String): String? {
        val uid = userRepository.getUserId()
        if (uid == 0) {
            Log.e(ID, "getRealKey: uid:$uid return null")
            return null
        }
        return "${uid}_${key}"
    }

    /**
     * The reified type decides which MMKV decoder runs. The caller's default is passed to MMKV
     * only for Int, Float and Long. Any exception, such as a failed cast at the end, yields the
     * default.
     */
    private inline fun <reified T> getState(key: String, default: T?): T? {
        val realKey = getRealKey(key) ?: return default
        return try {
            when (T::class.java) {
                Boolean::class.javaObjectType -> {
                    mmkv.decodeBool(realKey)
                }
                Int::class.javaObjectType -> {
                    mmkv.decodeInt(realKey, (default ?: 0) as Int)
                }
                Float::class.javaObjectType -> {
                    mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                }
                Long::class.javaObjectType -> {
                    mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                }
                Double::class.javaObjectType -> {
                    mmkv.decodeDouble(realKey)
                }
                String::class.java -> {
                    mmkv.decodeString(realKey)
                }
                Set::class.java -> {
                    mmkv.decodeStringSet(realKey)
                }
                else -> {
                    // Unsupported types are logged and return null directly from the function,
                    // bypassing both the cast and the default.
                    Log.e(ID, "getState: no fit class: ${T::class.java}")
                    return null
                }
            } as T?
        } catch (e: Exception) {
            Log.e(TAG, "getState: exception ${e.message} return default:$default")
            e.printStackTrace()
            default
        }
    }

    /**
     * Byte arrays skip the type dispatch, and MMKV's getBytes returns the given default when the
     * entry is absent.
     */
    override fun getByteArrayState(key: String, default: ByteArray?): ByteArray? {
        val realKey = getRealKey(key) ?: return default
        return mmkv.getBytes(realKey, default)
    }

    /**
     * The when subject is the fixed Boolean class, so only its Boolean branch is taken.
     */
    override fun getBooleanState(key: String, default: Boolean?): Boolean {
        val realKey = getRealKey(key)
        val state = if (realKey == null) default
        else {
            try {
                when (Boolean::class.javaObjectType as Class<*>) {
                    // decodeBool is called without a default, so an absent key yields MMKV's false
                    // rather than the caller's default.
                    Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                    Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                    Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                    Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                    Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                    String::class.java -> mmkv.decodeString(realKey)
                    Set::class.java -> mmkv.decodeStringSet(realKey)
                    else -> {
                        Log.e(ID, "getState: no fit class: ${Boolean::class.javaObjectType}")
                        null
                    }
                } as Boolean?
            } catch (e: Exception) {
                Log.e(TAG, "getState: exception ${e.message} return default:$default")
                e.printStackTrace()
                default
            }
        }
        // The result is non-null even for a null default. For example, id 0 with default null
        // gives null ?: null ?: false, which is false.
        return state ?: default ?: false
    }

    /**
     * This uses the same fixed-subject dispatch. Only the Int branch runs, and it passes the
     * caller's default into decodeInt.
     */
    override fun getIntState(key: String, default: Int?): Int {
        val realKey = getRealKey(key)
        val state = if (realKey == null) default
        else {
            try {
                when (Int::class.javaObjectType as Class<*>) {
                    Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                    // Example: with the key absent and default 5, the result is 5. A null default
                    // becomes 0 before the call, so the store answers 0.
                    Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                    Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                    Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                    Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                    String::class.java -> mmkv.decodeString(realKey)
                    Set::class.java -> mmkv.decodeStringSet(realKey)
                    else -> {
                        Log.e(ID, "getState: no fit class: ${Int::class.javaObjectType}")
                        null
                    }
                } as Int?
            } catch (e: Exception) {
                Log.e(TAG, "getState: exception ${e.message} return default:$default")
                e.printStackTrace()
                default
            }
        }
        // With id 0 and default 7 the result is 7. With id 0 and no default it is 0.
        return state ?: default ?: 0
    }

    /**
     * Only the Float branch runs, passing default ?: 0F to decodeFloat, so an absent key returns
     * the caller's default.
     */
    override fun getFloatState(key: String, default: Float?): Float {
        val realKey = getRealKey(key)
        val state = if (realKey == null) default
        else {
            try {
                when (Float::class.javaObjectType as Class<*>) {
                    Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                    Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                    Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                    Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                    Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                    String::class.java -> mmkv.decodeString(realKey)
                    Set::class.java -> mmkv.decodeStringSet(realKey)
                    else -> {
                        Log.e(ID, "getState: no fit class: ${Float::class.javaObjectType}")
                        null
                    }
                } as Float?
            } catch (e: Exception) {
                Log.e(TAG, "getState: exception ${e.message} return default:$default")
                e.printStackTrace()
                default
            }
        }
        // The fallback chain ends in 0F so that the non-null Float return holds when both the read
        // and the default are missing.
        return state ?: default ?: 0F
    }

    /**
     * Only the Long branch runs. As in the Int and Float getters, the caller's default is passed
     * to MMKV.
     */
    override fun getLongState(key: String, default: Long?): Long {
        val realKey = getRealKey(key)
        val state = if (realKey == null) default
        else {
            try {
                when (Long::class.javaObjectType as Class<*>) {
                    Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                    Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                    Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                    Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                    Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                    String::class.java -> mmkv.decodeString(realKey)
                    Set::class.java -> mmkv.decodeStringSet(realKey)
                    else -> {
                        Log.e(ID, "getState: no fit class: ${Long::class.javaObjectType}")
                        null
                    }
                } as Long?
            } catch (e: Exception) {
                Log.e(TAG, "getState: exception ${e.message} return default:$default")
                e.printStackTrace()
                default
            }
        }
        // Example: id 0 with a null default returns 0L.
        return state ?: default ?: 0L
    }

    /**
     * Only the Double branch runs, and decodeDouble gets no default. The caller's default
     * therefore applies only for id 0 or an exception.
     */
    override fun getDoubleState(key: String, default: Double?): Double {
        val realKey = getRealKey(key)
        val state = if (realKey == null) default
        else {
            try {
                when (Double::class.javaObjectType as Class<*>) {
                    Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                    Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                    Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                    Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                    Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                    String::class.java -> mmkv.decodeString(realKey)
                    Set::class.java -> mmkv.decodeStringSet(realKey)
                    else -> {
                        Log.e(ID, "getState: no fit class: ${Double::class.javaObjectType}")
                        null
                    }
                } as Double?
            } catch (e: Exception) {
                Log.e(TAG, "getState: exception ${e.message} return default:$default")
                e.printStackTrace()
                default
            }
        }
        // The chain ends in 0.0 so the result is non-null.
        return state ?: default ?: 0.0
    }

    /**
     * The return is nullable and there is no final fallback. A successful read that finds nothing
     * returns MMKV's answer rather than the default, while id 0 returns the default directly.
     */
    override fun getStringState(key: String, default: String?): String? {
        val realKey = getRealKey(key)?: return default
        return try {
            when (String::class.java as Class<*>) {
                Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                String::class.java -> mmkv.decodeString(realKey)
                Set::class.java -> mmkv.decodeStringSet(realKey)
                else -> {
                    Log.e(ID, "getState: no fit class: ${String::class.java}")
                    null
                }
            } as String?
        } catch (e: Exception) {
            // The catch covers failures in the read or in the cast to String?, and returns the
            // default.
            Log.e(TAG, "getState: exception ${e.message} return default:$default")
            e.printStackTrace()
            default
        }
    }

    /**
     * This has the same shape as getStringState: only the Set branch runs, decoding with
     * decodeStringSet. The cast to Set<String>? checks only that the value is a Set, not its
     * element type.
     */
    override fun getSetState(key: String, default: Set<String>?): Set<String>? {
        val realKey = getRealKey(key)?: return default
        return try {
            when (Set::class.java as Class<*>) {
                Boolean::class.javaObjectType -> mmkv.decodeBool(realKey)
                Int::class.javaObjectType -> mmkv.decodeInt(realKey, (default ?: 0) as Int)
                Float::class.javaObjectType -> mmkv.decodeFloat(realKey, (default ?: 0F) as Float)
                Long::class.javaObjectType -> mmkv.decodeLong(realKey, (default ?: 0L) as Long)
                Double::class.javaObjectType -> mmkv.decodeDouble(realKey)
                String::class.java -> mmkv.decodeString(realKey)
                Set::class.java -> mmkv.decodeStringSet(realKey)
                else -> {
                    Log.e(ID, "getState: no fit class: ${Set::class.java}")
                    null
                }
            } as Set<String>?
        } catch (e: Exception) {
            Log.e(TAG, "getState: exception ${e.message} return default:$default")
            e.printStackTrace()
            default
        }
    }

    /**
     * TAG labels the exception logs. ID is both the MMKV store id and the log tag for key and type
     * errors, so changing ID points every read and write at a different store.
     */
    companion object {
        private const val TAG = "UserBindingRepositoryImpl"
        private const val ID = "UserBinding"
    }
}
