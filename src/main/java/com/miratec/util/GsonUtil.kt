/*
 * Holds two shared Gson instances and helpers that parse JSON arrays into typed lists. gson is
 * built lazily from gsonBuilder with an adapter that reads booleans from true/false, numbers or
 * strings; customGson is built eagerly and writes byte arrays as Base64 text. GsonList supplies
 * the List<T> type at runtime, since a Class alone cannot carry the element type through erasure.
 */
package com.miratec.util

import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GsonUtil {

    /**
     * The lazy block runs on first access, after the object's initializers, so gsonBuilder and
     * booleanAsIntAdapter declared below are already set. Registering the adapter changes
     * gsonBuilder itself.
     */
    val gson: Gson by lazy { gsonBuilder.let {
        it.registerTypeAdapter(Boolean::class.javaPrimitiveType,booleanAsIntAdapter)
        it.registerTypeAdapter(Boolean::class.javaObjectType,booleanAsIntAdapter)
        it.create()
    } }

    internal val gsonBuilder = GsonBuilder()

    /**
     * Null or empty json yields null rather than an empty list, while "[]" yields an empty list;
     * elements go through gson, so boolean fields use booleanAsIntAdapter.
     */
    fun <T> fromJsonArray(json: String?, klass: Class<T>): List<T>? {
        val result: List<T>?
        if (TextUtils.isEmpty(json)) {
            result = null
        } else {
            result = gson.fromJson(json, GsonUtil.GsonList(klass))
        }
        return result
    }

    /**
     * write emits plain JSON booleans. read accepts true/false, null, integers where any nonzero
     * value is true, and strings where only "true" in any case is true: {"f":1} gives true,
     * {"f":"yes"} gives false. A fractional number such as 1.5 makes nextInt throw.
     */
    internal val booleanAsIntAdapter: TypeAdapter<Boolean> = object : TypeAdapter<Boolean>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        override fun read(`in`: JsonReader): Boolean? {
            when (`in`.peek()) {
                JsonToken.BOOLEAN -> return `in`.nextBoolean()
                JsonToken.NULL -> {
                    `in`.nextNull()
                    return null
                }
                JsonToken.NUMBER -> return `in`.nextInt() != 0
                JsonToken.STRING -> return `in`.nextString()!!.toBoolean()
                else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was " + `in`.peek())
            }
        }
    }



    /**
     * Stands for List<T> with the given element class, which Gson resolves like a declared List<T>
     * field; the owner type is null because List is a top-level type.
     */
    private class GsonList<T> constructor(wrapped: Class<T>) : ParameterizedType {
        private val wrapped: Class<*>

        init {
            this.wrapped = wrapped
        }

        override fun getRawType(): Type {
            return List::class.java
        }

        override fun getActualTypeArguments(): Array<Type> {

            return arrayOf(wrapped)
        }

        override fun getOwnerType(): Type? {
            return null
        }
    }

    /**
     * Separate instance that maps byte arrays to and from Base64 text without line breaks.
     */
    // Read both as GsonUtil.customGson and through getCustomGson(); the getter gets another JVM
    // name so the two don't clash.
    @get:JvmName("customGsonValue")
    val customGson: Gson = GsonBuilder().registerTypeHierarchyAdapter(
        ByteArray::class.java,
        ByteArrayToBase64TypeAdapter()
    ).create()

    /**
     * Like fromJsonArray but through customGson, so byte array fields are decoded from Base64 and
     * booleans use Gson's default handling without booleanAsIntAdapter.
     */
    fun <T> fromCustomJsonArray(json: String?, klass: Class<T>): List<T>? {
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return getCustomGson().fromJson(json, GsonUtil.GsonList(klass))
    }

    fun getCustomGson(): Gson {
        return customGson
    }

    private class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray?>,
        JsonDeserializer<ByteArray?> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ByteArray? {
            // Gson handles JSON null before calling this, so json is a present element; a
            // non-string element or malformed Base64 throws instead of returning.
            val bytes: ByteArray=android.util.Base64.decode(json.asString, Base64.NO_WRAP)
            return bytes
        }

        override fun serialize(
            src: ByteArray?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement? {
            // For example, the bytes 1, 2, 3 are written as "AQID".
            return JsonPrimitive(android.util.Base64.encodeToString(src, Base64.NO_WRAP))
        }
    }
}
