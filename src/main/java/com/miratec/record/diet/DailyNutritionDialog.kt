/*
 * Shows a bottom dialog where the user splits a daily energy target between carbs, protein and fat
 * as percentages, then saves that split. initArgument reads the energy target and any stored
 * split, keeps a copy of the split as a baseline, and registers the save observer. The three
 * pickers write into Compose state fields, and those fields drive the gram boxes, the running
 * total and whether Save is active. Save reaches the view model only when the total is exactly
 * 100. Its success signal shows a toast, reports analytics, calls the callback with true and
 * dismisses; the close icon passes false instead.
 */
package com.miratec.record.diet

import com.miratec.common.dialog.ComposeBaseDialogFragment
import android.os.Bundle
import android.view.WindowManager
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ui.ColumnPicker
import com.miratec.record.R
import com.miratec.sensor.SensorsDataManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The class extends the Hilt-generated base Hilt_DailyNutritionDialog, typed with Boolean, so the
 * callback reports whether the split was saved (true) or the dialog was closed (false).
 */
@AndroidEntryPoint(ComposeBaseDialogFragment::class)
class DailyNutritionDialog : Hilt_DailyNutritionDialog<Boolean>() {
    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Scoped to this fragment by viewModels(). Its success LiveData is observed in initArgument,
     * and its saveNutritionGoal is called from the Save button.
     */
    internal val viewModel: DailyCalorieViewModel by viewModels()

    /**
     * This is only a fallback. initArgument replaces it with the stored energy target, which is
     * read with the same 1500 default. NutritionBox turns percentages into grams against this
     * value.
     */
    private var kcal = 1500
    /**
     * The percentages are held as Compose state, so when a picker writes .value, every composable
     * that reads it recomposes: the gram boxes, the total and the Save styling.
     */
    internal val carbs = mutableStateOf(40)
    internal val protein = mutableStateOf(40)
    internal val fat = mutableStateOf(20)
    /**
     * These are the values as loaded, kept apart from the live state. On a successful save they
     * are compared with the current values to report whether anything changed.
     */
    private var originalCarbs = 40
    private var originalProtein = 40
    private var originalFat = 20

