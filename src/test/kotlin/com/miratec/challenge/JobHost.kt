package com.miratec.challenge

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import com.miratec.fasting.Screens
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Frames of a screen while the app works in the background, and taps on its Compose content. */
object JobHost {
    /**
     * Waits up to 10 s for [check], drawing frames of [screen] meanwhile. After the first test of a JVM no view traversal
     * runs by itself here, so each frame's layout pass is made here.
     */
    fun waitFor(what: String, screen: Activity?, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            Snapshot.sendApplyNotifications()
            // 50 ms of the app's clock pass with each frame, so its delayed work comes due as it would.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            screen?.window?.decorView?.let { root ->
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 2280)
            }
            if (check()) return
            if (System.currentTimeMillis() > until) {
                throw AssertionError("timed out waiting for $what" + (screen?.let { ": " + Screens.texts(it) } ?: ""))
            }
            Thread.sleep(50)
        }
    }

    /** Taps the Compose element that shows [text] (its nearest clickable ancestor), as a user would. */
    fun tap(root: View, text: String) {
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
            return n.children.firstNotNullOfOrNull { find(it) }
        }
        val node = roots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no \"$text\" shown: ${Screens.texts(root)}")
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
