/*
 * Shows the detail screen for one timer recipe, built from a FastingDietPlan that arrives as JSON
 * in the intent extra "content". initArgument parses that JSON into a Compose state holder and
 * hands the same plan to the view model; when the extra is missing or parses to null the activity
 * finishes instead. getForeground reads that state and draws the scrollable recipe from the plan's
 * first meal plan, with a like button backed by view-model state. An add-to-journal button pinned
 * to the bottom opens a dialog whose result is saved through the view model. registerObserver
 * turns a successful save into a toast.
 */
package com.miratec.recipes.timer

import com.miratec.common.ui.ComposeBaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import coil.compose.AsyncImage
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.recipes.R
import com.miratec.recipes.compose.RecipeDetailAddJournal
import com.miratec.recipes.compose.RecipeDetailMealFood
import com.miratec.recipes.compose.RecipeDetailMealInstru
import com.miratec.recipes.compose.RecipeLikeView
import com.miratec.recipes.compose.RecipeNutritionProgress
import com.miratec.recipes.compose.RecipeTags
import com.miratec.recipes.compose.RecipeTotalKcal
import com.miratec.recipes.viewmodel.RecipeDetailViewModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint

/**
 * description: 计时菜谱详情
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class TimerRecipeDetailActivity : Hilt_TimerRecipeDetailActivity() {

    /**
     * Obtained lazily through the activity's Hilt entry point and scoped to this activity, so it
     * outlives configuration changes while diet below is refilled by initArgument.
     */
    private val viewModel: RecipeDetailViewModel by viewModels()

    /**
     * Held as Compose state so that setting it in initArgument recomposes getForeground; it stays
     * null until a plan has parsed, and the recipe body is drawn only when it is non-null.
     */
    private val diet = mutableStateOf<FastingDietPlan?>(null)

    /**
     * Left empty so no fixed title bar is drawn; the back button is drawn inside getForeground
     * instead.
     */
    @Composable
    override fun getFixTitleBar() {
    }

    override fun initArgument(intent: Intent?) {
        // The let block returns Unit, which is non-null, so finish() runs only when parsing gives
        // null.
        GsonUtil.gson.fromJson(intent?.getStringExtra("content"), FastingDietPlan::class.java)?.let {
            diet.value = it
            // 更新数据源
            viewModel.setDietPlan(it)
        } ?: finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Ties the view model's progress and error reporting to this screen.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // Only the fact that a save finished is used; the emitted value is ignored.
        viewModel.dietSave.observe(this) {
            // 保存成功
            toast(R.string.common_text_saved)
        }
    }

    @Composable
    override fun getForeground() {
        // Reading the state during composition subscribes this composable to later changes of
        // diet.
        val dietData = diet.value
        Box(modifier = Modifier.background(color = fastingColor.white)) {
            dietData?.let {
                // The 70dp bottom padding equals the add-journal button's 50dp height plus its
                // 10dp top and bottom padding, so the last item can scroll clear of that button.
                Column(
                    modifier = Modifier.padding(bottom = 70.dp).fillMaxSize().verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Lays the name and calorie total over the photo: kcal is pinned to the
                    // bottom-start of the layout and the name sits directly above kcal, so both
                    // overlap the image's lower part.
                    ConstraintLayout(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        val (photo, name, kcal) = createRefs()
                        // With no meal plans the URL becomes an empty string, and the placeholder
                        // drawable is shown in place of a photo.
                        AsyncImage(
                            it.mealPlans.getOrNull(0)?.photoUrl ?: "",
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            placeholder = painterResource(R.drawable.bg_placeholder_timer_recipe_detail),
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(photo){ top.linkTo(parent.top)}
                        )
                        RecipeTotalKcal(
                            modifier = Modifier.padding(start = 20.dp,bottom = 25.dp).constrainAs(kcal){
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom)
                            },
                            kcal = dietData.kcal
                        )
                        // Drawn in whiteForce so the name reads against the photo behind it.
                        Text(
                            dietData.dietPlanName,
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp).fillMaxWidth().constrainAs(name){
                                bottom.linkTo(kcal.top)
                            },
                            style = manropeBold.copy(color = fastingColor.whiteForce, fontSize = 21.sp)
                        )
                    }

                    // The tag row is omitted entirely when the tag list is null or empty.
                    if (!dietData.fastingDietPlanTagInfos.isNullOrEmpty()) {
                        RecipeTags(
                            modifier = Modifier.padding(start = 20.dp, end = 10.dp).fillMaxWidth(),
                            tags = dietData.fastingDietPlanTagInfos
                        )
                    }

                    Text(
                        stringResource(R.string.recipe_nutrion_titile),
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp).fillMaxWidth(),
                        style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                    )

                    // Only the first meal plan is shown; with none, carbs, protein and fat fall
                    // back to 0, the food list is empty and instructions and steps are passed as
                    // null.
                    val mealItem = dietData.mealPlans.getOrNull(0)

                    RecipeNutritionProgress(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 15.dp).fillMaxWidth(),
                        carbs = mealItem?.carbs ?: 0, protein = mealItem?.protein ?: 0, fat = mealItem?.fat ?: 0
                    )

                    // The padding comes before the background, so only the 5dp strip is tinted and
                    // the 15dp gap above it keeps the screen's white background.
                    Spacer(modifier = Modifier.padding(top = 15.dp).background(color = fastingColor.recipeProgressBgColor).height(5.dp).fillMaxWidth())

                    val foods = mealItem?.fastingFoods ?: emptyList()
                    RecipeDetailMealFood(foods, true)

                    Spacer(modifier = Modifier.background(color = fastingColor.recipeProgressBgColor).height(5.dp).fillMaxWidth())

                    RecipeDetailMealInstru(mealItem?.instructions,mealItem?.steps)
                    // Delegated reads of view-model state, so the like view recomposes when
                    // likeMealPlan updates them.
                    val isLike by viewModel.isLike
                    val likeTotal by viewModel.likeTotal
                    // Each click sends the opposite of the currently shown like state for this
                    // plan's id.
                    RecipeLikeView(
                        modifier = Modifier.padding(vertical = 10.dp).height(36.dp),
                        like = isLike,
                        likeTotal = likeTotal,
                        clickListener = {
                            viewModel.likeMealPlan(dietData.id, !isLike)
                        }
                    )
                }

                // Fills the outer Box and aligns the button to its bottom, so it stays fixed over
                // the scrolling column rather than scrolling with it.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter){
                    RecipeDetailAddJournal(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp).height(50.dp).fillMaxWidth(),
                        prime = true,
                        clickListener = {
                            // 添加到Journal
                            TimerRecipeAddJournalDialog().withCallback {
                                // The dialog hands back a pair whose two parts are passed straight
                                // to the save call; success then shows the toast registered in
                                // registerObserver.
                                viewModel.saveTimerRecipeToBodyStatus(it.first, it.second)
                            }.show(supportFragmentManager)

                            SensorsUtil.traceEvent("ClickAddToJournal")
                        }
                    )
                }
            }

            // Drawn outside the dietData block, so the back button appears even while no plan is
            // set; its top padding is the status-bar inset plus 7dp, which keeps it below the
            // status bar.
            Image(
                painter = painterResource(R.drawable.ic_white_back_black_circle),
                contentDescription = "back",
                modifier = Modifier.padding(start = 20.dp, top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 7.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Closes the screen; indication is null above, so the tap shows no ripple.
                        finish()
                    }
            )
        }
    }
}
