package com.miratec.recipes

import android.content.Intent
import com.miratec.fasting.Screens
import com.miratec.me.MeJobsHost
import com.miratec.recipes.collection.RecipeCollectionListActivity
import com.miratec.recipes.detail.RecipeDetailActivity
import com.miratec.recipes.repository.RecipeRepository
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J22: the recipe list from the server, a recipe's detail page, and saving it to the user's favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeJobsTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    private fun favouritesOnServer() = runBlocking {
        RecipeRepository(host.app, UserProviderHelper.getUserRepo()).getCollectionsRecipes(0, 20).map { it.id }
    }

    @Test
    fun recipeListOpensARecipeWhoseStarSavesItToTheFavourites() {
        host.signUp("chef@example.com")
        val list = host.open("/recipes/RecipeListActivity", RecipeListActivity::class.java)
        host.waitForText(list, "Protein day")
        assertTrue(Screens.texts(list).any { it.contains("Green week") })

        host.tapText(list, "Protein day")
        var next: Intent? = null
        host.waitUntil("detail opened") { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(RecipeDetailActivity::class.java.name, next!!.component?.className)
        val detail = host.launch(RecipeDetailActivity::class.java, next!!)
        host.waitForText(detail, "Boil two eggs.")

        // The top bar of a system plan: back, then the favourite star.
        val star = host.tappables(detail).filter { it.boundsInRoot.top < 200f }.sortedBy { it.boundsInRoot.left }[1]
        host.tap(star)
        host.waitUntil("favourite stored") { favouritesOnServer() == listOf(1) }
    }

    @Test
    fun favouritesPageListsOnlyTheStarredRecipes() {
        host.signUp("fav@example.com")
        // Starred before, as the detail page's star does (OptionChangeType 2 = star).
        runBlocking { RecipeRepository(host.app, UserProviderHelper.getUserRepo()).alertMealPlan(2, true, 2) }
        val favourites = host.open("/recipes/RecipeCollectionListActivity", RecipeCollectionListActivity::class.java)
        host.waitForText(favourites, "Green week")
        assertTrue(Screens.texts(favourites).none { it.contains("Protein day") })
    }
}
