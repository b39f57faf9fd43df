/*
 * Shows the fasting challenge list in Compose, backed by ChallengeListViewModel. The list is
 * requested once when observers are registered and again on each pull-to-refresh. The screen
 * redraws from the view model's list LiveData. Each row is a clickable card built by
 * ChallengeItem, and its taps go to ChallengeItemClickHandler with the tapped challenge.
 */
package com.miratec.challenge

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.FastingChallenge
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The list of fasting challenges (Me tab, deep link challenge_list); a spring challenge opens its
 * detail page, an expired one only shows a toast.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class ChallengeListActivity : Hilt_ChallengeListActivity() {

    /**
     * viewModels() scopes this to the activity, so the loaded list survives configuration changes.
     */
    private val viewModel: ChallengeListViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The error handler is registered before the first request, so progress and failures from that
     * load are already handled.
     */
    override fun registerObserver(savedInstanceState: android.os.Bundle?) {
        registerProgressErrorHandler(viewModel)
        // Loaded once the observers are registered, as on the spring challenge page.
        viewModel.getFastingChallengeList()
    }

    @Composable
    override fun getFixTitleBar() {
        // The title bar shares the page's background colour, and back simply finishes the
        // activity.
        TitleBar(
            color = fastingColor.normalBackgroundColor,
            backIcon = { painterResource(id = R.drawable.ic_back_left_arrow) },
            backPress = { finish() }
        ) {
            Text(
                text = stringResource(id = R.string.challenge_list_title),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
            )
        }
    }

    @Composable
    override fun loadPageContent() {
        // The list starts empty, so the LazyColumn shows no rows until the LiveData delivers; each
        // new list recomposes the screen.
        val list by viewModel.list.observeAsState(emptyList())
        // A refresh reuses the same request as the first load; the spinner follows
        // viewModel.isRefreshing.
        SwipeRefresh(
            state = rememberSwipeRefreshState(viewModel.isRefreshing.value),
            onRefresh = { viewModel.getFastingChallengeList() },
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // contentType gets a ChallengeListItemType built from the current list, so rows of
                // the same type can reuse each other's compositions.
                items(
                    count = list.size,
                    contentType = ChallengeListItemType(list)
                ) { index ->
                    val challenge = list[index]
                    // A new click handler is built for each row, bound to that row's challenge and
                    // this activity.
                    ChallengeItem(challenge, ChallengeItemClickHandler(challenge, this@ChallengeListActivity))
                    // extra bottom spacing after the last item
                    if (index == list.size - 1) {
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }
            }
        }
    }

    /**
     * One challenge card: its cover, state badge, title, participants and result.
     */
    @Composable
    fun ChallengeItem(challenge: FastingChallenge, clickListener: (FastingChallenge) -> Unit) {
        // indication = null removes the press ripple; the remembered interaction source is kept
        // across recompositions of the card.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 15.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = ChallengeItemClickAction(clickListener, challenge)
                )
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Builds the constraint content with this ConstraintLayout's scope and calls it at
                // once, which places the card's parts inside this layout; 0 and an empty lambda
                // are passed as they stand.
                ChallengeItemConstraintContent(this, 0, {}, challenge)()
            }
        }
    }
}
