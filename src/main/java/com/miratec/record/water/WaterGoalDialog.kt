/*
 * Shows a dialog where the user enters a daily water goal in ounces or millilitres, and reacts
 * when WaterGoalViewModel reports success. initArgument builds a native TabLayout for the unit,
 * reads the source and starting unit from the arguments and wires the view model's success signal.
 * loadPageContent then embeds that same TabLayout through AndroidView next to a numeric field. The
 * unit and input live in Compose state fields that both methods share, and the allowed range and
 * digit count follow the unit. A one-second loop in autoCheck warns once about an out-of-range
 * value after typing pauses.
 */
package com.miratec.record.water

import androidx.compose.material.ExperimentalMaterialApi
import com.miratec.common.dialog.ComposeBaseDialogFragment
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.UserExtendInfo
import com.google.android.material.tabs.TabLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.R
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint(ComposeBaseDialogFragment::class)
class WaterGoalDialog : Hilt_WaterGoalDialog<Int>() {

    /**
     * Values for source; a non-null argument Bundle that lacks the key yields 0, which is
     * SOURCE_WATER_SUPPLY.
     */
    companion object {
        const val SOURCE_WATER_SUPPLY = 0
        const val SOURCE_WATER_SETTING = 1
    }

    /**
     * lastInput is the input seen on autoCheck's previous tick, and lastToastInput is the last
     * value already warned about; together they make the range warning fire once per settled
     * value.
     */
    private var lastInput = 0
    private var lastToastInput = 0
    var source = SOURCE_WATER_SUPPLY

    @Inject
    lateinit var userRepository: UserRepository
    internal val viewModel: WaterGoalViewModel by viewModels()

    /**
     * Holds a UserExtendInfo.WaterUnit value; tab changes write it, and the range, digit count,
     * labels and the input reset all read it.
     */
    var unit = mutableStateOf(UserExtendInfo.WaterUnit.ML.value)
    /**
     * Goal typed by the user, with 0 meaning empty, because the field shows an empty string for 0.
     */
    val input = mutableStateOf(0)
    /**
     * Lowest accepted goal: 1 in oz, 30 in ml.
     */
    private val inputMin = derivedStateOf {
        if (unit.value == UserExtendInfo.WaterUnit.OZ.value) 1 else 30
    }
    /**
     * Highest accepted goal: 338 in oz, 10000 in ml; for example 339 oz or 10001 ml leaves Save
     * disabled.
     */
    private val inputMax = derivedStateOf {
        if (unit.value == UserExtendInfo.WaterUnit.OZ.value) 338 else 10000
    }
    /**
     * Created in initArgument, so that method must have run before the AndroidView factory in
     * loadPageContent reads it.
     */
    private lateinit var tab: TabLayout

