/*
 * Drives the meal-plan questionnaire screens under Robolectric through a MeJobsHost that is
 * started before each test and stopped after it. One test taps the welcome page's start button and
 * checks which activity is started next. The other test stores a weight, a height and an age for a
 * signed-up user, then answers the remaining question pages by tapping their texts. It launches
 * the result screen with the intent the quiz started and follows the plan tap to the recipe detail
 * screen. Started intents are read from the application's shadow, and each one is consumed when
 * read.
 */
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The meal-plan questionnaire: welcome page, the questions, and the result that fetches the recommended plan. */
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
        // nextStartedActivity removes the intent it returns, so the lambda stores it in next the
        // first time it is non-null; polling again would lose it.
        host.waitUntil("questions started") { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(MealPlanQuestionComposeActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun answeredQuestionsShowTheBmiAndOpenTheServersRecommendedPlanForTheChosenDiet() {
        val user = host.signUp("result@example.com")
        // The expected BMI of 22.1 below is derived from this weight and fastingHeight, so
        // changing either value means changing that assertion too.
        runBlocking { UserProviderHelper.getUserRepo().updateUser(user.apply { weight = 7000; fastingHeight = 17800 }) }
        // A 30-year-old woman (her age kept from an earlier answer), little exercise, no allergies, low carb (diet 3).
        EntryPointAccessors.fromApplication(host.app, UserEntryPoint::class.java).getUserBinding().saveState("meal_plan_age_key", 30)
        val quiz = host.open("/me/MealPlanQuestionActivity", MealPlanQuestionComposeActivity::class.java)
        // The answers are listed in page order; a text that never appears fails in waitForText
        // instead of tapping on the wrong page.
        for (answer in listOf("Little or no exercise", "Female", "Continue", "None", "Low carb")) {
            host.waitForText(quiz, answer)
            host.tapText(quiz, answer, exact = true)
            // the pager turns its page
            repeat(20) { host.drawFrame(quiz); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        }
        // The quiz's own started intent is passed to launch, so the result screen receives
        // whatever extras the answers produced.
        val result = host.launch(QuestionResultActivity::class.java, nextStarted("the result"))
        host.waitUntil("BMI shown") { result.binding.tvYourBmi.text.toString() == "22.1" }

        result.binding.clPlan.performClick()
        val next = nextStarted("recommended plan opened")
        assertEquals(RecipeDetailActivity::class.java.name, next.component?.className)
        // The content extra carries the plan as JSON. assertNotNullReturn fails the test with an
        // assertion instead of handing null to the parser. The id 3 matches the low-carb diet
        // chosen above.
        val plan = JsonParser.parseString(assertNotNullReturn(next.getStringExtra("content"))).asJsonObject
        assertEquals(3, plan["id"].asInt)
    }

    /**
     * Waits until an activity start is recorded and returns its intent; the start is consumed, so
     * a second call waits for the next one.
     */
    private fun nextStarted(what: String): Intent {
        var next: Intent? = null
        host.waitUntil(what) { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun <T> assertNotNullReturn(v: T?): T { assertNotNull(v); return v!! }
}
