/*
 * Drives a multi-page sign-up questionnaire of eleven pages, indexed 0 to 10, resuming from
 * progress the view model has stored. The composed screen reports each page's selected indices to
 * processPerPage, which records them in the shared SignInProgress, saves it and checks that no
 * earlier page is missing. It then either advances the page itself or sends questionnaires or user
 * updates through the view model. The observers in registerObserver advance the page when those
 * saves succeed. After the last page the app info update succeeds and the user is sent on to plan
 * generation.
 */
package com.miratec.signin

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import cn.belvatix.be.model.fasting.FastingQuestionnaire.Question
import cn.belvatix.be.model.fasting.questions.DoYouHaveFollowingSituation
import cn.belvatix.be.model.fasting.questions.WhatShellWeFocus
import cn.belvatix.be.model.fasting.questions.WhichPartDoYouWantToLoseTheMost
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.TrackHelper
import com.miratec.sensor.SensorsDataManager
import com.miratec.signin.api.SignInProgress
import com.miratec.signin.view.BodyPart
import com.miratec.signin.viewmodels.InputInformationViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.widgets.request.registerDialogProgress
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.miratec.common.ui.ComposeBaseActivity

@AndroidEntryPoint(ComposeBaseActivity::class)
internal class InputInformationComposeActivity : Hilt_InputInformationComposeActivity() {
    /**
     * Holds the shared currPage state that the back handler, the observers, the composed screen
     * and the integrity check all read and change.
     */
    private val viewModel: InputInformationViewModel by viewModels()

    /**
     * Assigned only in initView when stored progress exists. If initView takes the early-finish
     * path, it is never set, and reading it throws UninitializedPropertyAccessException.
     */
    internal lateinit var mSignInProgress: SignInProgress