    /**
     * The window animation is set on the dialog's own window attributes, while the passed-in
     * params get bottom gravity and full width, so the dialog sits as a full-width sheet at the
     * bottom of the screen.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.let { window ->
            window.attributes.apply {
                windowAnimations = R.style.BottomDialogAnimation
            }
        }
        params.apply {
            gravity = android.view.Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun initArgument(arguments: Bundle?) {
        // The energy target comes from the binding repository under this key and falls back to
        // 1500 kcal when nothing is stored.
        kcal = userBindingRepository.getIntState("person_energy_kcal_key", 1500)
        val gson = GsonUtil.gson
        val userAppInfo = userRepository.getUserAppInfo()
        // The extended user info is stored as a JSON string inside the app info and parsed here
        // with Gson. Because of the ?. on userExtendInfo, a null result skips loading the stored
        // goals and keeps the 40/20/40 defaults.
        val userExtendInfo = gson.fromJson(userAppInfo?.extendInfo, UserExtendInfo::class.java)
        userExtendInfo?.let {
            // A stored split is used only if its three parts add up to exactly 100. For example,
            // 50/30/20 is loaded, but 50/30/30 is ignored and the defaults stay. Both the live
            // state and the baseline are set together, so an unchanged save reports "0".
            if (it.fastingCarbsGoal + it.fastingProteinGoal + it.fastingFatGoal == 100) {
                carbs.value = it.fastingCarbsGoal
                protein.value = it.fastingProteinGoal
                fat.value = it.fastingFatGoal
                originalCarbs = it.fastingCarbsGoal
                originalProtein = it.fastingProteinGoal
                originalFat = it.fastingFatGoal
            }
        }

        // The observer is tied to the fragment's lifecycle and fires once the view model signals a
        // successful save. Every side effect of saving, including closing the dialog, happens here
        // rather than in the button handler.
        viewModel.success.observe(this) {
            toast(R.string.common_text_saved)
            // isChanged is "0" only if all three current values equal the loaded baseline. For
            // example, loading 40/40/20 and saving 40/40/20 sends "0", while saving 45/35/20 sends
            // "1".
            SensorsUtil.traceEvent(
                "ClickHeatRateSave",
                Pair(
                    "isChanged",
                    if (originalCarbs == carbs.value && originalProtein == protein.value && originalFat == fat.value) {
                        "0"
                    } else {
                        "1"
                    }
                ),
            )
            // The saved percentages are also written as user properties, one per macronutrient,
            // using the current state values at the moment of success.
            SensorsDataManager.getInstance()
                .traceUserProperty("fastingCarbohydratesRate", carbs.value)
            SensorsDataManager.getInstance()
                .traceUserProperty("fastingProteinRate", protein.value)
            SensorsDataManager.getInstance().traceUserProperty("fastingFatRate", fat.value)

            // callback is invoked with true before dismissing, so the caller learns the goal was
            // saved. The close icon below sends false.
            callback?.invoke(true)
            dismiss()
        }
    }


    @Composable
    override fun loadPageContent(
        arguments: Bundle?,
        callback: (Boolean) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    fastingColor.whiteBackgroundColor,
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 50dp header row that holds only the close icon, aligned to the end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 17.dp)
                        .clickableWithoutInteraction {
                            // Closing reports false and discards the edits. No save request is
                            // sent.
                            callback(false)
                            dismiss()
                        }
                )
            }

            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Builds the three summary boxes for indices 0, 1 and 2 (carbs, protein, fat in
                // that order). Each has weight 1f, so they share the width equally, with an 18dp
                // spacer after the first two only.
                for (i in 0..2) {
                    NutritionBox(
                        modifier =
                        Modifier.weight(1f).height(80.dp)
                    , index = i)
                    Spacer(modifier = Modifier.width(if(i<2)18.dp else 0.dp))
                }
            }

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A 55dp tinted band drawn behind the pickers. It matches the pickers' itemHeight
                // and is centred in the Box, visually marking the middle row of each 165dp picker.
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .height(55.dp)
                        .fillMaxWidth()
                        .background(
                            Color(0x33E1E1E1),
                            RoundedCornerShape(9.dp)
                        )
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each picker offers 0 to 100 in steps of 5, giving 21 values. It is given the
                    // current state value as its selection and writes the chosen value straight
                    // back into the matching state field.
                    ColumnPicker(
                        modifier = Modifier
                            .height(165.dp)
                            .weight(1f),
                        itemHeight = 55.dp,
                        selected = carbs.value,
                        onLabelSelected = { carbs.value = it },
                        labels = { "$it%" },
                        data = (0..100 step 5).toMutableList(),
                        textStyle = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                    )

                    ColumnPicker(
                        modifier = Modifier
                            .height(165.dp)
                            .weight(1f),
                        itemHeight = 55.dp,
                        selected = protein.value,
                        onLabelSelected = { protein.value = it },
                        labels = { "$it%" },
                        data = (0..100 step 5).toMutableList(),
                        textStyle = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                    )

                    ColumnPicker(
                        modifier = Modifier
                            .height(165.dp)
                            .weight(1f),
                        itemHeight = 55.dp,
                        selected = fat.value,
                        onLabelSelected = { fat.value = it },
                        labels = { "$it%" },
                        data = (0..100 step 5).toMutableList(),
                        textStyle = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                    )
                }
            }

            // Read during composition, so it updates as any picker changes. For example, 40 + 40 +
            // 25 gives 105, which shows in the warning colour and leaves Save inactive.
            val total = carbs.value + protein.value + fat.value
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Text(
                        text = stringResource(R.string.total_macros_percentage_title),
                        style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 14.sp)
                    )

                    Text(
                        text = stringResource(R.string.total_macros_percentage_reminder),
                        style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 12.sp)
                    )

                }
                // The total appears in one colour at exactly 100 and another colour for any other
                // sum, whether above or below 100.
                Text(
                    text = "${total}%",
                    style = manropeSemiBold.copy(color = if(total == 100) fastingColor.journalLife else fastingColor.ketosis, fontSize = 18.sp)
                )
            }

            // The Save button is always clickable, but its handler acts only at a total of 100.
            // Below or above that, its background and text colours switch and a tap does nothing.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        if (total == 100) fastingColor.themeColor else fastingColor.dietPlateBtnColor,
                        RoundedCornerShape(50)
                    )
                    .clickableWithoutInteraction {
                        if (total == 100){
                            // The current three values are passed to the view model. The dialog
                            // stays open until the success observer in initArgument closes it.
                            viewModel.saveNutritionGoal(carbs.value, protein.value, fat.value)
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.common_button_save),
                    style = manropeBold.copy(color = if(total == 100) fastingColor.whiteForce else fastingColor.dietPlateTextColor, fontSize = 16.sp)
                )
            }
        }
    }

    /**
     * Renders one summary box. index 0 is carbs, index 1 is protein, and any other value is fat;
     * the background tint, the dot colour, the label and the gram formula all follow this mapping.
     */
    @Composable
    private fun NutritionBox(
        modifier: Modifier = Modifier,
        index: Int
    ){
        // The box background uses the macronutrient colour at 20% alpha, and the small dot below
        // uses the same colour at full strength.
        Column(
            modifier = modifier.background(when(index) {
                0 -> fastingColor.carbsColor.copy(alpha = 0.2f)
                1 -> fastingColor.proteinColor.copy(alpha = 0.2f)
                else -> fastingColor.fatColor.copy(alpha = 0.2f)
            }, RoundedCornerShape(10.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.padding(top = 10.dp).size(8.dp).background(
                    when (index) {
                        0 -> fastingColor.carbsColor
                        1 -> fastingColor.proteinColor
                        else -> fastingColor.fatColor
                    }
                    , CircleShape)
            )
            Text(
                text = stringResource(
                    when(index){
                        0 -> R.string.custom_cont9
                        1 -> R.string.custom_cont8
                        else -> R.string.custom_cont10
                    }
                ),
                modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
                style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 14.sp)
            )
            // Grams from the energy share: 4 kcal per gram for carbs and protein, 9 for fat
            val nutritionValue = when(index){
                // kcal * carbs.value is integer multiplication, then divided as a float and
                // rounded. For example, 1500 kcal at 40% gives 60000 / 400 = 150g.
                0 -> (kcal * carbs.value / 400f).roundToInt()
                1 -> (kcal * protein.value / 400f).roundToInt()
                else -> (kcal * fat.value / 900f).roundToInt()
            }
            // The value is shown with a "g" suffix. It recomposes whenever kcal's matching
            // percentage state changes, because the state value is read in this composable.
            Text(
                text = "${nutritionValue}g",
                style = manropeSemiBold.copy(color = fastingColor.textMain.copy(alpha = 0.8f), fontSize = 12.sp)
            )
        }
    }

}
