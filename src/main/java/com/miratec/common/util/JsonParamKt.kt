/*
 * Stores and reads screen arguments in a nested Bundle kept under EXTRAS_ARG_NODE_NAME inside
 * Intent, ARouter Postcard or plain Bundle extras. The makeArgs overloads all route to
 * Bundle?.makeArgs, which creates the nested node on first use and edits it in place afterwards,
 * while removeArg deletes one key from that node. The typed getters all end in getJsonParam. It
 * reads the node, or the outer bundle when no node exists, returns the stored value when its class
 * matches and otherwise parses String values as JSON with Gson. getRawType, getValue and
 * makeParams are separate helpers for type resolution, string conversion and plain Intent extras.
 */
package com.miratec.common.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.google.gson.reflect.TypeToken
import com.miratec.util.GsonUtil
import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Objects

val TAG = "JsonParamKt"

/**
 * 参数统一放在 extras 中这个名字的子 Bundle 里
 */
const val EXTRAS_ARG_NODE_NAME = "bundle_key_extras_arg_node"

/**
 * When the activity has no intent, a new Intent is assigned first so the arguments are kept on the
 * activity.
 */
fun Activity.makeArgs(callback: Bundle.() -> Unit) {
    (intent ?: Intent().also { intent = it }).makeArgs(callback)
}

/**
 * The bundle returned by makeArgs is not reassigned, so the arguments reach the Postcard only
 * through in-place changes to its extras bundle.
 */
fun Postcard.makeArgs(callback: Bundle.() -> Unit): Postcard {
    extras.makeArgs(callback)
    return this
}

fun Intent.makeArgs(callback: Bundle.() -> Unit) {
    // Intent.getExtras returns a copy, so the edited copy must be merged back with putExtras for
    // the arguments to reach the intent.
    putExtras(extras.makeArgs(callback))
}

/**
 * Java-facing variant that takes a plain lambda instead of a receiver lambda.
 */
@JvmName("makeArgsWith")
fun makeArgs(bundle: Bundle?, callback: (Bundle) -> Unit): Bundle {
    return bundle.makeArgs { callback(this) }
}

/**
 * Returns the outer bundle, created when null. A new node is stored only after the callback has
 * filled it, while an existing node is edited in place.
 */
fun Bundle?.makeArgs(callback: Bundle.() -> Unit): Bundle {
    val temp = this ?: Bundle()

    val node = temp.getBundle(EXTRAS_ARG_NODE_NAME)
    if (node == null) {
        Bundle().also {
            callback(it)
            temp.putBundle(EXTRAS_ARG_NODE_NAME, it)
        }
    } else {
        callback(node)
    }

    return temp
}

/**
 * Null and blank keys are ignored here, whereas the Intent version ignores only null and the
 * Bundle version null or empty. All three remove only from the nested node and never from the
 * outer extras.
 */
fun Activity.removeArg(key: String?) {
    if (key.isNullOrBlank()) return

    intent?.getBundleExtra(EXTRAS_ARG_NODE_NAME)?.remove(key)
}

fun Intent.removeArg(key: String?): Intent {
    if (key != null) {
        getBundleExtra(EXTRAS_ARG_NODE_NAME)?.remove(key)
    }

    return this
}

fun Bundle.removeArg(key: String?): Bundle {
    if (key.isNullOrEmpty()) return this

    getBundle(EXTRAS_ARG_NODE_NAME)?.remove(key)

    return this
}

/**
 * Boxed classes from javaObjectType are needed because getJsonParam compares the type with
 * value.javaClass. A stored Int 5 has class java.lang.Integer, while Int::class.java is the
 * primitive int and would not match. The default applies whenever the lookup yields null.
 */
fun Activity.getBooleanArg(key: String, default: Boolean? = null): Boolean? =
    intent?.extras?.getJsonParam<Boolean>(key, Boolean::class.javaObjectType) ?: default

fun Activity.getIntArg(key: String, default: Int? = null): Int? =
    intent?.extras?.getJsonParam<Int>(key, Int::class.javaObjectType) ?: default

fun Activity.getFloatArg(key: String, default: Float? = null): Float? =
    intent?.extras?.getJsonParam<Float>(key, Float::class.javaObjectType) ?: default

fun Activity.getLongArg(key: String, default: Long? = null): Long? =
    intent?.extras?.getJsonParam<Long>(key, Long::class.javaObjectType) ?: default

fun Activity.getDoubleArg(key: String, default: Double? = null): Double? =
    intent?.extras?.getJsonParam<Double>(key, Double::class.javaObjectType) ?: default

