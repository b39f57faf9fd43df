/*
 * Compose modifier factory that makes a modifier clickable with no indication and reuses one
 * remembered MutableInteractionSource across recompositions. On click it reads the dialog's carbs,
 * protein and fat state, writes them over the stored extend info, and saves the result through the
 * dialog's view model. The sum is fixed when the instance is built, so the check uses the total
 * from that time, while the saved percentages are read from the dialog when the click happens.
 * Composer groups and trace events are opened and closed in matching pairs.
 */
package com.miratec.record.diet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.util.GsonUtil

class SumClickableModifier(
    private val sum: Int, private val dialog: DailyNutritionDialog
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        view: Modifier, composer: Composer, i: Int
    ): Modifier {
        composer.startReplaceableGroup(-1159241809)
        if (isTraceInProgress()) {
            traceEventStart(
                -1159241809,
                i,
                -1,
                "com.miratec.common.ui.clickableWithoutInteraction.<anonymous> (ComposeView.kt:414)"
            )
        }
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var rememberedValue = composer.rememberedValue()
        // An empty slot means first composition, so a new source is stored; every later pass reads
        // the stored one back.
        if (rememberedValue === Composer.Empty) {
            rememberedValue = MutableInteractionSource()
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val view = view.clickable(rememberedValue as MutableInteractionSource, null, onClick = {
            // Goals are saved only when the three percentages add up to 100
            if (sum == 100) {
                // The current stored JSON is parsed so other extend-info fields survive; with
                // nothing stored, a new UserExtendInfo is used instead.
                val info = GsonUtil.gson.fromJson<UserExtendInfo>(
                    dialog.userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java
                ) ?: UserExtendInfo()
                info.fastingCarbsGoal = dialog.carbs.value
                info.fastingProteinGoal = dialog.protein.value
                info.fastingFatGoal = dialog.fat.value
                // The view model performs the repository update and sets its success flag.
                dialog.viewModel.saveUserExtendInfo(info)
            }
        })
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return view

    }
}
