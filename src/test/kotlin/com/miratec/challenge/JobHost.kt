/*
 * Polls a condition for up to 10 seconds. On each pass it hands Compose its pending state changes,
 * moves the main looper's clock forward and measures and lays out the screen by hand, so that
 * background work can show on screen before the check runs.
 */
package com.miratec.challenge

import android.app.Activity
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import com.miratec.fasting.Screens
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Frames of a screen while the app works in the background. */
object JobHost {
    /**
     * Waits up to 10 s for [check], drawing frames of [screen] meanwhile. After the first test of a JVM no view traversal
     * runs by itself here, so each frame's layout pass is made here.
     */
    fun waitFor(what: String, screen: Activity?, check: () -> Boolean) {
        // Wall-clock deadline, separate from the looper time moved forward below.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            // Passes pending snapshot writes to their observers, so recomposition is scheduled
            // before the looper runs.
            Snapshot.sendApplyNotifications()
            // 50 ms of the app's clock pass with each frame, so its delayed work comes due as it would.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Fixed 1080 by 2280 pixel frame; a null screen skips layout and only polls.
            screen?.window?.decorView?.let { root ->
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 2280)
            }
            // Checked before the deadline, so the frame drawn last still counts. On timeout the
            // message lists the screen's texts.
            if (check()) return
            if (System.currentTimeMillis() > until) {
                throw AssertionError("timed out waiting for $what" + (screen?.let { ": " + Screens.texts(it) } ?: ""))
            }
            // Real sleep gives background threads time to finish their work between frames.
            Thread.sleep(50)
        }
    }
}
