package com.miratec.record

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.miratec.record.RecordTestSupport.clickText
import com.miratec.record.RecordTestSupport.db
import com.miratec.record.RecordTestSupport.open
import com.miratec.record.RecordTestSupport.signUp
import com.miratec.record.RecordTestSupport.start
import com.miratec.record.RecordTestSupport.startWithServer
import com.miratec.record.RecordTestSupport.waitFor
import com.miratec.record.diet.EditAddActivity
import com.miratec.record.diet.custom.AddCustomFoodActivity
import com.miratec.record.network.RecordRepository
import com.miratec.user.di.UserProviderHelper
import android.widget.EditText
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertFalse
import com.miratec.record.diet.search.SearchDietActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** J17: a food searched on the diet search screen is chosen and recorded for the meal of the day. */
@RunWith(RobolectricTestRunner::class)
class DietSearchRecordTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = startWithServer() }

    @After
    fun stop() = server.stop()

    /** What the screen's result list shows: the search pager of its own ViewModel, collected like the list does. */
    private fun results(screen: SearchDietActivity): List<FastingRecipeInfo> {
        val presenter = object : PagingDataPresenter<FastingRecipeInfo>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FastingRecipeInfo>) {}
        }
        val job = screen.lifecycleScope.launch { screen.viewModel.recipesPager.collectLatest { presenter.collectFrom(it) } }
        return waitFor({ presenter.snapshot().items }) { it.isNotEmpty() }.also { job.cancel() }
    }

    /** Searches "banana" on the screen's ViewModel and picks the first result, as a tap on it does. */
    private fun chooseBananaForLunch(): EditAddActivity {
        val search = open(SearchDietActivity::class.java) { it.withInt("type", NewFastingDietInfo.TimeType.LUNCH.value) }
        search.viewModel.setSearchDiet("banana")
        val found = results(search)
        assertTrue(found.map { it.name }.toString(), found.isNotEmpty() && found.all { it.name.contains("Banana") })
        search.addDiet(found[0])
        return start(EditAddActivity::class.java, shadowOf(RecordTestSupport.app).nextStartedActivity)
    }

    @Test
    fun aSearchedFoodIsChosenAndItsCaloriesShownForLunch() {
        signUp("diet@example.com")
        val add = chooseBananaForLunch()
        val texts = com.miratec.fasting.Screens.texts(add)
        assertTrue(texts.toString(), "89 ${add.getString(R.string.activity_kcal)}" in texts)
        assertTrue(texts.toString(), add.getString(R.string.diet_lunch) in texts)
    }

    @Test
    fun aChosenFoodIsRecordedForLunch() {
        val user = signUp("diet2@example.com")
        val add = chooseBananaForLunch()
        clickText(add, add.getString(R.string.common_button_save))

        val row = waitFor({ runBlocking { db().bodyStatusDao().getAllBodyStatusModel(FastingBodyStatus.StatusType.DIET.value, user.id) } }) {
            it.size == 1
        }.single()
        assertTrue(row.detail, row.detail.contains("Banana"))
        assertTrue(row.detail, row.detail.contains("\"kcal\":89"))
        assertTrue(row.detail, row.detail.contains("\"timeType\":${NewFastingDietInfo.TimeType.LUNCH.value}"))
    }

    private fun fillCustomFood(screen: AddCustomFoodActivity, name: String, unit: String, kcal: String) {
        screen.findViewById<EditText>(R.id.et_food_name).setText(name)
        screen.findViewById<EditText>(R.id.et_unit).setText(unit)
        screen.findViewById<EditText>(R.id.et_heat).setText(kcal)
        screen.findViewById<android.view.View>(R.id.save).performClick()
    }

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
        assertEquals(listOf("Oat bar"), foods.map { it.name })
        assertEquals(180, foods[0].heatValue)
        assertEquals("bar", foods[0].unit)
    }

    @Test
    fun aCustomFoodOverAThousandKcalIsRefused() {
        signUp("custom2@example.com")
        val screen = open(AddCustomFoodActivity::class.java)
        fillCustomFood(screen, "Feast", "plate", "1500")

        assertEquals(screen.getString(R.string.diet_quality_toast, "0"), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertTrue(customFoodsOnServer().isEmpty())
    }
}
