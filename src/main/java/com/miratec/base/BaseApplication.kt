/*
 * Application base class that stores a static reference to itself, serves resources through a
 * ResourceWrapper, and passes lifecycle events to registered Callback listeners. attachBaseContext
 * creates the wrapper that getResources returns. onCreate first gives secondary processes a
 * WebView data directory suffix and then runs the on-create callbacks. Those callbacks therefore
 * run only if they are added before onCreate. Configuration changes reach listeners in the order
 * they were registered.
 */
package com.miratec.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView
import com.belvatix.android.tool.ToolException

public open class BaseApplication : Application() {
    companion object {
        lateinit var instance: BaseApplication
    }

    /**
     * Assigned in the constructor, before attachBaseContext, so instance exists before its base
     * context is attached.
     */
    init {
        instance = this
    }

    var appStart = false
    private val configChangeList = ArrayList<Callback<Configuration>>()
    private val applicationOnCreateList = ArrayList<Callback<BaseApplication>>()
    private var resourceWapper: ResourceWrapper? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        resourceWapper = ResourceWrapper(super.getResources())
    }

    override fun onCreate() {
        super.onCreate()
        fixWebViewDataDirectoryBug()
        for (callback in applicationOnCreateList) {
            callback.call(this)
        }
    }

    override fun getResources(): Resources {
        // Falls back to the framework resources if called before attachBaseContext has built the
        // wrapper.
        return resourceWapper ?: super.getResources()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        for (callback in configChangeList) {
            callback.call(newConfig)
        }
    }

    fun addConfigurationChanged(callback: Callback<Configuration>) {
        configChangeList.add(callback)
    }

    fun removeConfigurationChanged(callback: Callback<Configuration>){
        configChangeList.remove(callback)
    }

    fun addOnCreateCallback(callback: Callback<BaseApplication>) {
        applicationOnCreateList.add(callback)
    }

    private fun fixWebViewDataDirectoryBug() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val apName = getProcessName()
            // Only processes whose name differs from the package name get a suffix, so the main
            // process keeps the default WebView data directory.
            if (packageName != apName) {
                try {
                    WebView.setDataDirectorySuffix(apName)
                } catch (e: Exception) {
                    ToolException.printStackTrace(
                        "fixWebViewDataDirectoryBug", "",
                        IllegalArgumentException("fixWebViewDataDirectoryBug"), false
                    )
                }
            }
        }
    }
}
