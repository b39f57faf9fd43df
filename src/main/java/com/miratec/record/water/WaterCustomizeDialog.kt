/*
 * Lets the user type a custom water serving size in millilitres or ounces and save it to the
 * user's extended profile. initArgument picks the unit and its allowed range from the arguments,
 * and converts the incoming amount into the shown unit in input. The text field, the save button
 * and the autoCheck loop all read that input state. A tap on save converts input back to the
 * stored scale, where an ounce figure is multiplied by 100, and hands it to viewModel. Only when
 * viewModel.success fires does the dialog toast, pass that same number to callback and close.
 */
package com.miratec.record.water

import com.miratec.common.dialog.ComposeBaseDialogFragment
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextFieldDefaults.indicatorLine
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.mlTo100Oz
import com.miratec.common.util.ozToML
import com.miratec.record.R
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

@AndroidEntryPoint(ComposeBaseDialogFragment::class)
class WaterCustomizeDialog: Hilt_WaterCustomizeDialog<Int>() {
    /**
     * Supplies the stored extendInfo JSON that a save rewrites.
     */
    @Inject lateinit var userRepository: UserRepository

    val viewModel: WaterGoalViewModel by viewModels()
    /**
     * Starts as millilitres and is replaced from the arguments in initArgument; most branches test
     * only for OZ, so any other value is handled as millilitres.
     */
    var unit: Int = UserExtendInfo.WaterUnit.ML.value
    /**
     * Lowest value the save button accepts, in the current unit; initArgument sets it again
     * together with inputMax.
     */
    private var inputMin = 30
    private var inputMax = 40_000
    /**
     * Amount in the shown unit; 0 stands for an empty field and is never inside the allowed range.
     */
    val input = mutableStateOf(0)