fun Activity.getStringArg(key: String, default: String? = null): String? =
    intent?.extras?.getJsonParam<String>(key, String::class.java) ?: default

fun Activity.getStringListArg(key: String): ArrayList<String>? =
    intent?.extras?.getStringListArg(key)

inline fun <reified T> Activity.getGsonArg(key: String): T? =
    intent?.extras?.getJsonParam(key, T::class.java)

/**
 * The list type is built as ArrayList<T> with TypeToken.getParameterized so getJsonParam can check
 * list elements or let Gson parse a JSON array string.
 */
inline fun <reified T> Activity.getGsonListArg(key: String): ArrayList<T>? =
    intent?.extras?.getJsonParam(key, TypeToken.getParameterized(
        ArrayList::class.java, T::class.java
    ).type)

inline fun <reified T : Serializable> Activity.getSerializableArg(key: String): T? =
    intent?.extras?.getJsonParam(key, T::class.java)

inline fun <reified T : Parcelable> Activity.getParcelableArg(key: String): T? =
    intent?.extras?.getJsonParam(key, T::class.java)

inline fun <reified T : Parcelable> Activity.getParcelableListArg(key: String): ArrayList<T>? =
    intent?.extras?.getJsonParam(key, TypeToken.getParameterized(
        ArrayList::class.java, T::class.java
    ).type)

fun Bundle.getBooleanArg(key: String, default: Boolean? = null): Boolean? =
    getJsonParam<Boolean>(key, Boolean::class.javaObjectType) ?: default

fun Bundle.getIntArg(key: String, default: Int? = null): Int? =
    getJsonParam<Int>(key, Int::class.javaObjectType) ?: default

fun Bundle.getFloatArg(key: String, default: Float? = null): Float? =
    getJsonParam<Float>(key, Float::class.javaObjectType) ?: default

fun Bundle.getLongArg(key: String, default: Long? = null): Long? =
    getJsonParam<Long>(key, Long::class.javaObjectType) ?: default

fun Bundle.getDoubleArg(key: String, default: Double? = null): Double? =
    getJsonParam<Double>(key, Double::class.javaObjectType) ?: default

fun Bundle.getStringArg(key: String, default: String? = null): String? =
    getJsonParam<String>(key, String::class.java) ?: default

fun Bundle.getStringListArg(key: String): ArrayList<String>? =
    getJsonParam(key, TypeToken.getParameterized(
        ArrayList::class.java, String::class.java
    ).type)

inline fun <reified T> Bundle.getGsonArg(key: String): T? = getJsonParam(key, T::class.java)

inline fun <reified T> Bundle.getGsonListArg(key: String): ArrayList<T>? =
    getJsonParam(key, TypeToken.getParameterized(
        ArrayList::class.java, T::class.java
    ).type)

inline fun <reified T : Serializable> Bundle.getSerializableArg(key: String): T? =
    getJsonParam(key, T::class.java)

inline fun <reified T : Parcelable> Bundle.getParcelableArg(key: String): T? =
    getJsonParam(key, T::class.java)

inline fun <reified T : Parcelable> Bundle.getParcelableListArg(key: String): ArrayList<T>? =
    getJsonParam(key, TypeToken.getParameterized(
        ArrayList::class.java, T::class.java
    ).type)

fun <T> Bundle.getJsonParam(key: String, clazz: Class<T>): T? = getJsonParam(key, clazz as Type)

fun <T> Bundle.getJsonParam(key: String, type: Type): T? {
    // An empty key yields null without reading the bundle.
    if (key.isEmpty()) return null

    return kotlin.runCatching {
        // Falling back to the outer bundle lets values stored without makeArgs still be found.
        val temp = getBundle(EXTRAS_ARG_NODE_NAME) ?: this
        //获取对应类型的参数
        val value = temp[key] ?: return null
        // An exact class match returns the stored value unchanged. A stored Int read as Long fails
        // this check and, not being a String, ends as null.
        if (type == value.javaClass) {
            value as T
        } else if (getRawType(type) == ArrayList::class.java && value is ArrayList<*>) {
            //集合类型的参数
            if ((type as ParameterizedType).actualTypeArguments[0] == value.getOrNull(0)?.javaClass) {
                // A list matches only when its first element's class equals the declared element
                // type. For example, an ArrayList<String> holding "a" is returned, but an empty
                // list yields null because getOrNull(0) is null.
                value as T
            } else {
                null
            }
        } else {
            // Only String values reach Gson. For example, "12" read as Int parses to 12, while any
            // other non-matching value returns null.
            if (value !is String) return null
            //字符串类型的参数，按 JSON 解析
            parseString<T>(value.toString(), type)
        }
    }.getOrElse {
        // Any exception, such as a failed cast to ParameterizedType, is printed and turned into
        // null.
        it.printStackTrace()
        null
    }
}