    /**
     * Used in processPerPage's page-9 branch to store the computed "target_week" value.
     */
    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Supplies the userId stamped on every questionnaire, the user model sent on pages 5 to 7, and
     * the userAppInfo sent on the last page.
     */
    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        /**
         * The page count, so valid page indices run from 0 to 10.
         */
        private const val TOTAL_PAGE_NUM = 11
    }

    /**
     * Restores where the user left off. The returned value must be handled before the back
     * callback is registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val lastInterruptPos = viewModel.getLastInterruptPos()
        if (null != lastInterruptPos) {
            mSignInProgress = lastInterruptPos
            // Resumes on the first page that has no stored answer. For example, five stored
            // answers for pages 0 to 4 reopen page 5.
            viewModel.currPage.value = mSignInProgress.selectIndexList.size
        } else {
            // With no stored progress there is nothing to resume, so the user is routed back to
            // sign-up instead.
            ARouter.getInstance().build("/signin/Signin_Signup")
                .navigation()
            finish()
            // The return skips registering the back callback for an activity that is already
            // finishing.
            return
        }
        // Registering with this activity ties the callback to its lifecycle. Back steps through
        // the pages rather than leaving the flow.
        onBackPressedDispatcher.addCallback(this) {
            val value = viewModel.currPage.value
            Logger.d(TAG + ", onBackPressed: $value")
            // Only page 0 closes the activity. Any later page goes back one page without touching
            // the stored answers.
            if (value > 0) {
                viewModel.currPage.value--
            } else {
                finish()
            }
        }
    }

    /**
     * Routes progress and error events from the view model to the shared dialog and error handlers
     * before the save observers are attached.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        this.registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        viewModel.saveQuestSuccess.observe(this) {
            // Page advance on a questionnaire save is capped at TOTAL_PAGE_NUM - 1 (page 10). The
            // check runs before contentIfNotHandled, so an event arriving at the last page
            // stays unconsumed.
            if (viewModel.currPage.value < TOTAL_PAGE_NUM - 1) {
                it.contentIfNotHandled?.let {
                    viewModel.currPage.value++
                }
            }
        }

        // Fires after updateUser on pages 5 to 7. Unlike saveQuestSuccess, it advances without
        // checking against the last page.
        viewModel.updateUserSuccess.observe(this) {
            it.contentIfNotHandled?.let {
                viewModel.currPage.value++
            }
        }

        // Reacts to the page-10 app info update. A false result is consumed without navigating, so
        // the user stays on the last page.
        viewModel.updateUserAppInfoSuccess.observe(this) {
            it.contentIfNotHandled?.let { success ->
                if (success) {
                    go("/signin/signin_generate_plan")
                }
            }
        }
    }

    @Composable
    override fun getFixTitleBar() {}

    /**
     * The fixed title bar is overridden empty, so the foreground is the whole visible screen.
     */
    @Composable
    override fun getForeground() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The screen reads and writes viewModel.currPage directly, so any change made here or
            // in the observers re-renders the shown page. The weight picker starts from
            // SignInProgress.DEFAULT_WEIGHT.
            InputInformationScreenView(
                currPage = viewModel.currPage,
                initialWeightViewForSetupInitialValue = SignInProgress.DEFAULT_WEIGHT,
                onHeightChange = { height: Int ->
                },
                onWeightChange = { weight: Int ->
                    Logger.d("InputInformationScreenView: onWeightChange: $weight")
                }) {
                // The trailing lambda receives the selected answer indices for the page currently
                // shown.
                processPerPage(choiceList = it)
            }
        }
    }

    /**
     * Records the current page's answers and then acts by page. Pages 0 to 3 advance right away.
     * Page 4 sends the first five questionnaires. Pages 5 to 7 update the user. Pages 8 and 9 send
     * one questionnaire each. Any later page sends the meal questionnaire and the app info. Except
     * on pages 0 to 3, advancing waits for a success event.
     */
    internal fun processPerPage(choiceList: List<Int>) {
        val currPage = viewModel.currPage.value
        Logger.d("$TAG, processPerPage: $currPage, choiceList: ${choiceList.toMutableList()}")

        val selectedAnswers: Pair<Int, List<Int>> = Pair(currPage, choiceList)
        // Each page keeps at most one entry in selectIndexList, so answering a page again after
        // going back replaces its earlier answer.
        val toRemove = mSignInProgress.selectIndexList.find { it.first == currPage }

        toRemove?.let {
            mSignInProgress.selectIndexList.remove(it)
        }

        mSignInProgress.selectIndexList.add(selectedAnswers)

        // Keeps the entries ordered by page index, so a replaced page returns to its place rather
        // than sitting at the end.
        if (mSignInProgress.selectIndexList.size > 1) {
            mSignInProgress.selectIndexList.sortBy { it.first }
        }

        // Progress is saved before the integrity check. The answer just given is therefore kept
        // even if the check sends the user back to an earlier page.
        viewModel.saveSignInProgress(mSignInProgress)

        // If an earlier page has no answer, the check has already moved currPage to it, and
        // nothing is sent for this page.
        if (!checkSignInProgressIntegrity(currPage)) return

        if (currPage in 0..3) {
            viewModel.currPage.value++
        } else if (currPage == 4) {
            val questionnaires = arrayListOf<FastingQuestionnaire>()
            for (questIndex in 0..4) {
                // Reads each page's answer from the stored progress rather than from choiceList.
                // Only page 4's answer arrives in choiceList on this call.
                val valueList =
                    mSignInProgress.selectIndexList.find { it.first == questIndex }?.second
                        ?: emptyList()

                when (questIndex) {
                    0 -> {
                        val values = arrayListOf<String>()
                        val questionnaire = FastingQuestionnaire()
                        questionnaire.userId = userRepository.userId
                        questionnaire.questionId = Question.WHAT_SHALL_WE_FOCUS.value
                        var sumValue = 0
                        // Page 0 is multi-select, and the chosen options' enum values are added
                        // together into one choice. For example, picking indices 0 and 2 gives
                        // MotivationAndSupport.value + FastingForWomen.value.
                        sumValue = valueList.sumOf {
                            when (it) {
                                0 -> {
                                    values.add("Motivation and support")
                                    WhatShellWeFocus.MotivationAndSupport.value
                                }

                                1 -> {
                                    values.add("Where to start")
                                    WhatShellWeFocus.WhereToStart.value
                                }

                                2 -> {
                                    values.add("Fasting for women")
                                    WhatShellWeFocus.FastingForWomen.value
                                }

                                3 -> {
                                    values.add("Eating and drinking habits")
                                    WhatShellWeFocus.EatingAndDrinkingHabits.value
                                }

                                4 -> {
                                    values.add("Fasting hacks and tips")
                                    WhatShellWeFocus.FastingHacksAndTips.value
                                }

                                5 -> {
                                    values.add("Exercise while Fasting")
                                    WhatShellWeFocus.ExerciseWhileFasting.value
                                }

                                6 -> {
                                    values.add("Energy and healthier Mind")
                                    WhatShellWeFocus.EnergyAndHealthierMind.value
                                }

                                7 -> {
                                    values.add("Recipes and nutrition")
                                    WhatShellWeFocus.RecipesAndNutrition.value
                                }

                                else -> {
                                    // An index outside 0 to 7 adds nothing to the sum and no
                                    // label.
                                    0
                                }
                            }
                        }
                        questionnaire.choice = sumValue
                        questionnaires.add(questionnaire)
                        SensorsDataManager.getInstance().traceUserProperty("fastingFocusOn", values)
                    }

                    // Pages 1 to 3 are single-choice. The choice is the first selected index plus
                    // one, so index 0 is sent as 1. Each of these branches needs the page's list
                    // to be non-empty.
                    1 -> {
                        val questionnaire = FastingQuestionnaire()
                        questionnaire.userId = userRepository.userId
                        questionnaire.questionId =
                            Question.HOW_FAMILIAR_WITH_FASTING.value
                        questionnaire.choice = valueList[0] + 1
                        questionnaires.add(questionnaire)

                        val traceValue = when (valueList[0]) {
                            0 -> "Beginner"
                            1 -> "Intermediate"
                            else -> "Profaster"
                        }

                        SensorsDataManager.getInstance()
                            .traceUserProperty("fastingFamiliarity", traceValue)
                    }

                    // Same index-plus-one encoding as page 1. The fourth and any later index all
                    // share the last label.
                    2 -> {
                        val questionnaire = FastingQuestionnaire()
                        questionnaire.userId = userRepository.userId
                        questionnaire.questionId =
                            Question.HOW_PHYSICALLY_ACTIVE.value
                        questionnaire.choice = valueList[0] + 1
                        questionnaires.add(questionnaire)

                        val traceValue = when (valueList[0]) {
                            0 -> "Never workout"
                            1 -> "1-2/week"
                            2 -> "3-5/week"
                            else -> "Almost everyday"
                        }

                        SensorsDataManager.getInstance()
                            .traceUserProperty("fastingPhysicalActive", traceValue)
                    }

                    // Same index-plus-one encoding. Every index from 4 upward is labelled "Other".
                    3 -> {
                        val questionnaire = FastingQuestionnaire()
                        questionnaire.userId = userRepository.userId
                        questionnaire.questionId = Question.DO_YOU_PRACTICE_DIETS.value
                        questionnaire.choice = valueList[0] + 1
                        questionnaires.add(questionnaire)
                        val traceValue = when (valueList[0]) {
                            0 -> "Regular"
                            1 -> "Keto"
                            2 -> "Mediterranean"
                            3 -> "Vegetarian"
                            else -> "Other"
                        }

                        SensorsDataManager.getInstance().traceUserProperty("fastingDiet", traceValue)
                    }

                    // Adds the chosen options' values together, like page 0. Indices outside 0 to
                    // 5 match no branch and are ignored.
                    4 -> {
                        val values = arrayListOf<String>()
                        val questionnaire = FastingQuestionnaire()
                        questionnaire.userId = userRepository.userId
                        questionnaire.questionId =
                            Question.DO_YOU_HAVE_FOLLOWING_SITUATION.value
                        var sumValue = 0
                        for (item in valueList) {
                            when (item) {
                                // "None" excludes every other answer
                                0 -> {
                                    sumValue = DoYouHaveFollowingSituation.None.value
                                    values.add("None")
                                    break
                                }

                                1 -> {
                                    sumValue += DoYouHaveFollowingSituation.PregnantOrBreastfeeding.value
                                    values.add("Pregnant or Breastfeeding")
                                }

                                2 -> {
                                    sumValue += DoYouHaveFollowingSituation.Diabetes.value
                                    values.add("Diabetes")
                                }

                                3 -> {
                                    sumValue += DoYouHaveFollowingSituation.PolycysticOvarySyndrome.value
                                    values.add("PCOS（Polycystic ovary syndrome）")
                                }

                                4 -> {
                                    sumValue += DoYouHaveFollowingSituation.CardiovascularDiseases.value
                                    values.add("Cardiovascular diseases")
                                }

                                5 -> {
                                    sumValue += DoYouHaveFollowingSituation.Other.value
                                    values.add("Other")
                                }
                            }
                        }
                        questionnaire.choice = sumValue
                        questionnaires.add(questionnaire)

                        SensorsDataManager.getInstance()
                            .traceUserProperty("fastingDiseaseSituation", values)
                    }
                }
            }

            // No page advance happens here. The saveQuestSuccess observer moves to page 5 once the
            // questionnaires are saved.
            viewModel.putQuestionnaires(questionnaires)
        } else if (currPage == 5) {
            // If userModel is null, no update is sent, no updateUserSuccess event follows, and the
            // page stays put.
            userRepository.userModel?.let { user ->
                viewModel.updateUser(user)
            }
            // Integer division drops the remainder. For example, a stored 17550 is tracked as 175.
            val height = mSignInProgress.fastingHeight / 100
            SensorsDataManager.getInstance().traceUserProperty("fastingHeight", height)
        } else if (currPage == 6) {
            userRepository.userModel?.let { user ->
                viewModel.updateUser(user)
            }
            // Page 6 also sends the weight on its own, alongside the user update. The weight is
            // tracked unscaled.
            viewModel.putWeightWhenRegister(mSignInProgress.weight)
            val weight = mSignInProgress.weight
            SensorsDataManager.getInstance().traceUserProperty("fastingWeight", weight)
        } else if (currPage == 7) {
            userRepository.userModel?.let { user ->
                viewModel.updateUser(user)
            }

            SensorsDataManager.getInstance()
                .traceUserProperty("goalWeight", mSignInProgress.targetWeight)
        } else if (currPage == 8) {
            // Unlike pages 0 to 4, page 8 is built from this call's choiceList and not from the
            // stored progress.
            val questionnaires = arrayListOf<FastingQuestionnaire>()
            val values = arrayListOf<String>()
            val questionnaire = FastingQuestionnaire()
            questionnaire.userId = userRepository.userId
            questionnaire.questionId = Question.WHICN_PART_DO_YOU_WANT_TO_LOSE_THE_MOST.value
            // Each selected value is mapped through BodyPart.fromValue and the matching enum
            // values are added together. The when covers every BodyPart, so it needs no else.
            val sumValue: Int = choiceList.sumOf {
                when (BodyPart.fromValue(it)) {
                    BodyPart.UNKNOWN ->
                        {
                            values.add("UNKNOWN")
                            WhichPartDoYouWantToLoseTheMost.Unknown.value
                        }

                    BodyPart.WHOLE_BODY -> {
                        values.add("Whole body")
                        WhichPartDoYouWantToLoseTheMost.WholeBody.value
                    }

                    BodyPart.ARM -> {
                        values.add("Arm")
                        WhichPartDoYouWantToLoseTheMost.Arm.value
                    }

                    BodyPart.SHOULDER -> {
                        values.add("Shoulder")
                        WhichPartDoYouWantToLoseTheMost.Shoulder.value
                    }

                    BodyPart.WAIST -> {
                        values.add("Waist")
                        WhichPartDoYouWantToLoseTheMost.Waist.value
                    }

                    BodyPart.THIGH -> {
                        values.add("Thigh")
                        WhichPartDoYouWantToLoseTheMost.Thigh.value
                    }

                    BodyPart.CALF -> {
                        values.add("Calf")
                        WhichPartDoYouWantToLoseTheMost.Calf.value
                    }
                }
            }

            // Sending this questionnaire leads to saveQuestSuccess, which moves on to page 9.
            questionnaire.choice = sumValue
            questionnaires.add(questionnaire)

            viewModel.putQuestionnaires(questionnaires)

            SensorsDataManager.getInstance()
                .traceUserProperty("fastingLosePart", values)
        } else if (currPage == 9) {
            val questionnaires = arrayListOf<FastingQuestionnaire>()
            val questionnaire = FastingQuestionnaire()
            questionnaire.userId = userRepository.userId
            questionnaire.questionId = Question.WHEN_YOU_WANT_TO_GET_RESULTS.value
            // A single-choice answer sent as index plus one.
            questionnaire.choice = choiceList[0] + 1
            questionnaires.add(questionnaire)
            viewModel.putQuestionnaires(questionnaires)

            val weight = mSignInProgress.weight
            // Weight and target weight are both divided by 100. For example, 8000 and 5500 give a
            // loss of 25.0.
            val weightLoss = (weight - mSignInProgress.targetWeight) / 100f
            // Larger losses get a pace-based week count, and smaller ones get a fixed count. For
            // example, a loss of 25.0 with choice 1 gives 25 / 1.5 = 16.67, stored as 16. A loss
            // of 10.0 with choice 0 stores 12.
            userBindingRepository.saveState(
                "target_week", if (weightLoss >= 20f) {
                    // Choice 0 divides by 1.0, choice 1 by 1.5, and any other choice by 2.0. The
                    // result is truncated to whole weeks.
                    val request = weightLoss / when (choiceList[0]) {
                        0 -> 1.0f
                        1 -> 1.5f
                        else -> 2.0f
                    }
                    request.toInt()
                } else when (choiceList[0]) {
                    0 -> 12
                    1 -> 10
                    else -> 8
                }
            )

            // Reads the label that extractContent stored earlier. If nothing was stored, a null is
            // passed on.
            val fastingSpeedState =
                TrackHelper.getInstance().trackMap["fasting_speed_value"] as? String
            SensorsDataManager.getInstance().traceUserProperty("fastingSpeed", fastingSpeedState)
            // Clears the label after reporting it, so a later pass does not report a stale value.
            TrackHelper.getInstance().clearTrackProperty("fasting_speed_value")
        } else {
            // Page 10 with no selection sends nothing, although the empty answer has already been
            // saved above.
            if (choiceList.isEmpty()) return
            val questionnaires = arrayListOf<FastingQuestionnaire>()

            val questionnaire = FastingQuestionnaire()
            questionnaire.userId = userRepository.userId
            questionnaire.questionId = Question.HOW_MANY_MEALS_DO_YOU_USUALLY_EAT.value
            questionnaire.choice = choiceList[0] + 1
            questionnaires.add(questionnaire)

            viewModel.putQuestionnaires(questionnaires)

            val traceValue = when (choiceList[0]) {
                0 -> "one meal a day"
                1 -> "two meals a day"
                2 -> "three meals a day"
                else -> "more"
            }

            SensorsDataManager.getInstance().traceUserProperty("fastingMealFrequency", traceValue)

            // The meal choice also sets the meal window. For example, choice 1 gives a last meal
            // at 18:00, a first meal at 06:00, and a preferred fasting start equal to the last
            // meal time.
            val extendInfo = UserExtendInfo()
            // hour of the last meal; the first meal is 12 hours earlier
            val value = when (choiceList[0]) {
                0 -> 17
                1 -> 18
                2 -> 19
                else -> 20
            }

            extendInfo.apply {
                firstMealTime = TimeUtil.getSpecifiedTime(
                    value - 12,
                    0,
                    0,
                    is24hour = true,
                    isAm = false
                )
                lastMealTime = TimeUtil.getSpecifiedTime(
                    value,
                    0,
                    0,
                    is24hour = true,
                    isAm = false
                )

                // fastingUserType is the sum of the purpose values stored in the progress.
                fastingUserType = mSignInProgress.purpose.sum()
                preferFastingStartTime = lastMealTime
            }

            // The serialized extra info goes onto the shared userAppInfo object, and the same
            // object is then sent. If userAppInfo is null, neither step runs and no navigation
            // follows.
            userRepository.userAppInfo?.let {
                it.extendInfo = GsonUtil.getCustomGson().toJson(extendInfo)
            }
            userRepository.userAppInfo?.let {
                viewModel.updateUserAppInfo(it)
            }
        }
    }

    /**
     * Maps an answer index to a pace label: 0 is Easy, 1 is Intermediate, and anything else is
     * Advanced. It stores the label under "fasting_speed_value", which processPerPage reads and
     * clears on page 9.
     */
    internal fun extractContent(answerIndex: Int) {
        TrackHelper.getInstance().run {
            val content = when (answerIndex) {
                0 -> "Easy"
                1 -> "Intermediate"
                else -> "Advanced"
            }
            putTrackProperty("fasting_speed_value", content)
        }
    }

    /**
     * Returns true when selectIndexList holds at least currPage + 1 entries. It counts entries and
     * does not check which pages they belong to. Otherwise it reports the lowest missing page,
     * moves currPage there, and returns false.
     */
    private fun checkSignInProgressIntegrity(currPage: Int): Boolean {
        val range = (0..currPage).toList()
        if (mSignInProgress.selectIndexList.size < currPage + 1) {
            val list = mSignInProgress.selectIndexList
            val selectIndexSet = list.map { it.first }.toSet()
            // The page indices from 0 to currPage that have no entry, in ascending order. Only the
            // first one is acted on.
            val difference = range.minus(selectIndexSet).sorted()
            if (difference.isNotEmpty()) {
                // The lost index is sent as a caught exception with the userId, so the gap shows
                // up in crash reports without crashing the app.
                val lostIndex = difference.first()
                CrashReport.postCatchedException(
                    Throwable("user=${userRepository.userId} lost question index $lostIndex")
                )
                Logger.d("$TAG, lost question index: $lostIndex")
                // Pages 0 to 4 and 8 upward must be answered again. Pages 5 to 7 can be rebuilt
                // from stored measurements.
                when (lostIndex) {
                    in 0..4 -> {
                        viewModel.currPage.value = lostIndex
                    }

                    // If a height is already stored, page 5 counts as answered. An empty
                    // placeholder is added and the check runs again. For example, at page 6 with
                    // pages 0 to 4 and 6 present and a nonzero height, the placeholder brings the
                    // count to 7, and the check returns true.
                    5 -> {
                        if (0 != mSignInProgress.fastingHeight) {
                            mSignInProgress.selectIndexList.add(Pair(5, emptyList()))
                            return checkSignInProgressIntegrity(currPage)
                        } else {
                            viewModel.currPage.value = 5
                        }
                    }

                    6 -> {
                        if (0 != mSignInProgress.weight) {
                            mSignInProgress.selectIndexList.add(Pair(6, emptyList()))
                            return checkSignInProgressIntegrity(currPage)
                        } else {
                            viewModel.currPage.value = 6
                        }
                    }

                    7 -> {
                        if (0 != mSignInProgress.targetWeight) {
                            mSignInProgress.selectIndexList.add(Pair(7, emptyList()))
                            return checkSignInProgressIntegrity(currPage)
                        } else {
                            viewModel.currPage.value = 7
                        }
                    }

                    else -> {
                        viewModel.currPage.value = lostIndex
                    }
                }
            }
            // Also reached when the count is short but no index in the range is missing. In that
            // case currPage is left unchanged.
            return false
        }
        return true
    }

    /**
     * Reports a view event with a fixed page name for each index. Index 10 and any index outside 0
     * to 10 share the same name.
     */
    internal fun reportSensorPage(index: Int) {
        val pageName = when (index) {
            0 -> "FST_\u65ad\u98df\u5173\u6ce8\u70b9\u9875"
            1 -> "FST_\u6ce8\u518c\u95ee\u9898\u719f\u6089\u7a0b\u5ea6\u9875"
            2 -> "FST_\u6ce8\u518c\u8fd0\u52a8\u72b6\u6001\u9875"
            3 -> "FST_\u6ce8\u518c\u996e\u98df\u6a21\u5f0f\u9875"
            4 -> "FST_\u6ce8\u518c\u6d41\u7a0b\u75be\u75c5\u60c5\u51b5\u9875"
            5 -> "FST_\u6ce8\u518c\u8eab\u9ad8\u9875"
            6 -> "FST_\u6ce8\u518c\u4f53\u91cd\u9875"
            7 -> "FST_\u6ce8\u518c\u76ee\u6807\u4f53\u91cd\u9875"
            8 -> "FST_\u6ce8\u518c\u6d41\u7a0b\u7626\u90e8\u4f4d\u9875"
            9 -> "FST_\u6ce8\u518c\u51cf\u80a5\u901f\u5ea6\u9875"
            10 -> "FST_\u6ce8\u518c\u6d41\u7a0b\u996e\u98df\u9891\u6b21\u9875"
            else -> "FST_\u6ce8\u518c\u6d41\u7a0b\u996e\u98df\u9891\u6b21\u9875"
        }
        trackViewScreen(pageName)
    }

    /**
     * Automatic screen tracking is turned off. Page views are reported only through
     * reportSensorPage.
     */
    override fun autoTrackScreen(): Boolean = false
}
