package com.miratec.me

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.fasting.Screens
import com.miratec.me.about.AboutActivity
import com.miratec.me.messagecenter.MessageCenterActivity
import com.miratec.me.profile.ProfileActivity
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J27: the Me tab (route /me/MeMainFragment) shows the signed-in user and leads to the profile and the message center. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MeTabJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    @Test
    fun meTabShowsTheNicknameAndOpensTheProfileAndTheMessageCenter() {
        val user = host.signUp("me@example.com")
        runBlocking { UserProviderHelper.getUserRepo().updateUser(user.apply { nickname = "Bo Chen" }) }
        // A Hilt activity of this part hosts the tab (MainActivity's own view model is not in this copy's Hilt graph yet).
        val main = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build("/me/MeMainFragment").navigation() as Fragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        host.waitUntil("Me tab shows the user") { host.drawFrame(main); Screens.texts(tab.requireView()).contains("Bo Chen") }
        shadowOf(host.app).clearNextStartedActivities()

        host.tapText(main, "Bo Chen", exact = true)
        assertEquals(ProfileActivity::class.java.name, shadowOf(host.app).nextStartedActivity?.component?.className)
        host.tapText(main, main.getString(R.string.me_message_center), exact = true)
        assertEquals(MessageCenterActivity::class.java.name, shadowOf(host.app).nextStartedActivity?.component?.className)
    }
}
