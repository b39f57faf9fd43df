/*
 * Runs the global check a main screen makes after its sync, and checks which prompt it shows for a
 * signed-up user with a given stored state. A fresh stub server is started before each test and
 * stopped after it. checkedScreen opens a web page activity as the host, empties the queue of
 * started activities, runs GlobalCheckToast.startCheck and waits until a DialogFragment is
 * resumed. Compose dialogs are clicked through their semantics tree: find the node with the text,
 * then walk up to the nearest node with a click action. Each test sets one trigger (a register
 * flag, a user-binding state, an old preferred start time with notifications off) before checking.
 */
package com.miratec.common

import com.miratec.fasting.AppHost
import android.app.Application
import android.app.NotificationManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.util.GsonUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.dialog.appdialog.BeginnerGuideDialog
import com.miratec.common.dialog.appdialog.FreePrimeDialog
import com.miratec.common.dialog.appdialog.GlobalCheckToast
import com.miratec.common.dialog.appdialog.GlobalDialog
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.fasting.Screens
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.timer.guide.BeginnerGuideActivity
import com.miratec.user.di.UserEntryPoint
import com.miratec.user.di.UserProviderHelper
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The global prompts the main screen checks for after its sync (guide, free prime, reminder permission). */
@RunWith(RobolectricTestRunner::class)
class GlobalPromptJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        server = AppHost.startWithServer()
    }

    @After
    fun stop() = AppHost.stop(server)

    /**
     * Returns the signed-up user, whose id the reminder test needs.
     */
    private fun signUp(email: String): User = AppHost.signUp(email)

    /** A Hilt screen of the app to run the check on (the main screen does the same after its sync). */
    private fun checkedScreen(): FragmentActivity {
        ARouter.getInstance().build("/common/MiratecWebViewActivity").withString("webViewTitle", "Home").navigation(app)
        val host = Robolectric.buildActivity(BaseWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Pops every started intent until the queue is empty, so later reads of started activities
        // see only what the prompt starts.
        while (shadowOf(app).nextStartedActivity != null) { }
        GlobalCheckToast(host).startCheck()
        // Waits until the check has put a dialog on screen. The tests below then look it up by
        // type or tag.
        waitFor { host.supportFragmentManager.fragments.any { it is DialogFragment && it.isResumed } }
        return host
    }

    /**
     * Polls cond for up to 10 seconds while running the main looper. On timeout it returns without
     * error, and the assertions that follow report what is missing.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // One more pass runs any work posted by whatever made cond true.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Pre-order, depth-first list of a node and all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun clickText(dialog: DialogFragment, text: String) {
        val root = findComposeRoot(dialog.requireView())!!
        val all = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        // First node whose Text property holds exactly this string; first() throws if there is
        // none.
        val target = all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        var n: SemanticsNode? = target
        // The text often sits on a child of the clickable node, so this climbs parents until one
        // has an OnClick action.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Throws if no ancestor was clickable or the action has no lambda; otherwise it runs the
        // click, and the looper pass then runs what the click posted.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search of the view tree for the first Compose root view, or null.
     */
    private fun findComposeRoot(v: android.view.View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findComposeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun newlyRegisteredUserIsAskedAboutTheBeginnerGuideAndGoesToIt() {
        signUp("guide@example.com")
        // Set to true before the check. After the click, reading it with a default of true must
        // give false, so the flag was written as false and not just left absent.
        DefaultMMKVManager.INSTANCE.put("beginner_from_register", true)
        val host = checkedScreen()
        val guide = host.supportFragmentManager.fragments.filterIsInstance<BeginnerGuideDialog>().single()
        assertTrue(Screens.texts(guide.requireView()).contains(app.getString(R.string.timer_guide_beginner_title)))
        clickText(guide, app.getString(R.string.timer_guide_beginner_yes))
        assertEquals(BeginnerGuideActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertFalse(guide.isAdded)
        // asked once only
        assertFalse(DefaultMMKVManager.INSTANCE.getBoolean("beginner_from_register", true))
    }

    @Test
    fun giftedPrimeIsAnnouncedOnceWithTheFreePrimeSheet() {
        signUp("gift@example.com")
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        // A state stored on the user binding that the check reads. After the sheet shows, the same
        // read with a default of true must give false.
        binding.saveState("need_free_prime_dialog", true)
        val host = checkedScreen()
        val sheet = host.supportFragmentManager.findFragmentByTag(FreePrimeDialog.TAG) as FreePrimeDialog
        // The sheet's argument tells which kind of free-prime offer it shows; a new account is
        // expected here.
        assertEquals(FreePrimeDialog.NEW_ACCOUNT, sheet.requireArguments().getInt(FreePrimeDialog.FREE_PRIME_TYPE))
        assertFalse(binding.getBooleanState("need_free_prime_dialog", true))
    }

    @Test
    fun userWithNotificationsOffIsAskedToTurnOnTheFastReminder() {
        val user = signUp("notify@example.com")
        // the plan's preferred start was three hours ago and no fast is running
        val extend = UserExtendInfo().apply { preferFastingStartTime = (System.currentTimeMillis() / 1000).toInt() - 3 * 3600 }
        runBlocking {
            // Saved on the server through the user repository; the call returns whether the update
            // succeeded.
            assertTrue(UserProviderHelper.getUserRepo().updateUserAppInfo(user.id,
                UserAppInfo().apply { extendInfo = GsonUtil.gson.toJson(extend) }))
        }
        // With notifications off in the shadow notification manager, the check shows the reminder
        // prompt.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val host = checkedScreen()
        // single() also fails if more than one GlobalDialog is showing.
        val prompt = host.supportFragmentManager.fragments.filterIsInstance<GlobalDialog>().single()
        assertTrue(Screens.texts(prompt.requireView()).contains(app.getString(R.string.add_reminder_start3)))
    }
}
