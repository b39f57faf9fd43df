/*
 * Shows a two-column grid of timer recipes: a top bar with back navigation, a headline, optional
 * category tiles, then the paged recipe list. All of it is built in one setContent call made from
 * onCreate, which reads TimerRecipeViewModel flows. Tapping a category records an analytics event
 * only when it differs from the last tapped tile. Tapping a recipe opens the detail route directly
 * for prime users. Otherwise the view model is first asked to show the prime page, and the detail
 * opens only if that result reports a new subscription; every recipe tap is logged either way.
 */
package com.miratec.recipes.timer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.ExperimentalLifecycleComposeApi
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.common.ext.go
import com.miratec.common.util.PrimeStatusType
import com.miratec.recipes.R
import com.miratec.recipes.viewmodel.TimerRecipeViewModel
import com.miratec.sensor.SensorsUtil

class TimerRecipeListActivity : FragmentActivity() {
    /**
     * Created lazily by viewModels(), so it is first built when setContent below reads its flows;
     * it is kept across configuration changes.
     */
    val viewModel: TimerRecipeViewModel by viewModels()
    /**
     * Asked on every recipe tap to choose between the detail route and the prime page.
     */
    val userRepository = UserRepository.instance()
    /**
     * This reads viewModel on first use, so the view model is created only after the activity is
     * attached.
     */
    private val isPrime by lazy { viewModel.isPrimeFlow.asLiveData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the whole Compose tree once; later state changes recompose it rather than calling
        // this again.
        loadPageContent()
    }

    @OptIn(ExperimentalLifecycleComposeApi::class)
    private fun loadPageContent() {
        setContent {
            val pagingItems = viewModel.allRecipesPagingData.collectAsLazyPagingItems()
            // Starts as an empty list until the flow emits, so the category block below is skipped
            // on the first frame; collection pauses while the activity is below STARTED.
            val categories = viewModel.categoryCachedMap.collectAsStateWithLifecycle(initialValue = emptyList()).value
            // Null until the flow emits; it is passed to each recipe item for display only, while
            // the tap handler asks userRepository instead.
            val isPrimeState = viewModel.isPrimeFlow.collectAsStateWithLifecycle(initialValue = null).value
            var tagSelect by remember { mutableStateOf(-1) }
            // Index of the last tapped category, with -1 meaning none yet; it lives only as long
            // as this composition.
            var tagClickSelect by remember { mutableStateOf(-1) }
            LollySurface {
                TimerTopBar(title = getString(R.string.timer_recipe_title)) {
                    // Routes the top bar back action through the dispatcher, so registered back
                    // callbacks run before the default back handling.
                    onBackPressedDispatcher.onBackPressed()
                }
                // No item sets a span, so each item takes one of the two columns; the top spacer
                // and the headline therefore share the first row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxSize()
                ) {
                    // 顶部占位
                    item {
                        Spacer(modifier = Modifier.padding(top = 0.dp))
                    }

                    // 标题区域
                    item {
                        Text(
                            text = stringResource(R.string.timer_recipe_list_headline),
                            style = LollyTheme.typography.headlineSmall.copy(
                                fontWeight = FontWeight.W600
                            ),
                            color = LollyTheme.colorScheme.textPrimary,
                            modifier = Modifier.padding(
                                start = 8.dp,
                                end = 8.dp,
                                bottom = 12.dp
                            )
                        )
                    }

                    // 分类区域
                    if (!categories.isNullOrEmpty()) {
                        itemsIndexed(categories) { index, data ->
                            RecipeCategoryItemView(
                                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 10.dp),
                                icon = data.imageUrl,
                                text = data.tagName,
                                selected = tagSelect == index,
                                onSelect = tagClickLambda@{
                                    // A repeat tap on the same tile returns early, so only a
                                    // change of tile sends the event; since the start value is -1,
                                    // the first tap on any tile, index 0 included, goes through.
                                    if (tagClickSelect == index) {
                                        return@tagClickLambda
                                    }
                                    tagClickSelect = index
                                    SensorsUtil.traceEvent(
                                        ClientSaNames.TimerSingleRecipeList.Event_ClickRecipeList,
                                        ClientSaNames.TimerSingleRecipeList.Props_RecipeClassName to data.tagName
                                    )
                                }
                            )
                        }

                        // 奇数补空
                        if ((categories.size and 1) == 1) {
                            // Fills the empty cell after an odd number of tiles so the recipes
                            // start on a fresh row: with 3 categories, the tiles take three cells
                            // across two rows and this spacer takes the fourth.
                            item {
                                Spacer(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }

                    // 配方列表
                    itemsIndexed(pagingItems) { _, plan ->
                        TimerRecipeItemView(
                            modifier = Modifier.padding(
                                start = 8.dp,
                                end = 8.dp,
                                bottom = 15.dp
                            ),
                            isPrimeUser = isPrimeState,
                            dietPlan = plan
                        ) { diet ->
                            if (userRepository.isPrime()) {
                                // Prime users go straight to the detail route, with the tapped
                                // recipe handed to recipeDetailLambda.
                                go("/recipes/TimerRecipeDetailActivity", { recipeDetailLambda(it, diet) })
                            } else {
                                // Non-prime users are sent to the prime page first; the callback
                                // receives the resulting status.
                                viewModel.goToPrimePageForResult(
                                    ClientSaNames.FastingPrimeSource.ListSingleRecipe,
                                    activity = this@TimerRecipeListActivity
                                ) {
                                    // Only a fresh subscription opens the detail, through
                                    // primeRecipeDetailLambda; any other status leaves the user on
                                    // the list.
                                    if (it == PrimeStatusType.SubscribePrime) {
                                        go("/recipes/TimerRecipeDetailActivity", { primeRecipeDetailLambda(it, diet) })
                                    }
                                }
                            }
                            // Sent after either branch, so a tap is logged even when the user only
                            // reaches the prime page and does not subscribe.
                            SensorsUtil.traceEvent(
                                "ClickSingleRecipe",
                                "source" to "RecipeList",
                                "recipeId" to diet.id,
                                "recipeName" to diet.dietPlanName,
                            )
                        }
                    }
                }
            }
        }
    }
}
