/*
 * Run by androidx.startup with a context: it initializes the MMKV library, then opens
 * DefaultMMKVManager's store and returns that singleton as the result.
 */
package com.miratec.mmkv.library_mmkv

import com.tencent.mmkv.MMKV
import android.content.Context
import androidx.startup.Initializer
import com.miratec.mmkv.DefaultMMKVManager

/**
 * Opens the app's key-value store at start-up; initializers that read stored settings list this
 * one as a dependency.
 */
class MMKVInitializer : Initializer<DefaultMMKVManager> {
    override fun create(context: Context): DefaultMMKVManager {
        MMKV.initialize(context)
        DefaultMMKVManager.INSTANCE.init(context)
        return DefaultMMKVManager.INSTANCE
    }

    /**
     * It waits for no other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
