/*
 * Runs a four-page questionnaire in Compose whose page index lives in the view model's currPage.
 * Pages 1, 3 and 4 are option lists that call the one-argument processPerPage; page 2 collects sex
 * and age and calls the two-argument one. Each answer is stored in userBindingRepository where
 * needed, passed to viewModel.putQuestionnaires with its page index, and the index then advances
 * until the last page. When the view model reports saveQuestSuccess, the activity opens the result
 * page with the source extra and closes itself.
 */
package com.miratec.me.mealquestion

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.Constant
import com.miratec.base.MealLike
import com.miratec.base.Sex
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.ProblemChooseComposeView
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.me.R
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Meal-plan questionnaire ("/me/MealPlanQuestionActivity"): activity level, sex and age, allergies,
 * diet. The answers feed the BMR and energy numbers of QuestionResultActivity, which opens once
 * the last page is saved.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class MealPlanQuestionComposeActivity : Hilt_MealPlanQuestionComposeActivity() {

    /**
     * Persistent per-user values this screen reads and writes: sex, age, activity factor and diet
     * choice.
     */
    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Activity-scoped view model holding the page index, the sex and age answers and the
     * preselected choices.
     */
    val viewModel: MealPlanQuestionComposeViewModel by viewModels()

    /**
     * Forwarded unchanged to the result page; stays empty when the intent carries no "source".
     */
    private var source = ""

    companion object {
        /**
         * Activity factors for the BMR, one per answer of the first page (little to very active).
         */
        private val SPORT_COE = listOf(1.2f, 1.375f, 1.55f, 1.725f)
        /**
         * Inclusive bounds for the age typed on page 2; the continue button only works inside
         * them.
         */
        private const val MIN_AGE = 10
        private const val MAX_AGE = 100
    }

    override fun initArgument(intent: Intent?) {
        // A null intent or missing extra keeps the empty default.
        intent?.getStringExtra("source")?.let { source = it }
    }

    override fun doOnContentView() {
        // Male is assumed when no sex has been stored.
        viewModel.sexChoice.value = userBindingRepository.getIntState(Sex.SEX_KEY, Sex.MALE)
        // A stored 0 means no age was ever saved, so only a positive value replaces the view
        // model's own age.
        userBindingRepository.getIntState(Constant.MEAL_PLAN_AGE_KEY, 0).let {
            if (it > 0) viewModel.age.value = it
        }
        viewModel.getQuestionAnswer()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.saveQuestSuccess.observe(this) {
            // Only true opens the result page; false or null is ignored.
            if (it == true) {
                go("/me/QuestionResultActivity", {
                    it.putBoolean("MEAL_PLAN_QUESTION_KEY", true)
                    it.putString("source", source)
                })
                // Finishing removes the questionnaire from the back stack, so back from the result
                // page does not return here.
                finish()
            }
        }
    }

    @Composable
    override fun getFixTitleBar() {
        // The back button and the page counter are drawn by the foreground.
    }

    @Composable
    override fun getForeground() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            ForegroundConstraintLayout(this@MealPlanQuestionComposeActivity)
        }
    }

    /**
     * Back goes to the previous question; on the first one it leaves the questionnaire.
     */
    fun backPressClick() {
        // Example: on page 2 back shows page 1; on page 0 it closes the activity.
        val page = viewModel.currPage.value
        if (page > 0) {
            viewModel.currPage.value = page - 1
        } else {
            finish()
        }
    }

    /**
     * Answer of a choice page (0: activity level, 2: allergies, 3: diet); saves it and moves on.
     */
    fun processPerPage(list: List<Int>) {
        val page = viewModel.currPage.value
        // An empty selection returns without saving or changing page.
        val choice = list.firstOrNull() ?: return
        // Answer index picks the factor: choice 2 stores 1.55; an index outside 0..3 falls back to
        // 1.2.
        if (page == 0) {
            userBindingRepository.saveState(
                Constant.SPORTS_COE_KEY,
                SPORT_COE.getOrElse(choice) { SPORT_COE.first() }
            )
        }
        if (page == 3) {
            // Diet is stored one-based: the first option is saved as 1.
            userBindingRepository.saveState(MealLike.MEAL_PLAN_LIKE_KEY, choice + 1)
        }
        // The view model receives the zero-based choice together with the page it came from.
        viewModel.putQuestionnaires(choice, page)
        nextPage(page)
    }

    /**
     * Answer of the second page: list holds the sex code, index the age in years.
     */
    fun processPerPage(list: List<Int>, index: Int) {
        val page = viewModel.currPage.value
        // An empty list counts as male.
        val sex = list.firstOrNull() ?: Sex.MALE
        userBindingRepository.saveState(Sex.SEX_KEY, sex)
        userBindingRepository.saveState(Constant.MEAL_PLAN_AGE_KEY, index)
        // Mirrors the stored answers into the view model, so Page2 starts from them when it is
        // composed again.
        viewModel.sexChoice.value = sex
        viewModel.age.value = index
        // Only the sex code is passed as this page's answer; the age travels through storage and
        // viewModel.age.
        viewModel.putQuestionnaires(sex, page)
        nextPage(page)
    }

    private fun nextPage(page: Int) {
        // Page 3 is the last; answering it leaves the index unchanged.
        if (page < 3) {
            viewModel.currPage.value = page + 1
        }
    }

    @Composable
    fun Page1(modifier: Modifier, processPerPage: (List<Int>) -> Unit) {
        ProblemChooseComposeView(
            modifier = modifier.fillMaxSize(),
            question = stringResource(R.string.meal_question_active),
            picList = emptyList(),
            optionList = listOf(
                stringResource(R.string.meal_question_active_1),
                stringResource(R.string.meal_question_active_2),
                stringResource(R.string.meal_question_active_3),
                stringResource(R.string.meal_question_active_4),
            ),
            currentChoice = viewModel.question1stChoice.value,
            selected = processPerPage
        )
    }

    @Composable
    fun Page2(
        modifier: Modifier,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?,
        processPerPage: (List<Int>, Int) -> Unit
    ) {
        // Local copies seeded once from the view model; edits stay here until continue is pressed.
        var sex by remember { mutableStateOf(viewModel.sexChoice.value) }
        var ageText by remember {
            // A non-positive age shows an empty field rather than "0".
            mutableStateOf(viewModel.age.value.takeIf { it > 0 }?.toString() ?: "")
        }
        // Examples: "" and "9" are not valid, "35" is, "101" is not.
        val age = ageText.toIntOrNull()
        val valid = age != null && age in MIN_AGE..MAX_AGE
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text(
                text = stringResource(R.string.meal_question_bmr),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 22.sp)
            )
            Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                SexItem(Modifier.weight(1f), stringResource(R.string.meal_question_female), sex == Sex.FEMALE) {
                    sex = Sex.FEMALE
                }
                SexItem(Modifier.weight(1f), stringResource(R.string.meal_question_male), sex == Sex.MALE) {
                    sex = Sex.MALE
                }
            }
            OutlinedTextField(
                value = ageText,
                onValueChange = { text -> ageText = text.filter { it.isDigit() }.take(3) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                label = { Text(stringResource(R.string.meal_question_age)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
            )
            // The button fades to 40% alpha while the age is out of range, and its click then does
            // nothing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        if (valid) fastingColor.themeColor else fastingColor.themeColor.copy(alpha = 0.4f),
                        RoundedCornerShape(50)
                    )
                    .clickableWithoutInteraction {
                        if (valid) {
                            keyboardController?.hide()
                            // valid is only true when age parsed, so the !! never sees null here.
                            processPerPage(listOf(sex), age!!)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.meal_question_continue),
                    style = manropeBold.copy(color = fastingColor.whiteForce, fontSize = 16.sp)
                )
            }
        }
    }

    @Composable
    private fun SexItem(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
        // A selected item is filled with the theme colour and its text switches to forced white.
        Box(
            modifier = modifier
                .height(50.dp)
                .background(
                    if (selected) fastingColor.themeColor else fastingColor.white,
                    RoundedCornerShape(15.dp)
                )
                .clickableWithoutInteraction(onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                style = manropeSemiBold.copy(
                    color = if (selected) fastingColor.whiteForce else fastingColor.textMain,
                    fontSize = 16.sp
                )
            )
        }
    }

    @Composable
    fun Page3(modifier: Modifier, processPerPage: (List<Int>) -> Unit) {
        // Unlike pages 1 and 4, no current choice is passed in.
        ProblemChooseComposeView(
            modifier = modifier.fillMaxSize(),
            question = stringResource(R.string.meal_question_allergies),
            picList = emptyList(),
            optionList = listOf(
                stringResource(R.string.meal_question_allergies_1),
                stringResource(R.string.meal_question_allergies_2),
                stringResource(R.string.meal_question_allergies_3),
                stringResource(R.string.meal_question_allergies_4),
            ),
            selected = processPerPage
        )
    }

    @Composable
    fun Page4(modifier: Modifier, processPerPage: (List<Int>) -> Unit) {
        // Preselects the stored diet choice; its answer is saved one-based as the meal preference.
        ProblemChooseComposeView(
            modifier = modifier.fillMaxSize(),
            question = stringResource(R.string.meal_question_diet),
            picList = emptyList(),
            optionList = listOf(
                stringResource(R.string.meal_question_diet_1),
                stringResource(R.string.meal_question_diet_2),
                stringResource(R.string.meal_question_diet_3),
                stringResource(R.string.meal_question_diet_4),
            ),
            currentChoice = viewModel.question4stChoice.value,
            selected = processPerPage
        )
    }
}