fun <T> parseString(content: String, type: Type): T? {
    return kotlin.runCatching {
        // Gson parse failures are printed and returned as null instead of being thrown.
        GsonUtil.gson.fromJson<T>(content, type)
    }.getOrElse {
        it.printStackTrace()
        null
    }
}

/**
 * Resolves a reflective Type to the class it erases to.
 */
fun getRawType(type: Type): Class<*> {
    Objects.requireNonNull(type, "type == null")
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        val rawType = type.rawType
        require(rawType is Class<*>)
        return rawType
    }
    if (type is GenericArrayType) {
        val componentType = type.genericComponentType
        // A zero-length array of the component's raw class is created only to obtain the matching
        // array class, for example String[] for a generic array of String.
        return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).javaClass
    }
    if (type is TypeVariable<*>) {
        // Type variables are not resolved and map to Object.
        return Any::class.java
    }
    if (type is WildcardType) {
        // Wildcards use their first upper bound, so ? extends Number gives Number.
        return getRawType(type.upperBounds[0])
    }
    throw IllegalArgumentException(
        "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type " + type.javaClass.name,
    )
}

/**
 * 通过当前程序数据的类型，生成目标数据的实际类型
 *
 * @param T             数据类型
 * @param rawValue      数据值
 * @param originalValue 解析失败时返回的值
 */
inline fun <reified T> getValue(rawValue: String, originalValue: T): T? = kotlin.runCatching {
    val temp = Intent()
    // The branches compare against boxed classes. For example, getValue<Int>("12", 0) returns 12,
    // while getValue<Int>("x", 0) hits a NumberFormatException and returns 0.
    val realValue: Any? = when (T::class.java) {
        // toBoolean never throws: only "true", in any letter case, gives true, and any other text
        // gives false rather than originalValue.
        Boolean::class.javaObjectType -> rawValue.toBoolean()
        Int::class.javaObjectType -> rawValue.toInt()
        Float::class.javaObjectType -> rawValue.toFloat()
        Long::class.javaObjectType -> rawValue.toLong()
        Double::class.javaObjectType -> rawValue.toDouble()
        CharSequence::class.java, String::class.java -> rawValue
        // Sets and every unlisted type yield null rather than originalValue, because no exception
        // is raised.
        Set::class.java -> null
        else -> null
    }

    realValue as T?
}.getOrElse {
    it.printStackTrace()
    originalValue
}

/**
 * Picks the putExtra overload from the runtime type of the pair's value, and the order of the
 * branches matters. A value that is both Serializable and Parcelable goes through the Serializable
 * overload, and Bundle is tested before the general Parcelable case. Unsupported types throw
 * IllegalArgumentException.
 */
fun Intent.makeParams(it: Pair<String, Any>) {
    when (val value = it.second) {
        is Int -> putExtra(it.first, value)
        is Long -> putExtra(it.first, value)
        is CharSequence -> putExtra(it.first, value)
        is String -> putExtra(it.first, value)
        is Float -> putExtra(it.first, value)
        is Double -> putExtra(it.first, value)
        is Char -> putExtra(it.first, value)
        is Short -> putExtra(it.first, value)
        is Boolean -> putExtra(it.first, value)
        is Serializable -> putExtra(it.first, value)
        is Bundle -> putExtra(it.first, value)
        is Parcelable -> putExtra(it.first, value)
        is Array<*> -> when {
            // Object arrays of CharSequence, String or Parcelable are stored as Serializable,
            // since Java arrays are serializable. Arrays of other element types throw.
            value.isArrayOf<CharSequence>() -> putExtra(it.first, value as Serializable)
            value.isArrayOf<String>() -> putExtra(it.first, value as Serializable)
            value.isArrayOf<Parcelable>() -> putExtra(it.first, value as Serializable)
            else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
        }

        is IntArray -> putExtra(it.first, value)
        is LongArray -> putExtra(it.first, value)
        is FloatArray -> putExtra(it.first, value)
        is DoubleArray -> putExtra(it.first, value)
        is CharArray -> putExtra(it.first, value)
        is ShortArray -> putExtra(it.first, value)
        is BooleanArray -> putExtra(it.first, value)

        else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
    }
}
