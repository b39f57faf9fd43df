/*
 * Gives a signed-up user a nickname in the local user repository, then opens MainActivity and
 * selects the Me tab in its bottom bar. It waits until the tab's view shows that nickname. Tapping
 * the nickname must start ProfileActivity, and tapping the message center label must start
 * MessageCenterActivity. Intents left over from opening the screen are cleared first, so each
 * assertion reads only the intent its own tap started.
 */
package com.miratec.me

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miratec.fasting.main.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.fasting.Screens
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

/** The Me tab (route /me/MeMainFragment) shows the signed-in user and leads to the profile and the message center. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MeTabJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    @Test
    fun meTabShowsTheNicknameAndOpensTheProfileAndTheMessageCenter() {
        val user = host.signUp("me@example.com")
        // The nickname is stored before MainActivity is built, so the tab has it to read when it
        // is created.
        runBlocking { UserProviderHelper.getUserRepo().updateUser(user.apply { nickname = "Bo Chen" }) }
        // The main screen hosts the tab, chosen in its bottom bar.
        ARouter.getInstance().build("/app/MainActivity").navigation(host.app)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host.app).nextStartedActivity).setup().get()
        // Selecting the bottom bar item moves the pager, and its current page is then read as the
        // Me tab.
        main.findViewById<BottomNavigationView>(com.miratec.fasting.R.id.bnv_main).selectedItemId = com.miratec.fasting.R.id.tab_me
        val pager = main.findViewById<ViewPager2>(com.miratec.fasting.R.id.vp_main)
        val tab = (pager.adapter as MainActivity.BasePagerAdapter).fragmentList[pager.currentItem]
        // drawFrame runs on every poll so Compose lays out the nickname once it arrives.
        host.waitUntil("Me tab shows the user") { host.drawFrame(main); Screens.texts(tab.requireView()).contains("Bo Chen") }
        // Drops intents started while the screen came up; otherwise the reads after the taps would
        // return them.
        shadowOf(host.app).clearNextStartedActivities()

        // exact keeps the tap off other texts that only contain the nickname.
        host.tapText(main, "Bo Chen", exact = true)
        assertEquals(ProfileActivity::class.java.name, shadowOf(host.app).nextStartedActivity?.component?.className)
        host.tapText(main, main.getString(R.string.me_message_center), exact = true)
        assertEquals(MessageCenterActivity::class.java.name, shadowOf(host.app).nextStartedActivity?.component?.className)
    }
}
