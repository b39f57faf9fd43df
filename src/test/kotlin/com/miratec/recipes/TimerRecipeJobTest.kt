/*
 * Tests the timer's recipe list under Robolectric through MeJobsHost: the server's tags are shown,
 * tapping a tag swaps the recipes under it, and a recipe's detail shows its text. A free user's
 * tap leads to the prime page, so the detail is reached by opening it directly with a plan fetched
 * from the server and passed as JSON, as the list passes it. Each test signs a new user up on a
 * host started and stopped around it.
 */
package com.miratec.recipes

import android.os.Bundle
import com.miratec.recipes.repository.RecipeRepository
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import kotlinx.coroutines.runBlocking
import com.miratec.fasting.Screens
import com.miratec.me.MeJobsHost
import com.miratec.recipes.timer.TimerRecipeDetailActivity
import com.miratec.recipes.timer.TimerRecipeListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The timer's recipe list: the server's recipe tags and the recipes under them; a free user is sent to the prime page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TimerRecipeJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    @Test
    fun timerRecipesShowTheServersTagsAndARecipeOpensItsDetail() {
        host.signUp("tags@example.com")
        val list = host.open("/recipes/TimerRecipeListActivity", TimerRecipeListActivity::class.java)
        host.waitForText(list, "Vegetarian")
        // All three server tags must be on screen once the first is.
        assertTrue(Screens.texts(list).containsAll(listOf("High protein", "Quick")))

        // The card's plan, as the list's pager loads it for the first tag, handed on the way the list does.
        val plan = runBlocking { RecipeRepository(host.app, UserProviderHelper.getUserRepo()).getRecipesByTag(1, 0, 20) }.first()
        val detail = host.open("/recipes/TimerRecipeDetailActivity", TimerRecipeDetailActivity::class.java) {
            // The plan goes in the "content" extra as Gson JSON of the repository's model.
            with(Bundle().apply { putString("content", GsonUtil.gson.toJson(plan)) })
        }
        host.waitForText(detail, "Boil two eggs.")
    }

    @Test
    fun timerRecipeListShowsATagsRecipesAndAFreeUserIsSentToPrime() {
        host.signUp("timer@example.com")
        val list = host.open("/recipes/TimerRecipeListActivity", TimerRecipeListActivity::class.java)
        host.waitForText(list, "Protein day")
        assertTrue(Screens.texts(list).containsAll(listOf("High protein", "Vegetarian", "Quick")))

        host.tapText(list, "Protein day")
        val next = host.nextStarted("a screen opened")
        // A free user's tap must open some screen other than the detail; the class name as the
        // message shows which one if the check fails.
        assertNotEquals(TimerRecipeDetailActivity::class.java.name, next.component?.className)
        assertTrue(next.component!!.className, next.component!!.className.contains("prime", ignoreCase = true))
    }

    @Test
    fun tappingATagLoadsThatTagsRecipes() {
        host.signUp("tagtap@example.com")
        val list = host.open("/recipes/TimerRecipeListActivity", TimerRecipeListActivity::class.java)
        host.waitForText(list, "Strong and steady")
        host.tapText(list, "Vegetarian", exact = true)
        // Each poll draws a frame so the list recomposes after the tag's load; Vegetarian must
        // show Green week and drop Strong and steady.
        host.waitUntil("the vegetarian recipes") { host.drawFrame(list); Screens.texts(list).let { "Green week" in it && "Strong and steady" !in it } }
        host.tapText(list, "Quick", exact = true)
        // Quick must show both Protein day and Green week together.
        host.waitUntil("the quick recipes") { host.drawFrame(list); Screens.texts(list).containsAll(listOf("Protein day", "Green week")) }
    }
}
