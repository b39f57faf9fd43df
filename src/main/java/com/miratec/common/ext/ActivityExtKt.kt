/*
 * Opens an ARouter path from an Activity. Extras are built only when a Bundle-filling lambda is
 * given, and requestCode defaults to -1.
 */
package com.miratec.common.ext

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity中的扩展方法
 */
fun Activity.go(path:String, bundleParams: ((Bundle) -> Unit)? = null, requestCode: Int = -1) {
    var b: Bundle? = null
    bundleParams?.let {
        b = Bundle()
        bundleParams.invoke(b!!)
    }
    ARouter.getInstance().build(path).with(b).navigation(this,requestCode)
}
