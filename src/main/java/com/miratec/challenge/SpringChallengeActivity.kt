/*
 * Shows a fasting challenge page in Compose and logs one exposure event for it. The activity reads
 * a source tag and an optional challenge id from its intent. It registers progress and error
 * handling plus an observer on the view model's challenge data, then asks the view model either to
 * join that challenge or to load the current one. A null or expired challenge closes the page;
 * otherwise the first arrival sends a tracking event whose type depends on the challenge status.
 * The notification permission is kept in Compose state, read when content is set and read again on
 * resume after `clickNotification` was raised, while the composable functions below draw the
 * header, benefit list, how-it-works card, buttons, progress items, notification banner and reward
 * images.
 */
package com.miratec.challenge

import android.app.Activity
import android.content.Intent
import com.belvatix.android.tool.ToolIntent
import com.drake.channel.sendEvent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.app.NotificationManagerCompat
import cn.belvatix.be.model.FastingChallenge
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeRegular
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.HorizontalDashedDividerComposeView
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.buildBmstyleAnnotated
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposeBaseActivity::class)
class SpringChallengeActivity : Hilt_SpringChallengeActivity() {

    /**
     * `viewModels()` creates the view model lazily and scopes it to this activity, so it outlives
     * configuration changes while the activity's own fields do not.
     */
    val viewModel: SpringChallengeViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Compose state, so anything reading it recomposes when it changes; the starting `true` is
     * replaced by the real system value in `doOnContentView`.
     */
    var isNotification = mutableStateOf(true)
    /**
     * Stays empty when the intent carries no "source" extra; in this class it is only read for the
     * exposure event.
     */
    var source = ""
    /**
     * Zero means "nothing to join": `getIntExtra` returns the given default 0 when the extra is
     * absent, which sends `registerObserver` down the plain load path.
     */
    private var joinChallengeId = 0
    /**
     * Not saved in the instance state, so a recreated activity starts at false again and sends the
     * exposure event once more.
     */
    var explored = false

