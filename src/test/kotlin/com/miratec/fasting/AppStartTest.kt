/*
 * Checks two parts of the application start. The Hilt-built application has its injected fields
 * and is what BaseApplication.instance holds. A splash start with a stored user records when the
 * app start was reported.
 */
package com.miratec.fasting

import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.model.User
import com.miratec.base.BaseApplication
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.SplashStartActivity
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The manifest's application starts with its Hilt graph, and is the BaseApplication the modules read. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsWithItsInjectedFields() {
        // Robolectric creates the manifest's application before the test runs, so this test needs
        // no AppHost.start.
        val app = ApplicationProvider.getApplicationContext<FastingApplication>()
        assertNotNull(app.fstAdManager)
        assertNotNull(app.appRepository)
        assertSame(app, BaseApplication.instance)
    }

    @Test
    fun processComingToTheForegroundReportsTheAppStartOfASignedInUser() {
        AppHost.start()
        // The user is stored before the splash screen is built, so its start finds a signed-in
        // user with id 7.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 7 }))
        Robolectric.buildActivity(SplashStartActivity::class.java).setup()
        // A report time above 0 shows the start was recorded under the user binding's key.
        assertTrue(UserProviderHelper.userBinding().getLongState("last_report_app_start", 0L) > 0)
    }
}
