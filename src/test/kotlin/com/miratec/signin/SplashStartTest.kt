/*
 * Checks which activity the launcher starts next, depending on whether a user is stored. Each test
 * first starts the app host. Then nextScreen builds the splash, runs its main looper, and reads
 * the class name from the next started intent.
 */
package com.miratec.signin

import cn.belvatix.be.model.User
import com.miratec.fasting.AppHost
import com.miratec.fasting.main.MainActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher hands a new user on to the agreement screen, and a user with a plan on towards the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Before
    fun startHost() = AppHost.start()

    private fun nextScreen(): String? {
        val splash = Robolectric.buildActivity(SplashStartActivity::class.java).setup().get()
        // Runs the work the splash posted on the main looper, including anything delayed up to
        // five seconds, before the started intent is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Yields null when the splash started nothing in that time, so the assertion fails showing
        // null rather than throwing.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun newUserGoesToTheAgreement() {
        assertEquals(PrivateAgreementStartActivity::class.java.name, nextScreen())
    }

    @Test
    fun userWithAPlanGoesToTheMainScreen() {
        val user = User().apply { id = 7; fastingPlan = 3 }
        // Stores the user as JSON under the key "user_info" before the splash is built; the other
        // test writes nothing here.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(user))
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
