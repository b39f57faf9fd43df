package com.miratec.sensor

import android.app.Activity
import androidx.fragment.app.Fragment
import com.miratec.base.BaseApplication
import com.miratec.user.di.UserProviderHelper
import com.sensorsdata.abtest.OnABTestReceivedData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Thin wrapper that only adds the default timeout of 3000 ms; the receiver activity is not passed
 * on or used.
 */
fun <T>Activity.fastFetchABTest(
    experimentName: String,
    defaultValue: T? = null,
    timeoutMillSeconds: Int = 3000,
    callback:OnABTestReceivedData<T>
) =SensorsDataManager.fastFetchABTest(experimentName, defaultValue, timeoutMillSeconds, callback)


fun <T>Activity.propertyFastFetchABTest(
    experimentName: String,
    defaultValue: T? = null,
    extraPropertyMap:Map<String, Any?>?=null,
    callback:OnABTestReceivedData<T>
) {
    // A fresh map is built on every call, so the extra entries added below never leak into later
    // requests.
    val commonProperties = ToolABTest.getCommonProperties(
        BaseApplication.getInstance(),
        UserProviderHelper.getUserRepo()
    )
    // Extra entries are written after the common ones, so a key such as "abage" given here
    // replaces the computed value.
    extraPropertyMap?.forEach {
        commonProperties[it.key]=it.value
    }
    SensorsDataManager.propertyABTest(experimentName, defaultValue, commonProperties, callback)
}

/**
 * Suspends until the callback fires and never yields null: a null result falls back to
 * defaultValue, and to "Outsize" if that is also null.
 */
suspend fun suspendPropertyFastFetchABTest(
    experimentName: String,
    defaultValue: String?="Outsize",
    extraPropertyMap:Map<String, Any?>?=null,
): String {
    return suspendCancellableCoroutine { continuation ->
        val data = object : OnABTestReceivedData<String?>() {
            override fun onResult(`var`: String?) {
                // The isActive check skips resume once the coroutine is cancelled or already
                // resumed, so a late or repeated callback is ignored.
                if (continuation.isActive) {
                    continuation.resume(`var` ?: (defaultValue ?: "Outsize"))
                }
            }
        }

        val commonProperties = ToolABTest.getCommonProperties(
            BaseApplication.getInstance(),
            UserProviderHelper.getUserRepo()
        )
        extraPropertyMap?.forEach {
            commonProperties[it.key]=it.value
        }
        SensorsDataManager.propertyABTest(experimentName, defaultValue, commonProperties, data)
    }
}
/**
 * Same contract as the fast variant, but routed through propertyAsyncFetchABTest.
 */
suspend fun suspendPropertyAsyncFetchABTest(
    experimentName: String,
    defaultValue: String?="Outsize",
    extraPropertyMap:Map<String, Any?>?=null,
): String {
    return suspendCancellableCoroutine { continuation ->
        val data = object : OnABTestReceivedData<String?>() {
            override fun onResult(`var`: String?) {
                if (continuation.isActive) {
                    continuation.resume(`var` ?: (defaultValue ?: "Outsize"))
                }
            }
        }
        val commonProperties = ToolABTest.getCommonProperties(BaseApplication.getInstance(), UserProviderHelper.getUserRepo())
        extraPropertyMap?.forEach {
            commonProperties[it.key]=it.value
        }
        SensorsDataManager.propertyAsyncFetchABTest(experimentName, defaultValue, commonProperties, data)
    }
}
fun <T>Fragment.propertyFastFetchABTest(
    experimentName: String,
    defaultValue: T? = null,
    extraPropertyMap:Map<String, Any?>?=null,
    callback:OnABTestReceivedData<T>
) {
    // Does nothing when the fragment is not attached, and the callback is then never invoked.
    activity?.propertyFastFetchABTest(experimentName,defaultValue,extraPropertyMap,callback)
}