    override fun initArgument(arguments: Bundle?) {
        tab = TabLayout(requireContext()).apply {
            this.setBackgroundColor(Color.TRANSPARENT)
            this.setSelectedTabIndicator(R.drawable.bg_trends_card_tab)
            this.setSelectedTabIndicatorColor(Color.TRANSPARENT)
            this.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
            this.tabMode = TabLayout.MODE_FIXED
            this.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
            this.setTabTextColors(requireContext().getColor(R.color.textMain), requireContext().getColor(R.color.textMain))
        }

        // Tab position 0 is oz and 1 is ml; the initial selection and the listener below both rely
        // on this order.
        tab.apply {
            this.newTab().let {
                it.setText(R.string.general_oz)
                this.addTab(it)
            }
            this.newTab().let {
                it.setText(R.string.general_ml)
                this.addTab(it)
            }
        }

        // getInt returns 0 for a key missing from a non-null Bundle, so the current value is kept
        // only when arguments itself is null.
        source = arguments?.getInt("source") ?: source
        unit.value = arguments?.getInt("water_unit") ?: unit.value

        // The initial tab is selected before the listener is attached, so this selection neither
        // writes unit nor reports a tab-tracking event.
        if (unit.value == UserExtendInfo.WaterUnit.OZ.value) {
            tab.selectTab(tab.getTabAt(0))
        } else {
            tab.selectTab(tab.getTabAt(1))
        }

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or position 1 falls back to ml.
                unit.value = if (tab?.position == 0) UserExtendInfo.WaterUnit.OZ.value else UserExtendInfo.WaterUnit.ML.value
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // On save success, stores whether oz is the chosen unit as a Boolean under water_unit,
        // then tells the caller and closes.
        viewModel.success.observe(this) {
            DefaultMMKVManager.INSTANCE.put("water_unit", unit.value == UserExtendInfo.WaterUnit.OZ.value)
            toast(R.string.common_text_saved)
            // The caller receives 1 as a completion signal here, unlike the setting page's Save,
            // which gets the goal and unit packed as goal * 10 + unit.
            callback?.invoke(1)
            dismiss()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (Int) -> Unit) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(fastingColor.white, RoundedCornerShape(15.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // TopEnd places the close icon at the right edge, over the full-width centred title.
            Box(modifier = Modifier
                .padding(15.dp, 20.dp, 15.dp, 0.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd) {
                Text(text = stringResource(id = R.string.journal_calories_goal), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 24.sp))
                // Closing here dismisses without saving and without invoking the callback.
                Image(painterResource(id = R.drawable.ic_close), contentDescription = "", modifier = Modifier.clickableWithoutInteraction {
                    dismiss()
                })
            }

            // Save is enabled only while input lies within the unit's range; for example 25 is
            // below the ml minimum of 30 and stays disabled, while 25 oz is allowed. The result is
            // itself a State, read through .value below and passed to SaveWaterGoalAction.
            val saveEnable by remember {
                derivedStateOf {
                   mutableStateOf(inputMin.value <= input.value && input.value <= inputMax.value)
                }
            }

            // Switching unit clears the typed goal, so a number entered for one unit is never
            // checked against the other unit's range; it also runs on first composition, when
            // input is already 0.
            LaunchedEffect(unit.value){
                input.value = 0
            }

            // Starts the one-second range-check loop for as long as this effect stays in
            // composition.
            LaunchedEffect(Any()){
                autoCheck()
            }

            Row(modifier = Modifier.padding(top = 30.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                val focusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current
                LaunchedEffect(Any()) {
                    focusAndShowKeyboard(focusRequester, keyboardController)
                }
                val context = LocalContext.current
                // Maximum digits kept: 3 for oz, enough for 338, and 5 for ml, enough for 10000.
                val inputCount by remember {
                    derivedStateOf {
                        if (unit.value ==  UserExtendInfo.WaterUnit.OZ.value) {
                            3
                        } else {
                            5
                        }
                    }
                }
                // The shown text is derived only from input, so when a change is rejected or
                // truncated the field keeps showing the stored number.
                BasicTextField(
                    value = if (input.value >0) input.value.toString() else "",
                    onValueChange = { text: String ->
                        if (text.isEmpty()) {
                            // Clearing the field stores 0, which leaves Save disabled because both
                            // minimums are above 0.
                            input.value = 0
                            return@BasicTextField
                        }
                        if (TextUtils.isDigitsOnly(text)) {
                            // Digits beyond the unit's allowed length are cut off before parsing
                            val value = if (text.length > inputCount) text.substring(0, inputCount).toInt() else text.toInt()
                            // Keeping at most five digits also keeps toInt within Int range.
                            // Truncation can repeat the stored value, for example a sixth digit
                            // after 12345 ml parses to 12345 again, and then nothing is written.
                            if (input.value == value) {
                                return@BasicTextField
                            }
                            input.value = value
                        } else {
                            // Any text with a non-digit character resets the goal to 0 and shows
                            // the accepted range for the current unit.
                            input.value = 0
                            context.toast(getString(if (unit.value == UserExtendInfo.WaterUnit.ML.value) R.string.water_setting_toast1 else R.string.water_setting_toast2, inputMin.value.toString(), inputMax.value.toString()))
                        }
                    },
                    textStyle = manropeBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 28.sp,
                        textAlign = TextAlign.Center
                    ),
                    modifier = with(TextFieldDefaults) {
                        Modifier
                            .width(112.dp)
                            .indicatorLine(enabled = true,
                                isError = false,
                                interactionSource = MutableInteractionSource(),
                                colors = TextFieldDefaults.textFieldColors(
                                    focusedIndicatorColor = fastingColor.textMain.copy(alpha = 0.15f),
                                    unfocusedIndicatorColor = fastingColor.textMain.copy(alpha = 0.15f)
                                ))
                    }.focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    cursorBrush = SolidColor(fastingColor.textMain.copy(alpha = 0.15f))
                )

                Text(text = stringResource(id = if (unit.value ==UserExtendInfo.WaterUnit.OZ.value) R.string.general_oz else R.string.general_ml), style = manropeBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 23.sp))
            }

            Text(text = stringResource(id = if (unit.value ==UserExtendInfo.WaterUnit.OZ.value) R.string.journal_drink_recommend2 else R.string.journal_drink_recommend1), modifier = Modifier.padding(top = 20.dp),
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                ))

            Box(modifier = Modifier
                .padding(top = 10.dp)
                .width(130.dp)
                .height(32.dp)
                .background(
                    color = fastingColor.normalBackgroundColor,
                    shape = RoundedCornerShape(10.dp)
                ),
                contentAlignment = Alignment.TopStart) {

                AndroidView(factory =  {
                     // The TabLayout is reused across recompositions, so detach it from any old parent first
                     if (null != tab.parent) {
                        (tab.parent as ViewGroup).removeView(tab)
                     }
                  tab
                }, modifier = Modifier.fillMaxSize())
            }

            // Save is drawn at half opacity while disabled; the click goes to SaveWaterGoalAction,
            // which receives the dialog, the callback and the enabled state.
            Box(modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(
                    if (saveEnable.value) fastingColor.journalWater else fastingColor.journalWater.copy(
                        alpha = 0.5f
                    ), RoundedCornerShape(50)
                )
                .clickableWithoutInteraction(SaveWaterGoalAction(this@WaterGoalDialog, callback, saveEnable)),
            contentAlignment = Alignment.Center) {
                Text(text = stringResource(id = R.string.common_button_save), style = manropeBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 16.sp
                ))
            }
        }
    }

    // Re-checks the input every second and warns once when a settled value is out of range.
    private suspend fun autoCheck() {
        // Warns only when the value is non-zero, unchanged since the last tick, so typing has
        // paused for about a second, and different from the value last warned about. Example in
        // ml: typing 5 sets lastInput to 5 on one tick; on the next, 5 is below 30, so the toast
        // appears and lastToastInput becomes 5; later ticks stay silent until the value changes.
        if (input.value != 0 && input.value == lastInput && lastInput != lastToastInput) {
            if (!(inputMin.value <= input.value && input.value <= inputMax.value)) {
                requireContext().toast(getString(if (unit.value == UserExtendInfo.WaterUnit.ML.value)  R.string.water_setting_toast1
                                            else R.string.water_setting_toast2, inputMin.value.toString(), inputMax.value.toString()))
                lastToastInput = lastInput
            }
        }
        // Recording the value after the check is what lets the next tick tell whether typing has
        // paused.
        lastInput = input.value
        // delay is a suspension point, so cancelling the LaunchedEffect ends the loop here.
        delay(1000)
        autoCheck()
    }
}
