/*
 * Drives the premium screens against a StubServer and a newly signed-up user for each test.
 * primePage asks IPrimeCenter for the prime page, builds the activity from the intent it started,
 * and waits until its view model has loaded the plans. statusPage builds the status page directly
 * for the yearly plan. Prime status is set on the server with setPrime and read back through the
 * user repository. Purchases go through the China subscribe module; with no payment app installed,
 * they end in a toast while the user stays on the page and is not prime. The special offer page is
 * reached once a prime status has been set and then removed.
 */
package com.miratec.prime

import com.miratec.fasting.AppHost
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.challenge.JobHost
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.IPrimeCenter
import com.miratec.fasting.Screens
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.prime.ui.PrimeNormalActivity
import com.miratec.prime.ui.PrimeNormalViewModel
import com.miratec.prime.ui.PrimePayConfirmDialog
import com.miratec.prime.ui.PrimeSoViewModel
import com.miratec.prime.ui.PrimeSpecialOfferOnlineActivity
import com.miratec.prime.ui.PrimeStatusActivity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.miratec.prime.widgets.SpecialOfferPriceListView
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.miratec.user.di.UserProviderHelper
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
import stubserver.StubServer

/** The premium page shows the server's plans; the billing stand-in leaves a purchase unpaid; the server's word makes a user prime. */
@RunWith(RobolectricTestRunner::class)
class PrimeJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The signed-up user's id, used for setPrime.
     */
    private var uid = 0

    @Before
    fun signUp() {
        server = AppHost.startWithServer()
        uid = AppHost.signUp("pri@example.com").id
    }

    @After
    fun stopServer() = AppHost.stop(server)

    private fun primePage(): Pair<PrimeNormalActivity, PrimeNormalViewModel> {
        // goToPrimePage is a suspend call that runBlocking waits for on the test thread; it must
        // return true, and the page it started is then taken from the shadow application.
        assertTrue(runBlocking { IPrimeCenter.goToPrimePage(FastingPrimeSource.Me) })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PrimeNormalActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PrimeNormalActivity::class.java, intent).setup().get()
        // ViewModelProvider on the activity returns the instance the page itself uses, since both
        // share the activity's ViewModelStore.
        val vm = ViewModelProvider(page)[PrimeNormalViewModel::class.java]
        // skuDetailsList stays null until the plans have loaded.
        JobHost.waitFor("the plans", page) { vm.skuDetailsList.value != null }
        return page to vm
    }

    @Test
    fun primePageShowsTheServersPlansAndAnUnpaidPurchaseLeavesTheUserNotPrime() {
        val (page, vm) = primePage()
        // The China store's three plans of the server, the yearly one chosen first.
        assertEquals(listOf("fasting.prime.monthly", "fasting.prime.yearly", "fasting.prime.lifetime"),
            vm.skuDetailsList.value!!.map { it.sku })
        // Index 1 is the yearly plan, which starts out selected.
        assertTrue(vm.skuDetailsList.value!![1].isSelect)
        // The header sets Free against Prime.
        assertTrue(Screens.texts(page).containsAll(listOf(app.getString(R.string.prime_gift_text1), app.getString(R.string.prime_gift_text2))))
        // The chosen yearly plan's 7-day trial is billed yearly.
        assertTrue(Screens.texts(page).contains(app.getString(R.string.Prime_freetrial_yearly3, 7)))

        // The tap finds the button by its visible text in the decor view; it opens the
        // confirmation dialog, which must be the only PrimePayConfirmDialog.
        Screens.tap(page.window.decorView, app.getString(R.string.body_status_diet_button))
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<PrimePayConfirmDialog>().single()
        // The dialog's window exists only once the dialog is shown, so the tap waits for it.
        JobHost.waitFor("the confirmation", page) { confirm.dialog?.window != null }
        Screens.tap(confirm.dialog!!.window!!.decorView, app.getString(R.string.Prime_button_content))
        // The payment app is not on the device: the purchase stays unpaid, the user is told and stays on the page.
        JobHost.waitFor("the unpaid answer", page) { ShadowToast.getTextOfLatestToast() != null }
        // The toast string belongs to the chinasubscribe module, so it comes from that module's R
        // class.
        assertEquals(app.getString(com.miratec.chinasubscribe.R.string.not_installed_alipay), ShadowToast.getTextOfLatestToast())
        assertFalse(UserProviderHelper.getUserRepo().isPrime())
        // No activity was started from the page, so no payment screen opened.
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    /**
     * Built from an explicit intent that carries the yearly product, an empty payedId and the Me
     * source.
     */
    private fun statusPage() = Robolectric.buildActivity(PrimeStatusActivity::class.java,
        Intent(app, PrimeStatusActivity::class.java).putExtra("productId", "fasting.prime.yearly")
            .putExtra("payedId", "").putExtra("source", FastingPrimeSource.Me.value)).setup().get()

    @Test
    fun aUserTheServerMarksPrimeBecomesPrimeOnTheStatusPage() {
        // The status page follows a purchase on the prime page, which has loaded the plans.
        primePage()
        // Prime is set on the server after the prime page has loaded, and the status page then
        // brings it into the user repository.
        server.setPrime(uid, true)
        val page = statusPage()
        JobHost.waitFor("the prime status", page) { UserProviderHelper.getUserRepo().isPrime() }
        // The success text and the close button both show once prime is confirmed.
        JobHost.waitFor("the success text", page) { page.findViewById<View>(R.id.tv_success).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun anUnpaidUserStaysNotPrimeAndTheStatusPageLetsHimLeave() {
        val page = statusPage()
        // Without prime on the server, the check ends with the close button shown, which is what
        // the wait looks for, and the success text stays gone.
        JobHost.waitFor("the status check to give up", page) { page.findViewById<View>(R.id.iv_close).visibility == View.VISIBLE }
        assertFalse(UserProviderHelper.getUserRepo().isPrime())
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_success).visibility)
    }

    @Test
    fun aUserWhosPrimeRanOutIsOfferedTheSpecialOfferPage() {
        server.setPrime(uid, true)
        // Setting prime and then removing it gives a user whose prime ran out, which makes
        // goToPrimePage start the special offer page instead of the normal one.
        server.setPrime(uid, false)
        assertTrue(runBlocking { IPrimeCenter.goToPrimePage(FastingPrimeSource.Me) })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PrimeSpecialOfferOnlineActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PrimeSpecialOfferOnlineActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(page)[PrimeSoViewModel::class.java]
        JobHost.waitFor("the offer's plans", page) { vm.activityPlanData.value != null }
        // The offer lists three prices.
        assertEquals(3, vm.activityPlanData.value!!.priceList.size)
        // A tap on the first plan's price, as a finger gives it, chooses that plan instead of the recommended one.
        val price = page.findViewById<SpecialOfferPriceListView>(R.id.price_view)
        // The cell must be shown before its window position can be read for the tap.
        JobHost.waitFor("the plan cells", page) { price.findViewById<View>(R.id.tv_price_promotion)?.isShown == true }
        fingerTap(page, price.findViewById(R.id.tv_price_promotion))
        // The first price's sku is now the selected one, in place of the recommended plan.
        assertEquals(vm.activityPlanData.value!!.priceList[0].sku, price.getSelectSku()!!.sku)
        // Try Prime buys the chosen plan: the payment app is not on the device, so it stays unpaid and the page stays.
        fingerTap(page, page.findViewById(R.id.tv_subscribe))
        JobHost.waitFor("the unpaid answer", page) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(com.miratec.chinasubscribe.R.string.not_installed_alipay), ShadowToast.getTextOfLatestToast())
        assertFalse(UserProviderHelper.getUserRepo().isPrime())
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    /** A tap as a finger gives it, on whatever the window shows at the view's place. */
    private fun fingerTap(page: PrimeSpecialOfferOnlineActivity, view: View) {
        // The view's position in the window plus half its width and height gives the centre point
        // for both events.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events go to the decor view with down time and event time 0. The window's own
            // hit-testing then picks the view on top at that point, as it would for a real finger.
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        // Runs what the tap posted before the test checks the result.
        ShadowLooper.idleMainLooper()
    }
}