    /**
     * With a null intent both fields keep their defaults, which gives an empty source and a plain
     * load of the challenge.
     */
    override fun initArgument(intent: Intent?) {
        intent?.apply {
            getStringExtra("source")?.let {
                source = it
            }
            joinChallengeId = getIntExtra(ActivityContrast.Param.PARAM_SPRING_CHALLENGE.string, 0)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // The same observer decides both whether the page stays open and whether the one-time
        // tracking event fires, so every new value passes through both checks.
        viewModel.data.observe(this) { challenge ->
            if (challenge == null || challenge.status == FastingChallenge.Status.Expired.value) {
                // Closing on a null value also covers a failed or empty load, so the page never
                // draws without challenge data.
                finish()
            } else {
                if (!explored) {
                    explored = true
                    // The type mirrors the status: DEFAULT gives NotInvolved, Activity gives
                    // Participating and Succsess gives ChallengeSuccess; every other status value,
                    // including ones not listed here, is reported as ChallengeFailed.
                    SensorsUtil.traceEvent(
                        "ActivityDetailExpo",
                        "activityId" to challenge.id,
                        "activityName" to challenge.name,
                        "source" to source,
                        "type" to when (challenge.status) {
                            FastingChallenge.Status.DEFAULT.value -> "NotInvolved"
                            FastingChallenge.Status.Activity.value -> "Participating"
                            FastingChallenge.Status.Succsess.value -> "ChallengeSuccess"
                            else -> "ChallengeFailed"
                        }
                    )
                }
            }
        }
        // The request is made after the observers are registered, so the first result and its
        // progress and error states are not missed.
        // Opened by the page's join button with the challenge's id: that challenge is joined.
        if (joinChallengeId != 0) {
            viewModel.joinSpringChallenge(joinChallengeId)
        } else {
            // No join id was passed, so the page only shows the challenge as it currently stands.
            viewModel.getSpringChallenge()
        }
    }

    /**
     * Raised before the user is sent away to change notification settings; `onResume` re-reads the
     * permission only while it is set and then clears it, so each raise causes exactly one
     * re-check.
     */
    var clickNotification = false
    override fun onResume() {
        super.onResume()
        if (clickNotification) {
            // The user may have switched notifications on or off in system settings, and writing
            // the state here refreshes any composable reading `isNotification`.
            isNotification.value = NotificationManagerCompat.from(this).areNotificationsEnabled()
            clickNotification = false
        }
    }

    /**
     * Runs when the content is set, replacing the optimistic `true` default before the user sees
     * the notification banner state.
     */
    override fun doOnContentView() {
        isNotification.value = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    @Composable
    override fun getForeground() {
        val modifier = Modifier.fillMaxSize()
        // The whole page is filled with the normal background color;
        // `SpringChallengeForegroundContent` receives this ConstraintLayout scope, an empty lambda
        // and the activity, and the function it returns is invoked right away inside the layout.
        ConstraintLayout(modifier = modifier.background(fastingColor.normalBackgroundColor)) {
            SpringChallengeForegroundContent(this, {}, this@SpringChallengeActivity)()
        }
    }

    /** Sends the user to the timer tab to start a fast; the challenge counts the fasts finished there. */
    fun startFast(): Boolean {
        // Posts the event "tab_timer" under the tag "goToHomeTab" through the channel library,
        // then closes this page so the user lands wherever the receivers of that event lead.
        sendEvent("tab_timer", "goToHomeTab")
        finish()
        return true
    }

    // 活动图片及标题
    @Composable
    fun SpringChallengeTop(modifier: Modifier = Modifier, data: FastingChallenge?) {
        ConstraintLayout(modifier = modifier) {
            // `data` may be null here; the returned content function is called at once inside this
            // layout's scope.
            SpringChallengeTopLayout(this, {}, data)()
        }
    }

    // 完成可获得
    @Composable
    fun SpringChallengeBenefit() {
        // The title is followed by four rows with three dividers between them, and each row picks
        // its corners, icon and text from its index.
        Text(
            text = stringResource(id = R.string.challenge_what_you_get),
            modifier = Modifier.padding(start = 20.dp, top = 26.dp, bottom = 20.dp),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp
            ),
        )

        // Only index 0 gets rounded top corners and only index 3 gets rounded bottom corners, so
        // the four rows and their dividers read as one card; adding a row means updating the
        // `when` branches in the row as well.
        SpringChallengeBenefitItem(0)
        SpringChallengeBenefitItemDivider()
        SpringChallengeBenefitItem(1)
        SpringChallengeBenefitItemDivider()
        SpringChallengeBenefitItem(2)
        SpringChallengeBenefitItemDivider()
        SpringChallengeBenefitItem(3)
    }

    @Composable
    private fun SpringChallengeBenefitItem(index: Int) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    fastingColor.normalSecondaryBackground, when (index) {
                        0 -> RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                        3 -> RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp)
                        else -> RectangleShape
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    id = when (index) {
                        // Any index from 3 upward falls to the fourth icon, and the text branch
                        // below behaves the same way.
                        0 -> R.drawable.ic_spring_challenge_benefits_1
                        1 -> R.drawable.ic_spring_challenge_benefits_2
                        2 -> R.drawable.ic_spring_challenge_benefits_3
                        else -> R.drawable.ic_spring_challenge_benefits_4
                    }
                ),
                null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(33.dp)
            )
            if (index == 0) {
                // 按用户的体重单位显示 lb 或 kg 文案
                Text(
                    text = if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) buildBmstyleAnnotated(
                        stringResource(R.string.challenge_what_you_get1lb)
                    ) else buildBmstyleAnnotated(
                        stringResource(R.string.challenge_what_you_get1kg)
                    ),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = manropeMedium.copy(
                        color = fastingColor.textMain,
                        fontSize = 14.sp
                    )
                )
            } else {
                Text(
                    text = when (index) {
                        1 -> stringResource(R.string.challenge_what_you_get2)
                        2 -> stringResource(R.string.challenge_what_you_get3)
                        else -> stringResource(R.string.challenge_what_you_get4)
                    },
                    modifier = Modifier.padding(horizontal = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = manropeMedium.copy(
                        color = fastingColor.textMain,
                        fontSize = 14.sp
                    )
                )
            }
            // The weighted spacer takes the leftover width, which pushes the checkmark to the
            // row's end however short the text is.
            Spacer(modifier = Modifier.weight(1.0f))
            Image(
                painter = painterResource(id = R.drawable.challenge_event_checkmark),
                null,
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(23.dp)
            )
        }
    }

    @Composable
    private fun SpringChallengeBenefitItemDivider() {
        // The box uses the card color and the same 20dp side padding, so the gap between rows
        // stays part of the card instead of showing the page background.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    fastingColor.normalSecondaryBackground
                )
        ) {
            // The 58dp start inset skips the icon column: 12dp icon padding plus the 33dp icon
            // plus the 12dp text padding is 57dp, so the dashes begin about where the row text
            // does.
            HorizontalDashedDividerComposeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(start = 58.dp)
            )
        }
    }

    // 参与方式
    @Composable
    fun SpringChallengeWork() {
        Text(
            text = stringResource(id = R.string.challenge_how_it_work),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp
            ),
        )
        // A single rounded card holding one image and one line of text.
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(
                    fastingColor.normalSecondaryBackground,
                    RoundedCornerShape(15.dp)
                )
        ) {
            // The reference is kept in a variable because the text's constraints must point at the
            // image's end.
            var ref1 = createRef()
            Image(
                painterResource(id = R.drawable.ic_spring_challenge_work_1),
                "",
                modifier = Modifier
                    .size(height = 52.dp, width = 74.dp)
                    .constrainAs(ref1) {
                        // The 52dp image with 10dp margins above and below makes the card about
                        // 72dp tall, since the single-line text is shorter than that.
                        height = Dimension.value(52.dp)
                        width = Dimension.value(74.dp)
                        start.linkTo(parent.start, 13.5.dp)
                        top.linkTo(parent.top, 10.dp)
                        bottom.linkTo(parent.bottom, 10.dp)
                    },
            )

            Text(
                text = stringResource(id = R.string.challenge_how_it_work1),
                modifier = Modifier
                    .padding(end = 15.dp)
                    .fillMaxWidth()
                    .constrainAs(createRef()) {
                        start.linkTo(ref1.end, 12.dp)
                        end.linkTo(parent.end, 15.dp)
                        top.linkTo(parent.top, 10.dp)
                        bottom.linkTo(parent.bottom, 10.dp)
                        // `fillToConstraints` stretches the text from 12dp past the image to 15dp
                        // before the card's end, and one line with ellipsis cuts off anything
                        // longer.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = manropeMedium.copy(
                    color = fastingColor.textMain,
                    fontSize = 14.sp
                )
            )
        }
    }

    // Event未参与
    @Composable
    fun SpringChallengeUnReward(modifier: Modifier = Modifier) {
        // The area has a fixed height of 180dp, and its content comes from `SpringChallengeLayout`
        // drawn in this scope.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .height(180.dp)
        ) {
            SpringChallengeLayout(this, {})()
        }
    }

    @Composable
    fun SpringChallengeJoinNow(modifier: Modifier = Modifier, clickListener: () -> Unit) {
        // A 250 by 50dp pill; `indication = null` removes the ripple, and the remembered
        // interaction source stays the same across recompositions.
        Column(
            modifier = modifier
                .width(250.dp)
                .height(50.dp)
                .background(
                    color = Color(0xFFFFAB30),
                    shape = RoundedCornerShape(25.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = clickListener
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 5.5dp top padding places the two stacked lines inside the 50dp height, because
            // this column only centers them horizontally.
            Text(
                text = stringResource(id = R.string.challenge_button_join),
                modifier = Modifier.padding(top = 5.5.dp),
                style = manropeExtraBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 16.sp
                )
            )
            Text(
                text = stringResource(id = R.string.challenge_join_nopayment),
                style = manropeRegular.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 12.sp
                )
            )
        }
    }

    // Event进展
    @Composable
    fun SpringChallengeProgress(data: FastingChallenge) {
        // 完成进展
        Row(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 25.dp,
                end = 20.dp,
                bottom = 15.dp
            ), verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.challenge_progress),
                style = (manropeSemiBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 16.sp
                ))
            )
            Spacer(modifier = Modifier.weight(1.0f))
            // Shown without clamping as "finished/total", so 3 finished of 7 reads "3/7", and
            // counts above the total appear as they are.
            val startValue = data.currentFinishedCount
            val totalValue = data.arriveCount
            Text(
                text = "$startValue/$totalValue",
                style = (manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.8f),
                    fontSize = 14.sp
                ))
            )
        }
    }

    @Composable
    fun SpringChallengeProgressItem(
        index: Int,
        data: FastingChallenge,
        fail: Boolean = false
    ) {
        // In fail mode the item at the current count is dimmed as well; with
        // `currentFinishedCount` 2, items 0 to 2 are opaque normally, while in fail mode only 0
        // and 1 are, and every later index is shown at 40% alpha.
        val isFuture = if (fail) {
            index >= data.currentFinishedCount
        } else {
            index > data.currentFinishedCount
        }
        ConstraintLayout(
            modifier = Modifier
                .padding(start = if (index == 0) 20.dp else 5.dp, end = 5.dp)
                .width(90.dp)
                .height(100.dp)
                .alpha(if (isFuture) 0.4f else 1f)
        ) {
            // The item index and the finished count are passed on, so the content function can
            // draw each item against the progress.
            SpringChallengeProgressItemContent(this, {}, index, data.currentFinishedCount, data)()
        }
    }

    @Composable
    fun SpringChallengeNotify(modifier: Modifier = Modifier, count: Int) {
        // A 40dp strip in theme color at 10% alpha; `count` is turned into text and filled into
        // the `challenge_progress_tips` format string.
        Row(
            modifier = modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    fastingColor.themeColor.copy(0.1f),
                    RoundedCornerShape(5.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(id = R.drawable.ic_challenge_notify),
                null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .width(17.dp)
                    .height(13.dp)
            )

            // 提示语
            Text(
                text = stringResource(id = R.string.challenge_progress_tips, count.toString()),
                modifier = Modifier
                    .padding(start = 10.dp),
                style = manropeMedium.copy(
                    color = fastingColor.themeColor,
                    fontSize = 14.sp
                )
            )
        }
    }

    @Composable
    fun SpringChallengeNotification(modifier: Modifier = Modifier, clickListener: () -> Unit) {
        // The whole 92dp card is the click target, with no ripple, since the indication is null.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .height(92.dp)
                .background(
                    fastingColor.white,
                    RoundedCornerShape(15.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = clickListener
                )
        ) {
            // 宣传Logo
            Image(painterResource(id = R.drawable.ic_challenge_notification_logo),
                "",
                modifier = Modifier
                    .padding(start = 20.dp)
                    .width(53.dp)
                    .height(53.dp)
                    .constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )
            // 跳转敦促
            Image(painterResource(id = R.drawable.ic_challenge_jump_to_request),
                "",
                modifier = Modifier
                    .padding(end = 20.dp)
                    .width(15.5.dp)
                    .height(20.dp)
                    .constrainAs(createRef()) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )
            // 提示语
            Column (
                modifier = Modifier
                    .constrainAs(createRef()) {
                        // Constrained only to the parent's start and end, the text column is
                        // centered across the full card width, not between the logo and the arrow.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
            }) {
                Text(text = stringResource(id = R.string.stringpermission_banner2),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain,
                        fontSize = 12.sp
                    ))
                Text(text = stringResource(id = R.string.stringpermission_banner1),
                    modifier = Modifier.padding(top = 5.dp),
                    style = manropeSemiBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 16.sp
                    ))
            }
        }
    }

    @Composable
    fun SpringChallengeStartFasting(modifier: Modifier = Modifier, clickListener: () -> Unit) {
        // Same pill size and color as the join button, but a Box centers its single label in both
        // directions.
        Box(
            modifier = modifier
                .width(250.dp)
                .height(50.dp)
                .background(
                    color = Color(0xFFFFAB30),
                    shape = RoundedCornerShape(25.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = clickListener
                )
            , contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.timer_start_fasting),
                style = manropeExtraBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 16.sp
                )
            )
        }
    }

    // 奖励界面
    // Event 成功
    @Composable
    fun SpringChallengeRewardSuccess(modifier: Modifier = Modifier) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .height(180.dp)) {

            // The empty constraint block still registers the image with the layout, and
            // `fillMaxSize` stretches it over the full 180dp area.
            Image(painterResource(id = R.drawable.ic_spring_challenge_reward_success),
                "",
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(createRef()) {}
            )
        }

    }

    // Event 失败
    @Composable
    fun SpringChallengeRewardFail(modifier: Modifier = Modifier) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .height(180.dp)) {

            // Laid out the same way as the success image, filling the 180dp area.
            Image(painterResource(id = R.drawable.ic_spring_challenge_reward_fail),
                "",
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(createRef()) {}
            )
        }

    }
}

/** Runs [onEnabled] when the app may post notifications, else opens the system's notification settings. */
fun Activity.requireNotification(onEnabled: () -> Unit) {
    // The check runs only at call time; coming back from the settings screen does not run
    // `onEnabled`, so the caller has to call this again.
    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
        onEnabled()
    } else {
        ToolIntent.jumpToNotificationSetting(this)
    }
}
