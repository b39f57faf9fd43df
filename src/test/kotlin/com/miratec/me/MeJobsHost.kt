/*
 * Serves as the shared harness for the Me-area tests. start and stop bracket each test with
 * AppHost's StubServer. Routes are followed through ARouter, the started intent is taken from the
 * shadow application, and Robolectric builds and sets up the activity. waitUntil is the single
 * polling loop, and waitForText adds a forced draw pass to it. tapText, tappables and tap drive
 * Compose through the semantics nodes that composeNodes collects. Each read of the next started
 * activity removes it from the shadow queue, so callers read it once.
 */
package com.miratec.me

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.fasting.AppHost
import com.miratec.fasting.Screens
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The app's start plus the API server's stand-in, a signed-up user, and screens reached by their routes. */
class MeJobsHost {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Assigned only in start; calling stop first throws, because the lateinit is still unset.
     */
    lateinit var server: StubServer

    fun start() {
        server = AppHost.startWithServer()
    }

    fun stop() = AppHost.stop(server)

    fun signUp(email: String, password: String = "Secret123"): User = AppHost.signUp(email, password)

    /** The intent the route starts, as Android would hand it to the activity. */
    fun routed(path: String, build: com.alibaba.android.arouter.facade.Postcard.() -> Unit = {}): Intent {
        // The router starts the activity with the application context. Robolectric records that
        // intent instead of launching it, and the intent is then popped here.
        ARouter.getInstance().build(path).apply(build).navigation(app)
        return shadowOf(app).nextStartedActivity ?: error("route $path started nothing")
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned activity is
     * already resumed and attached to its window.
     */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

    fun <A : Activity> open(path: String, cls: Class<A>, build: com.alibaba.android.arouter.facade.Postcard.() -> Unit = {}): A {
        val intent = routed(path, build)
        // Fails early if the route resolved to another activity, naming the component it did
        // start.
        check(intent.component?.className == cls.name) { "route $path started ${intent.component}" }
        return launch(cls, intent)
    }

    /** The intent of the next activity the app starts, waited for as [what]. */
    fun nextStarted(what: String): Intent {
        var next: Intent? = null
        // The intent is captured inside the condition because reading nextStartedActivity removes
        // it; a second read would return the following intent or null.
        waitUntil(what) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Each pass advances the paused main looper by 50 ms, flushes snapshot writes, tests cond and
     * then sleeps 50 ms of wall time, until timeoutMs of wall time has gone. After the deadline it
     * idles once more and checks a last time, so a condition met during the final sleep still
     * passes.
     */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Compose's GlobalSnapshotManager stops relaying state writes once an earlier Compose screen has lived in
            // this JVM under Robolectric; sending the apply notifications here does what it would do on a device.
            Snapshot.sendApplyNotifications()
            if (cond()) return
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        if (!cond()) fail("timed out waiting for $what")
    }

    fun waitForText(activity: Activity, text: String) =
        waitUntil("'$text' on ${activity.javaClass.simpleName} (shows ${Screens.texts(activity)})") {
            drawFrame(activity)
            Screens.texts(activity).any { it.contains(text) }
        }

    /**
     * The display's draw pass, which Robolectric's windows have no surface for: Compose measures and places what
     * changed (e.g. list rows that arrived) when its view is drawn.
     */
    fun drawFrame(activity: Activity) {
        val root = activity.window.decorView
        // maxOf keeps the bitmap at least 1×1, since createBitmap rejects a zero width or height,
        // which a decor view that has not been laid out yet would have.
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        ShadowLooper.idleMainLooper()
    }

    /** Taps the Compose element that shows [text] (or its nearest clickable parent), as a finger would. */
    fun tapText(activity: Activity, text: String, exact: Boolean = false) {
        // Matches by substring unless exact is set, and takes the first match in the parent-first
        // order composeNodes returns.
        val node = composeNodes(activity.window.decorView).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { if (exact) it.text == text else it.text.contains(text) } == true
        } ?: error("no '$text' on ${activity.javaClass.simpleName}: ${Screens.texts(activity)}")
        var n: SemanticsNode? = node
        // Climbs parents until a node carries a click action, because a text is often inside the
        // clickable element rather than being it.
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        // Invoking the action directly skips touch input, so bounds and hit testing play no part;
        // the call throws if the action is null.
        checkNotNull(n) { "'$text' is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The Compose elements a finger can tap, in reading order (top to bottom, left to right). */
    fun tappables(activity: Activity): List<SemanticsNode> =
        composeNodes(activity.window.decorView).filter { it.config.contains(SemanticsActions.OnClick) }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    fun tap(node: SemanticsNode) {
        // Throws if the node has no OnClick entry or its action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun composeNodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        fun visit(v: View) {
            // Every Compose host in the view tree adds its unmerged tree, so texts inside a merged
            // clickable element stay separate nodes; each node is added before its children.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }
}
