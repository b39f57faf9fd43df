/*
 * Builds the personalised fasting plan screen shown at the end of sign-up. doOnContentView reads
 * the stored SignInProgress answers, turns them into goal texts, a step goal and a FastingPlan,
 * and passes the plan to PlanListViewModel. The Compose functions then draw those values as goal
 * tiles inside the foreground layout. registerObserver watches the view model's success flag and
 * routes the user onward. Weight and water texts travel from doOnContentView to the composables
 * only through plain private fields of the activity.
 */
package com.miratec.signin

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.model.fasting.FastingPlan
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.getARouterActivityClass
import com.miratec.common.util.calcBmi
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.mlToOz
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.api.SignInProgress
import com.miratec.signin.viewmodels.PlanListViewModel
import com.miratec.widgets.request.registerDialogProgress
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import com.miratec.signin.R

@AndroidEntryPoint
class PlanListComposeActivity : AbsComposeActivity<SigninPlanListCompsableBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Scoped to this activity, so the same view model backs the progress dialog, the error handler
     * and the success observer.
     */
    internal val viewModel: PlanListViewModel by viewModels()

    /**
     * Filled by doOnContentView and shown as-is by PlanListGoal; they stay empty when the user
     * gave no purpose answer.
     */
    private var loseWeightText = ""
    private var waterText = ""
    /**
     * Holds the water amount after mlToOz; the composables here show waterText, not this value.
     */
    private var waterGoal = 0

    /**
     * Hooks the dialog and error handling to the view model before observing success, so a request
     * started later already has its loading and error UI.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(
            this,
            viewModel
        )
        viewModel.success.observe(this) {
            // Only a true value moves on; false emissions are ignored and the user stays on this
            // screen.
            if (it) {
                // Prime users go straight to the notification permission screen. Everyone else
                // first runs a request through the progress wrapper, whose callback registers the
                // prime request observer on this activity.
                if (userRepository.isPrime()) {
                    ARouter.getInstance().build("/signin/ApplyNotificationActivity")
                        .navigation()
                    getARouterActivityClass("/signin/ApplyNotificationActivity") {}
                } else {
                    getProgressRequest(viewModel).requestWithProgress(Any()) {
                        registerObserverPrimeRequest(this@PlanListComposeActivity)
                    }
                }
            }
        }

    }

    override fun doOnContentView() {
        // Falls back to an empty progress object when nothing is stored. With no purpose answers,
        // all goal work below is skipped, but the beginner flag is still written.
        val signInProgress = DefaultMMKVManager.INSTANCE.getParcelable(
            "sign_in_progress",
            SignInProgress::class.java
        ) ?: SignInProgress(purpose = arrayListOf(), selectIndexList = emptyList())

        // This flag chooses pounds over kilograms for the weight loss text.
        val type = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")

        val weightType = signInProgress.purpose
        if (weightType.isNotEmpty()) {
            // The stored weights are divided by 100 before display. For example, weight 7000 and
            // target 6450 give a difference of 550, which shows as "- 5.5" followed by the kg unit
            // when the flag is false.
            val weightData = (signInProgress.weight - signInProgress.targetWeight) / 100.0f
            val loseWeight = "- ${"%.1f".format(if (type) weightData.kg2Lb() else weightData)} ${
                if (type) getString(R.string.weight_lb) else getString(
                    R.string.weight_kg
                )
            }"
            loseWeightText = loseWeight

            // Kept in a field beside step; it is computed from the stored weight and
            // fastingHeight.
            bmi = signInProgress.weight.calcBmi(signInProgress.fastingHeight)

            // The answer to question 2 sets the daily step and water goals
            val fitnessLevel = signInProgress.selectIndexList.find {
                it.first == 2
            }
            // The first chosen option of the question 2 answer picks the water factor and the step
            // goal. Any option outside 0 to 3 leaves waterText empty and step at 0.
            fitnessLevel?.let {
                when (it.second[0]) {
                    0 -> {
                        // Water is the stored weight times a factor, rounded. Weight 6000 gives
                        // 1800 for options 0 and 1, 2400 for option 2 and 3000 for option 3.
                        waterText = "${(signInProgress.weight * 0.3).roundToInt()} ${getString(R.string.general_ml)}"
                        step = 8000
                        waterGoal = mlToOz((signInProgress.weight * 0.3).roundToInt())
                    }

                    1 -> {
                        waterText = "${(signInProgress.weight * 0.3).roundToInt()} ${getString(R.string.general_ml)}"
                        step = 10000
                        waterGoal = mlToOz((signInProgress.weight * 0.3).roundToInt())
                    }

                    2 -> {
                        waterText = "${(signInProgress.weight * 0.4).roundToInt()} ${getString(R.string.general_ml)}"
                        step = 15000
                        waterGoal = mlToOz((signInProgress.weight * 0.4).roundToInt())
                    }

                    3 -> {
                        waterText = "${(signInProgress.weight * 0.5).roundToInt()} ${getString(R.string.general_ml)}"
                        step = 30000
                        waterGoal = mlToOz((signInProgress.weight * 0.5).roundToInt())
                    }
                }
            }
            // Anything thrown while reading the answers or choosing the plan, such as an empty
            // option list, is caught and logged, so the screen still opens without a plan being
            // set.
            try {
                // The answers to questions 1 and 10 together pick the fasting plan
                val lifeStyle = signInProgress.selectIndexList.find {
                    it.first == 1
                }
                val fastingTime = signInProgress.selectIndexList.find {
                    it.first == 10
                }
                // This returns from doOnContentView itself, not just from the try block. The
                // "beginner_from_register" flag at the end is then never written for this call.
                if (lifeStyle == null || fastingTime == null) return
                // The lifestyle answer picks a band of fasting lengths: 0 gives 12 to 15 hours, 1
                // gives 16 to 19, and 2 gives 20 to 23. Within a band, fasting time answer 0 gives
                // the longest fast and 3 the shortest. For example, lifestyle 1 with fasting time
                // 2 gives PLAN_17_TO_7, and unknown options fall back to the band's shortest plan
                // or PLAN_16_TO_8.
                val plan = when (lifeStyle.second[0]) {
                    0 -> when (fastingTime.second[0]) {
                        0 -> FastingPlan.PLAN_15_TO_9
                        1 -> FastingPlan.PLAN_14_TO_10
                        2 -> FastingPlan.PLAN_13_TO_11
                        3 -> FastingPlan.PLAN_12_TO_12
                        else -> FastingPlan.PLAN_12_TO_12
                    }

                    1 -> when (fastingTime.second[0]) {
                        0 -> FastingPlan.PLAN_19_TO_5
                        1 -> FastingPlan.PLAN_18_TO_6
                        2 -> FastingPlan.PLAN_17_TO_7
                        3 -> FastingPlan.PLAN_16_TO_8
                        else -> FastingPlan.PLAN_16_TO_8
                    }

                    2 -> when (fastingTime.second[0]) {
                        0 -> FastingPlan.PLAN_23_TO_1
                        1 -> FastingPlan.PLAN_22_TO_2
                        2 -> FastingPlan.PLAN_21_TO_3
                        3 -> FastingPlan.PLAN_20_TO_4
                        else -> FastingPlan.PLAN_20_TO_4
                    }

                    else -> FastingPlan.PLAN_16_TO_8
                }
                // The chosen plan is handed to the view model; this activity keeps no copy of it.
                viewModel.setFstPlan(plan)
            } catch (e: Exception) {
                Logger.e("${getTAG()}${e.message}")
            }
        }
        // Written on every run that reaches this line, whether or not a plan was chosen.
        DefaultMMKVManager.INSTANCE.put("beginner_from_register", true)
    }

    /**
     * These are plain fields, not Compose state, so a change made after composition does not by
     * itself redraw the tiles that read step.
     */
    private var bmi: Float = 0f
    private var step: Int = 0

    @Composable
    override fun getForeground() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
        ) {
           foregroundContent(activity = this@PlanListComposeActivity)
        }
    }

    @Composable
    fun PlanListExpert(modifier: Modifier = Modifier) {
        ConstraintLayout(
            modifier = modifier
        ) {
           planListExpertContent()
        }
    }

    @Composable
    fun PlanListGoal(plan: FastingPlan) {
        Text(
            text = stringResource(R.string.Signup_Fasting_Planforyou_goals),
            modifier = Modifier.padding(top = 17.dp),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp
            )
        )
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(137.dp)
                .background(
                    fastingColor.normalSecondaryBackground,
                    shape = RoundedCornerShape(15.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlanListGoalItem(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp),
                icon = R.drawable.ic_logs_timer_icon,
                title = stringResource(R.string.signup_fasting_plan),
                content = convertFastingPlan2Str(
                    this@PlanListComposeActivity,
                    plan,
                    userRepository.userAppInfo?.extendInfo
                )
            )
            PlanListGoalItem(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp),
                icon = R.drawable.ic_logs_weight_icon,
                title = stringResource(R.string.signup_lose_weight),
                content = loseWeightText
            )
        }
        // The second row matches the first row's height, background and shape, but sits 15dp below
        // it instead of 20dp.
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .height(137.dp)
                .background(
                    fastingColor.normalSecondaryBackground,
                    shape = RoundedCornerShape(15.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlanListGoalItem(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp),
                icon = R.drawable.ic_walking_ico,
                title = stringResource(R.string.signup_daiily_step),
                content = "$step"
            )

            PlanListGoalItem(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp),
                icon = R.drawable.ic_logs_water_icon,
                title = stringResource(R.string.signup_daiily_drink),
                content = waterText
            )
        }
    }

    @Composable
    fun PlanListGoalItem(
        modifier: Modifier = Modifier,
        icon: Int,
        title: String,
        content: String
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 7.dp),
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain.copy(alpha = 0.8f),
                    fontSize = 14.sp
                )
            )
            Text(
                text = content,
                modifier = Modifier.padding(top = 3.dp),
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 25.sp
                )
            )
        }
    }

    @Composable
    fun PlanListWindow(
        plan: FastingPlan,
        modifier: Modifier = Modifier,
        clickListener: () -> Unit
    ) {
        ConstraintLayout(
            modifier = modifier
                .height(201.dp)
                .background(
                    fastingColor.normalSecondaryBackground,
                    shape = RoundedCornerShape(15.dp)
                )
        ) {
           planListWindowContent(plan = plan,clickListener = clickListener)
        }
    }

    /**
     * Returns the fasting length, which is the first number of the plan name, followed by the
     * hours unit string. For example, PLAN_19_TO_5 gives "19" plus the unit. PLAN_16_TO_8 and any
     * plan not listed fall to the else branch and give 16.
     */
    private fun getFastingWindow(plan: FastingPlan): String {
        return when (plan) {
            FastingPlan.PLAN_12_TO_12 -> {
                "12${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_14_TO_10 -> {
                "14${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_18_TO_6 -> {
                "18${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_20_TO_4 -> {
                "20${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_23_TO_1 -> {
                "23${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_13_TO_11 -> {
                "13${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_15_TO_9 -> {
                "15${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_17_TO_7 -> {
                "17${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_19_TO_5 -> {
                "19${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_21_TO_3 -> {
                "21${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_22_TO_2 -> {
                "22${getString(R.string.common_unit_hours)}"
            }

            else -> {
                "16${getString(R.string.common_unit_hours)}"
            }
        }
    }

    /**
     * Returns the eating length, which is the second number of the plan name, so it is 24 minus
     * the value from getFastingWindow. For example, PLAN_14_TO_10 gives "10" plus the unit, and
     * the else branch gives 8 to pair with the fallback of 16.
     */
    private fun getEatingWindow(plan: FastingPlan): String {
        return when (plan) {
            FastingPlan.PLAN_12_TO_12 -> {
                "12${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_14_TO_10 -> {
                "10${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_18_TO_6 -> {
                "6${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_20_TO_4 -> {
                "4${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_23_TO_1 -> {
                "1${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_13_TO_11 -> {
                "11${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_15_TO_9 -> {
                "9${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_17_TO_7 -> {
                "7${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_19_TO_5 -> {
                "5${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_21_TO_3 -> {
                "3${getString(R.string.common_unit_hours)}"
            }

            FastingPlan.PLAN_22_TO_2 -> {
                "2${getString(R.string.common_unit_hours)}"
            }

            else -> {
                "8${getString(R.string.common_unit_hours)}"
            }
        }
    }

}
