package com.miratec.signin.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.signin.R
import kotlinx.coroutines.launch

/**
 * Body part page: a figure whose parts light up as they are picked, and one label per part. Several
 * parts can be picked; Next reports the picked [BodyPart] values in ascending order and is ignored
 * while nothing is picked.
 */
@Composable
fun ProblemBodyPartComposeView(
    modifier: Modifier,
    selectedList: SnapshotStateList<Int>,
    selected: (List<Int>) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Index order: arm, waist, whole body, shoulder, thigh, calf, as the part toggles expect.
    val compositionList = listOf(
        rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_arm.json")),
        rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_waist.json")),
        rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_wholebody.json")),
        rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_shoulder.json")),
        rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_thigh.json")),
        rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_calf.json"))
    )
    val animList = List(6) { rememberLottieAnimatable() }
    val parts = listOf(BodyPart.ARM, BodyPart.WAIST, BodyPart.WHOLE_BODY, BodyPart.SHOULDER, BodyPart.THIGH, BodyPart.CALF)
    val labels = listOf(
        R.string.Signup_Fasting_partA2, R.string.Signup_Fasting_partA3, R.string.Signup_Fasting_partA1,
        R.string.Signup_Fasting_partA4, R.string.Signup_Fasting_partA5, R.string.Signup_Fasting_partA6
    )
    val toggles = listOf<(Boolean) -> Unit>(
        { on ->
            if (on) selectedList.add(BodyPart.ARM.value) else selectedList.remove(BodyPart.ARM.value)
            coroutineScope.launch {
                if (on) animList[0].animate(compositionList[0].value, iterations = LottieConstants.IterateForever)
                else animList[0].snapTo(compositionList[0].value, progress = 0f, iteration = 0)
            }
        },
        WaistToggleAction(selectedList, coroutineScope, animList, compositionList),
        WholeBodyToggle(selectedList, coroutineScope, animList, compositionList),
        ShoulderToggle(selectedList, coroutineScope, animList, compositionList),
        ThighCheckedListener(selectedList, coroutineScope, animList, compositionList),
        CalfCheckedListener(selectedList, coroutineScope, animList, compositionList)
    )
    val continueEnable = remember { derivedStateOf { selectedList.isNotEmpty() } }

    ProblemComposePage(
        modifier = modifier,
        title = stringResource(R.string.sign_body_part_title),
        onNext = ContinueClickAction(selected, selectedList, continueEnable)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.width(150.dp).height(400.dp)) {
                // The whole figure loops behind the picked parts.
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_full.json"))
                val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
                LottieAnimation(composition = composition, progress = { progress })
                parts.forEachIndexed { i, part ->
                    if (selectedList.contains(part.value)) {
                        LottieAnimation(composition = compositionList[i].value, progress = { animList[i].progress })
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                parts.forEachIndexed { i, part ->
                    val on = selectedList.contains(part.value)
                    Text(
                        text = stringResource(labels[i]),
                        modifier = Modifier
                            .background(if (on) fastingColor.themeColor else Color.Transparent, RoundedCornerShape(16.dp))
                            .clickable { toggles[i](!on) }
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        style = manropeBold.copy(fontSize = 15.sp),
                        color = if (on) fastingColor.whiteForce else fastingColor.textMain,
                    )
                }
            }
        }
    }
}
