package com.miratec.fasting

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * What Android does at a process start and Robolectric leaves out: the App Startup provider of the manifest is
 * created, which runs the initializers it lists.
 */
object AppHost {
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.miratec.fasting.androidx-startup")
    }
}
