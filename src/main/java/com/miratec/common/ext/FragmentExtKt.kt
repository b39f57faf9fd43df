/*
 * Opens an ARouter path from a Fragment, building extras only when the lambda is given. It passes
 * no context and no request code.
 */
package com.miratec.common.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment中的扩展方法
 */
fun Fragment.go(path: String, callback: ((Bundle) -> Unit)? = null) {
    var b: Bundle? = null
    callback?.let {
        b = Bundle()
        callback.invoke(b!!)
    }
    ARouter.getInstance().build(path).with(b).navigation()
}
