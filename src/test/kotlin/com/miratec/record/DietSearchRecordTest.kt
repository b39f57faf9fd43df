/*
 * Drives the diet recording screens under Robolectric with native graphics and a stub server: from
 * the journal tab's breakfast add, through the diet editor, to the search screen, where foods are
 * searched, added and saved, then checked in the local database and on the server. Other tests
 * cover the custom food form, its refusals, and a meal saved from text alone on the photo screen.
 * Compose fields are reached through each window's ViewRootForTest roots and their unmerged
 * semantics nodes, and the main looper's clock is moved on by hand so delayed searches and focus
 * run.
 */
package com.miratec.record

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miratec.fasting.AppHost
import com.miratec.fasting.Screens
import com.miratec.fasting.coredata.bodystatus.FastingBodyStatusApi
import com.miratec.fasting.main.MainActivity
import com.miratec.record.RecordTestSupport.clickText
import com.miratec.record.RecordTestSupport.db
import com.miratec.record.RecordTestSupport.open
import com.miratec.record.RecordTestSupport.signUp
import com.miratec.record.RecordTestSupport.start
import com.miratec.record.RecordTestSupport.startWithServer
import com.miratec.record.RecordTestSupport.waitFor
import com.miratec.record.diet.EditAddActivity
import com.miratec.record.diet.EditDietRecordActivity
import com.miratec.record.diet.custom.AddCustomFoodActivity
import com.miratec.record.diet.getCarbsByNewFastingDietInfo
import com.miratec.record.diet.photorecord.PhotoRecordActivity
import com.miratec.record.diet.search.SearchDietActivity
import com.miratec.record.network.RecordRepository
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Foods searched on the diet search screen, reached from the journal tab, are recorded for the meal of the day. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DietSearchRecordTest {
    /**
     * A stub server for each test, started in start and stopped in stop.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    /**
     * The first unmerged semantics node with editable text, across every Compose root in the
     * window; first throws if the screen has none.
     */
    private fun field(screen: Activity) = roots(screen.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .first { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    /** Types [text] into the screen's field as a user does, and lets the search screen's 500 ms wait pass. */
    private fun type(screen: Activity, text: String) {
        field(screen).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // 600 ms of main-looper time is more than the 500 ms wait, so the search has run before
        // the test looks.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun assertShown(search: SearchDietActivity, text: String) {
        // Frames come as the clock moves on; the list's rows are composed when it is laid out, as before a draw.
        val texts = waitFor({
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            roots(search.window.decorView).forEach { it.measureAndLayoutForTest() }
            Screens.texts(search)
        }) { text in it }
        // The texts are the failure message, showing what the screen held.
        assertTrue(texts.toString(), text in texts)
    }

    /** Taps a result and saves it in the editor that opens. */
    private fun add(search: SearchDietActivity, food: String) {
        // Tapping a result starts the food's add editor, which the test builds from the app's next
        // started intent.
        Screens.tap(search, food)
        val add = start(EditAddActivity::class.java, shadowOf(RecordTestSupport.app).nextStartedActivity)
        // The file name keeps the food's name up to its first comma: Apple, raw gives
        // diet-add-Apple.png, Egg, whole, boiled gives diet-add-Egg.png.
        Screens.png(add, File("target/screens/diet-add-${food.substringBefore(',')}.png"))
        clickText(add, add.getString(R.string.common_button_save))
        // The add editor finishing after save means the food reached the plate; the search screen
        // is used again afterwards.
        waitFor({ add.isFinishing }) { it }
    }

    @Test
    fun twoSearchedFoodsAreAddedToBreakfastFromTheJournal() {
        val user = AppHost.signUpWithPlan("diet@example.com")
        ARouter.getInstance().build("/app/MainActivity").navigation(RecordTestSupport.app)
        // The route's start is only recorded, so MainActivity is built and set up from the
        // recorded intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(RecordTestSupport.app).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(com.miratec.fasting.R.id.bnv_main).selectedItemId = com.miratec.fasting.R.id.tab_journal
        // Idling lets the journal tab's content, with the breakfast card, be shown before its add
        // is clicked.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.iv_life_add).performClick()     // the breakfast card's add
        val editor = start(EditDietRecordActivity::class.java, shadowOf(RecordTestSupport.app).nextStartedActivity)
        val entry = editor.findViewById<View>(R.id.ll_search)
        val list = editor.findViewById<View>(R.id.vp_diet)               // the tabs' list starts in the window
        // The search entry must be visible with a height, and the tabs' list must have a height
        // and start in the upper half of its parent.
        assertTrue(entry.isShown && entry.height > 0 && list.height > 0 && list.top < (list.parent as View).height / 2)
        assertTrue(editor.getString(R.string.diet_searchtip) in Screens.texts(editor))
        Screens.png(editor, File("target/screens/diet-editor.png"))

        entry.performClick()
        val search = start(SearchDietActivity::class.java, shadowOf(RecordTestSupport.app).nextStartedActivity)
        // The screen puts the cursor in its search field a moment after it opens.
        waitFor({ ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); field(search).config.getOrNull(SemanticsProperties.Focused) }) { it == true }
        type(search, "zzz")
        // A query with no match must show the no-results text of diet_searchtext3.
        assertShown(search, search.getString(R.string.diet_searchtext3))
        type(search, "apple")
        assertShown(search, "Apple, raw")
        assertShown(search, "52kcal, 100 g")                    // the food's unit, as its code names it
        Screens.png(search, File("target/screens/diet-search-apple.png"))
        add(search, "Apple, raw")
        type(search, "egg")
        assertShown(search, "Egg, whole, boiled")
        add(search, "Egg, whole, boiled")
        assertShown(search, "207 ")                             // the plate's total: 52 + 155 kcal
        Screens.png(search, File("target/screens/diet-search-egg.png"))
        type(search, "")                                               // an empty search shows the history
        assertShown(search, search.getString(R.string.watch_history))
        // The history holds both earlier queries, egg and apple, as typed.
        assertTrue(Screens.texts(search).containsAll(listOf("egg", "apple")))
        Screens.png(search, File("target/screens/diet-search-history.png"))

        // Both foods must end up in one DIET row for the user; the wait ends when that single row
        // contains the egg, added last.
        val row = waitFor({ runBlocking { db().bodyStatusDao().getAllBodyStatusModel(FastingBodyStatus.StatusType.DIET.value, user.id) } }) {
            it.size == 1 && it[0].detail.contains("Egg")
        }.single()
        // The apple, added first, is in the same row, under the breakfast time type.
        assertTrue(row.detail, row.detail.contains("Apple, raw") && row.detail.contains("\"timeType\":${NewFastingDietInfo.TimeType.BREAKFAST.value}"))
        val apple = GsonUtil.gson.fromJson(row.detail, Array<NewFastingDietInfo>::class.java).first { it.name == "Apple, raw" }
        assertEquals(13.8, getCarbsByNewFastingDietInfo(apple), 0.5) // the carbs of 100 g of apple, from the server's share of its energy
        // The record is stamped with the start of its day: two days back from an hour ahead hold it at any hour.
        val onServer = runBlocking {
            RetrofitManager.getRetrofit<FastingBodyStatusApi>(RecordTestSupport.app, FastingBodyStatusApi::class.java)
                .syncBodyStatusByType(user.id, FastingBodyStatus.StatusType.DIET.value, System.currentTimeMillis().toIntTimestamp() + 3600, 2 * 86400)
        }
        // The server must hold one DIET record carrying both foods.
        assertTrue(onServer.toString(), onServer.size == 1 && onServer[0].detail.contains("Apple, raw") && onServer[0].detail.contains("Egg"))
    }

    /**
     * Collects Compose roots depth first; a view that is a root is returned as it is and its
     * children are not searched.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Fills name, unit and kcal and taps save; the quantity keeps whatever the screen holds unless
     * set before the call.
     */
    private fun fillCustomFood(screen: AddCustomFoodActivity, name: String, unit: String, kcal: String) {
        screen.findViewById<EditText>(R.id.et_food_name).setText(name)
        screen.findViewById<EditText>(R.id.et_unit).setText(unit)
        screen.findViewById<EditText>(R.id.et_heat).setText(kcal)
        screen.findViewById<android.view.View>(R.id.save).performClick()
    }

    /**
     * The custom foods the server holds for the signed-up user.
     */
    private fun customFoodsOnServer() = runBlocking {
        RecordRepository(RecordTestSupport.app, UserProviderHelper.getUserRepo()).getCustomDiet()
    }

    @Test
    fun aCustomFoodIsStoredOnTheServer() {
        signUp("custom@example.com")
        val screen = open(AddCustomFoodActivity::class.java)
        fillCustomFood(screen, "Oat bar", "bar", "180")

        waitFor({ screen.isFinishing }) { it }
        val foods = customFoodsOnServer()
        // Exactly one food, with kcal and unit as entered; the kcal typed as the text "180" comes
        // back as the number 180.
        assertEquals(listOf("Oat bar"), foods.map { it.name })
        assertEquals(180, foods[0].heatValue)
        assertEquals("bar", foods[0].unit)
    }

    @Test
    fun aCustomFoodOverAThousandKcalIsRefused() {
        signUp("custom2@example.com")
        val screen = open(AddCustomFoodActivity::class.java)
        fillCustomFood(screen, "Feast", "plate", "1500")

        // 1500 kcal is over the thousand in the test's name; the refusal is diet_quality_toast
        // formatted with "0", the screen stays open and the server gets no food.
        assertEquals(screen.getString(R.string.diet_quality_toast, "0"), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertTrue(customFoodsOnServer().isEmpty())
    }

    @Test
    fun aCustomFoodWithAnAmountTooLongForANumberIsRefused() {
        signUp("custom3@example.com")
        val screen = open(AddCustomFoodActivity::class.java)
        // 99999999999 has 11 digits, more than Int.MAX_VALUE's 2147483647, so it cannot be held in
        // an Int; the refusal toast is formatted with "1".
        screen.findViewById<EditText>(R.id.et_quantity).setText("99999999999")
        fillCustomFood(screen, "Feast", "plate", "180")

        assertEquals(screen.getString(R.string.diet_quality_toast, "1"), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    /** A meal described only in words, from the diet editor's photo entry, is saved for that meal. */
    @Test
    fun aMealDescribedOnlyInTextIsSaved() {
        val user = signUp("photo@example.com")
        // The editor is opened for lunch through its "type" extra; the saved row must carry that
        // time type, so it passes through the photo screen.
        val editor = open(EditDietRecordActivity::class.java) { it.withInt("type", NewFastingDietInfo.TimeType.LUNCH.value) }
        editor.findViewById<View>(R.id.photo).performClick()
        val photo = start(PhotoRecordActivity::class.java, shadowOf(RecordTestSupport.app).nextStartedActivity)
        // The photo screen's text field is filled by the same SetText helper as the search field;
        // no picture is given.
        type(photo, "Soup and bread")
        clickText(photo, photo.getString(R.string.common_button_save))
        val rows = waitFor({ runBlocking { db().bodyStatusDao().getAllBodyStatusModel(FastingBodyStatus.StatusType.DIET.value, user.id) } }) {
            it.any { row -> row.detail.contains("Soup and bread") }
        }
        // Exactly one DIET row for the user, under the lunch time type.
        assertTrue(rows.toString(), rows.single().detail.contains("\"timeType\":${NewFastingDietInfo.TimeType.LUNCH.value}"))
    }
}
