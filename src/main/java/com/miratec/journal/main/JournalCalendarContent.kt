/*
 * Builds the scrollable journal day screen in Compose from state held by the journal fragment. The
 * class keeps the scroll state, the fragment and a flag for the nutrients tip, and its invoke
 * draws a single column of cards. Which cards appear depends on the fragment's selected timestamp
 * and prime flag. The kcal card always shows, and the ad shows only for non-prime users. The
 * fasting, weight, water, share and prime cards show only for days up to today. Taps are routed
 * back to the fragment, its view model or the shared tip flag.
 */
package com.miratec.journal.main

import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.theme.fastingColor
import com.miratec.journal.dialog.JournalShareTipsDialog

@OptIn(ExperimentalFoundationApi::class)
class JournalCalendarContent(
    private val scroll: ScrollState,
    private val fragment: JournalNewFragment,
    private val nutrientsTipShow: MutableState<Boolean>,
) {
    /**
     * Declared as an operator extension on BoxScope, so code inside a Box content lambda can call
     * the instance like a function.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Providing null as the overscroll configuration turns off the overscroll effect for the
        // vertical scroll below.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scroll)
                    .background(fastingColor.normalBackgroundColor)
                    .padding(bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A selected timestamp greater than todayTimestamp counts as a future day and
                // hides the fasting card; an equal value is today and still shows it.
                if (fragment.selectTimestamp.value <= fragment.todayTimestamp) {
                    fragment.JournalFastingView(
                        Modifier
                            .padding(
                                start = 20.dp,
                                top = 15.dp,
                                end = 20.dp,
                            )
                            .fillMaxWidth()
                    )
                }

                fragment.JournalKcalView {
                    // The kcal card's tip request is passed out only by setting this shared flag
                    // to true; this code never sets it back to false.
                    nutrientsTipShow.value = true
                }

                //广告
                if (!fragment.isPrime.value) {
                    // The factory returns the fragment-owned adContainer instead of a new view,
                    // and Android refuses to add a view that already has a parent, hence the
                    // detach step.
                    AndroidView(factory = {
                        // Detach the shared ad container from any previous parent before reusing it
                        if (fragment.adContainer.parent != null) {
                            (fragment.adContainer.parent as ViewGroup).removeView(fragment.adContainer)
                        }
                        fragment.adContainer
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 15.dp,
                            end = 20.dp,
                        )
                    )
                }

                // This uses the same past-or-today test as the fasting card and covers the weight,
                // water, share and prime cards.
                if (fragment.selectTimestamp.value <= fragment.todayTimestamp) {
                    fragment.JournalWeightView(
                        Modifier
                            .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                            .fillMaxWidth()
                    )
                    fragment.JournalWaterView(
                        Modifier
                            .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                            .fillMaxWidth()
                    )

                    JournalShareView(Modifier.padding(top = 15.dp)) {
                        // The tips dialog appears only when the selected day is exactly today and
                        // the view model reports today unfinished; a callback of true shares,
                        // false does nothing, and a null flag shares directly.
                        if (fragment.selectTimestamp.value == fragment.todayTimestamp && fragment.viewModel.todayUnFinish.value == true) {
                            JournalShareTipsDialog().withCallback {
                                if (it) fragment.showShare()
                            }.show(fragment.childFragmentManager)
                        } else {
                            fragment.showShare()
                        }
                    }
                    if (!fragment.isPrime.value) {
                        // If there is no user model, both weight and target weight fall back to 0;
                        // getUserModel is called once for each argument.
                        JournalPrimeView(
                            fragment.userRepository.getUserModel()?.weight ?: 0,
                            fragment.userRepository.getUserModel()?.targetWeight ?: 0
                        ) {
                            fragment.viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.Journal)
                        }
                    }
                }
            }
        }
    }
}
