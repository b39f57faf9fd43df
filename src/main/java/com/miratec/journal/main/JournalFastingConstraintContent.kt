/*
 * Draws the fasting card of the journal page as one ConstraintLayout: a fixed header row, then a
 * body chosen by whether the selected day is today. For today it observes viewModel.lastData and
 * shows a start prompt, a clock of time since the current fast began, or a clock of time since the
 * last fast ended. For any other day it observes viewModel.fastingData and shows a prompt with an
 * add button, one record with editable start and end rows, or a list of records under their summed
 * duration. The clocks are coroutines that recompute elapsed seconds once per second, and each
 * branch writes the action that fits what it shows into the shared click holder.
 */
package com.miratec.journal.main

import android.text.format.DateUtils
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.journal.R
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * An extension on JournalNewFragment, so it reads the fragment's selectTimestamp, todayTimestamp,
 * viewModel, context and activity directly. The click parameter is a mutable holder rather than a
 * callback. Every composition overwrites click.element, so anyone holding the same Ref runs the
 * action for the state drawn last. That action is a no-op in every branch except the single-record
 * and multi-record views.
 */
@Composable
private fun JournalNewFragment.JournalFastingView(click: Ref.ObjectRef<() -> Unit>) = ConstraintLayout(
    modifier = Modifier.fillMaxWidth()
) {
    // All ten references are created up front, but each branch constrains only some of them. The
    // name, buttonCard and content references are reused by several branches, which works because
    // only one branch composes at a time.
    val (back, title, rightArrow, total, totalTime, name, buttonCard, content, singleRecord, recordList) = createRefs()
    //标题图标
    Image(
        modifier = Modifier
            .size(32.dp)
            .constrainAs(back) {
                // The 32.dp icon anchors the header. Title and arrow are constrained between the
                // parent top and this icon's bottom, so they sit vertically centred on the icon's
                // height.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
        painter = painterResource(id = com.miratec.journal.R.drawable.ic_logs_timer),
        contentDescription = "",
    )
    //标题
    Text(
        modifier = Modifier.constrainAs(title) {
            // The 10.dp margin keeps the title clear of the icon's right edge.
            start.linkTo(back.end, 10.dp)
            top.linkTo(parent.top)
            bottom.linkTo(back.bottom)
        },
        text = stringResource(id = R.string.fasting_records_btn),
        style = manropeSemiBold.copy(
            color = fastingColor.textMain,
            fontSize = 16.sp
        )
    )
    //右箭头
    Image(
        modifier = Modifier.constrainAs(rightArrow) {
            top.linkTo(parent.top)
            bottom.linkTo(back.bottom)
            // Only the end edge is linked horizontally, so the arrow hugs the right side while
            // sharing the icon's vertical centring.
            end.linkTo(parent.end)
        },
        painter = painterResource(id = R.drawable.ic_grey_right_arrow),
        contentDescription = "",
    )
    // selectTimestamp.value is widened to Long before the comparison. Only an exact match with
    // todayTimestamp takes the live-timer branch. Every other day, earlier or later, falls to the
    // records branch below.
    if (selectTimestamp.value.toLong() == todayTimestamp) {
        //今日：可添加
        val data = viewModel.lastData.observeAsState()
        // These values are remembered across recompositions, and every branch reassigns both on
        // each pass, so they mirror the current lastData. The LaunchedEffect keys below read them,
        // so a new start or end time restarts the ticking coroutine.
        var currentStartTimestamp by remember { mutableStateOf(0) }
        var currentEndTimestamp by remember { mutableStateOf(0) }
        //无数据
        if (data.value == null) {
            // With no record both values are cleared, so neither key holds a time from an earlier
            // state.
            currentStartTimestamp = 0
            currentEndTimestamp = 0
            //提示
            Text(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .constrainAs(name) {
                        // Only the top edge is constrained, 20.dp under the header. fillMaxWidth
                        // together with TextAlign.Center is what centres the text.
                        top.linkTo(back.bottom, 20.dp)
                    },
                text = stringResource(id = R.string.journal_start_fasting_tip),
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 16.sp
                ),
                textAlign = TextAlign.Center
            )
            //开始按钮
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .widthIn(min = 145.dp)
                    .background(
                        color = fastingColor.themeColor,
                        RoundedCornerShape(50)
                    )
                    .padding(horizontal = 10.dp)
                    .constrainAs(buttonCard) {
                        // Linking both parent start and parent end centres the button 20.dp below
                        // the tip. RoundedCornerShape(50) is a percentage, so the 40.dp-high box
                        // gets fully rounded, pill-shaped ends.
                        top.linkTo(name.bottom, 20.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clickableWithoutInteraction {
                        // This tap only raises the flag on JournalFastingViewModel; nothing is
                        // launched from here.
                        JournalFastingViewModel.showLeaveDialog = true
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.timer_start_fasting),
                    style = manropeSemiBold.copy(
                        color = fastingColor.whiteForce,
                        fontSize = 14.sp
                    )
                )
            }
            // In the empty state the shared click does nothing, and only the start button reacts.
            click.element = {}
        } else {
            // An endTimestamp of 0 marks a fast that has begun but not ended. This test must run
            // before the comparison with today below: 0 is also smaller than today's value, and
            // testing in the other order would show a running fast as an old record.
            if (data.value!!.endTimestamp == 0) {
                //进行中
                currentStartTimestamp = data.value!!.startTimestamp
                currentEndTimestamp = 0
                // Holds the seconds shown by the clock, and remember keeps it between one-second
                // ticks. It lives only inside this branch, so it is dropped and starts again from
                // 0 whenever another branch takes over.
                var countDownSeconds by remember { mutableStateOf(0) }
                // Keyed on the start time, so if lastData reports a different fast the old loop is
                // cancelled and a new one begins. The while(true) loop ends only through
                // cancellation, which delay honours when the effect leaves composition.
                LaunchedEffect(currentStartTimestamp) {
                    while (true) {
                        // The start time is treated as seconds here. With now at 10,000 s and a
                        // start of 6,300 s the value is 3,700, which the text below shows as
                        // 01:01:40.
                        countDownSeconds =
                            (System.currentTimeMillis() / 1000 - currentStartTimestamp).toInt()
                        delay(1000)
                    }
                }
                // This label sits directly under the header with no margin, unlike the 20.dp gap
                // used by the prompt branches.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .fillMaxWidth()
                        .constrainAs(name) {
                            top.linkTo(back.bottom)
                        },
                    text = stringResource(R.string.timer_circle_3),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 16.sp
                    ),
                    textAlign = TextAlign.Center
                )
                // Hours are countDownSeconds / 3600 and are not wrapped at 24, so 90,000 s shows
                // as 25:00:00. %02d only pads, so 100 hours or more prints three digits. Minutes
                // come from (s / 60) % 60 and seconds from s % 60. String.format uses the default
                // locale.
                Text(
                    modifier = Modifier
                        .padding(15.dp)
                        .fillMaxWidth()
                        .constrainAs(content) {
                            top.linkTo(name.bottom, 5.dp)
                        },
                    text = String.format(
                        "%02d:%02d:%02d",
                        countDownSeconds / 3600,
                        (countDownSeconds / 60) % 60,
                        countDownSeconds % 60
                    ),
                    style = manropeExtraBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
                // While a fast is running, the shared click does nothing.
                click.element = {}
            } else if (data.value!!.endTimestamp < todayTimestamp.toIntTimestamp()) {
                // The last record ended strictly before todayTimestamp, after conversion through
                // toIntTimestamp to match endTimestamp's Int form. This case gets the same prompt
                // and start button as having no record. An end exactly equal to that value falls
                // through to the ended branch instead.
                currentStartTimestamp = 0
                currentEndTimestamp = 0
                //提示
                Text(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .fillMaxWidth()
                        .constrainAs(name) {
                            top.linkTo(back.bottom, 20.dp)
                        },
                    text = stringResource(id = R.string.journal_start_fasting_tip),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 16.sp
                    ),
                    textAlign = TextAlign.Center
                )
                //开始按钮
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .widthIn(min = 145.dp)
                        .background(
                            color = fastingColor.themeColor,
                            RoundedCornerShape(50)
                        )
                        .padding(horizontal = 10.dp)
                        .constrainAs(buttonCard) {
                            // These are the same centring constraints as the empty-state button,
                            // 20.dp below the tip.
                            top.linkTo(name.bottom, 20.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .clickableWithoutInteraction {
                            // This tap raises the same flag as the empty-state start button.
                            JournalFastingViewModel.showLeaveDialog = true
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.timer_start_fasting),
                        style = manropeSemiBold.copy(
                            color = fastingColor.whiteForce,
                            fontSize = 14.sp
                        )
                    )
                }

                // As in the empty state, the shared click is a no-op here.
                click.element = {}
            } else {
                //显示结束
                currentStartTimestamp = 0
                // Reached when the last fast ended at or after today's value. The clock now counts
                // up from the end time, and the start value is cleared so the key from the running
                // branch does not carry over.
                currentEndTimestamp = data.value!!.endTimestamp
                // This countDownSeconds is a separate remembered slot from the running branch's
                // variable of the same name. Switching branches therefore starts it at 0 until the
                // first tick.
                var countDownSeconds by remember { mutableStateOf(0) }
                // Keyed on the end time, so editing the end of today's fast restarts the count
                // from the new value.
                LaunchedEffect(currentEndTimestamp) {
                    while (true) {
                        // With now at 10,000 s and an end of 9,400 s, the result is 600, displayed
                        // as 00:10:00.
                        countDownSeconds =
                            (System.currentTimeMillis() / 1000 - currentEndTimestamp).toInt()
                        delay(1000)
                    }
                }
                Text(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .fillMaxWidth()
                        .constrainAs(name) {
                            top.linkTo(back.bottom)
                        },
                    text = stringResource(R.string.timer_past_time),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 16.sp
                    ),
                    textAlign = TextAlign.Center
                )
                // This uses the same unbounded hh:mm:ss formatting as the running clock.
                Text(
                    modifier = Modifier
                        .padding(15.dp)
                        .fillMaxWidth()
                        .constrainAs(content) {
                            top.linkTo(name.bottom, 5.dp)
                        },
                    text = String.format(
                        "%02d:%02d:%02d",
                        countDownSeconds / 3600,
                        (countDownSeconds / 60) % 60,
                        countDownSeconds % 60
                    ),
                    style = manropeExtraBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
                // For a finished fast, the shared click does nothing.
                click.element = {}
            }
        }
    } else {
        // This is .let, not ?.let, so the block always runs and it receives the list as possibly
        // null. The null case is handled inside, together with the empty case.
        viewModel.fastingData.observeAsState().value.let {
            // A list that has not loaded (null) and an empty list both show the no-fasting prompt
            // and the add button.
            if (it == null || it.isEmpty()) {
                //提示
                Text(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .fillMaxWidth()
                        .constrainAs(name) {
                            top.linkTo(back.bottom, 20.dp)
                        },
                    text = stringResource(R.string.journal_no_fasting),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 16.sp
                    ),
                    textAlign = TextAlign.Center
                )
                //添加按钮
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .widthIn(min = 145.dp)
                        .background(
                            color = fastingColor.themeColor,
                            RoundedCornerShape(50)
                        )
                        .padding(horizontal = 10.dp)
                        .constrainAs(buttonCard) {
                            // The button is centred horizontally and placed 20.dp below the
                            // prompt.
                            top.linkTo(name.bottom, 20.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .clickableWithoutInteraction {

                            // setOnLog runs first on every tap, before any of the early returns
                            // below.
                            viewModel.setOnLog()
                            // Pro users log their event and go straight to TimerActivity in add
                            // mode for the selected day, then return, so the free-count check
                            // below never applies to them.
                            if (MiratecApp.onPro) {
                                UMengAgent.onEvent(context, UmengEventID.Journal_Page_Clicked, "Fasting_Add_PremiumUser")

                                TimerActivity.startActivity(
                                    context,
                                    TimerActivity.FROM_ADD,
                                    selectTimestamp.value
                                )

                                return@clickableWithoutInteraction
                            }
                            // For non-pro users the add allowance is read from the
                            // FreeTimesDataHelper object; the edit rows below read
                            // viewModel.freeTimesDataHelper instead. A count of zero or less shows
                            // a toast and stops without logging an event.
                            if (FreeTimesDataHelper.freeFastingRecordAddTimes <= 0) {
                                Toast.makeText(context, "Already Full", Toast.LENGTH_SHORT).show()
                                return@clickableWithoutInteraction
                            }
                            // Non-pro taps that pass the check log their event and open the
                            // premium screen from PremiumFragmentManager's direct intent. The add
                            // count is not changed here. The cast throws ClassCastException if
                            // activity is not a MiratecComponentActivity.
                            UMengAgent.onEvent(
                                context,
                                UmengEventID.Journal_Page_Clicked,
                                "Fasting_Add_NoPremiumUser"
                            )
                            (activity as MiratecComponentActivity).startActivity(
                                PremiumFragmentManager.getDirectIntent()
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.journal_button_add),
                        style = manropeSemiBold.copy(
                            color = fastingColor.whiteForce,
                            fontSize = 14.sp
                        )
                    )
                }
                // With no records on a past or future day, the shared click does nothing.
                click.element = {}
            } else {
                //显示总时长
                Text(
                    modifier = Modifier.constrainAs(total) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    text = stringResource(R.string.trends_total),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 14.sp
                    )
                )
                // Durations are summed in whole seconds as Ints. For records lasting 3,600 and
                // 5,400 s the total is 9,000. The text shows 9000 / 3600 = 2 hours and (9000 / 60)
                // % 60 = 30 minutes, and leftover seconds are dropped.
                var fastingSecond = 0
                for (model in it) {
                    fastingSecond += model.endTimestamp - model.startTimestamp
                }
                // The string joins the localized hour and minute unit strings right after each
                // number, with one space between the two parts.
                Text(
                    text = "${fastingSecond / 3600}${stringResource(R.string.common_unit_hours)} ${(fastingSecond / 60) % 60}${
                        stringResource(
                            R.string.common_unit_minutes
                        )
                    }",
                    style = manropeExtraBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 25.sp
                    ),
                    modifier = Modifier.constrainAs(totalTime) {
                        top.linkTo(total.bottom)
                    }
                )
                // Exactly one record gets an inline card with editable start and end rows. Two or
                // more get the item list below.
                if (it.size == 1) {
                    // The fixed 80.5.dp height equals two 40.dp rows plus the 0.5.dp divider
                    // between them.
                    Column(
                        modifier = Modifier
                            .padding(15.dp)
                            .fillMaxWidth()
                            .height(80.5.dp)
                            .background(
                                color = fastingColor.themeColor.copy(alpha = 0.05f),
                                RoundedCornerShape(15.dp)
                            )
                            .constrainAs(singleRecord) {
                                top.linkTo(totalTime.bottom, 10.dp)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //开始时间
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickableWithoutInteraction {
                                    // Tapping the start row edits this single record. setOnLog
                                    // runs before the allowance check, just as in the add button.
                                    viewModel.setOnLog()
                                    val model = it[0]
                                    // The edit allowance lives on viewModel.freeTimesDataHelper.
                                    // At zero or less the tap shows a toast and returns, with no
                                    // decrement and no navigation. Otherwise one edit is used up
                                    // before the editor opens.
                                    if (viewModel.freeTimesDataHelper.freeFastingRecordEditTimes <= 0) {
                                        Toast
                                            .makeText(
                                                context,
                                                "Update count Already Full",
                                                Toast.LENGTH_SHORT
                                            )
                                            .show()
                                        return@clickableWithoutInteraction
                                    }
                                    viewModel.freeTimesDataHelper.freeFastingRecordEditTimes--
                                    TimerActivity.startActivity(
                                        context = context,
                                        from = TimerActivity.FROM_EDIT,
                                        fastingModel = model,
                                        fastingStartTimestamp = zeroTimestamp
                                    )
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(start = 15.dp),
                                text = stringResource(R.string.timer_start_time),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain,
                                    fontSize = 14.sp
                                ),
                            )
                            // The weighted Spacer takes the leftover width, pushing the time and
                            // edit icon to the row's right edge.
                            Spacer(modifier = Modifier.weight(1f))
                            // DateUtils.formatDateTime takes epoch milliseconds, so the stored Int
                            // value goes through toLongTimestamp first. The flags show both date
                            // and time, leave out the year, and abbreviate month and weekday
                            // names.
                            Text(
                                modifier = Modifier
                                    .padding(start = 15.dp),
                                text = DateUtils.formatDateTime(
                                    context,
                                    it[0].startTimestamp.toLongTimestamp(),
                                    DateUtils.FORMAT_SHOW_TIME
                                            or DateUtils.FORMAT_NO_YEAR
                                            or DateUtils.FORMAT_SHOW_DATE
                                            or DateUtils.FORMAT_ABBREV_ALL
                                ),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.5f),
                                    fontSize = 14.sp
                                )
                            )
                            Image(
                                modifier = Modifier.padding(horizontal = 10.dp),
                                painter = painterResource(id = R.drawable.ic_journal_edit_gray),
                                contentDescription = "",
                            )
                        }
                        // This 0.5.dp tinted box is the divider between the two 40.dp rows.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .background(
                                    color = fastingColor.themeColor.copy(alpha = 0.15f)
                                )
                        )

                        //结束时间
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickableWithoutInteraction {
                                    // This row follows the same allowance check and decrement as
                                    // the start row. The only difference is that it passes
                                    // pastEndTimestamp instead of zeroTimestamp as
                                    // fastingStartTimestamp.
                                    viewModel.setOnLog()
                                    val model = it[0]
                                    if (viewModel.freeTimesDataHelper.freeFastingRecordEditTimes <= 0) {
                                        Toast
                                            .makeText(
                                                context,
                                                "Update count Already Full",
                                                Toast.LENGTH_SHORT
                                            )
                                            .show()
                                        return@clickableWithoutInteraction
                                    }
                                    viewModel.freeTimesDataHelper.freeFastingRecordEditTimes--
                                    TimerActivity.startActivity(
                                        context = context,
                                        from = TimerActivity.FROM_EDIT,
                                        fastingModel = model,
                                        fastingStartTimestamp = pastEndTimestamp
                                    )
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(start = 15.dp),
                                text = stringResource(R.string.trends_fasting_data_list_end),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain,
                                    fontSize = 14.sp
                                ),
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                modifier = Modifier
                                    .padding(start = 15.dp),
                                text = DateUtils.formatDateTime(
                                    context,
                                    it[0].endTimestamp.toLongTimestamp(),
                                    DateUtils.FORMAT_SHOW_TIME
                                            or DateUtils.FORMAT_NO_YEAR
                                            or DateUtils.FORMAT_SHOW_DATE
                                            or DateUtils.FORMAT_ABBREV_ALL
                                ),
                                style = manropeSemiBold.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.5f),
                                    fontSize = 14.sp
                                )
                            )
                            Image(
                                modifier = Modifier.padding(horizontal = 10.dp),
                                painter = painterResource(id = R.drawable.ic_journal_edit_gray),
                                contentDescription = "",
                            )
                        }
                    }
                    // With one record, the shared click opens the editor for that record. It does
                    // not check or decrement the edit allowance and passes no
                    // fastingStartTimestamp.
                    click.element = {
                        TimerActivity.startActivity(
                            context = context,
                            from = TimerActivity.FROM_EDIT,
                            fastingModel = it[0]
                        )
                    }
                } else {
                    // The list starts directly under the total with no extra margin, and its 15.dp
                    // padding insets it from the card edges.
                    Column(
                        modifier = Modifier
                            .padding(15.dp)
                            .fillMaxWidth()
                            .constrainAs(recordList) {
                                top.linkTo(totalTime.bottom)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Every item except the first gets a 10.dp top gap, so there is no space
                        // above the first entry.
                        it.forEachIndexed { index, model ->
                            JournalFastingItemView(
                                Modifier
                                    .padding(top = if (index == 0) 0.dp else 10.dp)
                                    .fillMaxWidth(),
                                model
                            )
                        }
                    }
                    // With several records, the shared click opens TimerActivity in FROM_GO mode.
                    // It uses requireContext(), which throws IllegalStateException if the fragment
                    // is not attached when the action runs.
                    click.element = {
                        TimerActivity.startActivity(requireContext(), TimerActivity.FROM_GO)
                    }
                }
            }
        }
    }
}
