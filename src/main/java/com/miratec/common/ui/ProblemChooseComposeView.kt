/*
 * Shows a question title, a lazy list of options and an optional continue button, with the
 * selection held in the snapshot list choices. The mode comes from selectedList: when it is null,
 * the page is single-choice and is seeded from currentChoice; otherwise it is multi-choice and is
 * seeded from that list, through ProblemSelectionUpdate. Each tap is turned into the toggled state
 * by the item and applied by ProblemSelectToggleFirst or ProblemSelectToggleSecond. The selection
 * leaves through the selected callback, either from the continue button or straight from the tap
 * when no button is shown. Items use the two-line layout only when isMulti and headList are both
 * given.
 */
package com.miratec.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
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
 * 问卷选择页：标题 + 选项列表 + 继续按钮。
 * selectedList 不为空时为多选（初始选中 selectedList），否则为单选（初始选中 currentChoice，-1 为无）。
 * headList 与 isMulti 同时给出时，每项显示两行（headList 为主文案，optionList 为副文案）。
 * 单选且 canGone 时不显示继续按钮，点选即回调 selected。
 */
@Composable
fun ProblemChooseComposeView(
    modifier: Modifier = Modifier,
    question: String,
    picList: List<Int>,
    optionList: List<String>,
    headList: List<String>? = null,
    canGone: Boolean = true,
    selectedList: List<Int>? = null,
    isMulti: Boolean = false,
    currentChoice: Int = -1,
    selected: (List<Int>) -> Unit,
) {
    // Only selectedList decides the mode. isMulti = true with selectedList = null still passes
    // singleCheck = true to the toggles.
    val singleCheck = selectedList == null
    val choices = remember { mutableStateListOf<Int>() }
    // Keyed on both inputs, so changing either one reseeds choices.
    LaunchedEffect(currentChoice, selectedList) {
        ProblemSelectionUpdate(currentChoice, choices, selectedList).update()
    }
    // Remembered once around the same choices list, so the button enables as soon as one option is
    // picked and disables again when the list is emptied.
    val continueEnable = remember { derivedStateOf { choices.isNotEmpty() } }
    // Because canGone defaults to true, a single-choice page has no button unless canGone is set
    // to false. Multi-choice pages always show the button.
    val showContinue = !(singleCheck && canGone)

    ConstraintLayout(modifier = modifier) {
        val (titleRef, listRef, contiRef) = createRefs()

        Text(
            text = question,
            modifier = Modifier
                .padding(top = 20.dp)
                .constrainAs(titleRef, ProblemWidthConstraint),
            textAlign = TextAlign.Center,
            style = manropeBold.copy(fontSize = 22.sp),
            color = fastingColor.textMain,
        )

        LazyColumn(
            modifier = Modifier.constrainAs(listRef) {
                ProblemTitleConstraint(titleRef, contiRef).invoke(this)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        ) {
            items(
                count = optionList.size,
                key = ProblemIndexedItemKey({ index, _ -> index }, optionList),
                contentType = ProblemIndexedItemContentType(optionList),
            ) { index ->
                val isSelected = choices.contains(index)
                val itemModifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp)
                // The item passes in the negated selection state. After the toggle, if the page
                // has no button and the selection is not empty, it is reported at once in
                // ascending order. For example, tapping option 2 calls selected([2]), while
                // emptying the selection reports nothing.
                val onClick: (Boolean) -> Unit = { checked ->
                    if (isMulti && headList != null) {
                        ProblemSelectToggleFirst(singleCheck, choices, index).invoke(checked)
                    } else {
                        ProblemSelectToggleSecond(singleCheck, choices, index).invoke(checked)
                    }
                    if (!showContinue && choices.isNotEmpty()) {
                        selected(choices.sorted())
                    }
                }
                // Missing icons fall back to 0, which shows no image, and missing heads fall back
                // to an empty string. optionList[index] always exists because count is
                // optionList.size.
                if (isMulti && headList != null) {
                    ProblemTwoLineItem(
                        modifier = itemModifier,
                        idRes = picList.getOrElse(index) { 0 },
                        head = headList.getOrElse(index) { "" },
                        text = optionList[index],
                        selected = isSelected,
                        onCheckedChange = onClick,
                    )
                } else {
                    SelectComposeView(
                        modifier = itemModifier,
                        idRes = picList.getOrElse(index) { 0 },
                        text = optionList[index],
                        selected = isSelected,
                        isMultiply = !singleCheck,
                        onCheckedChange = onClick,
                    )
                }
            }
        }

        if (showContinue) {
            Button(
                onClick = ProblemContinueClick(selected, choices, continueEnable),
                enabled = continueEnable.value,
                modifier = Modifier
                    .padding(bottom = 30.dp)
                    .height(50.dp)
                    .constrainAs(contiRef) {
                        ProblemBottomConstraint.invoke(this)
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
        } else {
            // Without the button, a 30dp spacer takes contiRef with the same bottom constraint, so
            // the list keeps a bottom anchor.
            HeightSpaceRef(Modifier.constrainAs(contiRef, ProblemBottomConstraint))
        }
    }
}

@Composable
private fun HeightSpaceRef(modifier: Modifier) {
    // Its width comes only from the constraints in the modifier passed in.
    androidx.compose.foundation.layout.Spacer(modifier = modifier.height(30.dp))
}

/**
 * 两行选项：主文案 + 副文案，点击时回调取反后的选中状态
 */
@Composable
private fun ProblemTwoLineItem(
    modifier: Modifier,
    idRes: Int,
    head: String,
    text: String,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val shape = RoundedCornerShape(15.dp)
    // Styled like SelectComposeView but at least 70dp tall and without a mark: the tinted
    // background and the border alone show the selection. Clipping comes before the background and
    // border so both follow the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 70.dp)
            .clip(shape)
            .background(if (selected) fastingColor.themeColor.copy(alpha = 0.1f) else fastingColor.normalSecondaryBackground)
            .border(1.5.dp, if (selected) fastingColor.themeColor else Color.Transparent, shape)
            .clickableWithoutInteraction { onCheckedChange(!selected) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When idRes is 0, both the image and its 12dp gap are left out.
        if (idRes != 0) {
            Image(
                painter = painterResource(id = idRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            WidthSpace(12.dp)
        }
        // The weight gives the text column the width that remains, so long text wraps inside the
        // row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = head,
                style = manropeBold.copy(fontSize = 16.sp),
                color = fastingColor.textMain,
            )
            Text(
                text = text,
                style = manropeSemiBold.copy(fontSize = 13.sp),
                color = fastingColor.subTextColor,
            )
        }
    }
}
