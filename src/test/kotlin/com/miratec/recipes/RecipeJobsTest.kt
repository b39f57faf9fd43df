/*
 * Drives the recipe screens end to end under Robolectric on a phone-sized screen, through
 * MeJobsHost. Each test signs a new user up, opens a screen by its route, taps and types through
 * the Compose semantics tree, and checks what the server holds through RecipeRepository. The
 * private helpers walk every Compose root in an activity's window to find nodes by exact text or
 * by their SetText action, and find an add button by its place beside a row's label. A screen
 * started by a tap is only recorded, so the test checks its target, launches it itself and waits
 * for its text before the next step.
 */
package com.miratec.recipes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.miratec.recipes.create.CreateRecipeActivity
import com.miratec.record.diet.EditDietRecordActivity
import com.miratec.fasting.Screens
import com.miratec.me.MeJobsHost
import com.miratec.recipes.collection.RecipeCollectionListActivity
import com.miratec.recipes.detail.RecipeDetailActivity
import com.miratec.recipes.repository.RecipeRepository
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recipe list from the server, a recipe's detail page, and saving it to the user's favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecipeJobsTest {
    /**
     * A fresh host for each test instance, since JUnit builds the class anew for every test; setUp
     * and tearDown start and stop it around each one.
     */
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    /**
     * Asks the server, through a new repository for the signed-up user, for the first page of up
     * to 20 favourite recipes and keeps only their ids; it blocks, so it can be polled inside
     * waitUntil.
     */
    private fun favouritesOnServer() = runBlocking {
        RecipeRepository(host.app, UserProviderHelper.getUserRepo()).getCollectionsRecipes(0, 20).map { it.id }
    }

    /** A new user opens the recipe Protein day from the recipe list. */
    private fun openProteinDay(email: String): RecipeDetailActivity {
        host.signUp(email)
        val list = host.open("/recipes/RecipeListActivity", RecipeListActivity::class.java)
        host.waitForText(list, "Protein day")
        // The list must show both server recipes, Protein day and Green week, before one is
        // tapped.
        assertTrue(Screens.texts(list).any { it.contains("Green week") })

        host.tapText(list, "Protein day")
        // The tap only records an intent; its target is checked, then the detail is built from it
        // and waited on until the recipe's text has loaded.
        val next = host.nextStarted("detail opened")
        assertEquals(RecipeDetailActivity::class.java.name, next.component?.className)
        val detail = host.launch(RecipeDetailActivity::class.java, next)
        host.waitForText(detail, "Boil two eggs.")
        return detail
    }

    @Test
    fun recipeListOpensARecipeWhoseStarSavesItToTheFavourites() {
        val detail = openProteinDay("chef@example.com")
        // The meal's name is shown on the dark bar at the foot of its photo, below the meal tabs.
        assertTrue(boundsOf(detail, "Egg and oats").top > boundsOf(detail, "Breakfast").bottom)
        // The servings and the preparation time stand side by side below the name row, the time's box as high as the
        // servings' (it was half as high, under the nutrition section).
        val serving = boundsOf(detail, "serving")
        // Two checks in one: the servings label lies below the author line, and the minutes
        // label's top is exactly equal to the servings label's top.
        assertTrue(serving.top > boundsOf(detail, "Chef Crew").bottom && boundsOf(detail, "minutes").top == serving.top)

        // The top bar of a system plan: back, then the favourite star.
        val star = host.tappables(detail).filter { it.boundsInRoot.top < 200f }.sortedBy { it.boundsInRoot.left }[1]
        host.tap(star)
        // The server's favourites must become exactly one recipe with id 1; a missing or an extra
        // favourite keeps the wait going until it fails.
        host.waitUntil("favourite stored") { favouritesOnServer() == listOf(1) }
    }

    @Test
    fun backOnARecipeClosesItForAFreeUser() {
        val detail = openProteinDay("free@example.com")
        // The stand-in ad network has no return interstitial to show, so the page finishes at once.
        detail.onBackPressedDispatcher.onBackPressed()
        // Polled rather than asserted at once, so the page may finish after the back press has
        // returned.
        host.waitUntil("detail finished") { detail.isFinishing }
    }

    @Test
    fun favouritesPageListsOnlyTheStarredRecipes() {
        host.signUp("fav@example.com")
        // Starred before, as the detail page's star does (OptionChangeType 2 = star).
        runBlocking { RecipeRepository(host.app, UserProviderHelper.getUserRepo()).alertMealPlan(2, true, 2) }
        val list = host.open("/recipes/RecipeListActivity", RecipeListActivity::class.java)
        host.waitForText(list, "Protein day")
        // The top bar: back, then the favourites star.
        host.tap(host.tappables(list)[1])
        val next = host.nextStarted("favourites opened")
        assertEquals(RecipeCollectionListActivity::class.java.name, next.component?.className)
        val favourites = host.launch(RecipeCollectionListActivity::class.java, next)
        host.waitForText(favourites, "Green week")
        // Only Green week was starred, so Protein day must be absent; this shows the page filters
        // rather than repeating the whole list.
        assertTrue(Screens.texts(favourites).none { it.contains("Protein day") })
    }

    /**
     * Gathers every unmerged semantics node from all Compose roots in the window, each root's tree
     * depth first, parent before children; a frame is drawn first so bounds reflect the latest
     * taps and text.
     */
    private fun nodes(a: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        fun visit(v: View) {
            // A Compose root that is also a ViewGroup is still visited for its child views, so
            // nested Compose roots are collected too.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        host.drawFrame(a)
        visit(a.window.decorView)
        return out
    }

    /** Where the node showing [text] lies. */
    private fun boundsOf(a: Activity, text: String) =
        nodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot

    /** The add button at the end of the row labelled [label]. */
    private fun tapAddOf(a: Activity, label: String) {
        // The row's bounds come from the node whose text is exactly the label; boundsOf throws if
        // there is none.
        val row = boundsOf(a, label)
        // The button is the first tappable whose left edge is at or right of the label's right
        // edge and whose vertical centre lies in the label's span; a label from 300 to 340 accepts
        // a button centred at 320 but not at 345.
        host.tap(host.tappables(a).first { it.boundsInRoot.left >= row.right && it.boundsInRoot.center.y in row.top..row.bottom })
    }

    /**
     * Invokes the SetText action of the first node that has one, replacing that field's whole
     * text; with several fields only the first in tree order is used.
     */
    private fun type(a: Activity, text: String) =
        nodes(a).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * The signed-up user's plans on the server, a first page of up to 20; it blocks like
     * favouritesOnServer so it can be polled.
     */
    private fun myPlans() = runBlocking { RecipeRepository(host.app, UserProviderHelper.getUserRepo()).getRecipes(0, 20, 3, 0) }

    /** Signs [email] up and, on the create screen, names a breakfast "Egg toast" and adds [foods] through the food editor, whose intent is returned. */
    private fun createWithBreakfast(email: String, foods: String): Pair<CreateRecipeActivity, Intent> {
        host.signUp(email)
        val create = host.open("/recipes/CreateRecipeActivity", CreateRecipeActivity::class.java)
        host.waitForText(create, "Breakfast")
        // Adding a breakfast opens the meal editor, known by its ingredients label; only then are
        // its name field and ingredients row there.
        tapAddOf(create, "Breakfast")
        host.waitForText(create, host.app.getString(R.string.mealplan_ingredients))
        type(create, "Egg toast")
        tapAddOf(create, host.app.getString(R.string.mealplan_ingredients))
        // The food editor's start for result is recorded, not run; the test answers it with
        // RESULT_OK and the foods JSON under "content", as a save in the editor would.
        val editor = shadowOf(create).nextStartedActivityForResult.intent
        shadowOf(create).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("content", foods))
        return create to editor
    }

    @Test
    fun aRecipeOfTheUsersOwnIsSavedWithTwoFoodsAndNotWithoutAName() {
        // Egg then Toast: this order is the one asserted on the saved plan's meal.
        val foods = """[{"foodName":"Egg","kcal":78,"protein":13,"fat":11},{"foodName":"Toast","kcal":120,"carbs":50}]"""
        val (create, editor) = createWithBreakfast("cook@example.com", foods)
        // The foods come from the food editor, told that they are for a meal plan.
        assertEquals(EditDietRecordActivity::class.java.name, editor.component?.className)
        assertTrue(editor.getBooleanExtra("create_meal_plan_add_food", false))
        host.waitForText(create, "Toast")
        // This Save closes the meal editor; the plan screen then shows the meal by its name.
        host.tapText(create, "Save", exact = true)
        host.waitForText(create, "Egg toast")

        // Without a name the plan is not sent and the page stays.
        host.tapText(create, "Save", exact = true)
        // Nothing appears when the save is refused, so there is no text to wait for; the test
        // sleeps, draws a frame, then checks the server has no plan and the page is still open.
        Thread.sleep(500)
        host.drawFrame(create)
        assertTrue(myPlans().isEmpty())
        assertFalse(create.isFinishing)

        type(create, "My breakfast")
        host.tapText(create, "Save", exact = true)
        // Once named, Save sends the plan; after the server lists it, there must be exactly one
        // plan with one meal holding both foods, and the create screen must be finishing.
        host.waitUntil("the plan on the server") { myPlans().isNotEmpty() }
        val plan = myPlans().single()
        assertEquals("My breakfast", plan.dietPlanName)
        assertEquals(listOf("Egg", "Toast"), plan.mealPlans.single().fastingFoods.map { it.foodName })
        assertTrue(create.isFinishing)
        // The saved plan's page, which the create screen opens, labels the meal's picture with the meal's name.
        val own = host.launch(RecipeDetailActivity::class.java, host.nextStarted("own plan opened"))
        host.waitForText(own, "Egg toast")
    }

    @Test
    fun aMealsEditLeftWithBackIsNotKept() {
        val create = createWithBreakfast("undo@example.com", """[{"foodName":"Bread","kcal":120}]""").first
        host.waitForText(create, "Bread")
        host.tapText(create, "Save", exact = true)
        // Lunch appears once the meal editor has closed and the plan screen is back.
        host.waitForText(create, "Lunch")

        // The saved meal is opened, renamed, and left with back instead of save: the plan keeps the old name.
        host.tapText(create, "Egg toast")
        host.waitForText(create, host.app.getString(R.string.mealplan_ingredients))
        type(create, "Renamed")
        // Back leaves the editor without saving; the plan screen must show the old name and
        // nowhere the new one.
        create.onBackPressedDispatcher.onBackPressed()
        host.waitForText(create, "Egg toast")
        assertTrue(Screens.texts(create).none { it.contains("Renamed") })
    }
}
