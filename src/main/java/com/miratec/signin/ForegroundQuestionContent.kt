/*
 * Renders one questionnaire page for a step index from 0 to 10, choosing among choice-list,
 * height, weight and body-part composables and filling them with string and drawable resources.
 * The class keeps no state of its own. Every answer lives in the Compose state holders passed to
 * its constructor. Each page reads current values from those holders and gets a callback object
 * built from the activity and the same holders. Because the holders are shared, values chosen on
 * the height and weight pages feed the goal-weight page and the pace page at step 9. Steps 1 and 9
 * both hand question10Choice to their callbacks.
 */
package com.miratec.signin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.miratec.common.ui.ExclusiveProblemChooseComposeView
import com.miratec.common.ui.ProblemChooseComposeView
import com.miratec.common.util.kg2Lb
import com.miratec.signin.view.ProblemBodyPartComposeView
import com.miratec.signin.view.ProblemCurrentWeightComposeView
import com.miratec.signin.view.ProblemGoalWeightComposeView
import com.miratec.signin.view.ProblemHeightComposeView
import kotlin.math.roundToInt

/**
 * Takes state holders that the caller creates and owns, and never reassigns them. Reading their
 * value inside invoke makes Compose recompose the shown page whenever one of them changes.
 */
internal class ForegroundQuestionContent(
    private val question1Choice: SnapshotStateList<Int>,
    private val question5Choice: SnapshotStateList<Int>,
    private val question9Choice: SnapshotStateList<Int>,
    private val activity: InputInformationComposeActivity,
    private val question2Choice: MutableState<Int>,
    private val question10Choice: MutableState<Int>,
    private val question3Choice: MutableState<Int>,
    private val question4Choice: MutableState<Int>,
    private val userHeight: MutableState<Int>,
    private val isInch: MutableState<Boolean>,
    private val userWeight: MutableState<Int>,
    private val goalWeightAnim: MutableState<Boolean>,
    private val userGoalWeight: MutableState<Int>,
) {

    /**
     * Called as content(step) from composable code. The when block has no else branch, so a step
     * outside 0 to 10 emits no UI at all.
     */
    @Composable
    operator fun invoke(step: Int) {
        when (step) {
            // Step 0 pairs eight icons with eight options in the same order. The selection lives
            // in the shared list question1Choice, which is passed both as the shown selection and
            // to the callback.
            0 -> ProblemChooseComposeView(
                modifier = Modifier.fillMaxSize(),
                question = stringResource(R.string.sign_q2),
                picList = listOf(
                    R.drawable.ic_sign_sun_ico,
                    R.drawable.ic_sign_start_ico,
                    R.drawable.ic_sign_wfasting_ico,
                    R.drawable.ic_sign_water_ico,
                    R.drawable.ic_sign_hacks_ico,
                    R.drawable.ic_sign_exercise_ico,
                    R.drawable.ic_sign_energy_ico,
                    R.drawable.ic_sign_recipes_ico
                ),
                optionList = listOf(
                    stringResource(R.string.sign_q2_a1),
                    stringResource(R.string.sign_q2_a2),
                    stringResource(R.string.sign_q2_a3),
                    stringResource(R.string.sign_q2_a4),
                    stringResource(R.string.sign_q2_a5),
                    stringResource(R.string.sign_q2_a6),
                    stringResource(R.string.sign_q2_a7),
                    stringResource(R.string.sign_q2_a8)
                ),
                canGone = false,
                selectedList = question1Choice,
                selected = SetQuestion1Choices(question1Choice, activity)
            )

            // Step 1 shows three options with three matching heads and reads question2Choice for
            // the current choice. Its callback also receives question10Choice, the same holder
            // that step 9 reads.
            1 -> ProblemChooseComposeView(
                modifier = Modifier.fillMaxSize(),
                question = stringResource(R.string.sign_q3),
                picList = listOf(
                    R.drawable.ic_sign_intermediate_ico,
                    R.drawable.ic_sign_beginners_ico,
                    R.drawable.ic_sign_profaster_ico
                ),
                optionList = listOf(
                    stringResource(R.string.sign_q3_beginner),
                    stringResource(R.string.sign_q3_intermediate),
                    stringResource(R.string.sign_q3_pro)
                ),
                headList = listOf(
                    stringResource(R.string.sign_q3_a1),
                    stringResource(R.string.sign_q3_a2),
                    stringResource(R.string.sign_q3_a3)
                ),
                isMulti = true,
                currentChoice = question2Choice.value,
                selected = SetQuestion2And10Choices(activity, question2Choice, question10Choice)
            )

            // Step 2 has four icons and four option strings in matching order, and shows the
            // current value of question3Choice.
            2 -> ProblemChooseComposeView(
                modifier = Modifier.fillMaxSize(),
                question = stringResource(R.string.sign_q6),
                picList = listOf(
                    R.drawable.ic_sign_none_ico,
                    R.drawable.ic_sign_intermediate_ico,
                    R.drawable.ic_sign_energy_ico,
                    R.drawable.ic_sign_exercise_ico
                ),
                optionList = listOf(
                    stringResource(R.string.sign_q6_a1),
                    stringResource(R.string.sign_q6_a2),
                    stringResource(R.string.sign_q6_a3),
                    stringResource(R.string.sign_q6_a4)
                ),
                currentChoice = question3Choice.value,
                selected = SetQuestion3Choice(activity, question3Choice)
            )

            // Step 3 mixes sign_q7 and quiz4 strings in its five options. They line up with the
            // five icons above in the same order.
            3 -> ProblemChooseComposeView(
                modifier = Modifier.fillMaxSize(),
                question = stringResource(R.string.sign_q7),
                picList = listOf(
                    R.drawable.ic_sign_regular_ico,
                    R.drawable.ic_sign_keto_ico,
                    R.drawable.ic_sign_mediterranean_ico,
                    R.drawable.ic_sign_vegatarian_ico,
                    R.drawable.ic_sign_more_ico
                ),
                optionList = listOf(
                    stringResource(R.string.sign_q7_a1),
                    stringResource(R.string.sign_q7_a2),
                    stringResource(R.string.quiz4_option2),
                    stringResource(R.string.quiz4_option3),
                    stringResource(R.string.sign_q7_a5)
                ),
                currentChoice = question4Choice.value,
                selected = SetQuestion4Choice(activity, question4Choice)
            )

            // Step 4 uses the exclusive variant with canGone set to true, unlike step 0. Its
            // selections are stored in question5Choice.
            4 -> ExclusiveProblemChooseComposeView(
                modifier = Modifier.fillMaxSize(),
                question = stringResource(R.string.Signup_Fasting_situation),
                picList = listOf(
                    R.drawable.ic_sign_none_ico,
                    R.drawable.ic_sign_pregnant_ico,
                    R.drawable.ic_sign_diabetes_ico,
                    R.drawable.ic_sign_pcos_ico,
                    R.drawable.ic_sign_diseases_ico,
                    R.drawable.ic_sign_more_ico
                ),
                optionList = listOf(
                    stringResource(R.string.quiz8_option1),
                    stringResource(R.string.Signup_Fasting_situationA1),
                    stringResource(R.string.Signup_Fasting_situationA2),
                    stringResource(R.string.Signup_Fasting_situationA3),
                    stringResource(R.string.Signup_Fasting_situationA4),
                    stringResource(R.string.sign_q7_a5)
                ),
                canGone = true,
                selectedList = question5Choice,
                selected = SetQuestion5Choices(question5Choice, activity)
            )


            // Step 5 reads userHeight and isInch, and its callback gets both holders. The unit
            // flag set here is the one read again on steps 6, 7 and 9.
            5 -> ProblemHeightComposeView(
                modifier = Modifier.fillMaxSize(),
                userHeight = userHeight.value,
                isInch = isInch.value,
                selected = SetHeightAndUnit(activity, userHeight, isInch)
            )

            // isInch.value is passed positionally after the named userWeight argument, so it binds
            // to the view's second parameter.
            6 -> ProblemCurrentWeightComposeView(
                modifier = Modifier.fillMaxSize(),
                userWeight = userWeight.value, isInch.value,
                selected = SetWeight(activity, userWeight)
            )

            // Step 7 reads the current weight, height, unit and goal. Its callback gets both
            // userWeight and userGoalWeight, the pair that step 9 later compares.
            7 -> ProblemGoalWeightComposeView(
                modifier = Modifier.fillMaxSize(),
                goalWeightAnim = goalWeightAnim.value,
                currentWeight = userWeight.value,
                height = userHeight.value,
                isInch = isInch.value,
                goalWeight = userGoalWeight.value,
                selected = SetTargetWeight(activity, userWeight, userGoalWeight)
            )

            // Step 8 follows the same list-plus-callback pattern as steps 0 and 4, with
            // question9Choice as the list.
            8 -> ProblemBodyPartComposeView(
                modifier = Modifier.fillMaxSize(),
                selectedList = question9Choice,
                selected = SetQuestion9Choices(question9Choice, activity)
            )

            // Step 9 builds its options from the gap between the weights stored on steps 6 and 7.
            9 -> {
                // Both values are read once, so every option and head below is computed from the
                // same pair.
                val currentWeight = userWeight.value
                val goalWeight = userGoalWeight.value
                // Difference between current and goal weight, scaled down by 100
                val lostWeight = (currentWeight - goalWeight) / 100f

                // The branch depends on lostWeight. At 20 or more, each option shows lostWeight
                // divided by 1, 1.5 and 2, rounded, so 30 gives 30, 20 and 15. Below 20, the
                // options are fixed at 12, 10 and 8. Equal weights give a lostWeight of 0, which
                // takes the fixed branch.
                ProblemChooseComposeView(
                    modifier = Modifier.fillMaxSize(),
                    question = stringResource(R.string.sign_q11),
                    picList = emptyList(),
                    optionList =
                        if (lostWeight >= 20) listOf(
                            stringResource(R.string.sign_level_1, (lostWeight / 1).roundToInt()),
                            stringResource(R.string.sign_level_2, (lostWeight / 1.5f).roundToInt()),
                            stringResource(R.string.sign_level_3, (lostWeight / 2).roundToInt())
                        ) else
                            listOf(
                                stringResource(R.string.sign_level_1, 12),
                                stringResource(R.string.sign_level_2, 10),
                                stringResource(R.string.sign_level_3, 8)),
                    headList =
                        if (lostWeight >= 20) {
                            // In the 20-or-more branch the heads are the constant rates 1, 1.5 and
                            // 2. With isInch true, each rate goes through kg2Lb and is formatted
                            // with sign_fast_lbs. Otherwise it is formatted as is with
                            // sign_fast_kg.
                            if (isInch.value) listOf(
                                stringResource(R.string.sign_fast_lbs, kg2Lb(1f)),
                                stringResource(R.string.sign_fast_lbs, kg2Lb(1.5f)),
                                stringResource(R.string.sign_fast_lbs, kg2Lb(2f)),
                            ) else listOf(
                                stringResource(R.string.sign_fast_kg, 1f),
                                stringResource(R.string.sign_fast_kg, 1.5f),
                                stringResource(R.string.sign_fast_kg, 2f)
                            )
                        } else {
                            // Below 20, each head is lostWeight divided by 12, 10 and 8, in the
                            // same order as the fixed option numbers. A lostWeight of 10 gives
                            // about 0.83, 1.0 and 1.25 before any kg2Lb step, and a lostWeight of
                            // 0 gives 0 in every head.
                            if (isInch.value) listOf(
                                stringResource(R.string.sign_fast_lbs, kg2Lb(lostWeight / 12)),
                                stringResource(R.string.sign_fast_lbs, kg2Lb(lostWeight / 10)),
                                stringResource(R.string.sign_fast_lbs, kg2Lb(lostWeight / 8))
                            ) else listOf(
                                stringResource(R.string.sign_fast_kg, lostWeight / 12),
                                stringResource(R.string.sign_fast_kg, lostWeight / 10),
                                stringResource(R.string.sign_fast_kg, lostWeight / 8)
                            )
                        },
                    isMulti = true,
                    currentChoice = question10Choice.value,
                    selected = SetQuestion10Choice(activity, question10Choice)
                )
            }

            // Step 10 lists four meal options and passes no currentChoice. Its callback gets only
            // the activity, so no holder in this class records this answer.
            10 -> {
                ProblemChooseComposeView(
                    modifier = Modifier.fillMaxSize(),
                    question = stringResource(R.string.Signup_Fasting_meals),
                    picList = listOf(
                        R.drawable.ic_sign_onemeal_ico,
                        R.drawable.ic_sign_twomeal_ico,
                        R.drawable.ic_sign_threemeal_ico,
                        R.drawable.sign_moremeal_ico

                    ),
                    optionList = listOf(
                        stringResource(R.string.Signup_Fasting_mealsA1),
                        stringResource(R.string.Signup_Fasting_mealsA2),
                        stringResource(R.string.Signup_Fasting_mealsA3),
                        stringResource(R.string.Signup_Fasting_mealsA4),
                    ),
                    selected = PerPageProcessor(activity)
                )
            }
        }
    }
}
