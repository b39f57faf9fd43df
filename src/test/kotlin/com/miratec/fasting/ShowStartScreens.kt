/*
 * Follows the app's launch path screen by screen, for at most four screens. It builds the launcher
 * activity from the launch intent and runs its looper tasks for three seconds. It then prints the
 * screen's texts, writes a PNG and moves on to the activity that screen started. The server is
 * stopped in finally, so a screen that throws still releases it.
 */
package com.miratec.fasting

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.common.CommonNetworkInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the app from its manifest's launcher under Robolectric, with the API server's
 * stand-in on loopback, and shows each screen it goes through (texts printed, PNG written to target/screens/).
 * Run with: mvn -B test -Dtest=ShowStartScreens
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowStartScreens {

    @Test
    fun start() {
        val server = StubServer.start()
        try {
            val app = ApplicationProvider.getApplicationContext<FastingApplication>()
            AppHost.start()
            DefaultMMKVManager.INSTANCE.put("host", server.host())
            CommonNetworkInitializer.resetNetworkHost()

            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            var intent: Intent? = launcher
            var step = 0
            // Ends when a screen starts nothing, or after four screens, so a chain of redirects
            // cannot run forever.
            while (intent != null && step < 4) {
                // An explicit intent names its class; an implicit one is resolved through the
                // package manager.
                val name = intent.component?.className ?: resolve(app.packageManager, intent)
                val cls = Class.forName(name).asSubclass(android.app.Activity::class.java)
                val controller = Robolectric.buildActivity(cls, intent).setup()
                // Runs the main-looper tasks due within the next three seconds, so delayed
                // transitions fire before the screen is read.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                val activity = controller.get()
                println("=== screen ${step + 1}: $name")
                Screens.texts(activity).forEach { println("  $it") }
                // Files are numbered by step. For example, the first screen goes to
                // target/screens/1-<simple class name>.png.
                val png = File("target/screens/${step + 1}-${cls.simpleName}.png")
                Screens.png(activity, png)
                println("  [png] ${png.path}")
                // Taking the next started intent also removes it from the queue. A null ends the
                // loop.
                intent = shadowOf(activity).nextStartedActivity
                step++
            }
        } finally {
            AppHost.stop(server)
        }
    }

    private fun resolve(pm: PackageManager, intent: Intent): String =
        pm.queryIntentActivities(intent, 0).first().activityInfo.let { ComponentName(it.packageName, it.name).className }
}
