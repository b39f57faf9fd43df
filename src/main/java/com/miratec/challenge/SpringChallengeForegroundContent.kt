/*
 * Draws the detail screen of a spring fasting challenge inside a ConstraintLayout scope: a header
 * image pinned to the top, a scrolling column whose body depends on the challenge status, and for
 * two statuses a button pinned to the bottom. SpringChallengeForegroundContent keeps the scope, a
 * helpers-changed callback and the hosting SpringChallengeActivity. Its invoke composable reads
 * the activity's viewModel (isRefreshing and the data LiveData) and calls the activity's own
 * section composables for the parts not built here. The scope is reset before refs are created,
 * and its helpersHashCode is compared only after all content is declared, so onHelpersChanged
 * fires when the helper set differs. Clicks open activities, start fasting, ask for notifications
 * and send tracking events through SensorsUtil, and the Suppress annotation turns off Kotlin's
 * visibility errors for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.challenge

import android.app.Activity
import android.content.Intent
import android.text.format.DateUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cn.belvatix.be.model.FastingChallenge
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.toLongTimestamp

/**
 * Keeps no state beyond the three constructor values, so each call of invoke rebuilds the screen
 * from the activity's current viewModel values. layoutScope is the ConstraintLayout scope that
 * refs and constraints are registered in. onHelpersChanged is called when the scope's helpers hash
 * differs after composition. activity supplies the data, the section composables, navigation and
 * the tracking source.
 */
