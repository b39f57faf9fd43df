/*
 * Shows the user's fasting history as a scrollable Compose list with its own title bar and a
 * bottom button, and lets the user pick records and delete them together. The view model is asked
 * to load records when content is set up and again whenever an "update_fasting" tag arrives, and
 * its fastingList LiveData drives the list. One deleteMode flag, flipped by the title-bar icon or
 * the bottom button, decides whether tapping a row opens that fast for editing or toggles its uid
 * in a remembered selection. A fastingSave emission leaves delete mode and sends the update tag,
 * which this activity also receives. Users who are not prime get an interstitial loaded and a
 * progress request before the screen closes.
 */
package com.miratec.record.fasting

import com.miratec.common.ui.ComposeBaseActivity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.ext.go
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.NoDataComposeView
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposeBaseActivity::class)
class FastingHistoryListActivity : Hilt_FastingHistoryListActivity() {

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: FastingHistoryListViewModel by viewModels()
    /**
     * Compose state, so every composable that reads deleteMode.value recomposes when it flips. It
     * is reset to false after a save.
     */
    internal var deleteMode = mutableStateOf(false)

    /**
     * Switches between browsing and picking records to delete.
     */
    fun toggleDeleteMode() {
        deleteMode.value = !deleteMode.value
    }

    /**
     * Loading starts here, so the list shows the empty view until the first fastingList value
     * arrives.
     */
    override fun doOnContentView() {
        viewModel.loadFasting()

        // The interstitial is loaded only for users who are not prime. It uses the same AdSource
        // that onDestroy clears.
        if (!userRepository.isPrime) {
            fstAdManager.loadInterstitialAutoAd(this@FastingHistoryListActivity, AdSource.FastingStatisticsReturn)
        }
    }

    override fun onDestroy() {
        // The interstitial for this source is cleared before the superclass tears the activity
        // down.
        fstAdManager.clearInterstitialAd(AdSource.FastingStatisticsReturn)
        super.onDestroy()
    }


    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // This replaces the default back handling. The title-bar arrow calls onBackPressed, so it
        // goes through this callback too. A non-prime user finishes only after the view model's
        // progress request calls back, and a prime user finishes at once.
        this.onBackPressedDispatcher.addCallback {
            if (!userRepository.isPrime) {
                viewModel.progressRequest.requestWithProgress(this) {
                    finish()
                }
            } else {
                finish()
            }
        }

        viewModel.fastingSave.observe(this) {
            toast(com.miratec.record.R.string.common_text_saved)
            sendTag("update_fasting")
            deleteMode.value = false
        }

        // Reloads the list each time any sender posts this tag. It then shows the achievement
        // dialog only if the query returns one.
        this.receiveTagLive("update_fasting") {
            viewModel.loadFasting()
            val achievement = IAchievementProvider.queryFastingAchievement()
            if (achievement != null) {
                IAchievementProvider.openAchievementDialog(achievement)
            }
        }

