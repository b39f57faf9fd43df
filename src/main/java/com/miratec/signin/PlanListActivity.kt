/*
 * Builds the sign-up summary screen from the onboarding answers saved in MMKV: goals, weight to
 * lose, BMI band, daily water, step and exercise targets, and a recommended fasting plan. initView
 * fills the views and hands the chosen plan to PlanListViewModel. The view model's fastingPlan
 * observer then writes that plan into tvPlan, and the start button later parses it back from
 * there. Pressing start stores the plan and the computed waterGoal on the user and asks the view
 * model to update. Its success flag routes to the notification page or the prime sign-up page and
 * finishes the other activities.
 */
package com.miratec.signin

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.AppManager
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.convertStr2FastingPlan
import com.miratec.common.util.getARouterActivityClass
import com.miratec.common.util.calcBmi
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.mlTo100Oz
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsDataManager
import com.miratec.signin.api.SignInProgress
import com.miratec.signin.databinding.SigninPlanListPageBinding
import com.miratec.signin.view.SignChoosePlanSheet
import com.miratec.signin.viewmodels.PlanListViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class PlanListActivity : Hilt_PlanListActivity<SigninPlanListPageBinding>() {

    private val viewModel by viewModels<PlanListViewModel>()


    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Water target passed to the user update on start; it stays 0 when no answer with key 2 exists
     * or its first index is outside 0..3.
     */
    private var waterGoal = 0

    override fun initView(savedInstanceState: Bundle?) {

        // Falls back to an empty progress when nothing was saved, so purpose is empty and the
        // whole summary block below is skipped.
        val progress  =  DefaultMMKVManager.INSTANCE.getParcelable("sign_in_progress",
            SignInProgress::class.java
        ) ?: SignInProgress(arrayListOf(), purpose = emptyList())

        // Chooses whether the weight loss is shown converted through kg2Lb or as kg.
        val isLbUnit = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")

        Log.d(TAG,"savedProgress: $progress")


        rootViewAddPadding()
        if(progress.purpose.isNotEmpty()){

            binding.tvGoals.text = generalGoalsStr(progress.purpose)

            // Both weights are divided by 100 before display; e.g. weight 7000 and targetWeight
            // 6500 give 50.0, shown as "- 50.0 kg", or passed through kg2Lb when the lb flag is
            // set.
            val lose = (progress.weight - progress.targetWeight)/100.0f

            binding.tvLose.text = "- ${ if (isLbUnit)"%.1f".format(kg2Lb(lose)) else "%.1f".format(lose)} ${if(isLbUnit) getString(R.string.weight_lb) else getString(R.string.weight_kg) }"

            val bmi = calcBmi(progress.weight,progress.fastingHeight)

            binding.tvBmi.text = "%.1f".format(bmi)


            // Bands are checked in ascending order, so the first bound above bmi wins; e.g. bmi
            // 22.0 passes 16.5 and 18.5 and lands on trends_bminame3, while anything from 40 up
            // gets trends_bminame7.
            val bmiContent = getString(when{
                bmi < 16.5 -> R.string.trends_bminame1
                bmi < 18.5 -> R.string.trends_bminame2
                bmi < 24.9 -> R.string.trends_bminame3
                bmi < 30f -> R.string.trends_bminame4
                bmi < 35f -> R.string.trends_bminame5
                bmi < 40f -> R.string.trends_bminame6
                else ->  R.string.trends_bminame7
            })
            binding.tvBmiResult.text = bmiContent


            // The first index of the answer with key 2 picks an activity level that sets water,
            // steps and minutes. The water text and waterGoal start from the same millilitre
            // figure, since weight*0.03*10 equals weight*0.3; e.g. weight 7000 at level 0 shows
            // 2100 ml and passes 2100 to mlTo100Oz. An index outside 0..3 leaves these views and
            // waterGoal untouched.
            progress.selectIndexList.firstOrNull { it.first == 2 }?.let { pair ->
                when(pair.second[0]){
                    0 -> {
                        binding.tvWater.text = "${(progress.weight * 0.03 * 10).roundToInt()} ${getString(R.string.general_ml)}"
                        binding.tvWalk.text = String.format(getString(R.string.general_step1),8000)
                        binding.tvSports.text = "10 ${getString(R.string.common_unit_minute)}"
                        waterGoal = (progress.weight * 0.3).roundToInt().mlTo100Oz()

                    }
                    1 -> {
                        binding.tvWater.text = "${(progress.weight * 0.03 * 10).roundToInt()} ${getString(R.string.general_ml)}"
                        binding.tvWalk.text = String.format(getString(R.string.general_step1),10000)
                        binding.tvSports.text = "20 ${getString(R.string.common_unit_minute)}"
                        waterGoal = (progress.weight * 0.3).roundToInt().mlTo100Oz()
                    }
                    2 -> {
                        binding.tvWater.text = "${(progress.weight * 0.04 * 10).roundToInt()} ${getString(R.string.general_ml)}"
                        binding.tvWalk.text = String.format(getString(R.string.general_step1),15000)
                        binding.tvSports.text = "30 ${getString(R.string.common_unit_minute)}"
                        waterGoal = (progress.weight * 0.4).roundToInt().mlTo100Oz()
                    }
                    3 -> {
                        binding.tvWater.text = "${(progress.weight * 0.05 * 10).roundToInt()} ${getString(R.string.general_ml)}"
                        binding.tvWalk.text = String.format(getString(R.string.general_step1),30000)
                        binding.tvSports.text = "60 ${getString(R.string.common_unit_minute)}"
                        waterGoal = (progress.weight * 0.5).roundToInt().mlTo100Oz()
                    }
                }
            }


            // Exceptions thrown here are logged, and initView then carries on to the flag write
            // below.
            try {
                val extendInfo = userRepository.userAppInfo?.extendInfo
                val userExtInfo = GsonUtil.gson.fromJson(extendInfo, UserExtendInfo::class.java)
                val fast = progress.selectIndexList.firstOrNull { it.first == 1 }
                val lifestyle = progress.selectIndexList.firstOrNull { it.first == 10 }
                // This return leaves initView entirely, so the beginner_from_register flag at the
                // end is not written when either answer is missing.
                if (lifestyle == null || fast == null) return
                // Lifestyle index 0 or 1 shows result2; any other index shows result1.
                binding.tvLifestyleType.text = when(lifestyle.second[0]){
                    0,1->{
                        getString(R.string.Signup_Fasting_lifestyle_result2)
                    }
                    else ->{
                        getString(R.string.Signup_Fasting_lifestyle_result1)
                    }
                }

                // The answer with key 1 picks the fasting band and lifestyle key 10 the step
                // inside it, with a lower lifestyle index giving a longer fast. E.g. fast 1 with
                // lifestyle 2 gives PLAN_17_TO_7, fast 0 with lifestyle 3 gives PLAN_12_TO_12, and
                // any fast index outside 0..2 gives PLAN_16_TO_8.
                viewModel.setFstPlan(when(fast.second[0]){
                    0 ->{
                        when(lifestyle.second[0]){
                            0 -> FastingPlan.PLAN_15_TO_9
                            1 -> FastingPlan.PLAN_14_TO_10
                            2 -> FastingPlan.PLAN_13_TO_11
                            else -> FastingPlan.PLAN_12_TO_12
                        }
                    }
                    1 ->{
                        when(lifestyle.second[0]){
                            0 -> FastingPlan.PLAN_19_TO_5
                            1 -> FastingPlan.PLAN_18_TO_6
                            2 -> FastingPlan.PLAN_17_TO_7
                            else -> FastingPlan.PLAN_16_TO_8
                        }
                    }
                    2 ->{
                        when(lifestyle.second[0]){
                            0 -> FastingPlan.PLAN_23_TO_1
                            1 -> FastingPlan.PLAN_22_TO_2
                            2 -> FastingPlan.PLAN_21_TO_3
                            else -> FastingPlan.PLAN_20_TO_4
                        }
                    }
                    else ->FastingPlan.PLAN_16_TO_8
                })

                binding.tvPlanFrequency.text = getString(R.string.sign_everyday)

            }catch (e:Exception){
                Logger.e(TAG + e.message)
            }
        }

        // Written whenever initView reaches this point, including when purpose is empty.
        DefaultMMKVManager.INSTANCE.put("beginner_from_register",true)

    }


    /**
     * Turns goal codes into one phrase: the names are joined by commas, and the last comma is
     * replaced by the Signup_Fasting_Planforyou_goals2 connector formatted with a space on each
     * side. E.g. LOSE_WEIGHT then HEALTHY gives goal1, connector, goal4. A single goal has no
     * comma and returns unchanged. Codes outside the four types add empty entries, which still
     * take a comma.
     */
    private fun generalGoalsStr(purposeList:List<Int>):String{
        val goals = mutableListOf<String>()

        purposeList.forEach { i ->
            val goal = when(UserExtendInfo.FastingUserType.fromValue(i)){
                UserExtendInfo.FastingUserType.LOSE_WEIGHT -> {
                    getString(R.string.Signup_Fasting_goal1)
                }
                UserExtendInfo.FastingUserType.BUILD_MUSCLES ->{
                    getString(R.string.Signup_Fasting_goal2)
                }

                UserExtendInfo.FastingUserType.MAINTAIN ->{
                    getString(R.string.Signup_Fasting_goal3)
                }

                UserExtendInfo.FastingUserType.HEALTHY ->{
                    getString(R.string.Signup_Fasting_goal4)
                }
                else ->{
                    ""
                }
            }
            goals.add(goal)
        }

        val str = goals.joinToString(",")
        val index = str.lastIndexOf(",")
        return if(index != -1){
            str.replaceRange(index,index + 1, getString(R.string.Signup_Fasting_Planforyou_goals2," "," ")).toString()
        }else{
            str
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvStart.click {
            // The plan is read back from the tvPlan text rather than from the view model, so
            // whatever tvPlan shows at the click is what gets saved.
            val plan = convertStr2FastingPlan(binding.tvPlan.text.toString())
            // Nothing happens on start without a userModel.
            if(userRepository.userModel != null){
                userRepository.userModel!!.fastingPlan = plan.value
                // The update carrying waterGoal and isWaterGoalCorrect is sent only when
                // extendInfo is non-empty and parses to an object. Otherwise only the fastingPlan
                // field on userModel changes, and no success is triggered from here.
                userRepository.userAppInfo?.extendInfo?.let { extendInfo ->
                    if(extendInfo.isNotEmpty()){

                        GsonUtil.gson.fromJson(extendInfo,UserExtendInfo::class.java)?.let { userExtInfo ->
                            userExtInfo.fastingWaterGoal = waterGoal
                            userExtInfo.isWaterGoalCorrect = true
                            viewModel.updateUser(userRepository.userModel!!,userExtInfo)
                        }

                    }

                }
                // The tracking property is sent whenever userModel exists, even when no update was
                // requested above.
                SensorsDataManager.getInstance().traceUserProperty("fastingPlan",convertFastingPlan2Str(this,plan,userRepository.userAppInfo?.extendInfo))
            }
        }

    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // Each emission rewrites tvPlan and rebinds the choose click, so the sheet always opens
        // with the text currently shown as its default_value.
        viewModel.fastingPlan.observe(this) {
            binding.tvPlan.text = convertFastingPlan2Str(this,it,userRepository.userAppInfo?.extendInfo)
            binding.tvChoosePlan.click {
                val bundle = Bundle()
                bundle.putString("default_value",binding.tvPlan.text.toString())
                val dialog = SignChoosePlanSheet.newInstance(bundle)
                dialog.show(supportFragmentManager,"SignChoosePlanSheet")
            }

        }

        // A false value does nothing. On true, prime users go to ApplyNotificationActivity and
        // others to PrimeSignUpActivity tagged with the SignUp source. After that, every activity
        // except that destination is finished through AppManager.
        viewModel.success.observe(this){
            if(it){
                if(userRepository.isPrime){
                    ARouter.getInstance().build("/signin/ApplyNotificationActivity").navigation()
                    getARouterActivityClass("/signin/ApplyNotificationActivity"){ postcard ->
                        AppManager.finishAllActivityExcept(postcard.destination)
                    }
                }else{
                    go("/prime/PrimeSignUpActivity", { bundle ->
                        bundle.putInt("source", ClientSaNames.FastingPrimeSource.SignUp.value)
                    })
                    getARouterActivityClass("/prime/PrimeSignUpActivity"){ postcard ->
                        AppManager.finishAllActivityExcept(postcard.destination)
                    }

                }
            }
        }
    }

}
