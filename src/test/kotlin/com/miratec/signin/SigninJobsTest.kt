/*
 * Runs the sign-in screens under Robolectric against a StubServer that AppHost starts and stops
 * around each test, opening activities by ARouter route and driving them with taps. Compose
 * screens are reached through their semantics trees. roots collects every Compose root in the
 * window and nodes flattens them. tap, type and artTop act on those nodes, each calling settle
 * first so that pending frames and snapshot changes are applied. waitFor polls against a real-time
 * deadline because the view models' IO runs off the main thread. Results are checked through
 * started intents, MMKV, the user repository and the server.
 */
package com.miratec.signin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.miratec.fasting.Screens
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.common.ARouterInitializer
import com.miratec.common.CommonNetworkInitializer
import com.miratec.fasting.AppHost
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.progressRequestErrorHandler
import com.miratec.timer.api.TimerRepositoryImpl
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.miratec.signin.viewmodels.thirdLoginCoroutine
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.signin.api.SignInProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The sign-in part's jobs from the screen a user reaches, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SigninJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        // Frames come only as the clock moves on, so the endless animations of some pages end each idle.
        ShadowChoreographer.setPaused(true)
        server = AppHost.startWithServer()
    }

    @After
    fun stopServer() = AppHost.stop(server)

    /** Starts the activity behind an ARouter route, as the app's navigation does. */
    private fun open(route: String): Activity {
        // The target is not run here. Its intent is recorded on the application's shadow and taken
        // back, and the assert names the route if none was recorded.
        ARouter.getInstance().build(route).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("nothing started for $route", intent)
        return launch(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        // The class is read from the intent's component, so any activity can be built; a missing
        // component throws NullPointerException.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Idles the main looper until [done] holds (IO work of the view models runs on other threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The 15-second deadline is on the real clock. done is checked first, so a condition that
        // already holds returns at once. Each round runs 100 ms of main-looper time, then sleeps
        // 50 ms so that background threads can post their results.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun Activity.click(id: Int) {
        // Idling afterwards runs whatever the click posted to the main looper.
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Walks the view tree depth first. Every view that is a Compose root adds its unmerged
     * semantics root, so nested Compose hosts are found too.
     */
    private fun roots(view: View, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        if (view is ViewRootForTest) out.add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), out)
        return out
    }

    /**
     * The node followed by all its descendants, parents before children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun Activity.nodes() = roots(window.decorView).flatMap { all(it) }

    /**
     * Texts of the node and of everything under it, so a clickable row also carries the labels of
     * its children.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    /** Taps the innermost clickable Compose node that shows [text]. */
    private fun Activity.tap(text: String) {
        settle()
        // A node qualifies when it has a click action and text is among its subtree's texts. An
        // outer clickable container holds more texts than the element inside it, so taking the
        // fewest texts picks the innermost node.
        val node = nodes().filter { SemanticsActions.OnClick in it.config && text in it.texts() }
            .minByOrNull { it.texts().size } ?: throw AssertionError("no '$text' to tap in ${Screens.texts(this)}")
        // Calls the click action directly, with no touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [values] into the text fields shown, in order. */
    private fun Activity.type(vararg values: String) {
        settle()
        // Editable nodes in tree order. values fill the first fields, and any further fields are
        // left as they are.
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        assertTrue("fields: ${fields.size}", fields.size >= values.size)
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        settle()
    }

    /** Lets Compose run a few frames (animations, lazy lists). */
    private val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))

    private fun Activity.settle() {
        // Ten rounds of 50 ms give about half a second of looper time per settle.
        repeat(10) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // State written outside a composition reaches it by the apply notifications that Compose's
            // GlobalSnapshotManager sends on a device; under Robolectric it may have stopped in an earlier test of this JVM.
            Snapshot.sendApplyNotifications()
            // Compose measures and places in dispatchDraw, which Robolectric only runs when the view is drawn.
            window.decorView.draw(canvas)
        }
    }

    /**
     * The activity's own shadow is asked first, then the application's, where starts made with the
     * application context are recorded. Each call consumes the intent it returns.
     */
    private fun nextStarted(from: Activity): Intent? =
        shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    @Test
    fun agreeingThenQuickStartMakesAGuestAccountAndOpensTheQuestionnaire() {
        val agreement = open("/signin/PrivateAgreementStartActivity")
        // The click is expected to store the agreement flag and start SigninStartActivity.
        agreement.click(R.id.tv_agree)
        assertTrue(DefaultMMKVManager.INSTANCE.getBoolean("sign_in_china_agree_privacy"))
        val startIntent = nextStarted(agreement)!!
        assertEquals(SigninStartActivity::class.java.name, startIntent.component?.className)

        val start = launch(startIntent)
        start.click(R.id.tv_quick_start)
        var next: Intent? = null
        // The questionnaire is started only after work off the main thread, so its intent is
        // polled for.
        waitFor("the questionnaire") { next = nextStarted(start); next != null }
        assertEquals(SigninPurposeActivity::class.java.name, next!!.component?.className)

        val users = UserProviderHelper.getUserRepo()
        val uid = users.getUserId()
        assertTrue(uid > 0)
        // The server's copy of the account holds the device id as its temporaryId.
        val onServer = runBlocking { users.getUserDetailInfoFromService(uid) }.user
        assertEquals(users.getDeviceId(), onServer.temporaryId)
        // the device id is sent about in the clear, so the account's key must not be derivable from it
        assertNotEquals(PasswordUtils.encryptPassword(users.getDeviceId().hashCode().toString()), RetrofitManager.getEncrypt())
    }

    @Test
    fun aFirstWeixinSignInGetsAKeyNotMadeFromTheOpenIdWhichTheNextSignInGetsBack() {
        // The view model is called directly, so no WeChat client runs, and runBlocking's scope is
        // passed in for its coroutine.
        val viewModel = (open("/signin/Signin_Signup") as SigninComposeActivity).viewModel
        val wechat = AccessTokenInfo().apply { openId = "wx-open-1"; oauthAccessToken = "wx-token" }
        runBlocking { viewModel.thirdLoginCoroutine(this, wechat, "Weixin") }
        val key = RetrofitManager.getEncrypt()
        assertNotEquals(PasswordUtils.encryptPassword("wx-open-1".hashCode().toString()), key)
        // the account bound to the WeChat id on the server, and signed in again on a device without its key
        val users = UserProviderHelper.getUserRepo()
        runBlocking { users.updateUser(users.getUserDetailInfoFromService(users.getUserId()).user.apply { weixinId = "wx-open-1" }) }
        // With the local key cleared, the second sign-in can get the key back only through the
        // server's account bound to the WeChat id.
        RetrofitManager.setEncrypt("")
        runBlocking { viewModel.thirdLoginCoroutine(this, wechat, "Weixin") }
        assertEquals(key, RetrofitManager.getEncrypt())
    }

    /** Top of the logo art under the back arrow: the first image that isn't a button. */
    private fun Activity.artTop(): Float {
        settle()
        // The art is told apart from the back arrow only by having no click action; first throws
        // NoSuchElementException if no such node exists.
        return nodes().first { SemanticsProperties.ContentDescription in it.config && SemanticsActions.OnClick !in it.config }.boundsInRoot.top
    }

    @Test
    fun anUnknownEmailIsOfferedSignUpWhichMakesTheAccountAndOpensTheQuestionnaire() {
        val signin = open("/signin/Signin_Signup")
        // Read in log-in mode and compared after the switch to sign-up mode below.
        val artTop = signin.artTop()
        assertTrue("art under the back arrow: $artTop", artTop > 0f)
        signin.type("dan@example.com", "Secret123")
        // The agreement must be ticked before Log in; without it only a toast appears, as a later
        // test checks.
        signin.tapAgreement()
        signin.tap("Log in")
        waitFor("the unknown-account notice") { "Account does not exist" in signin.screen() }
        signin.tap("Sign up with another email")
        // the art stays under the back arrow, where log-in mode has it
        assertEquals(artTop, signin.artTop())
        signin.type("dan@example.com", "Secret123")
        signin.tap("Sign up with email")
        var next: Intent? = null
        waitFor("the questionnaire") { next = nextStarted(signin); next != null }
        assertEquals(SigninPurposeActivity::class.java.name, next!!.component?.className)
        val users = UserProviderHelper.getUserRepo()
        val onServer = runBlocking { users.getUserDetailInfoFromService(users.getUserId()) }.user
        assertEquals("dan@example.com", onServer.email)
    }

    /** A user signed up with e-mail as SignInViewModel leaves one: keys set, account details stored. */
    private fun signedUp(email: String): Int = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        // The encrypted password is both sent to the server and set as the key that
        // RetrofitManager keeps.
        val encrypted = PasswordUtils.encryptPassword("Secret123")
        val created = users.registerEmail(email, encrypted)
        RetrofitManager.setUserId(created.userId.toString())
        RetrofitManager.setEncrypt(encrypted)
        // Returns the id as the server reports it, read after the keys are set.
        users.getUserDetailInfoFromService(created.userId).user.id
    }

    /**
     * Settles first so the texts come from the latest frame.
     */
    private fun Activity.screen(): List<String> { settle(); return Screens.texts(this) }

    /** Taps [taps] in turn and waits until the page shown changes or another screen starts. */
    private fun Activity.answer(vararg taps: String) {
        val before = screen()
        taps.forEach { tap(it) }
        // peekNextStartedActivity leaves the intent in place for nextStarted to take later. A
        // changed page or a started screen both end the wait.
        waitFor("the page after $taps") { screen() != before || shadowOf(this).peekNextStartedActivity() != null }
    }

    @Test
    fun theQuestionnaireIsSavedOnTheServerAndEndsInAPlanThatTheUserStarts() {
        val uid = signedUp("eve@example.com")
        val purpose = open("/signin/SigninPurpose")
        // The same view is checked again after the two purpose taps.
        val next0 = purpose.findViewById<View>(R.id.tv_purpose_continue)
        assertFalse("Continue before any purpose", next0.isEnabled)
        purpose.click(R.id.tv_purpose_1)
        purpose.click(R.id.tv_purpose_3)
        assertTrue(next0.isEnabled)
        purpose.click(R.id.tv_purpose_continue)
        var next: Intent? = null
        waitFor("the questions") { next = nextStarted(purpose); next != null }
        val questions = launch(next!!)
        // Each answer call covers one page, in the order the flow shows them.
        questions.answer("Lose weight", "Eat healthier", "Next")
        questions.answer("Intermediate")
        questions.answer("1-2 times a week")
        questions.answer("Hunger")
        questions.answer("None", "Next")
        questions.answer("Next") // height
        questions.answer("Next") // weight
        questions.answer("Next") // goal weight
        questions.answer("Waist", "Next")
        // the pace page asks its own question and gives each weekly pace to two decimals
        val pace = questions.screen()
        assertTrue(pace.toString(), "How fast do you want to reach your goal?" in pace)
        val rates = pace.filter { it.endsWith("per week") }
        // Exactly three paces, each a number with two decimals followed by kg per week.
        assertTrue(pace.toString(), rates.size == 3 && rates.all { Regex("\\d+\\.\\d\\d kg per week").matches(it) })
        questions.answer("Steady: about 12 weeks") // "Faster" stands preselected from the experience answer
        questions.answer("Two meals")
        val generating = launch(nextStarted(questions)!!)
        assertEquals(InputInfoGeneratingPlanActivity::class.java, generating.javaClass)
        // This page moves on by itself, so it is settled on every poll until it has started the
        // plan list.
        waitFor("the plan list") { generating.settle(); shadowOf(generating).peekNextStartedActivity() != null }
        val plans = launch(nextStarted(generating)!!)
        // Intermediate faster with two meals a day gets 18:6.
        assertTrue(plans.screen().containsAll(listOf("18:6", "Lose weight and Improve energy")))
        // the start button is on screen, not below the window
        assertTrue(plans.findViewById<View>(R.id.tv_start).getGlobalVisibleRect(android.graphics.Rect()))

        val answers = runBlocking { TimerRepositoryImpl(app).getQuestionAnswer(uid) }
        // Eight answers reach the server while the saved progress holds eleven entries. The entry
        // keyed 8 holds only the waist body part.
        assertEquals(8, answers.size)
        val progress = DefaultMMKVManager.INSTANCE.getParcelable("sign_in_progress", SignInProgress::class.java)!!
        assertEquals(11, progress.selectIndexList.size)
        assertEquals(listOf(com.miratec.signin.view.BodyPart.WAIST.value), progress.selectIndexList.single { it.first == 8 }.second)
        // The start is checked only on the server, polled until the user's fastingPlan equals
        // PLAN_18_TO_6.
        plans.click(R.id.tv_start)
        val users = UserProviderHelper.getUserRepo()
        waitFor("the plan stored on the server") {
            runBlocking { users.getUserDetailInfoFromService(uid) }.user.fastingPlan == FastingPlan.PLAN_18_TO_6.value
        }
    }

    /** A guest as the quick start leaves one: account keyed by the device id, details stored. */
    private fun guest(): Int = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        val deviceId = users.getDeviceId()
        // A random UUID is encrypted as the key, so nothing in it comes from the device id.
        val encrypted = PasswordUtils.encryptPassword(java.util.UUID.randomUUID().toString())
        // deviceId!! throws if the repository has no device id.
        val created = users.registerGuest(deviceId!!, encrypted)
        RetrofitManager.setUserId(created.userId.toString())
        RetrofitManager.setEncrypt(encrypted)
        users.getUserDetailInfoFromService(created.userId).user.id
    }

    /**
     * EditTexts under the view, depth first.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aGuestLinksAnEmailAndThenLogsInWithIt() {
        val uid = guest()
        val link = open("/signin/link_account")
        // The first two EditTexts under input_email are taken as the email and password fields;
        // with fewer than two the destructuring throws.
        val (email, password) = editTexts(link.findViewById(R.id.input_email))
        // the fields and the button are on screen, not below the window
        link.settle()
        listOf(email, password, link.findViewById<View>(R.id.btn_animation))
            .forEach { assertTrue(it.getGlobalVisibleRect(android.graphics.Rect())) }
        // a weak password shows the rules it breaks, each beside its mark; a rule met drops out
        val rules = listOf(R.string.password_instru1, R.string.password_instru2).map { link.getString(it) }
        password.setText("abc")
        // With abc both rule texts show, in resource order; with abcdefgh the first drops out and
        // the second stays.
        assertEquals(rules, Screens.texts(link).filter { it in rules })
        password.setText("abcdefgh")
        assertEquals(rules.drop(1), Screens.texts(link).filter { it in rules })
        email.setText("fay@example.com")
        password.setText("Secret123")
        link.click(R.id.btn_animation)
        // Polls until the activity finishes, then checks that it set RESULT_OK.
        waitFor("the screen to close") { link.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)

        val users = UserProviderHelper.getUserRepo()
        assertEquals("fay@example.com", users.userModel?.email)
        // Logging in with the new address returns the guest's own id, showing that the address
        // went onto the same account.
        val again = runBlocking { users.loginWithEmail("fay@example.com", PasswordUtils.encryptPassword("Secret123")) }
        assertEquals(uid, again.id)
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Makes an account on the server only, as another device would; nothing is stored here. */
    private fun accountElsewhere(email: String) = runBlocking {
        UserProviderHelper.getUserRepo().registerEmail(email, PasswordUtils.encryptPassword("Secret123"))
    }

    /**
     * Taps the agreement line by its opening words, taking the first screen text that starts with
     * By continuing.
     */
    private fun Activity.tapAgreement() = tap(Screens.texts(this).first { it.startsWith("By continuing") })

    @Test
    fun logInWithAWrongPasswordIsRefusedAndTheUserStaysSignedOut() {
        accountElsewhere("gus@example.com")
        val signin = open("/signin/Signin_Signup")
        signin.type("gus@example.com", "Secret124")
        signin.tapAgreement()
        signin.tap("Log in")
        val users = UserProviderHelper.getUserRepo()
        // The account is found; the server refuses the login (400), which the screen's error handler receives.
        val errors = (signin as SigninComposeActivity).viewModel.progressRequestErrorHandler
        waitFor("the refusal") { errors.value != null }
        assertEquals(400, (errors.value as retrofit2.HttpException).code())
        assertEquals(null, nextStarted(signin))
        // A user id of zero or below is taken as no one signed in on the device.
        assertTrue(users.getUserId() <= 0)
        assertTrue("Log in" in signin.screen())
    }

    @Test
    fun logInBeforeTickingTheAgreementIsRefusedWithItsMessage() {
        val signin = open("/signin/Signin_Signup")
        signin.type("gus@example.com", "Secret123")
        signin.tap("Log in")
        // Checked right after the tap with no wait, and no screen is started.
        assertEquals("Please agree to the privacy policy first", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted(signin))
    }

    @Test
    fun signingUpWithAnAddressInUseShowsThatItIsRegistered() {
        accountElsewhere("hal@example.com")
        val signin = open("/signin/Signin_Signup")
        // An unknown address comes first, so log-in fails and offers sign-up; sign-up then uses
        // the address already on the server.
        signin.type("ivy@example.com", "Secret123")
        signin.tapAgreement()
        signin.tap("Log in")
        waitFor("the unknown-account notice") { "Account does not exist" in signin.screen() }
        signin.tap("Sign up with another email")
        signin.type("hal@example.com", "Secret123")
        signin.tap("Sign up with email")
        waitFor("the address-in-use notice") { "This email is already registered" in signin.screen() }
        assertEquals(null, nextStarted(signin))
    }

    @Test
    fun linkingAnAddressInUseIsRefusedAndTheGuestKeepsNoAddress() {
        val uid = guest()
        // The address belongs to another account on the server before the guest tries to link it.
        accountElsewhere("jo@example.com")
        val link = open("/signin/link_account")
        val (email, password) = editTexts(link.findViewById(R.id.input_email))
        email.setText("jo@example.com")
        password.setText("Secret123")
        link.click(R.id.btn_animation)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Account already exists" }
        assertTrue(!link.isFinishing)
        val onServer = runBlocking { UserProviderHelper.getUserRepo().getUserDetailInfoFromService(uid) }.user
        // The guest's server record keeps no email; null and empty both pass.
        assertTrue(onServer.email.isNullOrEmpty())
    }

    @Test
    fun theQuestionsWithoutSavedProgressSendTheUserToSignIn() {
        val questions = open("/signin/signin_register_input_info")
        // Nothing in this test stored the sign-in progress. The activity finishes during setup and
        // starts SigninComposeActivity.
        assertTrue(questions.isFinishing)
        assertEquals(SigninComposeActivity::class.java.name, nextStarted(questions)?.component?.className)
    }

    @Test
    fun decliningTheAgreementTwiceClosesWithoutSavingIt() {
        val agreement = open("/signin/PrivateAgreementStartActivity")
        agreement.click(R.id.tv_no_agree)
        // The first refusal does not close the screen; it shows a second prompt in cl_private2.
        assertEquals(View.VISIBLE, agreement.findViewById<View>(R.id.cl_private2).visibility)
        agreement.click(R.id.tv_no_agree2)
        assertTrue(agreement.isFinishing)
        assertEquals(null, nextStarted(agreement))
        // The agreement flag stays false after both refusals.
        assertTrue(!DefaultMMKVManager.INSTANCE.getBoolean("sign_in_china_agree_privacy"))
    }
}
