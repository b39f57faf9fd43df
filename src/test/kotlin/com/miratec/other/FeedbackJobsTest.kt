/*
 * Tests the feedback sheet and the log upload's no-log answer against a StubServer that AppHost
 * starts and stops around each test. The sheet is shown on a BaseWebViewActivity reached through
 * its ARouter route, with the feedback source passed in its arguments. What the server received is
 * read from its private state by reflection. The sent test checks the character counter, the
 * stored content, user id and source, the thank-you toast, and that the sheet closes.
 */
package com.miratec.other

import com.miratec.fasting.AppHost
import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.web.Feedback
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.google.gson.JsonObject
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.ScopeStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** Feedback sent from the feedback sheet reaches the server; the log upload's rules. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        server = AppHost.startWithServer()
    }

    @After
    fun stopServer() = AppHost.stop(server)

    private fun signUp(email: String): User = AppHost.signUp(email)

    @Suppress("UNCHECKED_CAST")
    private fun storedFeedback(): List<JsonObject> {
        // Reaches the server's private state object and its feedback list by field name, so
        // renaming either field breaks this helper with NoSuchFieldException.
        val state = StubServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)
        val list = state.javaClass.getDeclaredField("feedback").apply { isAccessible = true }.get(state)
        // The list is copied while holding a lock on the state object, so the returned list does
        // not change under later reads.
        return synchronized(state) { ArrayList(list as List<JsonObject>) }
    }

    private fun waitFor(cond: () -> Boolean) {
        // Polls for up to 10 seconds of real time, running queued main-looper work and sleeping 50
        // ms between checks. On timeout it returns quietly and leaves the asserts after it to
        // fail.
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // One last idle runs whatever the final check's work posted.
        ShadowLooper.idleMainLooper()
    }

    /** A Hilt screen of the app to hold the sheet (the sheet itself has no caller in the app). */
    private fun supportScreen(): FragmentActivity {
        // Under Robolectric, navigation() only records the start; the intent is taken from the
        // shadow application and the activity is built from it.
        ARouter.getInstance().build("/common/MiratecWebViewActivity").withString("webViewTitle", "Help").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
    }

    private fun openFeedback(host: FragmentActivity, source: Feedback.Source): FeedbackDialog {
        val dialog = FeedbackDialog()
        // The source goes in as its int value under the dialog's FEEDBACK_SOURCE_KRY key, and the
        // sent test checks that the same value reaches the server.
        dialog.arguments = android.os.Bundle().apply { putInt(FeedbackDialog.FEEDBACK_SOURCE_KRY, source.value) }
        dialog.show(host.supportFragmentManager)
        // One second of main-looper time lets the fragment transaction run and the view be created
        // before requireView is called.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return dialog
    }

    @Test
    fun feedbackTypedInTheSheetIsStoredByTheServer() {
        val user = signUp("fee@example.com")
        val dialog = openFeedback(supportScreen(), Feedback.Source.CUSTOMER_SUPPORT)
        val root = dialog.requireView()
        val submit = root.findViewById<TextView>(R.id.bt_submit)
        root.findViewById<EditText>(R.id.et_feedback).setText("The timer stops at midnight")
        // The typed text has 27 characters (3 + 1 + 5 + 1 + 5 + 1 + 2 + 1 + 8), so the counter
        // shows 27 over the configured input length.
        assertEquals("27/" + app.resources.getInteger(R.integer.dialog_feedback_input_length),
            root.findViewById<TextView>(R.id.tv_count).text.toString())
        submit.performClick()
        // Both conditions are needed: the server must hold the feedback, and the sheet must have
        // dismissed itself.
        waitFor { storedFeedback().isNotEmpty() && !dialog.isAdded }

        // single() also fails if the feedback was sent twice.
        val sent = storedFeedback().single()
        assertEquals("The timer stops at midnight", sent["content"].asString)
        assertEquals(user.id, sent["userId"].asInt)
        assertEquals(Feedback.Source.CUSTOMER_SUPPORT.value, sent["source"].asInt)
        assertEquals(app.getString(R.string.rate_feedback_tips_2), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun emptiedFeedbackCannotBeSent() {
        signUp("emp@example.com")
        val dialog = openFeedback(supportScreen(), Feedback.Source.UNKNOWN)
        val root = dialog.requireView()
        val text = root.findViewById<EditText>(R.id.et_feedback)
        text.setText("x")
        // Typing and then clearing the text makes the watcher run on an emptied field, which
        // checks more than the sheet's initial state.
        text.setText("")
        assertFalse(root.findViewById<TextView>(R.id.bt_submit).isEnabled)
    }

    @Test
    fun logUploadWithNoLogFilesReportsThatThereIsNoLog() {
        // The log directory is emptied first so the upload has no file to send.
        ScopeStorage.getLogDir(app).listFiles()?.forEach { it.delete() }
        // code starts at 0 and takes the callback's first argument, which is expected to be
        // NO_LOG.
        var code = 0
        UploadLogManager.getInstance().uploadLog(app, 7, { which, _ -> code = which }, true)
        assertEquals(UploadLogManager.NO_LOG, code)
    }
}
