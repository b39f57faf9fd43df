/*
 * Helpers shared by the record tests to start the app and reach its screens the way a user would.
 * open builds an ARouter postcard from the class's route, and Robolectric records the navigation
 * as a started intent. start then checks that intent and brings the activity up to resumed.
 * waitFor polls a value while idling the main looper, because database and network work runs on
 * other threads. clickText and composeNodes find Compose semantics nodes in the activity window
 * and in dialog-fragment windows, and tap them by their text.
 */
package com.miratec.record

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.database.AppDataBase
import com.miratec.database.RepositoryModule
import com.miratec.fasting.AppHost
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** Start-up, sign-up and screen plumbing shared by the record job tests (not itself under test). */
object RecordTestSupport {
    /**
     * Read again on every access; it is the Robolectric application of the current test.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Process start plus the API server's stand-in as the app's host. */
    fun startWithServer(): StubServer = AppHost.startWithServer()

    /** A user signed up and logged in through the app's own UserRepository. */
    fun signUp(email: String): User = AppHost.signUp(email)

    /**
     * Every database check goes through this, so tests read the same Room database the app writes
     * through RepositoryModule.
     */
    fun db(): AppDataBase = RepositoryModule.provideAppDatabase(app)

    /** Navigates by route like the app does and starts the activity ARouter asked for. */
    fun <T : Activity> open(cls: Class<T>, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        // The route comes from routes by simple class name. build lets the caller put extras on
        // the postcard before navigation(app) fires the startActivity that Robolectric records.
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(routeOf(cls))
        build(postcard)
        postcard.navigation(app)
        return start(cls, shadowOf(app).nextStartedActivity)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent?): T {
        // Fails if nothing was started or another activity was, and the message names both
        // classes.
        require(intent?.component?.className == cls.name) { "started ${intent?.component?.className}, wanted ${cls.name}" }
        // setup() takes the activity through create, start, postCreate and resume. The main looper
        // is then idled so work posted during start-up has run before the caller looks at views.
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return a
    }

    /**
     * Keyed by Activity.simpleName, so two activities with the same simple name would share one
     * route.
     */
    private val routes = mapOf(
        "EditActivityRecordActivity" to "/record/ActivityEdit",
        "EditFastingRecordActivity" to "/record/FastingEdit",
        "FastingHistoryListActivity" to "/record/FastingHistory",
        "WaterSupplyActivity" to "/record/JournalWaterSupply",
        "WaterSettingActivity" to "/record/JournalWaterSetting",
        "WeightHistoryListActivity" to "/record/WeightHistory",
        "SearchDietActivity" to "/record/SearchDietActivity",
        "AddCustomFoodActivity" to "/record/AddCustomFoodActivity",
        "EditDietRecordActivity" to "/record/DietEdit",
    )

    /**
     * getValue throws NoSuchElementException for a class missing from routes.
     */
    private fun routeOf(cls: Class<*>) = routes.getValue(cls.simpleName)

    /** Idles the main looper and waits (up to 10 s) for IO work until [done]. */
    fun <T> waitFor(what: () -> T, done: (T) -> Boolean): T {
        // The deadline is 10 s of wall-clock time. Each round idles the main looper, sleeps 50 ms
        // and reads the value again.
        val until = System.currentTimeMillis() + 10_000
        // The value is read once before the loop, so a condition that already holds returns
        // without waiting.
        var v = what()
        while (!done(v) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            v = what()
        }
        // On timeout the last value is returned without failing, so callers assert on the result
        // themselves. The last idle runs main-thread work that the final read may have set off.
        ShadowLooper.idleMainLooper()
        return v
    }

    /** Taps the Compose element (merged node) that shows [text]. */
    fun clickText(activity: Activity, text: String) {
        // A dialog has its own window whose decor view is not under the activity's, so the open
        // DialogFragments' windows are searched too. A non-FragmentActivity searches only its own
        // window.
        val roots = listOf(activity.window.decorView) + ((activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView } ?: emptyList())
        // Uses merged nodes, so a row's texts count toward its clickable parent. The first node
        // with a click action and one text exactly equal to text wins. If none matches, the error
        // lists the screen's texts.
        val node = roots.flatMap { composeNodes(it) }.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        } ?: error("no clickable '$text' in ${com.miratec.fasting.Screens.texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Walks the view tree depth first and collects every node of each Compose root view, in the
     * order the views appear.
     */
    private fun composeNodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        if (view is ViewRootForTest) out += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += composeNodes(view.getChildAt(i))
        return out
    }

    /** The dialog fragment the screen shows now, of the given class. */
    fun <T : DialogFragment> dialogOf(activity: FragmentActivity, cls: Class<T>): T {
        // Idles first so a dialog shown by a just-posted click is attached. first throws
        // NoSuchElementException if no fragment of that class is present.
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.fragments.first { cls.isInstance(it) } as T
    }

    /**
     * requireDialog throws IllegalStateException when the fragment has no dialog.
     */
    fun <V : View> DialogFragment.view(id: Int): V = requireDialog().findViewById(id)
}
