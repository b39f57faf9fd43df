/*
 * Shows a question with selectable options in which index 0 excludes all the others. The selection
 * lives in a snapshot list, choices, which is seeded from selectedList by
 * exclusiveProblemSelectAll. The list content, the enabled rule and the click handler are built by
 * ExclusiveProblem* helpers that all share that same list. Picking any option other than 0 shows a
 * tips text above the continue button. The button passes the selection to the selected callback.
 */
package com.miratec.common.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.R

/**
 * 互斥多选问卷页：第一项（“无”）与其他选项互斥，其余可多选；选了其他项时在继续按钮上方显示提示。
 * canGone 为 true 时，未选择任何项前不显示继续按钮。
 */
@Composable
fun ExclusiveProblemChooseComposeView(
    modifier: Modifier = Modifier,
    question: String,
    picList: List<Int>,
    optionList: List<String>,
    canGone: Boolean = false,
    selectedList: List<Int>? = null,
    selected: (List<Int>) -> Unit,
) {
    // The option index that excludes the others; it is also used below to decide whether the tips
    // text shows.
    val exclusiveIndex = 0
    val choices = remember { mutableStateListOf<Int>() }
    // The effect restarts only when a selectedList that is not equal to the last one is passed.
    // Taps made in between stay in choices until then.
    LaunchedEffect(selectedList) {
        exclusiveProblemSelectAll(selectedList, choices)
    }
    // Remembered once. Because choices is the same state list for this composable's lifetime, the
    // derived flag follows every change to it.
    val continueEnable = remember { derivedStateOf(ExclusiveProblemContinueEnabled(choices)) }
    // Read during composition, so the text appears or disappears when choices changes. [0] hides
    // it; [2] or [2, 3] shows it.
    val showTips = choices.any { it != exclusiveIndex }

    ConstraintLayout(modifier = modifier) {
        val (titleRef, listRef, tipsRef, contiRef) = createRefs()

        Text(
            text = question,
            modifier = Modifier
                .padding(top = 20.dp)
                .constrainAs(titleRef, ExclusiveProblemWidthConstraint),
            textAlign = TextAlign.Center,
            style = manropeBold.copy(fontSize = 22.sp),
            color = fastingColor.textMain,
        )

        LazyColumn(
            modifier = Modifier.constrainAs(listRef) {
                // showTips is passed in so the list's vertical links can depend on whether the
                // tips text is present.
                ExclusiveProblemTipsConstraint(titleRef, contiRef, showTips).invoke(this)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            content = ExclusiveProblemLazyColumnContent(
                iconIdList = picList,
                answersTitleList = optionList,
                selectedList = choices,
                exclusiveIndex = exclusiveIndex,
                dirty = 0
            )
        )

        // The tips text is constrained against the continue button, so it sits directly above it.
        if (showTips) {
            Text(
                text = stringResource(R.string.sign_fasting_situation_tips),
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, bottom = 15.dp)
                    .constrainAs(tipsRef) {
                        ExclusiveProblemBottomToContiConstraint(contiRef).invoke(this)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                textAlign = TextAlign.Center,
                style = manropeSemiBold.copy(fontSize = 13.sp),
                color = fastingColor.subTextColor,
            )
        }

        Button(
            onClick = ExclusiveProblemContinueClick(selected, choices, continueEnable),
            enabled = continueEnable.value,
            modifier = Modifier
                .padding(bottom = 30.dp)
                .height(if (canGone && !continueEnable.value) 0.dp else 50.dp)
                .constrainAs(contiRef) {
                    ExclusiveProblemBottomConstraint.invoke(this)
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                    width = Dimension.fillToConstraints
                },
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = fastingColor.themeColor),
        ) {
            Text(
                text = stringResource(R.string.common_next),
                style = manropeBold.copy(fontSize = 17.sp),
                color = fastingColor.whiteForce,
            )
        }
    }
}