        // Opens the praise dialog with the Achievement source value whenever a
        // "fasting_achievement" tag is received.
        this.receiveTagLive("fasting_achievement") {
            IPraiseDialogProvider.openPraiseDialog(
                supportFragmentManager,
                PraiseDialogSource.Achievement.value
            )
        }
    }


    /**
     * Left empty because the title bar, with its status-bar padding, is drawn inside
     * getForeground.
     */
    @Composable
    override fun getFixTitleBar() {

    }

    @Composable
    override fun getForeground() {
        val mainColumnBackground = Modifier
            .fillMaxSize()
            .background(fastingColor.normalBackgroundColor)

        Column(
            modifier = mainColumnBackground,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // observeAsState starts at null, so historyList is null before the first emission and
            // the empty view is shown.
            val historyListState by viewModel.fastingList.observeAsState()
            // The selection survives recompositions but is held only by remember, so it is not
            // saved across a configuration change.
            val selectIds = remember {
                mutableStateListOf<Long>()
            }
            val historyList = historyListState

            // Leaving delete mode by any route, such as the close icon or a save, drops the
            // selection here during composition. This stops stale ids from colouring the button or
            // re-marking rows later.
            if (!deleteMode.value && selectIds.isNotEmpty()) {
                selectIds.clear()
            }

            // The top padding equals the status bar height, so the 44dp bar sits below the status
            // bar, not under it.
            val titleBackground = Modifier
                .fillMaxWidth()
                .background(fastingColor.white)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .height(44.dp)

            ConstraintLayout(modifier = titleBackground) {
                val (ivBack, tvTitle, ivDelete) = createRefs()
                Text(
                    text = stringResource(com.miratec.record.R.string.fasting_records_btn),
                    style = manropeBold.copy(color = fastingColor.textMain, fontSize = 18.sp),
                    modifier = Modifier.constrainAs(tvTitle, FillParentConstraint)
                )
                Image(
                    painter = painterResource(com.miratec.record.R.drawable.icon_fasting_record_left_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(ivBack, LeadingInsetTopBottomConstraint)
                        .size(24.dp)
                        .clickableWithoutInteraction { onBackPressedDispatcher.onBackPressed() }
                )
                // The icon shows close while in delete mode and delete otherwise. Tapping it calls
                // the toggleDeleteModeClickable extension with this activity.
                Image(
                    painter = painterResource(
                        if (deleteMode.value) com.miratec.record.R.drawable.ic_close_48
                        else com.miratec.record.R.drawable.ic_delete_top
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(ivDelete, TrailingInsetConstraint)
                        .size(24.dp)
                        .toggleDeleteModeClickable(this@FastingHistoryListActivity)
                )
            }


            // Both null (not yet loaded) and an empty list show the same no-data view, which takes
            // the remaining height.
            if (historyList.isNullOrEmpty()) {
                NoDataComposeView(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // Keying rows by uid keeps each row's identity across reloads, even when
                    // records are removed or reordered.
                    items(
                        items = historyList,
                        key = {
                            it.uid
                        }
                    ) { model ->
                        FastingHistoryModelItemView(modifier = Modifier
                            , item = model
                            , selectState = selectIds.contains(model.uid)) { select ->
                            if (deleteMode.value) {
                                // select is the row's state before the tap, so true means the row
                                // is already picked and gets removed. A record with a null uid can
                                // never be selected.
                                if (select) {
                                    selectIds.remove(model.uid)
                                } else {
                                    if (model.uid != null) {
                                        selectIds.add(model.uid)
                                    }
                                }
                            } else {
                                // Outside delete mode, a tap opens the edit route with this record
                                // written into the bundle.
                                go("/record/FastingEdit", FastingItemBundleWriter(model))
                            }
                        }
                    }
                }
            }

            val outButtonModifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .height(50.dp)

            // The button colour has three cases: delete mode with nothing picked gives white,
            // delete mode with at least one pick gives red, and browsing gives the theme colour.
            val buttonBackgroundColor = if (deleteMode.value) {
                if (selectIds.size == 0) {
                    fastingColor.white
                } else {
                    fastingColor.redTipColor
                }
            } else {
                fastingColor.themeColor
            }

            val buttonModifier = outButtonModifier
                .background(buttonBackgroundColor, RoundedCornerShape(50))
                .clickableWithoutInteraction {
                    // Outside delete mode, tapping the button only enters delete mode. Inside
                    // delete mode with no selection, a tap does nothing.
                    if (deleteMode.value) {
                        if (selectIds.isNotEmpty()) {
                            // The selection size is passed twice: once to choose the plural form
                            // and once as the format argument. With 3 picks, the "3" variant is
                            // used and 3 is inserted into the text.
                            MaterialAlertDialogBuilder(
                                this@FastingHistoryListActivity
                            )
                                .setTitle(com.miratec.record.R.string.hint)
                                .setMessage(
                                    resources.getQuantityString(
                                        com.miratec.record.R.plurals.history_delete_hint_m,
                                        selectIds.size,
                                        selectIds.size
                                    )
                                )
                                .setPositiveButton(
                                    com.miratec.record.R.string.common_text_confirm
                                ) { dialog, which ->

                                    viewModel.deleteSelect(ArrayList(selectIds))

                                    // deleteSelect gets its own ArrayList copy, so clearing the
                                    // live selection here does not empty the list the view model
                                    // received.
                                    selectIds.clear()
                                    dialog.dismiss()
                                }
                                .setNegativeButton(
                                    com.miratec.record.R.string.common_text_cancel
                                ) { dialog, which ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    } else {
                        deleteMode.value = true
                    }
                }

            Box(
                modifier = buttonModifier,
                contentAlignment = Alignment.Center
            ) {
                // Both strings get the selection count as a format argument. The add-record text
                // does not need it, and String.format ignores extra arguments.
                val buttonText = stringResource(
                    if (deleteMode.value) {
                        com.miratec.record.R.string.history_delete_button
                    } else {
                        com.miratec.record.R.string.trends_fasting_add_record
                    },
                    selectIds.size
                )
                Text(
                    modifier = Modifier,
                    text = buttonText,
                    style = manropeBold.copy(
                        color = if (deleteMode.value && selectIds.size == 0) {
                            // Text on the white button is a half-transparent theme colour. The
                            // white-force colour would not show against white.
                            fastingColor.themeColor.copy(alpha = 0.5f)
                        } else {
                            fastingColor.whiteForce
                        },
                        fontSize = 16.sp
                    )
                )
            }
        }
    }


    @Composable
    fun FastingHistoryModelItemView(
        modifier: Modifier = Modifier,
        item: FastingHistoryModel,
        selectState: Boolean,
        clickSelect: (Boolean) -> Unit,
    ) {
        // The whole item, month header included, is one click target.
        Column(
            modifier = modifier.clickableWithoutInteraction {
                // This passes the current selection state, not the new one. The caller decides
                // which way to toggle, and a row outside delete mode opens its fast for editing.
                clickSelect.invoke(selectState)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A month header with the record's title goes above records flagged monthEnd. A null
            // title is shown as an empty string.
            if (item.monthEnd) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .padding(start = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.title ?: "",
                        style = manropeMedium
                            .copy(
                                color = fastingColor.textMain.copy(alpha = 0.5f),
                                fontSize = 16.sp
                            )
                    )
                }
            }

            val modelBackgroundModifier = Modifier
                .fillMaxWidth()
                .background(
                    fastingColor.white,
                )

            // The returned content lambda is built from this scope, the activity, the record and
            // its selection state, then invoked at once inside the layout.
            ConstraintLayout(
                modifier = modelBackgroundModifier
            ) {
                // The layout's own content block already reports helper changes after this pass.
                FastingHistoryItemContent(this, {}, this@FastingHistoryListActivity, item, selectState)()
            }
        }
    }
}
