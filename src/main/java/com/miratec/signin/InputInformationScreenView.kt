/*
 * Lays out the sign-in questionnaire and keeps each page's answer in remembered Compose state
 * seeded from the saved sign-in progress. These state objects are given once to
 * ForegroundQuestionContent, which is invoked with the current page index. Three effects run
 * beside it: two forward height and weight changes to the callbacks, and one reports each page
 * shown and sets the goal-page animation flag. Pages count from 0, so the bar shows (page + 1) of
 * 11.
 */
package com.miratec.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miratec.base.theme.fastingColor
import com.miratec.mmkv.DefaultMMKVManager

/** Number of question pages. */
private const val PAGE_COUNT = 11

/**
 * The questionnaire screen: a back arrow and the progress through the 11 pages, then the page of
 * [currPage]. The answers start from the saved progress so a resumed questionnaire shows them
 * again. Each page hands its answer to the activity through its own handler (the Set* classes and
 * PerPageProcessor, which end in processPerPage, as [onSelected] does). [onHeightChange] and
 * [onWeightChange] follow the height and weight as they are set.
 */
@Composable
internal fun InputInformationComposeActivity.InputInformationScreenView(
    currPage: MutableState<Int>,
    initialWeightViewForSetupInitialValue: Int,
    onHeightChange: (Int) -> Unit,
    onWeightChange: (Int) -> Unit,
    onSelected: (List<Int>) -> Unit
) {
    // Without saved progress initView has already sent the user to sign-up and finished this
    // screen, leaving no progress to show.
    if (isFinishing) return
    val progress = mSignInProgress
    // Saved answers are pairs of a page index and its chosen indices. A page without an entry
    // gives an empty list, so single choices start at -1 (none) and multiple choices start empty.
    fun answer(page: Int) = progress.selectIndexList.find { it.first == page }?.second.orEmpty()
    val question1Choice = remember { mutableStateListOf<Int>().apply { addAll(answer(0)) } }
    val question2Choice = remember { mutableStateOf(answer(1).firstOrNull() ?: -1) }
    val question3Choice = remember { mutableStateOf(answer(2).firstOrNull() ?: -1) }
    val question4Choice = remember { mutableStateOf(answer(3).firstOrNull() ?: -1) }
    val question5Choice = remember { mutableStateListOf<Int>().apply { addAll(answer(4)) } }
    val userHeight = remember { mutableStateOf(progress.fastingHeight) }
    val isInch = remember { mutableStateOf(DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)) }
    // A saved weight of 0 or less counts as none yet, so the caller's initial value is shown
    // instead.
    val userWeight = remember {
        mutableStateOf(if (progress.weight > 0) progress.weight else initialWeightViewForSetupInitialValue)
    }
    val userGoalWeight = remember { mutableStateOf(progress.targetWeight) }
    val goalWeightAnim = remember { mutableStateOf(false) }
    val question9Choice = remember { mutableStateListOf<Int>().apply { addAll(answer(8)) } }
    // Page index 9 falls back to the saved answer of page index 1 when it has none of its own, and
    // then to -1.
    val question10Choice = remember { mutableStateOf(answer(9).firstOrNull() ?: (answer(1).firstOrNull() ?: -1)) }

    // Built once and holding these same state objects, so later answer changes reach the pages
    // without rebuilding it.
    val content = remember {
        ForegroundQuestionContent(
            question1Choice, question5Choice, question9Choice, this, question2Choice, question10Choice,
            question3Choice, question4Choice, userHeight, isInch, userWeight, goalWeightAnim, userGoalWeight
        )
    }
    // snapshotFlow emits the current value first and then each change, so the callbacks also
    // receive the starting height and weight. Keyed on Unit, both collectors run for as long as
    // this screen is composed.
    LaunchedEffect(Unit) { snapshotFlow { userHeight.value }.collect { onHeightChange(it) } }
    LaunchedEffect(Unit) { snapshotFlow { userWeight.value }.collect { onWeightChange(it) } }
    // Restarts on every page change. Page index 7 sets the flag true, and any other page sets it
    // false.
    LaunchedEffect(currPage.value) {
        reportSensorPage(currPage.value)
        // The goal page plays its range and BMI rows in each time it is shown.
        goalWeightAnim.value = currPage.value == 7
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_theme_arrow_back_30dp),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .clickable { onBackPressedDispatcher.onBackPressed() }
            )
            LinearProgressIndicator(
                progress = { (currPage.value + 1f) / PAGE_COUNT },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                color = fastingColor.themeColor,
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            content(currPage.value)
        }
    }
}