    override fun initArgument(arguments: Bundle?) {
        // Bundle.getInt returns 0 when the key is missing, so the elvis fallback applies only when
        // there is no bundle at all.
        unit = arguments?.getInt("water_unit") ?: unit
        // Ounces allow 1 to 135; millilitres allow 30 to 4000.
        inputMin = if (unit == UserExtendInfo.WaterUnit.OZ.value) 1 else 30
        inputMax = if (unit == UserExtendInfo.WaterUnit.OZ.value) 135 else 4000

        val content = arguments?.getInt("content") ?: 0
        // For ounces the stored figure is divided by 100 and rounded, so 1250 becomes 12.5 and
        // then 13; for millilitres it goes through ozToML.
        input.value = if (unit == UserExtendInfo.WaterUnit.OZ.value) (content / 100f).roundToInt() else content.ozToML()

        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Fires after a save started from the button succeeds; the callback value uses the same
        // conversion as the saved customWaterSize, so both match.
        viewModel.success.observe(this) {
            toast(R.string.common_text_saved)
            callback?.invoke(
                if (unit == UserExtendInfo.WaterUnit.OZ.value) input.value * 100 else input.value.mlTo100Oz()
            )
            dismiss()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (Int) -> Unit) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(fastingColor.white, RoundedCornerShape(15.dp)), horizontalAlignment = Alignment.CenterHorizontally) {

            // TopEnd alignment puts the close icon over the right end of the full-width, centred
            // title.
            Box(modifier = Modifier
                .padding(start = 15.dp, top = 20.dp, end = 15.dp)
                .fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                Text(
                    text = stringResource(id = R.string.diet_type2),
                    modifier = Modifier.fillMaxWidth(),
                    style = manropeExtraBold.copy(color = fastingColor.textMain, fontSize = 24.sp),
                    textAlign = TextAlign.Center
                )
                Image(painter = painterResource(id = R.drawable.ic_close), contentDescription = "", modifier = Modifier.clickableWithoutInteraction {
                    dismiss()
                })
            }

            Row(modifier = Modifier.padding(top = 50.dp)) {
                val focusRequester = remember { FocusRequester() }
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                // Waits half a second, then focuses the field and asks for the software keyboard.
                LaunchedEffect(key1 = Any()) {
                    delay(500)
                    focusRequester.requestFocus()
                    softwareKeyboardController?.show()
                }
                val context = LocalContext.current
                // Maximum digits kept: 3 for ounces and 4 for millilitres, which fits the largest
                // allowed values of 135 and 4000.
                val inputLength by remember {
                    derivedStateOf {
                        if (unit == UserExtendInfo.WaterUnit.OZ.value) 3 else 4
                    }
                }
                // Starts the once-per-second out-of-range check while this row is composed.
                LaunchedEffect(key1 = Any()) {
                    autoCheck()
                }
                // The field's text is rebuilt from input on every recomposition, with the cursor
                // placed at the end; a value of 0 shows as empty, so typing a lone "0" leaves the
                // field blank.
                BasicTextField(value = TextFieldValue(text = if (input.value <= 0) "" else "${input.value}", selection = TextRange(if (input.value <= 0) 0 else "${input.value}".length)),
                    onValueChange = {
                        val newValue = it.text
                        if (newValue.isEmpty()) {
                            input.value = 0
                            // Clearing the text only resets input; no warning is shown.
                            return@BasicTextField
                        }
                        if (!TextUtils.isDigitsOnly(newValue)) {
                            // Any non-digit text, such as a pasted decimal point, clears the field
                            // and toasts the allowed range.
                            input.value = 0
                            context.toast(
                                getString(
                                    if (unit == UserExtendInfo.WaterUnit.ML.value) R.string.water_setting_toast1 else R.string.water_setting_toast2,
                                    inputMin.toString(),
                                    inputMax.toString()
                                )
                            )
                            return@BasicTextField
                        }
                        if (input.value == newValue.toInt()) return@BasicTextField

                        input.value = if (newValue.length > inputLength) {
                            // Extra digits are cut from the end: typing a fifth digit after "4000"
                            // in millilitres gives "40005", and only "4000" is kept.
                            newValue.substring(0, inputLength).toInt()
                        } else {
                            // toInt drops leading zeros, so "012" is shown as "12".
                            newValue.toInt()
                        }
                    }, modifier = Modifier
                        .width(112.dp)
                        .indicatorLine(
                            enabled = true,
                            isError = false,
                            interactionSource = MutableInteractionSource(),
                            colors = TextFieldDefaults.textFieldColors(
                                focusedIndicatorColor = fastingColor.textMain.copy(alpha = 0.15f),
                                unfocusedIndicatorColor = fastingColor.textMain.copy(alpha = 0.15f)
                            )
                        )
                        .focusRequester(focusRequester), textStyle = manropeBold.copy(color = fastingColor.textMain, fontSize = 28.sp, textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                    ), cursorBrush = SolidColor(fastingColor.textMain.copy(alpha = 0.15f)) // 自定义游标颜色
                )
                Text(
                    text = stringResource(
                        id = if (unit == UserExtendInfo.WaterUnit.OZ.value) R.string.general_oz else R.string.general_ml
                    ), style = manropeBold.copy(color = fastingColor.textMain, fontSize = 23.sp)
                )
            }

            // True only when input lies within inputMin..inputMax; it is recomputed whenever input
            // changes, because the derived block reads it.
            val saveEnable = remember {
                derivedStateOf {
                    mutableStateOf(inputMin <= input.value && input.value <= inputMax)
                }
            }

            // When the value is out of range, the button is drawn at half opacity and clicks do
            // nothing.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        if (saveEnable.value.value) fastingColor.journalWater else fastingColor.journalWater.copy(
                            alpha = 0.5f
                        ), RoundedCornerShape(50)
                    )
                    .clickableWithoutInteraction {
                        if (saveEnable.value.value) {
                            // Starts from the stored extendInfo so its other fields are kept; if
                            // that JSON is absent or parses to null, a fresh UserExtendInfo is
                            // used.
                            val userExtendInfo =
                                GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java) ?: UserExtendInfo()
                            userExtendInfo.customWaterSize =
                                if (unit == UserExtendInfo.WaterUnit.OZ.value) input.value * 100 else input.value.mlTo100Oz()
                            // Progress and errors go through the handlers registered in
                            // initArgument, and success is handled by the observer set up there.
                            viewModel.saveUserExtendInfo(userExtendInfo)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_button_save),
                    style = manropeBold.copy(color = fastingColor.whiteForce, fontSize = 16.sp)
                )
            }
        }
    }

    /**
     * Value seen on the previous autoCheck tick.
     */
    private var lastInput = 0
    /**
     * Last value already warned about, so a value the user pauses on is toasted only once.
     */
    private var lastToastInput = 0
    /**
     * Polls input every second and warns when an out-of-range value has been left unchanged for a
     * full tick. For example, in millilitres, typing 5 sets lastInput to 5. A second later, 5
     * equals lastInput, differs from lastToastInput and is below 30, so the range toast shows and
     * lastToastInput becomes 5. Later ticks stay silent until the value changes. The loop ends
     * when its LaunchedEffect coroutine is cancelled.
     */
    private suspend fun autoCheck() {
        if (input.value != 0 && input.value == lastInput && lastInput != lastToastInput) {
            if (!(inputMin <= input.value && input.value <= inputMax)) {
                requireContext().toast(
                    getString(
                        if (unit == UserExtendInfo.WaterUnit.ML.value) R.string.water_setting_toast1 else R.string.water_setting_toast2,
                        inputMin.toString(),
                        inputMax.toString()
                    )
                )
                lastToastInput = lastInput
            }
        }
        // Records this tick's value so the next tick can tell whether the user stopped typing.
        lastInput = input.value
        delay(1000)
        // Repeats by calling itself after each one-second pause.
        autoCheck()
    }
}
