/*
 * Shows the user's saved weight records as a scrolling list, with a bottom button that either
 * opens the weight-entry dialog or deletes the records picked in delete mode. Loading, saving and
 * deleting go through the activity's view model, whose weightList and weightSave streams drive the
 * screen. A saved or deleted weight sends the "update_weight" tag, which this same activity
 * receives to reload the list and check for an earned achievement. The activity-level deleteMode
 * flag and a remembered selection list are shared by the header icon, the row click handlers and
 * the bottom button. Users who are not prime get an interstitial ad that is loaded on open, shown
 * on system back and cleared on destroy.
 */
package com.miratec.record.weight

import com.miratec.common.util.toWeightWithUnit
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.time.TimeUtil
import com.miratec.common.ui.ComposeBaseActivity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.progressRequest
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.NoDataComposeView
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.record.R
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposeBaseActivity::class)
class WeightHistoryListActivity : Hilt_WeightHistoryListActivity() {
    /**
     * Ad manager for the interstitial tied to AdSource.WeightProgressReturn; loading, showing and
     * clearing all use that same source key.
     */
    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * isPrime is read at call time in several places, so loading the ad, handling back and showing
     * the delete icon each follow the current value.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Starts the first load of weightList; the screen shows the no-data view until the observed
     * value becomes a non-empty list.
     */
    override fun doOnContentView() {
        viewModel.loadWeight()
        if (!userRepository.isPrime) {
            // Only non-prime users load the ad, matching the back handler, which shows it only for
            // the same users.
            fstAdManager.loadInterstitialAutoAd(this, AdSource.WeightProgressReturn)
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy() so the ad tied to this activity's source is released
        // while the activity still exists.
        fstAdManager.clearInterstitialAd(AdSource.WeightProgressReturn)
        super.onDestroy()
    }

    /**
     * Wires the progress dialog, error handling, back handling and tag receivers that the view
     * model's requests rely on.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // Once this callback is registered, system back no longer closes the activity by default,
        // so both branches must call finish() themselves.
        onBackPressedDispatcher.addCallback {
            if (!userRepository.isPrime) {
                // For non-prime users, the ad is shown and the activity finished inside the
                // progress request's block, after that request completes.
                viewModel.progressRequest.requestWithProgress(this) {
                    fstAdManager.showInterstitialAutoAd(this@WeightHistoryListActivity, AdSource.WeightProgressReturn)
                    finish()
                }
            } else {
                finish()
            }
        }
        // Fires when the view model posts weightSave; leaving delete mode here also makes the next
        // composition drop the current selection.
        viewModel.weightSave.observe(this) {
            toast(R.string.common_text_saved)
            // The tag goes to every receiver of "update_weight", including the receiver below in
            // this activity, which reloads the list.
            sendTag("update_weight")
            deleteMode.value = false
        }
        // Runs whenever "update_weight" is sent, whether by this screen's own save or by another
        // sender.
        receiveTagLive("update_weight") {
            viewModel.loadWeight()

            // The achievement dialog opens only when the query returns a payload; a null result
            // leaves the screen as it is.
            val savePayload = IAchievementProvider.queryWeightAchievement()
            if (savePayload != null) {
                IAchievementProvider.openAchievementDialog(savePayload)
            }
        }
        // When the "fasting_achievement" tag arrives, the praise dialog opens with the achievement
        // source value.
        receiveTagLive("fasting_achievement") {
            IPraiseDialogProvider.openPraiseDialog(supportFragmentManager, PraiseDialogSource.Achievement.value)
        }
    }

    /**
     * Declared below its first use in the methods above; viewModels() is lazy, so the instance is
     * created on first access.
     */
    private val viewModel: WeightHistoryListViewModel by viewModels()

    // The title bar is drawn inside the foreground instead.
    @Composable
    override fun getFixTitleBar() {
    }

    /**
     * Lays out the header bar, the list or empty view, and the bottom action button, all driven by
     * deleteMode and the selection list.
     */
    @Composable
    override fun getForeground() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null until the view model posts, and treated the same as an empty list below.
            val mutableWeightList = viewModel.weightList.observeAsState()
            // Holds the records picked for deletion; remember keeps it across recompositions, but
            // not if the activity is recreated.
            val list = remember { mutableStateListOf<WeightHistoryModel>() }
            // Leaving delete mode drops the current selection; an empty list is left alone, as clearing
            // it still writes the state and would recompose without end.
            if (!deleteMode.value && list.isNotEmpty()) {
                list.forEach { it.select = false }
                list.clear()
            }
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .background(fastingColor.white)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .height(44.dp)) {
                // The three references let the title stay centred while the back arrow and delete
                // icon hold the start and end edges.
                val (ivBack, tvTitle, ivDelete) = createRefs()

                Text(
                    text = stringResource(id = R.string.share_title),
                    style = manropeBold.copy(color = fastingColor.textMain, fontSize = 18.sp),
                    modifier = Modifier.constrainAs(tvTitle) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
                // Tapping the arrow calls finish() directly, so the back-press callback and its ad
                // branch do not run for this tap.
                Image(
                    painter = painterResource(id = R.drawable.icon_fasting_record_left_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(ivBack) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .clickableWithoutInteraction { finish() }
                        .padding(15.dp)
                )
                // Only prime users get the delete toggle; it shows a close icon while in delete
                // mode and a delete icon otherwise.
                if (userRepository.isPrime) {
                    Image(
                        painter = painterResource(id = if (deleteMode.value) R.drawable.ic_close_48 else R.drawable.ic_delete_top),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(ivDelete) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .clickableWithoutInteraction {
                                deleteMode.value = !deleteMode.value
                            }
                            .padding(15.dp)
                    )
                } else {
                    // Not constrained, so ConstraintLayout places it at its default top-start
                    // position.
                    Spacer(modifier = Modifier.width(40.dp))
                }
            }
            val weightList = mutableWeightList.value
            // weight(1f) makes the empty view or the list take all height left after the header,
            // which keeps the button at the bottom.
            if (weightList.isNullOrEmpty()) {
                NoDataComposeView(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Each record becomes its own item with no key, so items are matched by
                    // position when the list changes.
                    weightList.forEach { weight ->
                        item {
                            // selectState passes the current delete mode, and the row sends it
                            // back on click, so taps outside delete mode do nothing.
                            WeightHistoryModelItemView(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                item = weight,
                                selectState = deleteMode.value
                            ) { select ->
                                if (select) {
                                    // Flipping the record's own select flag and updating the list
                                    // together keep the row's filled circle and the button count
                                    // in step; a second tap removes the record again.
                                    weight.select = !weight.select
                                    if (weight.select) {
                                        list.add(weight)
                                    } else {
                                        list.remove(weight)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The same box serves as the update button in normal mode and as the delete button in
            // delete mode.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        if (deleteMode.value) {
                            // With nothing selected in delete mode the button is white with faded
                            // text; one or more selected items turn it red.
                            if (list.size == 0) fastingColor.white else fastingColor.redTipColor
                        } else {
                            fastingColor.themeColor
                        }, RoundedCornerShape(50)
                    )
                    .clickableWithoutInteraction {
                        // A tap in delete mode with an empty selection does nothing; otherwise the
                        // selected records go to deleteWeights.
                        if (deleteMode.value) {
                            if (list.size > 0) {
                                viewModel.deleteWeights(list)
                            }
                        } else {
                            //跟新体重
                            UpdateWeightDialog().show(supportFragmentManager)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // list.size is always passed as a format argument; if the chosen string has no
                // placeholder, String.format ignores the extra argument.
                Text(
                    text = stringResource(
                        id = if (deleteMode.value) R.string.history_delete_button else R.string.trends_weight_performance_update_weight,
                        list.size
                    ),
                    modifier = Modifier,
                    style = manropeBold.copy(
                        color = if (deleteMode.value) {
                            if (list.size == 0) fastingColor.themeColor.copy(alpha = 0.5f) else fastingColor.whiteForce
                        } else {
                            fastingColor.whiteForce
                        }, fontSize = 16.sp
                    )
                )
            }
        }
    }

    /**
     * A Compose state on the activity itself, so every composable that reads it recomposes when
     * the header icon, a save or another write changes it.
     */
    internal val deleteMode = mutableStateOf(false)
    /**
     * Draws one weight row, with a month header above it when the record is flagged as a month
     * end.
     */
    @Composable
    fun WeightHistoryModelItemView(
        modifier: Modifier = Modifier,
        item: WeightHistoryModel,
        selectState: Boolean,
        clickSelect: (Boolean) -> Unit
    ) {
        // The whole column, header included, is the tap target and reports the delete mode it was
        // drawn with.
        Column(
            modifier = modifier
                .clickableWithoutInteraction { clickSelect(selectState) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header text falls back to empty when title is null.
            if (item.monthEnd) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .padding(start = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = item.title ?: "",
                        style = manropeMedium.copy(
                            color = fastingColor.textMain.copy(alpha = 0.5f),
                            fontSize = 16.sp
                        )
                    )
                }
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(fastingColor.white)
            ) {
                // The dot centres vertically, the date follows it, and both the weight text and
                // the select circle anchor 24dp from the end.
                val (vPoint, tvTime, tvWeight, ivSelect) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.ic_icon_weight),
                    contentDescription = null,
                    modifier = Modifier
                        .size(8.dp)
                        .constrainAs(vPoint) {
                            start.linkTo(parent.start, 24.dp)
                            // Linking both top and bottom centres the 8dp dot in the row's height.
                            linkTo(parent.top, parent.bottom)
                        }
                )
                Text(
                    modifier = Modifier.constrainAs(tvTime) {
                        start.linkTo(vPoint.end, 16.dp)
                        top.linkTo(parent.top, 12.dp)
                        bottom.linkTo(parent.bottom, 12.dp)
                    },
                    text = TimeUtil.getMonthDayWeekLocal(this@WeightHistoryListActivity, item.data.timestamp.toLongTimestamp()),
                    style = manropeSemiBold.copy(fastingColor.textMain, fontSize = 16.sp),
                )

                Text(
                    modifier = Modifier.constrainAs(tvWeight) {
                        end.linkTo(parent.end, 24.dp)
                        top.linkTo(parent.top, 12.dp)
                        bottom.linkTo(parent.bottom, 12.dp)
                    },
                    text = item.data.weight.toWeightWithUnit(this@WeightHistoryListActivity),
                    style = manropeSemiBold.copy(fastingColor.textMain, fontSize = 16.sp),
                )
                // The circle is drawn only in delete mode; RoundedCornerShape(50) means 50 percent
                // corners, so the 14dp box is a full circle.
                if (selectState) {
                    Box(modifier = Modifier
                        .constrainAs(ivSelect) {
                            end.linkTo(parent.end, 24.dp)
                            top.linkTo(parent.top, 12.dp)
                            bottom.linkTo(parent.bottom, 12.dp)
                        }
                        .size(14.dp)
                        .border(1.dp, color = fastingColor.themeColor, RoundedCornerShape(50))
                        .background(
                            if (item.select) fastingColor.themeColor else fastingColor.white,
                            RoundedCornerShape(50)
                        ))
                }
            }
        }
    }
}
