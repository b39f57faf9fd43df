/*
 * Shows the user's collected recipes as a paged list with pull-to-refresh inside a Compose
 * activity. The view model supplies a paging flow. The page content collects that flow and hands
 * the resulting items back through savePagingHandle. doRefresh is called on every resume and from
 * the no-internet retry button. Progress dialogs and error handling are attached to the same view
 * model before any content is shown.
 */
package com.miratec.recipes.collection

import com.miratec.common.ui.ComposeBaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.miratec.base.theme.fastingColor
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.NoDataComposeView
import com.miratec.common.ui.NoInternetComposeView
import com.miratec.common.ui.TitleBar
import com.miratec.common.util.isNetSystemUsable
import com.miratec.recipes.R
import com.miratec.recipes.compose.RecipeItem
import com.miratec.util.GsonUtil
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Recipe collection list
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class RecipeCollectionListActivity : Hilt_RecipeCollectionListActivity() {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so the observers
     * and the composed content share one instance across recompositions.
     */
    private val viewModel: RecipeCollectionListViewModel by viewModels()

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
    }

    override fun onResume() {
        // Runs before super.onResume on each resume, including the first one, so the list is
        // reloaded whenever the user comes back to this screen.
        viewModel.doRefresh()
        super.onResume()
    }

    @Composable
    override fun getStatusBarColor(): Color {
        return fastingColor.normalSecondaryBackground
    }

    @Composable
    override fun getFixTitleBar() {
        TitleBar(
            color = fastingColor.normalSecondaryBackground,
            backIcon = { painterResource(R.drawable.ic_back_left_arrow) },
            backPress = {
                finish()
            },
            titleContent = {
                Text(
                    text = "Collection",
                    style = TextStyle(
                        color = fastingColor.normalText,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        )
    }

    @Composable
    override fun loadPageContent() {

        // The returned LazyPagingItems is remembered across recompositions and triggers a
        // recomposition on each page load or load-state change.
        val items = viewModel.recipesPager.collectAsLazyPagingItems()
        // Called on every recomposition, so the view model is handed the same remembered items
        // object again each time.
        viewModel.savePagingHandle(items)

        // network
        val isNetworkSusses = remember { mutableStateOf(true) }
        // The network check is run again on every recomposition and overwrites the state. The
        // state object lets the retry click change the value and force a new composition.
        isNetworkSusses.value = isNetSystemUsable(LocalContext.current)

        Box(
            Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
        ) {
            if (isNetworkSusses.value) {
                // The spinner follows the refresh load state. A swipe refreshes the paging items
                // directly rather than going through doRefresh.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(items.loadState.refresh is LoadState.Loading),
                    onRefresh = {
                        items.refresh()
                    }
                ) {
                    // itemCount is also 0 while the first page is still loading, so the empty view
                    // shows under the spinner until data arrives.
                    if (items.itemCount == 0) {
                        NoDataComposeView(modifier = Modifier.fillMaxSize())
                    } else {
                        LazyColumn(
                            Modifier
                                .fillMaxSize()
                                .padding(horizontal = 20.dp, vertical = 15.dp),
                        ) {
                            // Adds a 15dp Spacer before every item except index 0, which puts gaps
                            // between cards without a leading gap at the top.
                            itemsIndexed(items) { index, item ->
                                if (index != 0) {
                                    Spacer(
                                        modifier = Modifier.height(15.dp)
                                    )
                                }
                                // On click, the recipe passed to the callback is serialized with
                                // Gson and sent to the detail route under the "content" key.
                                RecipeItem(
                                    recipeData = item!!,
                                    onItemClick = {
                                        go("/recipes/RecipeDetailActivity", { bundle ->
                                            bundle.putString("content", GsonUtil.gson.toJson(it))
                                        })
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // Retry checks the network again and requests a refresh. If the network is still
                // unavailable, this view stays on screen.
                NoInternetComposeView(
                    Modifier.fillMaxSize(),
                    clickListener = {
                        isNetworkSusses.value = isNetSystemUsable(this@RecipeCollectionListActivity)
                        viewModel.doRefresh()
                    }
                )
            }
        }

    }

}
