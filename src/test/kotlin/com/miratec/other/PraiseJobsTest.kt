/*
 * Exercises the rate-the-app sheet as IPraiseDialogProvider opens it on a BaseWebViewActivity
 * built in setUp. Each test stores a user with a new id, because the sheet's show count and time
 * are kept per user. It then opens the sheet for a source and finds it under the tag praise. Five
 * stars send a market view intent for the app's package, and fewer stars open ContactServiceDialog
 * with no activity started. A dismissed sheet is not offered again for the same source.
 */
package com.miratec.other

import com.miratec.fasting.AppHost
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.model.User
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.dialog.appdialog.ContactServiceDialog
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.other.praise.PraiseDialog
import com.miratec.util.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The rate-the-app sheet, opened through its ARouter provider as the Journal tab does. */
@RunWith(RobolectricTestRunner::class)
class PraiseJobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var host: FragmentActivity

    companion object {
        /**
         * Kept in the companion so it outlives each test instance, since JUnit creates a new
         * instance per test; ++uid gives 101, 102 and 103 across the three tests.
         */
        private var uid = 100
    }

    @Before
    fun start() {
        AppHost.start()
        // a new user each test: the show count and time are kept per user
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = ++uid; fastingPlan = 3 }))
        // a Hilt screen of the app to hold the sheet
        ARouter.getInstance().build("/common/MiratecWebViewActivity").withString("webViewTitle", "Journal").navigation(app)
        host = Robolectric.buildActivity(BaseWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Each nextStartedActivity call removes one intent, so this loop drains every start
        // recorded so far; after it, any started activity comes from the sheet.
        while (shadowOf(app).nextStartedActivity != null) { }
    }

    private fun openPraise(source: PraiseDialogSource): PraiseDialog? {
        // The source is passed as its int value, and the provider may decline to show the sheet,
        // so the lookup by tag can find nothing.
        IPraiseDialogProvider.openPraiseDialog(host.supportFragmentManager, source.value)
        ShadowLooper.idleMainLooper()
        // The nullable cast turns a missing fragment into null instead of throwing.
        return host.supportFragmentManager.findFragmentByTag("praise") as PraiseDialog?
    }

    @Test
    fun fiveStarsSendTheUserToTheStorePage() {
        val dialog = openPraise(PraiseDialogSource.Journal)!!
        val root = dialog.requireView()
        // Submit starts disabled until a star is picked.
        assertFalse(root.findViewById<android.view.View>(R.id.bt_submit).isEnabled)
        root.findViewById<android.view.View>(R.id.start5).performClick()
        assertTrue(root.findViewById<android.view.View>(R.id.bt_submit).isEnabled)
        // Choosing the fifth star also selects the first, so the stars fill up to the one tapped.
        assertTrue(root.findViewById<android.view.View>(R.id.start1).isSelected)
        root.findViewById<android.view.View>(R.id.bt_submit).performClick()
        ShadowLooper.idleMainLooper()
        val store = shadowOf(app).nextStartedActivity
        // The store is reached through an ACTION_VIEW intent on the market details URI for this
        // package.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun fewerStarsOpenTheContactDialogInstead() {
        val dialog = openPraise(PraiseDialogSource.Me)!!
        val root = dialog.requireView()
        root.findViewById<android.view.View>(R.id.start3).performClick()
        // Three stars leave the fourth star unselected; with fewer than five, submit opens the
        // contact dialog and starts no activity.
        assertFalse(root.findViewById<android.view.View>(R.id.start4).isSelected)
        root.findViewById<android.view.View>(R.id.bt_submit).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(host.supportFragmentManager.fragments.firstOrNull { it is ContactServiceDialog })
    }

    @Test
    fun theSheetShowsAtMostOnceADay() {
        openPraise(PraiseDialogSource.Journal)!!.dismiss()
        ShadowLooper.idleMainLooper()
        // After one showing, the provider reports the sheet as not to be opened for Journal, and a
        // second open call adds no fragment.
        assertFalse(IPraiseDialogProvider.queryPraiseDialogOpen(PraiseDialogSource.Journal.value))
        assertNull(openPraise(PraiseDialogSource.Journal))
    }
}
