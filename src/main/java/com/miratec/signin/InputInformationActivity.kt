/*
 * Runs an eleven-page onboarding questionnaire in a ViewPager2 whose pages are prebuilt question
 * views; it resumes from progress the view model restores and sends the user to the signup route
 * when there is none. Each view reports its answer through one shared callback. That callback
 * stores the answer in mSignInProgress (one entry per question, sorted by index), saves it, checks
 * that no earlier answer is missing, and then sends the page's result to the view model and to
 * Sensors analytics. Pages 0 to 3 advance at once. Later pages advance only when the view model's
 * success events fire, and the last page's success opens the plan generation route. Back
 * navigation replays a stack of answered positions.
 */
package com.miratec.signin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ui
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingQuestionnaire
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
import com.miratec.signin.databinding.ActivityInputInformationBinding
import com.miratec.signin.databinding.SigninLayoutMatchBinding
import com.miratec.signin.view.BodyPart
import com.miratec.signin.view.ChooseView
import com.miratec.signin.view.ProblemBodyPartView
import com.miratec.signin.view.ProblemGoalWeightView
import com.miratec.signin.view.ProblemHeightView
import com.miratec.signin.view.ProblemNormalView
import com.miratec.signin.view.ProblemWeightView
import com.miratec.signin.viewmodels.InputInformationViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class InputInformationActivity : Hilt_InputInformationActivity<ActivityInputInformationBinding>() {
    /**
     * Holder for one pager page; its root is an empty container that ViewAdapter fills with the
     * prebuilt question view.
     */
    class CustomViewHolder(val binding: SigninLayoutMatchBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the eleven question views in page order; onPageSelected reads from it.
     */
    private lateinit var mAdapter: ViewAdapter<ChooseView<*>>

    /**
     * Answers restored in initView and rewritten on every answer; selectIndexList holds (question
     * index, chosen option indices) pairs.
     */
    private lateinit var mSignInProgress: SignInProgress

    /**
     * Number of answers already saved at startup, used in initListener as the page to resume on:
     * with questions 0 to 2 answered it is 3, the fourth page.
     */
    private var lastStep: Int = 0

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: InputInformationViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // A null result means there is no interrupted sign-in to resume, so the user is routed to
        // signup and this screen closes before any view is built.
        val lastInterruptPos = viewModel.getLastInterruptPos()
        if (lastInterruptPos == null) {
            ARouter.getInstance().build("/signin/Signin_Signup").navigation()
            finish();return
        }
        mSignInProgress = lastInterruptPos

        lastStep = mSignInProgress.selectIndexList.size

        // Progress is set to position + 1 in onPageSelected, so the last page (position 10) fills
        // the bar at 11.
        binding.pbRegisterProblemProgress.max = 11 // 0开始，真实11个

        // Each view's second constructor argument is its page index, and it comes back as position
        // in the event callback, so list order, pager order and question index must stay the same.
        val chooseList = mutableListOf(
            ProblemNormalView(this, 0)
                .apply { setCheckType(false) },
            ProblemNormalView(this, 1),
            ProblemNormalView(this, 2),
            ProblemNormalView(this, 3),
            ProblemNormalView(this, 4).apply {
                    setCheckType(false);setMutuallyExclusiveItemIndex(0)
            },
            ProblemHeightView(this, 5),
            ProblemWeightView(this, 6),
            ProblemGoalWeightView(this, 7),
            ProblemBodyPartView(this, 8),
            ProblemNormalView(this, 9),
            ProblemNormalView(this, 10),
        )

        // The same callback goes on every view, and the when on position below decides what each
        // page's answer does.
        chooseList.forEach {
            it.setEventCallback { position, selects ->
                Log.d(TAG, "setEventCallback: $selects")

                // 保存position
                viewModel.backStack.push(position)
                val currentPosSelectPair = (position to selects)

                // 更新选择结果到本地
                val position2RemovePair = mSignInProgress.selectIndexList.firstOrNull { question2AnswerPair -> question2AnswerPair.first == position }
                if (position2RemovePair != null) {
                    mSignInProgress.selectIndexList.remove(position2RemovePair)
                }
                mSignInProgress.selectIndexList.add(currentPosSelectPair)
                // Sorting by question index is what later lets selectIndexList[i] be read as the
                // answer to question i.
                if (mSignInProgress.selectIndexList.size > 1) {
                    mSignInProgress.selectIndexList.sortBy { question2AnswerPair -> question2AnswerPair.first }
                }

                // The progress is saved before the integrity check, so a partial answer set is
                // kept even when the check sends the user back.
                viewModel.saveSignInProgress(mSignInProgress)

                // 校验保存的注册信息
                if (!checkSignInProgressIntegrity(position)) {
                    // When an earlier answer is missing, no questionnaire is sent and the pager
                    // has already been moved to the missing page.
                    return@setEventCallback
                }

                when {
                    // The first four answers are only stored locally and the pager moves on at
                    // once; they are sent together when question 4 is answered.
                    position < 4 -> binding.viewpager2.currentItem = binding.viewpager2.currentItem + 1
                    // 注册流程疾病情况页
                    position == 4 -> {
                        // Does not move the pager; the saveQuestSuccess observer advances it once
                        // the view model reports success.
                        val questioinnaires = mutableListOf<FastingQuestionnaire>()
                        // 汇总前5题的问卷
                        for (callbackPosition in 0 until 5) {

                            // Reads by list index, which matches the question index because the
                            // list is sorted and holds one pair per question once 0 to 4 are
                            // answered.
                            val selects = mSignInProgress.selectIndexList[callbackPosition].second
                            when (callbackPosition) {
                                0 -> {
                                    val targetArr = arrayListOf<String>()
                                    val wholeFastingQuestion = FastingQuestionnaire().apply {
                                        userId = userRepository.getUserId()
                                        questionId = FastingQuestionnaire.Question.WHAT_SHALL_WE_FOCUS.value
                                        // Multi-choice question: the value of each chosen option
                                        // is added into one choice number, and an index outside 0
                                        // to 7 adds 0. targetArr collects readable labels that go
                                        // only to analytics.
                                        var flag = 0
                                        for (select in selects) {
                                            flag += when (select) {
                                                0 -> { targetArr.add("Motivation and support");WhatShellWeFocus.MotivationAndSupport.value }
                                                1 -> { targetArr.add("Where to start"); WhatShellWeFocus.WhereToStart.value }
                                                2 -> { targetArr.add("Fasting for women"); WhatShellWeFocus.FastingForWomen.value }
                                                3 -> { targetArr.add("Eating and drinking habits"); WhatShellWeFocus.EatingAndDrinkingHabits.value }
                                                4 -> { targetArr.add("Fasting hacks and tips"); WhatShellWeFocus.FastingHacksAndTips.value }
                                                5 -> { targetArr.add("Exercise while Fasting"); WhatShellWeFocus.ExerciseWhileFasting.value }
                                                6 -> { targetArr.add("Energy and healthier Mind"); WhatShellWeFocus.EnergyAndHealthierMind.value }
                                                7 -> { targetArr.add("Recipes and nutrition"); WhatShellWeFocus.RecipesAndNutrition.value }
                                                else -> 0
                                            }
                                        }
                                        choice = flag
                                    }
                                    questioinnaires.add(wholeFastingQuestion)
                                    //"我们应该注重什么？"
                                    SensorsDataManager.getInstance().traceUserProperty(
                                        "fastingFocusOn",
                                        targetArr
                                    )
                                }
                                1 -> {
                                    val fastingQuestion = FastingQuestionnaire().apply {
                                        userId = userRepository.getUserId()
                                        questionId = FastingQuestionnaire.Question.HOW_FAMILIAR_WITH_FASTING.value
                                        // Single choice: the 0-based option index is sent 1-based,
                                        // so the first option becomes 1. An empty selects would
                                        // throw here.
                                        choice = selects[0] + 1
                                    }
                                    questioinnaires.add(fastingQuestion)
                                    //"间歇性禁食的熟悉程度"
                                    SensorsDataManager.getInstance().traceUserProperty(
                                        "fastingFamiliarity",
                                        when (selects[0]) {
                                            0 -> {
                                                "Beginner"
                                            }
                                            1 -> {
                                                "Intermediate"
                                            }
                                            else -> {
                                                "Profaster"
                                            }
                                        }
                                    )
                                }
                                2 -> {
                                    val fastingQuestion = FastingQuestionnaire().apply {
                                        userId = userRepository.getUserId()
                                        questionId = FastingQuestionnaire.Question.HOW_PHYSICALLY_ACTIVE.value
                                        // Same 1-based shift as the familiarity question: option 2
                                        // is sent as 3.
                                        choice = selects[0] + 1
                                    }
                                    questioinnaires.add(fastingQuestion)
                                    //"你的运动频率是怎样的？"
                                    SensorsDataManager.getInstance().traceUserProperty(
                                        "fastingPhysicalActive",
                                        when (selects[0]) {
                                            0 -> {
                                                "Never workout"
                                            }
                                            1 -> {
                                                "1-2/week"
                                            }
                                            2 -> {
                                                "3-5/week"
                                            }
                                            else -> {
                                                "Almost everyday"
                                            }
                                        }
                                    )
                                }
                                3 -> {
                                    val fastedQuestion = FastingQuestionnaire().apply {
                                        userId = userRepository.getUserId()
                                        questionId = FastingQuestionnaire.Question.DO_YOU_PRACTICE_DIETS.value
                                        // Option 4 or anything beyond is labelled Other in the
                                        // analytics call below.
                                        choice = selects[0] + 1
                                    }
                                    questioinnaires.add(fastedQuestion)
                                    //"你平时遵循哪种饮食模式？"
                                    SensorsDataManager.getInstance().traceUserProperty(
                                        "fastingDiet",
                                        when (selects[0]) {
                                            0 -> {
                                                "Regular"
                                            }
                                            1 -> {
                                                "Keto"
                                            }
                                            2 -> {
                                                "Mediterranean"
                                            }
                                            3 -> {
                                                "Vegetarian"
                                            }
                                            else -> {
                                                "Other"
                                            }
                                        }
                                    )
                                }
                                4 -> {
                                    val targetArr = arrayListOf<String>()
                                    val situationQuestion = FastingQuestionnaire().apply {
                                        userId = userRepository.getUserId()
                                        questionId = FastingQuestionnaire.Question.DO_YOU_HAVE_FOLLOWING_SITUATION.value
                                        // Values are summed as on question 0, except for option 0.
                                        var flag = 0
                                        for (select in selects) {
                                            flag += when (select) {
                                                0 -> {
                                                    // Option 0 overwrites flag with None's value and
                                                    // break leaves the loop before the += completes, so
                                                    // choice is exactly None's value and later
                                                    // selections are not read; labels gathered before it
                                                    // stay in targetArr.
                                                    flag = DoYouHaveFollowingSituation.None.value
                                                    targetArr.add("None");break
                                                }
                                                1 -> {
                                                    targetArr.add("Pregnant or Breastfeeding")
                                                    DoYouHaveFollowingSituation.PregnantOrBreastfeeding.value
                                                }
                                                2 -> { targetArr.add("Diabetes");DoYouHaveFollowingSituation.Diabetes.value }
                                                3 -> { targetArr.add("PCOS（Polycystic ovary syndrome）")
                                                    DoYouHaveFollowingSituation.PolycysticOvarySyndrome.value
                                                }
                                                4 -> { targetArr.add("Cardiovascular diseases")
                                                    DoYouHaveFollowingSituation.CardiovascularDiseases.value
                                                }
                                                5 -> { targetArr.add("Other");DoYouHaveFollowingSituation.Other.value }
                                                else -> 0
                                            }
                                        }
                                        choice = flag
                                    }
                                    questioinnaires.add(situationQuestion)
                                    //"你有以下哪种情况？"
                                    SensorsDataManager.getInstance().traceUserProperty(
                                        "fastingDiseaseSituation",
                                        targetArr
                                    )
                                }
                            }
                        }
                        // All five questionnaires go out in one call, in question order 0 to 4.
                        viewModel.putQuestionnaires(questioinnaires)
                    }
                    // 身高位置
                    position == 5 -> {
                        // Height is copied from the repository's user model rather than from
                        // selects, and it becomes 0 when there is no model. The pager advances
                        // through updateUserSuccess after updateUser.
                        mSignInProgress.fastingHeight = userRepository.getUserModel()?.fastingHeight ?: 0
                        viewModel.saveSignInProgress(mSignInProgress)
                        userRepository.getUserModel()?.apply { viewModel.updateUser(this) }
                        //"注册时候用户身高"
                        SensorsDataManager.getInstance().traceUserProperty("fastingHeight", mSignInProgress.fastingHeight/100)
                    }
                    // 体重
                    position == 6 -> {
                        // Weight is taken from the user model as height is, and is also passed to
                        // putWeightWhenRegister for the registration record.
                        mSignInProgress.weight = userRepository.getUserModel()?.weight ?: 0
                        viewModel.saveSignInProgress(mSignInProgress)
                        userRepository.getUserModel()?.apply { viewModel.updateUser(this) }
                        viewModel.putWeightWhenRegister(mSignInProgress.weight)
                        //"注册时候用户体重"
                        SensorsDataManager.getInstance().traceUserProperty("fastingWeight", mSignInProgress.weight)
                    }
                    // 目标体重
                    position == 7 -> {
                        // Target weight is used on page 9 to work out the number of weeks, so the
                        // page 9 result depends on this saved value.
                        mSignInProgress.targetWeight = userRepository.getUserModel()?.targetWeight ?: 0
                        viewModel.saveSignInProgress(mSignInProgress)
                        userRepository.getUserModel()?.apply { viewModel.updateUser(this) }

                        //"您想要取得的目标体重"
                        SensorsDataManager.getInstance().traceUserProperty("goalWeight", mSignInProgress.targetWeight)
                    }
                    // 想要降低体重的部位
                    position == 8 -> {
                        val fastedQuestionList: MutableList<FastingQuestionnaire> = mutableListOf()
                        // selectIndexList[position] is the answer to this page for the same
                        // sorted-list reason as on page 4.
                        val selects = mSignInProgress.selectIndexList[position].second

                        val targetArr = arrayListOf<String>()

                        val situationQuestion = FastingQuestionnaire().apply {
                            userId = userRepository.getUserId()
                            questionId = FastingQuestionnaire.Question.WHICN_PART_DO_YOU_WANT_TO_LOSE_THE_MOST.value
                            // Each selected index is mapped through BodyPart.fromValue, and the
                            // value of each matching part is added into choice; a part not listed
                            // adds 0.
                            var flag = 0
                            for (select in selects) {
                                flag += when (BodyPart.fromValue(select)) {
                                    BodyPart.UNKNOWN -> {
                                        targetArr.add("UNKNOWN")
                                        WhichPartDoYouWantToLoseTheMost.Unknown.value
                                    }
                                    BodyPart.WHOLE_BODY -> {
                                        targetArr.add("Whole body")
                                        WhichPartDoYouWantToLoseTheMost.WholeBody.value
                                    }
                                    BodyPart.ARM -> {
                                        targetArr.add("Arm")
                                        WhichPartDoYouWantToLoseTheMost.Arm.value
                                    }
                                    BodyPart.SHOULDER -> {
                                        targetArr.add("Shoulder")
                                        WhichPartDoYouWantToLoseTheMost.Shoulder.value
                                    }
                                    BodyPart.WAIST -> {
                                        targetArr.add("Waist")
                                        WhichPartDoYouWantToLoseTheMost.Waist.value
                                    }
                                    BodyPart.THIGH -> {
                                        targetArr.add("Thigh")
                                        WhichPartDoYouWantToLoseTheMost.Thigh.value
                                    }
                                    BodyPart.CALF -> {
                                        targetArr.add("Calf")
                                        WhichPartDoYouWantToLoseTheMost.Calf.value
                                    }
                                    else -> 0
                                }
                            }
                            choice = flag
                        }
                        fastedQuestionList.add(situationQuestion)
                        viewModel.putQuestionnaires(fastedQuestionList)
                        //"想要降低最关心身体的哪个部位？"
                        SensorsDataManager.getInstance().traceUserProperty(
                            "fastingLosePart",
                            targetArr
                        )
                    }
                    position == 9 -> {
                        val fastedQuestionList: MutableList<FastingQuestionnaire> = mutableListOf()
                        val selects = mSignInProgress.selectIndexList[position].second

                        //0-慢慢减肥 1-中等速度减肥 2-快速减肥
                        val situationQuestion = FastingQuestionnaire().apply {
                            userId = userRepository.getUserId()
                            questionId = FastingQuestionnaire.Question.WHEN_YOU_WANT_TO_GET_RESULTS.value
                            // Options are 0 slow, 1 medium and 2 fast, sent 1-based.
                            choice = selects[0]+1
                        }
                        fastedQuestionList.add(situationQuestion)
                        viewModel.putQuestionnaires(fastedQuestionList)


                        // 根据减重量和速度估算目标周数
                        val delta = (mSignInProgress.weight - mSignInProgress.targetWeight).toFloat() / 100f
                        // A large loss (20 or more) is divided by a weekly rate of 1, 1.5 or 2 and
                        // truncated: delta 25 at medium speed gives 25 / 1.5 = 16.67, so 16 weeks.
                        // A smaller loss uses a fixed 12, 10 or 8 weeks.
                        val weeks = if (delta >= 20) {
                            (delta / when (selects[0]) {
                                0 -> 1f
                                1 -> 1.5f
                                else -> 2f
                            }).toInt()
                        } else {
                            when (selects[0]) {
                                0 -> 12
                                1 -> 10
                                else -> 8
                            }
                        }
                        // The week count goes to userBindingRepository under the "target_week"
                        // key.
                        userBindingRepository.saveState("target_week", weeks)
                        // 埋点
                        val fastingSpeedValue = TrackHelper.getInstance().getTrackProperty<String>("fasting_speed_value")
                        //"趁空腹减肥的速度"
                        SensorsDataManager.getInstance().traceUserProperty(
                            "fastingSpeed",
                            fastingSpeedValue
                        )
                        // The speed label is read from TrackHelper, reported once, then cleared so
                        // it is not reported again.
                        TrackHelper.getInstance().clearTrackProperty("fasting_speed_value")
                    }
                    else -> {


                        // Only page 10, the last question, reaches this branch; its success leads
                        // to the plan generation route through updateUserAppInfoSuccess.
                        val fastedQuestionList: MutableList<FastingQuestionnaire> = mutableListOf()
                        val selects = mSignInProgress.selectIndexList[position].second

                        //0-一天一餐 1-一天两餐 2-一天三餐 3 - 更多
                        val situationQuestion = FastingQuestionnaire().apply {
                            userId = userRepository.getUserId()
                            questionId = FastingQuestionnaire.Question.HOW_MANY_MEALS_DO_YOU_USUALLY_EAT.value
                            // Options are one, two, three or more meals a day, sent 1-based.
                            choice = selects[0]+1
                        }
                        fastedQuestionList.add(situationQuestion)
                        viewModel.putQuestionnaires(fastedQuestionList)
                        //"你平时每天吃几顿饭？"
                        SensorsDataManager.getInstance().traceUserProperty(
                            "fastingMealFrequency",
                            when(selects[0]){
                                0 -> "one meal a day"
                                1 -> "two meals a day"
                                2 -> "three meals a day"
                                else -> "more"
                            }
                        )
                        // 默认提醒时间
                        val userAppInfoExt = UserExtendInfo()

                        // The default last meal hour grows with meal count, 17 for one meal up to
                        // 20 for more than three.
                        var firstIndex = when(selects[0]){
                            0 -> 17
                            1 -> 18
                            2 -> 19
                            else -> 20
                        }
                        userAppInfoExt.apply {
                            // First meal time is twelve hours before the last: option 1 gives hour
                            // 6 and hour 18. The fasting start preference is then set to the last
                            // meal time.
                            firstMealTime = TimeUtil.getSpecifiedTime(firstIndex - 12,0,0,true ,false)
                            lastMealTime = TimeUtil.getSpecifiedTime(firstIndex, 0, 0,true ,false)
                            // fastingUserType is the sum of the values in mSignInProgress.purpose.
                            fastingUserType = mSignInProgress.purpose.sum()
                            preferFastingStartTime= lastMealTime
                        }

                        // 写入user app info
                        userRepository.getUserAppInfo()?.apply {
                            // The extend info is stored on the app info as a JSON string built
                            // with the custom Gson.
                            extendInfo = GsonUtil.getCustomGson().toJson(userAppInfoExt)
                        }
                        // When getUserAppInfo returns null nothing is sent, so
                        // updateUserAppInfoSuccess never fires and the flow stays on this page.
                        userRepository.getUserAppInfo()?.apply { viewModel.updateUserAppInfo(this) }
                    }
                }
            }
        }

        // The adapter gets the same view instances that hold the callbacks, so the answer logic
        // above stays attached to the displayed pages.
        mAdapter = ViewAdapter()
        binding.viewpager2.adapter = mAdapter
        mAdapter.setData(chooseList)
        // Swiping is off, so pages change only through code: answer callbacks, success observers,
        // the integrity check and the back handler.
        binding.viewpager2.isUserInputEnabled = false
    }

    /**
     * 校验注册流程信息完整性
     * @return T,完整;F,有缺失
     */
    private fun checkSignInProgressIntegrity(currentStep: Int):Boolean{
        // Example: at currentStep 4 with answers for questions 0, 1, 3 and 4, the size 4 is less
        // than 5, lostList is [2], the pager moves to page 2, the gap is reported, and the method
        // returns false.
        val rightList = (0..currentStep).toList()
        // The check only counts answers. A list that already has enough entries passes without
        // checking which indices they cover.
        if (mSignInProgress.selectIndexList.size < currentStep+1){ // 题目回答数量不足
            val lostList = rightList.minus(mSignInProgress.selectIndexList.map { it.first }).sorted()

            if (lostList.isNotEmpty()){
                binding.viewpager2.setCurrentItem(lostList.first()) // 定位到第一个缺失题目

                // 缺了什么上报
                CrashReport.postCatchedException(Throwable("user=${userRepository.getUserId()} lost question index ${lostList.first()}"))
            }
            return false
        }
        return true
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The callback replaces default back handling: with nothing on the stack the activity
        // closes, and otherwise the pager goes back to the last answered page.
        onBackPressedDispatcher.addCallback {
            if (viewModel.backStack.isNotEmpty()) {
                val position = viewModel.backStack.pop()
                // The popped position is the page the user answered, and answering it again pushes
                // it back onto the stack.
                binding.viewpager2.setCurrentItem(position)
            } else {
                finish()
            }
        }

        binding.ivBack.click {
            // The toolbar arrow goes through the dispatcher so it takes the same path as the
            // system back action.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Page indices start at 0, so the shown number and the progress both add 1.
                binding.tvCurrentNum.text = "${position + 1}"
                binding.pbRegisterProblemProgress.progress = position + 1

                // Lets the selected question view refresh itself; null-safe for an index past the
                // list.
                mAdapter.getItem(position)?.onPageSelect(position)

                // Screen views are reported by hand here because autoTrackScreen returns false.
                reportSensorPage(position)
            }
        })

        // Set after the page callback is registered, so the resumed page also updates the counter,
        // progress and analytics.
        binding.viewpager2.setCurrentItem(lastStep) // 跳转到恢复位置
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // The dialog progress and the error handler are bound to the view model before the event
        // observers below.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.ui.toastEvent.observe(this) {
            toast(it)
        }

        viewModel.saveQuestSuccess.observe(this) {
            // contentIfNotHandled yields each event only once, so a replay after a configuration
            // change does not advance the pager twice.
            it.contentIfNotHandled?.let { success ->
                if (success) {
                    binding.viewpager2.currentItem = binding.viewpager2.currentItem + 1
                }
            }
        }
        viewModel.updateUserSuccess.observe(this) {
            it.contentIfNotHandled?.let { success ->
                if (success) {
                    binding.viewpager2.currentItem = binding.viewpager2.currentItem + 1
                }
            }
        }
        viewModel.updateUserAppInfoSuccess.observe(this) {
            it.contentIfNotHandled?.let { success ->
                if (success) {
                    // Only the last page's app info update leads to the plan generation route.
                    go("/signin/signin_generate_plan")
                }
            }
        }
    }

    override fun autoTrackScreen(): Boolean {
        return false
    }

    /**
     * Maps a page index to the analytics screen id; any index from 10 on uses the meal frequency
     * page id.
     */
    private fun reportSensorPage(pageIndex: Int) {
        //"浏览页面ID"
        val id = when (pageIndex) {
            0 -> "FST_断食关注点页"
            1 -> "FST_注册问题熟悉程度页"
            2 -> "FST_注册运动状态页"
            3 -> "FST_注册饮食模式页"
            4 -> "FST_注册流程疾病情况页"
            5 -> "FST_注册身高页"
            6 -> "FST_注册体重页"
            7 -> "FST_注册目标体重页"
            8 -> "FST_注册流程瘦部位页"
            9 -> "FST_注册减肥速度页"
            else -> "FST_注册流程饮食频次页"
        }
        trackViewScreen(id)
    }

    /**
     * Pager adapter that shows prebuilt views rather than inflating a layout per item; every page
     * gets the same container, and binding puts the stored view into it.
     */
    class ViewAdapter<T : View> : RecyclerView.Adapter<CustomViewHolder>() {
        private var contex: Context? = null
        private var dataList: MutableList<T> = mutableListOf()

        fun setData(vList: List<T>) {
            dataList.clear()
            // A null or empty list leaves the adapter empty instead of throwing.
            if (!vList.isNullOrEmpty()) {
                dataList.addAll(vList)
            }
            // The whole set is redrawn, since the list is only replaced in one go.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
            CustomViewHolder(SigninLayoutMatchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)).apply {
                contex = parent.context
            }

        override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
            val view = dataList.getOrNull(position)
            view?.let {
                // An Android view can have only one parent, so the view is taken off the holder it
                // was last bound to before it is added to this one.
                if (it.parent != null) {
                    (it.parent as? ViewGroup)?.removeView(it)
                }
                with(holder) {
                    // The container is cleared first so a recycled holder never shows two question
                    // views.
                    binding.root.removeAllViews()
                    // -1 for width and height is MATCH_PARENT, so the question view fills the
                    // page.
                    binding.root.addView(it, ViewGroup.LayoutParams(-1, -1))
                }
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Returns null rather than throwing for an index out of range.
         */
        fun getItem(index: Int): T? {
            return dataList.getOrNull(index)
        }
    }
}
