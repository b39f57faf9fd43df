/*
 * Tests for the push channel against a StubServer. signUp registers, logs in and stores an empty
 * app info on the server, leaving uid for the tests. The first test starts the push interface from
 * Hilt's PushModule, waits for the "updateJGToken" channel tag, and has MainActivityViewModel
 * upload the token. It then polls the server until the token appears. The second test hands
 * PushService raw payloads and follows the notification's content intent to MainActivity.
 */
package com.miratec.reminder

import com.miratec.fasting.AppHost
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.UserAppInfo
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.challenge.JobHost
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.notification.NotificationHandleActivity
import com.miratec.fasting.main.MainActivity
import com.miratec.jpush.PushService
import com.miratec.jpush.PushModule
import com.miratec.fasting.main.MainActivityViewModel
import androidx.lifecycle.ViewModelProvider
import com.drake.channel.receiveTag
import org.robolectric.shadows.ShadowLooper
import com.miratec.mmkv.DefaultMMKVManager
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
import stubserver.StubServer

/** The push channel's token reaches the server with the user's app info; a pushed message posts a notification. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private var uid = 0

    @Before
    fun signUp() {
        server = AppHost.startWithServer()
        // Repeats the app's email sign-up: register, give RetrofitManager the user id and
        // encrypted password, log in and store the user. Only then is uid read from the
        // repository.
        runBlocking {
            val users = UserProviderHelper.getUserRepo()
            val encrypted = PasswordUtils.encryptPassword("Secret123")
            val created = users.registerEmail("push@example.com", encrypted)
            RetrofitManager.setUserId(created.userId.toString())
            RetrofitManager.setEncrypt(encrypted)
            users.updateUser(users.loginWithEmail("push@example.com", encrypted))
            uid = users.userId
            // Setup fails here unless the server accepts an empty UserAppInfo for the user.
            assertTrue(users.updateUserAppInfo(uid, UserAppInfo()))
        }
    }

    @After
    fun stopServer() = AppHost.stop(server)

    @Test
    fun thePushRegistrationTokenIsUploadedWithTheUsersAppInfo() {
        // What MainActivity does: it inits its injected IPushInterface (Hilt's jpush.PushModule), whose registration
        // sends "updateJGToken", on which the main ViewModel uploads the token. MainActivity's tabs can't all start in
        // this copy yet (TimerViewModel), so its ViewModel comes from the Hilt factory of another screen.
        val host = Robolectric.buildActivity(NotificationHandleActivity::class.java).create().get()
        val main = ViewModelProvider(host)[MainActivityViewModel::class.java]
        var tagged = false
        // The receiver is bound to host, and tagged records that the push registration sent the
        // tag.
        host.receiveTag("updateJGToken") { tagged = true }
        PushModule.providePushInterface().init(app)
        // Idling the main looper delivers the tag before the assertion.
        ShadowLooper.idleMainLooper()
        assertTrue(tagged)
        // The registration stores the token in MMKV under "jg_push_token", and getMessageToken
        // must return that same value.
        val token = DefaultMMKVManager.INSTANCE.getString("jg_push_token")
        assertTrue(!token.isNullOrEmpty())
        assertEquals(token, runBlocking { PushModule.providePushInterface().getMessageToken() })

        main.updateJGToken()
        // Polls the server's user details until jiguangRegId equals the token; the safe call
        // covers a user with no app info yet.
        JobHost.waitFor("the token on the server", null) {
            token == runBlocking { UserProviderHelper.getUserRepo().getUserDetailInfoFromService(uid) }.userAppInfo?.jiguangRegId
        }
    }

    @Test
    fun aPushedMessagePostsANotificationThatOpensItsLink() {
        PushService.onMessage("""{"type":"MESSAGE_CENTER_MESSAGE","body":{"content":{"id":5,"title":"New recipes",""" +
            """"content":"Ten new breakfasts","link":"bmt://route/app/MainActivity?goToHomeTab=tab_me"}}}""")
        // A payload that is no message is dropped.
        PushService.onMessage("not json")
        // single() proves that exactly one notification was posted, so the "not json" payload
        // neither threw nor posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New recipes", shadowOf(posted).contentTitle)
        assertEquals("Ten new breakfasts", shadowOf(posted).contentText)

        // The PendingIntent's saved intent is replayed into NotificationHandleActivity, which must
        // go on to start MainActivity.
        val tap = shadowOf(posted.contentIntent).savedIntent
        Robolectric.buildActivity(NotificationHandleActivity::class.java, tap).setup()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