class SpringChallengeForegroundContent constructor(
    private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: SpringChallengeActivity,
) {
    /**
     * Called as a composable on an instance; it has to run inside the ConstraintLayout that owns
     * layoutScope, because reset and createRefs act on that scope's state and constrainAs links
     * children to that layout's parent.
     */
    @Composable
    operator fun invoke() {
        // The hash is taken before reset so that the comparison at the end shows whether this pass
        // declared a different set of helpers than the pass before it.
        val helpersHashCode = layoutScope.helpersHashCode
        // Clears what the previous composition registered, so createRefs starts again from a fresh
        // scope on every recomposition instead of adding to the old state.
        layoutScope.reset()
        with(layoutScope) {
            // topRef anchors the header image. bottomRef is shared by the join and start-fasting
            // buttons; the status when further down picks at most one branch, so only one of them
            // is composed in any pass.
            val (topRef, bottomRef) = createRefs()
            // Header artwork spans the full width, scaled by FillWidth; the scrolling Column is
            // declared after it and is therefore drawn above it.
            Image(
                painter = painterResource(id = R.drawable.bg_spring_challenge_detail),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(topRef) {
                        // Only the top edge is linked; the horizontal extent comes from
                        // fillMaxWidth.
                        top.linkTo(parent.top)
                    },
                contentScale = ContentScale.FillWidth
            )
            // While the viewModel reports a refresh, only the header image is shown: the body, the
            // bottom buttons and their tracking events are all skipped.
            if (!activity.viewModel.isRefreshing.value) {
                // observeAsState yields null until the LiveData holds a value. With null, the
                // status when below matches no branch, so only the back arrow and
                // SpringChallengeTop (given null) render, and the bottom padding is zero.
                val value = activity.viewModel.data.observeAsState().value
                // Pushed down by the status bar height. For DEFAULT and Activity it also gets
                // 80.dp at the bottom; these are the only statuses that pin a button 37.dp above
                // the parent bottom, so the end of the scrolled content can rise clear of that
                // button.
                Column(
                    modifier = Modifier
                        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                        .padding(bottom = if (value?.status == FastingChallenge.Status.DEFAULT.value || value?.status == FastingChallenge.Status.Activity.value) 80.dp else 0.dp)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Back arrow that finishes the activity. indication = null removes the ripple,
                    // and the remembered interaction source keeps one instance across
                    // recompositions.
                    Image(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                top = 7.dp
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    activity.finish()
                                }
                            ),
                        painter = painterResource(id = R.drawable.ic_back_left_arrow),
                        contentDescription = ""
                    )
                    // Header section built by the activity from the possibly null challenge; it is
                    // shown for every status.
                    activity.SpringChallengeTop(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 12.dp, end = 20.dp), data = value
                    )
                    // Body chosen by challenge status. Any other status value, or null, adds
                    // nothing after the header.
                    when (value?.status) {
                        // Before joining: intro text followed by the activity's benefit,
                        // how-it-works and reward sections; the join button for this state is
                        // added outside the Column.
                        FastingChallenge.Status.DEFAULT.value -> {
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 18.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_spring_intro),
                                style = manropeMedium.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.8f),
                                    fontSize = 13.sp
                                )
                            )
                            activity.SpringChallengeBenefit()
                            activity.SpringChallengeWork()
                            activity.SpringChallengeUnReward(
                                modifier = Modifier.padding(
                                    top = 15.dp, start = 20.dp, end = 20.dp
                                )
                            )
                        }

                        // Running challenge: goal title, end date, progress, a reward strip that
                        // scrolls itself to the relevant reward, a remaining-count notice, the
                        // reward section and, while notifications are off, a prompt to turn them
                        // on.
                        FastingChallenge.Status.Activity.value -> {
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 18.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_goal),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain,
                                    fontSize = 16.sp
                                )
                            )
                            // formatDateTime takes epoch milliseconds, so endChallengeTime goes
                            // through toLongTimestamp first; the two flags give a locale-formatted
                            // date that includes the year. The !! also makes value non-null for
                            // the rest of this branch, which is why later uses drop the safe call.
                            val endTime = DateUtils.formatDateTime(
                                LocalContext.current,
                                value!!.endChallengeTime.toLongTimestamp(),
                                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                            )
                            // The formatted end date fills the format argument of
                            // challenge_goal_content.
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_goal_content, endTime),
                                style = manropeMedium.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.8f),
                                    fontSize = 14.sp
                                )
                            )
                            // Progress section, given the whole challenge.
                            activity.SpringChallengeProgress(value)
                            // Remembered outside the LaunchedEffect so the LazyRow and the effect
                            // share one scroll position that survives recompositions.
                            val listState = rememberLazyListState()
                            // Runs again whenever a challenge not equal to the previous one is
                            // observed, moving the strip to the reward that currently matters.
                            LaunchedEffect(key1 = value) {
                                // First reward whose target arriveCount has reached and whose
                                // status is 1; -1 if there is none.
                                val indexSelected =
                                    value.activityRewards.indexOfFirst { challengeReward ->
                                        value.arriveCount >= challengeReward.target && challengeReward.status == 1
                                    }
                                // First reward that arriveCount has not reached yet and whose
                                // status is still 0; -1 if there is none.
                                val indexNotSelected =
                                    value.activityRewards.indexOfFirst { challengeReward ->
                                        value.arriveCount < challengeReward.target && challengeReward.status == 0
                                    }
                                // Without a claimable reward, stop just before the next unreached one
                                val index = when (indexSelected) {
                                    -1 -> indexNotSelected - 1
                                    else -> indexSelected
                                }
                                // Any index below 2 becomes 0, so the strip only moves when the
                                // chosen reward is third or later. Example: targets 3, 7, 14, 21
                                // with statuses 2, 2, 2, 0 and arriveCount 16 give indexSelected
                                // -1 and indexNotSelected 3, so index is 2 and the strip scrolls
                                // to item 2. With statuses 2, 1, 0, 0 and arriveCount 10,
                                // indexSelected is 1, so it stays at 0. If both searches fail,
                                // index is -2 and also becomes 0.
                                listState.scrollToItem(index.takeIf { it > 1 } ?: 0)
                            }
                            // One lazy item per reward, so item indexes equal positions in
                            // activityRewards, and the index computed in the effect lands on that
                            // same reward.
                            LazyRow(
                                state = listState,
                                content = {
                                    items(value.activityRewards.size) { index ->
                                        val item = value.activityRewards[index]
                                        // Zero width for every reward except the first, which gets
                                        // a 20.dp lead-in matching the 20.dp start padding used by
                                        // the rest of the screen.
                                        Spacer(
                                            modifier = Modifier
                                                .width(if (index == 0) 20.dp else 0.dp)
                                                .fillMaxHeight()
                                                .background(Color.White)
                                        )
                                        // Reward tile: white once currentFinishedCount has reached
                                        // the reward's target, and the fixed tint otherwise. A
                                        // status of 1 adds the 2.dp spring_challenge border. The
                                        // fill tests currentFinishedCount, whereas the scroll
                                        // choice above tests arriveCount.
                                        Box(
                                            modifier = Modifier
                                                .padding(
                                                    start = 6.dp,
                                                    top = 15.dp,
                                                    bottom = 20.dp
                                                )
                                                .width(75.dp)
                                                .height(80.dp)
                                                .shadow(
                                                    elevation = 10.dp,
                                                    spotColor = Color(0x0D000000),
                                                    ambientColor = Color(0x0D000000)
                                                )
                                                .background(
                                                    color = when (value.currentFinishedCount >= item.target) {
                                                        true -> Color(0xFFFFFFFF)
                                                        false -> Color(0xFFF0F9ED)
                                                    },
                                                    shape = RoundedCornerShape(size = 20.dp)
                                                )
                                                .then(if (item.status == 1) Modifier.border(
                                                    border = BorderStroke(
                                                        2.dp,
                                                        fastingColor.spring_challenge
                                                    )
                                                ) else Modifier),
                                            contentAlignment = Alignment.Center

                                        ) {
                                            // Label stacked over icon, centred inside the tile.
                                            Column(
                                                verticalArrangement = Arrangement.Center,
                                                horizontalAlignment = Alignment.CenterHorizontally
                                            ) {
                                                // getDate returns a pair that is destructured into
                                                // period and unit; unit is turned into text with
                                                // asString.
                                                val (period, unit) = item.getDate()
                                                Text(
                                                    modifier = Modifier,
                                                    text = buildAnnotatedString {
                                                        // Period and unit share one line, separated by a
                                                        // space. The Failed strip and the non-1 tiles of the
                                                        // Succsess strip instead use appendLine to put them
                                                        // on two centred lines.
                                                        append(period)
                                                        append(" ")
                                                        append(
                                                            unit.asString()
                                                        )
                                                    },
                                                    style = manropeMedium.copy(
                                                        color = fastingColor.textLight.copy(alpha = 0.8f),
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Bold
                                                    )
                                                )
                                                // Icon by reward status: 0 and 1 each have their own
                                                // drawable, and any other value shows the used-gift
                                                // drawable.
                                                Image(
                                                    modifier = Modifier
                                                        .padding(top = 8.dp)
                                                        .height(34.dp)
                                                        .width(34.dp),
                                                    painter = when (item.status) {
                                                        0 -> painterResource(id = R.drawable.ic_challenge_un_reward)
                                                        1 -> painterResource(id = R.drawable.ic_challenge_have_reward)
                                                        else -> painterResource(id = R.drawable.ic_challenge_gife_used)
                                                    }, contentDescription = ""
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                            // Given the difference arriveCount - currentFinishedCount; for example
                            // 10 and 7 pass 3.
                            activity.SpringChallengeNotify(
                                modifier = Modifier
                                    .padding(top = 20.dp, start = 20.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                value.arriveCount - value.currentFinishedCount
                            )
                            // Same reward section as in the DEFAULT branch, placed here below the
                            // notice.
                            activity.SpringChallengeUnReward(
                                modifier = Modifier.padding(
                                    top = 15.dp, start = 20.dp, end = 20.dp
                                )
                            )
                            // Compared against false, so both a null isNotification and true hide
                            // the prompt.
                            if (activity.isNotification.value == false) {
                                // The click hands the activity, cast to Activity, to
                                // requireNotification; the callback given to it posts the notify
                                // request for this challenge id through the viewModel.
                                activity.SpringChallengeNotification(
                                    modifier = Modifier
                                        .padding(top = 15.dp, start = 20.dp, end = 20.dp), clickListener = {
                                        (activity as Activity).requireNotification {
                                            activity.viewModel.postNotifyChallenge(value.id)
                                        }
                                    })
                                // Exposure event for the notification prompt, sent from
                                // composition, so it goes out on each composition of this branch
                                // while the prompt is shown.
                                SensorsUtil.traceEvent(
                                    "ActivityDetailButtonExpo",
                                    "activityId" to value.id,
                                    "activityName" to value.name,
                                    "type" to "AllowNotifications",
                                    "source" to activity.source
                                )
                            }
                        }

                        // Finished successfully: the same goal title, end date and progress as
                        // Activity, then a reward strip without a scroll state, then the success
                        // section.
                        FastingChallenge.Status.Succsess.value -> {
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 18.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_goal),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain,
                                    fontSize = 16.sp
                                )
                            )
                            // Same end-date formatting as in the Activity branch; the !! again
                            // makes value non-null below.
                            val endTime = DateUtils.formatDateTime(
                                LocalContext.current,
                                value!!.endChallengeTime.toLongTimestamp(),
                                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_goal_content, endTime),
                                style = manropeMedium.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.8f),
                                    fontSize = 14.sp
                                )
                            )
                            // Progress section, given the whole challenge.
                            activity.SpringChallengeProgress(value)
                            // No state is passed, so this strip opens at the first reward. Tiles
                            // for status 1 are built differently from tiles for every other
                            // status.
                            LazyRow(
                                content = {
                                    items(value.activityRewards.size) { index ->
                                        val item = value.activityRewards[index]
                                        // Leading spacer, 20.dp wide for the first reward and zero
                                        // for the rest, with its own 80.dp height and vertical
                                        // padding.
                                        Spacer(
                                            modifier = Modifier
                                                .padding(top = 15.dp, bottom = 21.dp)
                                                .width(if (index == 0) 20.dp else 0.dp)
                                                .height(80.dp)
                                                .fillMaxWidth()
                                                .background(Color.White)
                                        )
                                        // Status 1 rewards get the bordered tile with the gift
                                        // drawable and a one-line label; every other status falls
                                        // to the plain tile with the used-gift drawable and a
                                        // two-line label.
                                        if (item.status == 1) {
                                            // Same size, shadow and fill rule as the Activity
                                            // tile, but without the outer vertical padding.
                                            Box(
                                                modifier = Modifier
                                                    .padding(
                                                        start = 6.dp
                                                    )
                                                    .width(75.dp)
                                                    .height(80.dp)
                                                    .shadow(
                                                        elevation = 10.dp,
                                                        spotColor = Color(0x0D000000),
                                                        ambientColor = Color(0x0D000000)
                                                    )
                                                    .background(
                                                        color = when (value.currentFinishedCount >= item.target) {
                                                            true -> Color(0xFFFFFFFF)
                                                            false -> Color(0xFFF0F9ED)
                                                        },
                                                        shape = RoundedCornerShape(size = 20.dp)
                                                    )
                                                    .then(
                                                        if (item.status == 1) Modifier.border(
                                                            border = BorderStroke(
                                                                2.dp,
                                                                fastingColor.spring_challenge
                                                            )
                                                        ) else Modifier
                                                    ),
                                                contentAlignment = Alignment.Center

                                            ) {
                                                // Label over icon, centred in the tile.
                                                Column(
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
                                                    // Period and unit from getDate, as in the other
                                                    // strips.
                                                    val (period, unit) = item.getDate()
                                                    Text(
                                                        modifier = Modifier,
                                                        text = buildAnnotatedString {
                                                            // Single-line label, the same as in the Activity
                                                            // strip.
                                                            append(period)
                                                            append(" ")
                                                            append(
                                                                unit.asString()
                                                            )
                                                        },
                                                        style = manropeMedium.copy(
                                                            color = fastingColor.textLight.copy(
                                                                alpha = 0.8f
                                                            ),
                                                            fontSize = 14.sp,
                                                            fontWeight = FontWeight.Bold
                                                        )
                                                    )
                                                    // Only status 1 reaches this tile, so the gift
                                                    // drawable is the one that appears.
                                                    Image(
                                                        modifier = Modifier
                                                            .padding(top = 8.dp)
                                                            .height(34.dp)
                                                            .width(34.dp),
                                                        painter = when (item.status) {
                                                            0 -> painterResource(id = R.drawable.ic_challenge_un_reward)
                                                            1 -> painterResource(id = R.drawable.ic_challenge_gife)
                                                            else -> painterResource(id = R.drawable.ic_challenge_gife_used)
                                                        }, contentDescription = ""
                                                    )
                                                }
                                            }
                                        } else {
                                            // Plain tile: same size, shadow and fill rule as the
                                            // bordered one, but with no border.
                                            Box(
                                                modifier = Modifier
                                                    .padding(
                                                        start = 6.dp
                                                    )
                                                    .width(75.dp)
                                                    .height(80.dp)
                                                    .shadow(
                                                        elevation = 10.dp,
                                                        spotColor = Color(0x0D000000),
                                                        ambientColor = Color(0x0D000000)
                                                    )
                                                    .background(
                                                        color = when (value.currentFinishedCount >= item.target) {
                                                            true -> Color(0xFFFFFFFF)
                                                            false -> Color(0xFFF0F9ED)
                                                        },
                                                        shape = RoundedCornerShape(size = 20.dp)
                                                    ),
                                                contentAlignment = Alignment.Center

                                            ) {
                                                // Label over icon, centred in the tile.
                                                Column(
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
                                                    // Period and unit from getDate.
                                                    val (period, unit) = item.getDate()
                                                    Text(
                                                        modifier = Modifier,
                                                        text = buildAnnotatedString {
                                                            // appendLine puts the period and the unit on
                                                            // separate lines, and TextAlign.Center centres both
                                                            // lines.
                                                            appendLine(period)
                                                            append(unit.asString())
                                                        },
                                                        textAlign = TextAlign.Center,
                                                        style = manropeMedium.copy(
                                                            color = fastingColor.textLight.copy(
                                                                alpha = 0.8f
                                                            ),
                                                            fontSize = 14.sp,
                                                            fontWeight = FontWeight.Bold
                                                        )
                                                    )
                                                    // Always the used-gift drawable, whatever the
                                                    // reward's status.
                                                    Image(
                                                        modifier = Modifier
                                                            .padding(top = 8.dp)
                                                            .height(34.dp)
                                                            .width(34.dp),
                                                        painter = painterResource(id = R.drawable.ic_challenge_gife_used),
                                                        contentDescription = ""
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                            // Success section closes this branch.
                            activity.SpringChallengeRewardSuccess(
                                modifier = Modifier.padding(
                                    top = 20.dp, start = 20.dp, end = 20.dp
                                )
                            )
                        }

                        // Failed challenge: the same goal title, end date and progress, then a
                        // strip of plain tiles, then the failure section.
                        FastingChallenge.Status.Failed.value -> {
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 18.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_goal),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain,
                                    fontSize = 16.sp
                                )
                            )
                            // Same end-date formatting as the other branches; !! makes value
                            // non-null for the strip below.
                            val endTime = DateUtils.formatDateTime(
                                LocalContext.current,
                                value!!.endChallengeTime.toLongTimestamp(),
                                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.challenge_goal_content, endTime),
                                style = manropeMedium.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.8f),
                                    fontSize = 14.sp
                                )
                            )
                            // Progress section, given the whole challenge.
                            activity.SpringChallengeProgress(value)
                            // Like the Succsess strip, it has no scroll state and starts at the
                            // first reward.
                            LazyRow(
                                content = {
                                    items(value.activityRewards.size) { index ->
                                        val item = value.activityRewards[index]
                                        // Leading spacer, 20.dp for the first reward only.
                                        Spacer(
                                            modifier = Modifier
                                                .padding(top = 15.dp, bottom = 21.dp)
                                                .width(if (index == 0) 20.dp else 0.dp)
                                                .height(80.dp)
                                                .fillMaxWidth()
                                                .background(Color.White)
                                        )
                                        // No border for any status here. Rewards not yet reached
                                        // by currentFinishedCount use a fill colour different from
                                        // the other two strips, while reached ones stay white.
                                        Box(
                                            modifier = Modifier
                                                .padding(
                                                    start = 6.dp
                                                )
                                                .width(75.dp)
                                                .height(80.dp)
                                                .shadow(
                                                    elevation = 10.dp,
                                                    spotColor = Color(0x0D000000),
                                                    ambientColor = Color(0x0D000000)
                                                )
                                                .background(
                                                    color = when (value.currentFinishedCount >= item.target) {
                                                        true -> Color(0xFFFFFFFF)
                                                        false -> Color(0xFFF2F2F2)
                                                    },
                                                    shape = RoundedCornerShape(size = 20.dp)
                                                ),
                                            contentAlignment = Alignment.Center

                                        ) {
                                            // Label over icon, centred in the tile.
                                            Column(
                                                verticalArrangement = Arrangement.Center,
                                                horizontalAlignment = Alignment.CenterHorizontally
                                            ) {
                                                // Period and unit from getDate.
                                                val (period, unit) = item.getDate()
                                                Text(
                                                    modifier = Modifier,
                                                    text = buildAnnotatedString {
                                                        // Two centred lines: the period first, then the
                                                        // unit.
                                                        appendLine(period)
                                                        append(unit.asString())
                                                    },
                                                    textAlign = TextAlign.Center,
                                                    style = manropeMedium.copy(
                                                        color = fastingColor.textLight.copy(alpha = 0.8f),
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Bold
                                                    )
                                                )
                                                // Always the used-gift drawable, regardless of
                                                // status.
                                                Image(
                                                    modifier = Modifier
                                                        .padding(top = 8.dp)
                                                        .height(34.dp)
                                                        .width(34.dp),
                                                    painter = painterResource(id = R.drawable.ic_challenge_gife_used),
                                                    contentDescription = ""
                                                )
                                            }
                                        }
                                    }
                                }, modifier = Modifier
                            )
                            // Failure section closes this branch.
                            activity.SpringChallengeRewardFail(
                                modifier = Modifier.padding(
                                    top = 20.dp, start = 20.dp, end = 20.dp
                                )
                            )
                        }
                    }

                }
                // The bottom button is declared in the layout scope rather than inside the
                // scrolling Column, so it stays 37.dp above the parent bottom while the body
                // scrolls. It covers the same two statuses that get 80.dp of bottom padding above.
                when (value?.status) {
                    FastingChallenge.Status.DEFAULT.value -> {
                        // Join now opens a new SpringChallengeActivity with the challenge id under
                        // PARAM_SPRING_CHALLENGE and logs a JoinNow click; this activity is not
                        // finished here.
                        activity.SpringChallengeJoinNow(modifier = Modifier.constrainAs(bottomRef) {
                            bottom.linkTo(parent.bottom, 37.dp)
                            centerHorizontallyTo(parent)
                        }, clickListener = {
                            val intent = Intent(activity, SpringChallengeActivity::class.java)
                            intent.putExtra(
                                ActivityContrast.Param.PARAM_SPRING_CHALLENGE.string,
                                value?.id
                            )
                            activity.startActivity(intent)
                            SensorsUtil.traceEvent(
                                "ActivityDetailButtonQuery",
                                "activityId" to value?.id,
                                "activityName" to value?.name,
                                "type" to "JoinNow",
                                "source" to activity.source
                            )
                        })
                    }

                    FastingChallenge.Status.Activity.value -> {
                        // Start fasting delegates to activity.startFast(). Only when that returns
                        // true is the challenge reloaded by id and the click logged.
                        activity.SpringChallengeStartFasting(
                            modifier = Modifier.constrainAs(bottomRef) {
                                bottom.linkTo(parent.bottom, 37.dp)
                                centerHorizontallyTo(parent)
                            }, clickListener = {
                                if (activity.startFast()) {
                                    // Asks the viewModel to fetch this challenge again by its id.
                                    activity.viewModel.getChallengeByParamId(value.id)

                                    SensorsUtil.traceEvent(
                                        "ActivityDetailButtonQuery",
                                        "activityId" to value.id,
                                        "activityName" to value.name,
                                        "type" to "StartFasting",
                                        "source" to activity.source
                                    )
                                }
                            })

                        // Exposure event for the start-fasting button, sent from composition, so
                        // it goes out each time this branch is composed outside a refresh.
                        SensorsUtil.traceEvent(
                            "ActivityDetailButtonExpo",
                            "activityId" to value.id,
                            "activityName" to value.name,
                            "type" to "StartFasting",
                            "source" to activity.source
                        )
                    }
                }
            }
            // Compared only after every constrainAs call, so a change in the scope's helpers
            // during this pass reaches the owner through onHelpersChanged; equal hashes skip the
            // callback.
            if (layoutScope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }

        }
    }
}
