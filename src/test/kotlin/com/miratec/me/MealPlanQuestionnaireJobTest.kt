package com.miratec.me

import android.content.Intent
import com.google.gson.JsonParser
import com.miratec.me.mealquestion.MealPlanQuestionComposeActivity
import com.miratec.me.mealquestion.QuestionResultActivity
import com.miratec.me.mealquestion.WelcomeQuestionActivity
import com.miratec.recipes.detail.RecipeDetailActivity
import com.miratec.user.di.UserEntryPoint
import com.miratec.user.di.UserProviderHelper
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J24: the meal-plan questionnaire: welcome page, the questions, and the result that fetches the recommended plan. */
@RunWith(RobolectricTestRunner::class)
class MealPlanQuestionnaireJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    @Test
    fun welcomePageStartsTheQuestions() {
        host.signUp("quiz@example.com")
        val welcome = host.open("/me/WelcomeQuestionActivity", WelcomeQuestionActivity::class.java)
        welcome.binding.tvLetGo.performClick()
        var next: Intent? = null
        host.waitUntil("questions started") { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(MealPlanQuestionComposeActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun resultShowsTheBmiAndOpensTheServersRecommendedPlanForTheChosenPreference() {
        val user = host.signUp("result@example.com")
        runBlocking { UserProviderHelper.getUserRepo().updateUser(user.apply { weight = 7000; fastingHeight = 17800 }) }
        // The questionnaire's answers: food preference 2, a 30-year-old woman.
        val answers = EntryPointAccessors.fromApplication(host.app, UserEntryPoint::class.java).getUserBinding()
        answers.saveState("meal_plan_like_key", 2)
        answers.saveState("sex_key", 0)
        answers.saveState("meal_plan_age_key", 30)

        val result = host.open("/me/QuestionResultActivity", QuestionResultActivity::class.java)
        host.waitUntil("BMI shown") { result.binding.tvYourBmi.text.toString() == "22.1" }

        result.binding.clPlan.performClick()
        var next: Intent? = null
        host.waitUntil("recommended plan opened") { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(RecipeDetailActivity::class.java.name, next!!.component?.className)
        val plan = JsonParser.parseString(assertNotNullReturn(next!!.getStringExtra("content"))).asJsonObject
        assertEquals(2, plan["id"].asInt)
    }

    private fun <T> assertNotNullReturn(v: T?): T { assertNotNull(v); return v!! }
}
