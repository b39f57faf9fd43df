/*
 * Draws the weight row of the journal inside a ConstraintLayout scope it is given: logo, title,
 * the selected day's weight or a no-data text, and either an arrow or a checkmark with an up or
 * down change against a comparison weight. Both weights come from LiveData on the fragment's view
 * model, and the comparison falls back to the user profile weight. Each call to invoke clears the
 * scope's helpers and rebuilds all constraints. After building, it calls onHelpersChanged only if
 * the helpers hash differs from the value it had before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.journal.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.util.toWeightWithUnit
import com.miratec.common.util.weightChangeContent
import com.miratec.common.util.weightEqual
import com.miratec.journal.R

/**
 * 体重的ViewContent，展示当前日期记录的体重，并与之前的体重进行对比
 */
class JournalWeightViewContent (
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: JournalNewFragment
) {
    @Composable
    operator fun invoke() {
        // The hash is captured before reset so the check at the end can tell whether this pass
        // changed the scope's helpers.
        val currentHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // cimage and arrowImage are alternatives, and weightTypeRef and weightChangeRef are
            // only constrained when the two weights differ.
            val (image, title, content, weightTypeRef, weightChangeRef, cimage, arrowImage) = createRefs()
            //体重logo
            Image(
                modifier = Modifier
                    .size(40.dp)
                    .constrainAs(image) {
                        start.linkTo(parent.start, 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.ic_logs_weight),
                contentDescription = ""
            )
            // A null LiveData value becomes 0, which the rest of the code treats as no record for
            // the selected day.
            val weightCurr = fragment.viewModel.weightCurr.observeAsState().value ?:0
            val weightNew = fragment.viewModel.weightCurrLatest.observeAsState().value ?: 0
            // Baseline for the comparison: the latest weight if nonzero, otherwise the profile
            // weight, otherwise 0. For example, latest 0 and profile weight 70 give a baseline of
            // 70.
            val weightCurr1 = if(weightNew == 0){
                fragment.userRepository.getUserModel()?.weight ?:0
            }else{
                weightNew
            }

            //显示体重（包括title和content）
            //Text视图，标题
            Text(
                text = stringResource(R.string.journal_weigh),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(image.end, 10.dp)
                },
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 16.sp
                )
            )

            // A zero weight shows the no-data string instead of a formatted weight with unit.
            val weight = if (weightCurr == 0) {
                stringResource(id = R.string.calender_life_no_data)
            } else {
                weightCurr.toWeightWithUnit(fragment.requireContext())
            }

            //Text视图，内容
            Text(
                text = weight,
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(title.bottom, 4.dp)
                    start.linkTo(title.start)
                    bottom.linkTo(parent.bottom, 8.dp)
                },
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 13.sp
                )
            )
            // With no weight for the day, only an arrow is shown. Otherwise a checkmark is shown
            // and a change may follow.
            if (weightCurr == 0) {
                //显示更新的按钮
                Image(
                    painter = painterResource(id = R.drawable.ic_grey_right_arrow),
                    modifier = Modifier.constrainAs(arrowImage) {
                        end.linkTo(parent.end, 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    contentDescription = "",
                )
            } else {

                //显示打卡图标
                Image(
                    painter = painterResource(id = R.drawable.ic_sign_checkmark_ico),
                    modifier = Modifier
                        .size(25.dp)
                        .constrainAs(cimage) {
                            end.linkTo(parent.end, 10.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentDescription = "",
                )

                //与之前体重进行对比并且显示

                if (!weightEqual(weightCurr, weightCurr1)) {
                    // The up icon is used when the day's weight is above the baseline, and the
                    // down icon otherwise.
                    val id = if (weightCurr > weightCurr1)
                        R.drawable.ic_weight_up
                    else R.drawable.ic_weight_down
                    //图标视图
                    Image(
                        painter = painterResource(id = id),
                        modifier = Modifier
                            .size(19.dp)
                            .constrainAs(weightTypeRef) {
                                start.linkTo(content.end, 10.dp)
                                top.linkTo(content.top)
                                bottom.linkTo(content.bottom)
                            },
                        contentDescription = "",
                    )

                    //Text视图
                    val change = if (weightCurr > weightCurr1) {
                        "+" + weightChangeContent(
                            fragment.requireContext(),
                            weightCurr,
                            weightCurr1
                        )
                    } else {
                        "-" + weightChangeContent(
                            fragment.requireContext(),
                            weightCurr1,
                            weightCurr
                        )
                    }
                    // A rise uses the weightUp color and a drop uses the theme color.
                    val color = if (weightCurr > weightCurr1) {
                        fastingColor.weightUp
                    } else {
                        fastingColor.themeColor
                    }
                    Text(
                        text = change,
                        modifier = Modifier.constrainAs(weightChangeRef) {
                            // The change text starts right after the icon and is centred
                            // vertically on the weight text.
                            start.linkTo(weightTypeRef.end)
                            top.linkTo(content.top)
                            bottom.linkTo(content.bottom)
                        },
                        style = manropeMedium.copy(
                            color = color,
                            fontSize = 13.sp
                        )
                    )
                }
            }
        }
        // The owner is notified only when this pass actually altered the helpers, not on every
        // recomposition.
        if (scope.helpersHashCode != currentHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
