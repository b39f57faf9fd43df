/*
 * Shows the results of a meal-plan questionnaire: BMI, body fat rate, BMR and a derived daily
 * calorie figure, with markers placed along gauges through constraint horizontal bias.
 * QuestionResultViewModel LiveData (bmi, bfr, bmr, fstDietPlan) feeds the observers set up in
 * registerObserver, which update the views and the shared fields dayKcalInt and kcalInt.
 * dayKcalInt chooses heatRangeId for the plan request. kcalInt is offered on back press as the
 * stored energy target when the first flag is set. onNewIntent reruns argument parsing, loading
 * and view setup on the same instance.
 */
package com.miratec.me.mealquestion

import com.miratec.common.ui.BaseActivity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ToolBmStyle
import com.miratec.me.R
import com.miratec.me.databinding.ActivityQuestionResultBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.drake.channel.sendTag
import com.miratec.sensor.SensorsDataManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseActivity::class)
class QuestionResultActivity :
    Hilt_QuestionResultActivity<ActivityQuestionResultBinding>() {

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    private val viewModel: QuestionResultViewModel by viewModels()

    private val helper: QuestionResultHelper by lazy { QuestionResultHelper() }

    /**
     * Only a non-blank "source" extra replaces this, so a blank or missing extra keeps the
     * previous value.
     */
    private var source: String = ""

    /**
     * Calorie value offered on back press; it starts as dayKcalInt and is rounded down to a step
     * of 50 when it has at least three digits.
     */
    private var kcalInt = 0

    /**
     * Zero until bmr emits, so heatRangeId returns 1 before then.
     */
    private var dayKcalInt = 0

    /**
     * Cleared once the confirm dialog is shown, so the dialog appears at most once until a new
     * intent sets it again.
     */
    private var first = false

    override fun initArgument(intent: Intent?) {
        // A null intent keeps the current value; a missing extra gives false.
        first = intent?.getBooleanExtra("MEAL_PLAN_QUESTION_KEY", false) ?: first
        intent?.getStringExtra("source")?.let { if (it.isNotBlank()) source = it }
        // Fires on every call, including calls from onNewIntent.
        SensorsUtil.traceEvent("MealPlanPageExpo", "source" to source, "pageName" to getPageName().toString())
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initListener is not rerun here, so the back callback and click handlers are not
        // registered twice.
        initArgument(intent)
        initData(null)
        initView(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getSex().let {
            binding.ivSexAvatar.setImageResource(
                if (it == 0) R.drawable.bfr_women_icon
                else R.drawable.bfr_man_icon
            )
        }
        viewModel.userBindingRepository.saveState("already_meal_test_key", true)

        binding.tvViewNow.text = getString(R.string.mealplan_button1) + " >"
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The callback is enabled from construction, so system back and the close button both
        // reach handleOnBackPressed.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.clPlan.click {
            helper.sendClickMealPlanEvent("SeeDetails")
            // The result arrives through the fstDietPlan observer, which opens the recipe detail
            // screen.
            viewModel.getRecommendMealPlan(preferenceId, heatRangeId)
        }
        binding.tvNewPlan.click {
            helper.sendClickMealPlanEvent("GetMealPlan")
            go("/me/WelcomeQuestionActivity")
        }
        binding.ivQuestionResultClose.click {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The dialog shows only when first is set and kcalInt differs from the stored value,
            // which reads as 1500 when unset.
            if (first && kcalInt != viewModel.userBindingRepository.getIntState(
                    "person_energy_kcal_key", 1500
                )
            ) {
                first = false
                EnergyConfirmDialog().apply {
                    arguments = Bundle().apply {
                        putInt("content", kcalInt)
                    }
                }.showForResult(supportFragmentManager) { _, resultCode, _ ->
                    when (resultCode) {
                        // 1000 saves kcalInt, broadcasts the update tag, records the user property
                        // and closes; 1001 closes without saving; any other code leaves the screen
                        // open, and the next back press finishes because first is now false.
                        1000 -> {
                            viewModel.userBindingRepository.saveState(
                                "person_energy_kcal_key", kcalInt
                            )
                            sendTag("update_energy_kcal_value")
                            SensorsDataManager.getInstance()
                                .traceUserProperty("fastingCalories", kcalInt)
                            finish()
                        }

                        1001 -> finish()
                    }

                }
            } else {
                finish()
            }
        }
    }

    private val preferenceId: Int
        get() {
            val id = userBindingRepository.getIntState(
                "meal_plan_like_key", 0
            )
            // 0 means no stored preference and maps to 4.
            return if (id == 0) 4 else id
        }

    // 健康状态 heatRange
    // 1低于1200
    // 2 1200-1450
    // 3 高于1450
    private val heatRangeId: Int
        get() {
            // The boundaries 1200 and 1450 both fall into range 2; for example, 1300 gives 2 and
            // 1451 gives 3.
            return if (dayKcalInt < 1200) {
                1
            } else if (dayKcalInt > 1450) {
                3
            } else {
                2
            }
        }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        super.showTitleBar(savedInstanceState)
        rootViewAddPadding()
    }


    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        viewModel.bmi.observe(this) {
            processBmi(it)
        }
        viewModel.bfr.observe(this) {
            processBfr(it)
        }
        viewModel.bmr.observe(this) {
            binding.tvBmrValue.text = it.toString()
            // Daily kcal is BMR times the sport coefficient times 0.85, rounded; for example, 1500
            // × 1.2 × 0.85 = 1530.
            dayKcalInt =
                (it * viewModel.getSportCoe() * 0.85).roundToInt()
            val dayKcal = dayKcalInt.toString()
            binding.tvMealPlanKcalTips.text = ToolBmStyle.getSpannableString(
                this, getString(R.string.mealplan_text2, dayKcal))
            kcalInt = dayKcalInt
            // Values under three digits keep kcalInt unrounded and leave tvDailyAvgKcal unchanged.
            if (dayKcal.length < 3) return@observe
            // The first two digits are kept and the rest is rounded down to a multiple of 50: 1537
            // gives "15" + "00" = 1500, 1587 gives 1550, 987 gives "98" + "0" = 980, and 12345
            // gives 12300.
            val minLeft = dayKcal.substring(0, 2)
            val minRight = dayKcal.substring(2, dayKcal.length)
            val minRightNew = if (minRight.length > 1) "%02d".format(
                (minRight.toInt() / 50) * 50
            ) else "0"
            val dailyAvgKcal = "$minLeft$minRightNew"
            // If the built string holds non-digits, kcalInt keeps the unrounded value.
            kcalInt = if (TextUtils.isDigitsOnly(dailyAvgKcal)) {
                dailyAvgKcal.toInt()
            } else {
                kcalInt
            }
            binding.tvDailyAvgKcal.text =
                getString(R.string.mealplan_pictext, dailyAvgKcal)

        }
        viewModel.fstDietPlan.observe(this) {
            // The plan string is passed as "content" to the recipe detail screen.
            go("/recipes/RecipeDetailActivity", { bundle ->
                bundle.putString("content", it)
            })
        }
    }

    internal fun processBfr(bfr: Float) {
        // Building from the float's string rounds its shown decimal form half up, so 22.45f gives
        // "22.5".
        binding.tvYourBfr.text = BigDecimal(bfr.toString())
            .setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "%"

        // 体脂率的百分比位置
        showBfrPosition(bfr)
    }

    private fun showBfrPosition(bfr: Float) {
        // The gauge width is the screen width minus 60dp, in pixels.
        val scrWidth =
            ScreenUtils.getDisplayScreenWidth(this) - Resources.getSystem().displayMetrics.density.times(
                60
            ).toInt()

        // The helper returns the marker offset in pixels, and dividing it by the gauge width gives
        // the bias.
        val newSet = helper.processBfrSexAge(viewModel, bfr, scrWidth)

        val param = binding.ivBfr.layoutParams as ConstraintLayout.LayoutParams
        param.horizontalBias = newSet / scrWidth
        binding.ivBfr.layoutParams = param
    }

    internal fun processBmi(bmiValue: Float) {
        // NaN shows "-", clears the band name and leaves the marker where it is.
        if (bmiValue.isNaN()) {
            binding.tvYourBmi.text = "-"
            binding.tvYourBmiName.text = ""
            return
        }
        binding.tvYourBmi.text = BigDecimal(bmiValue.toString())
            .setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        // Seven bands, each lower bound inclusive: under 16.5, then 18.5, 24.9, 30, 35 and 40,
        // with 40 and above in the last band.
        val name = when {
            bmiValue < 16.5f -> this@QuestionResultActivity.getString(R.string.trends_bminame1)
            bmiValue >= 16.5f && bmiValue < 18.5f -> this@QuestionResultActivity.getString(R.string.trends_bminame2)
            bmiValue >= 18.5f && bmiValue < 24.9f -> this@QuestionResultActivity.getString(R.string.trends_bminame3)
            bmiValue >= 24.9f && bmiValue < 30.0f -> this@QuestionResultActivity.getString(R.string.trends_bminame4)
            bmiValue >= 30.0f && bmiValue < 35.0f -> this@QuestionResultActivity.getString(R.string.trends_bminame5)
            bmiValue >= 35.0f && bmiValue < 40.0f -> this@QuestionResultActivity.getString(R.string.trends_bminame6)
            else -> this@QuestionResultActivity.getString(R.string.trends_bminame7)
        }

        binding.tvYourBmiName.text = name
        // BMI分档的百分比位置
        showBmiPosition(bmiValue)

    }

    private fun showBmiPosition(bmiValue: Float) {
        var vmbmiValue = bmiValue
        // Clamping to 16.5–40 gives a span of 23.5, the divisor below.
        if (vmbmiValue > 40.0f) vmbmiValue = 40.0f
        if (vmbmiValue < 16.5f) vmbmiValue = 16.5f

        val scrWidth =
            ScreenUtils.getDisplayScreenWidth(this) - Resources.getSystem().displayMetrics.density.times(
                60
            ).toInt()

        // This maps BMI linearly onto the width minus 10dp; for example, 28.25 gives 11.75 / 23.5
        // = 0.5 of that width.
        var newSet =
            (vmbmiValue - 16.5f) / 23.5f * (scrWidth - Resources.getSystem().displayMetrics.density.times(
                10
            ).toInt())

        // Each band boundary crossed adds 2.5dp, up to the 10dp left out above, so BMI 40 lands at
        // about the full width.
        if (vmbmiValue > 18.5f) newSet += Resources.getSystem().displayMetrics.density.times(2.5f)
        if (vmbmiValue > 24.9f) newSet += Resources.getSystem().displayMetrics.density.times(2.5f)
        if (vmbmiValue > 30.0f) newSet += Resources.getSystem().displayMetrics.density.times(2.5f)
        if (vmbmiValue > 35.0f) newSet += Resources.getSystem().displayMetrics.density.times(2.5f)

        val param = binding.ivBmi.layoutParams as ConstraintLayout.LayoutParams
        // The bias is the float fraction of the gauge width, from about 0 at BMI 16.5 to about 1
        // at 40.
        param.horizontalBias = newSet / scrWidth
        binding.ivBmi.layoutParams = param
    }
}
