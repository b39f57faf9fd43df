package com.miratec.fasting

import androidx.test.core.app.ApplicationProvider
import com.miratec.base.BaseApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the manifest's application starts with its Hilt graph, and is the BaseApplication the modules read. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsWithItsInjectedFields() {
        val app = ApplicationProvider.getApplicationContext<FastingApplication>()
        assertNotNull(app.fstAdManager)
        assertNotNull(app.appRepository)
        assertSame(app, BaseApplication.instance)
    }
}
