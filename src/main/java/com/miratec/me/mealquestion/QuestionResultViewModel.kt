/*
 * Computes body metrics for the meal-plan questionnaire result and exposes them as LiveData. It
 * also fetches a recommended meal plan and opens the prime page. loadData takes the latest stored
 * weight, or the profile weight if there is none, plus the profile height and the stored sex and
 * age. It fills bmi first, derives bfr from it, then computes and saves bmr.
 */
package com.miratec.me.mealquestion

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.calcBmi
import com.miratec.common.util.calcBmr
import com.miratec.database.dao.WeightDao
import com.miratec.me.network.MeRepository
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class QuestionResultViewModel @Inject constructor(
    val userRepository: UserRepository,
    private val weightDao: WeightDao,
    val userBindingRepository: UserBindingRepository,
    private val meRepository: MeRepository
) : ViewModel() {

    val bmi by lazy { MutableLiveData<Float>() }
    val bfr by lazy { MutableLiveData<Float>() }
    val bmr by lazy { MutableLiveData<Int>() }

    fun loadData() {
        getProgressRequest().requestWithNoProgress(bmi) {
            val weight = weightDao.getLatest(userRepository.getUserId())
            userRepository.getUserModel()?.also {
                bmi.value = (weight?.weight ?: it.weight).calcBmi(height = it.fastingHeight)
            }
            val age = getAge()
            val sex = getSex()
            // bfr reads the bmi set just above, so this order matters; sex 0 skips the extra 10.8
            // subtraction. Example: bmi 22, age 30, sex 1 gives 26.4 + 6.9 - 5.4 - 10.8 = 17.1,
            // while sex 0 gives 27.9.
            bfr.value = if (sex == 0) (1.2f * bmi.value!! + 0.23f * age - 5.4f)
            else (1.2f * bmi.value!! + 0.23f * age - 5.4f - 10.8f)

            userRepository.getUserModel()?.also {
                val bmrValue = calcBmr(sex, weight?.weight ?: it.weight, it.fastingHeight, age)
                // The rounded bmr is saved under person_bmr_key as well as published to observers.
                userBindingRepository.saveState("person_bmr_key", bmrValue.roundToInt())
                bmr.value = bmrValue.roundToInt()
            }
        }
    }

    /**
     * Sex defaults to 1 and age to 0 when no answer has been stored.
     */
    fun getSex() = userBindingRepository.getIntState("sex_key", 1)
    fun getAge() = userBindingRepository.getIntState("meal_plan_age_key", 0)
    fun getSportCoe() = userBindingRepository.getFloatState("sports_coe_key", 0f)

    /**
     * Token that keys the prime request; the guard below returns early while it is still reported
     * as running, so repeated taps don't start it twice.
     */
    private val goToPrime = Any()

    fun goToPrimePageForResult(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle? = null,
        hostActivity: FragmentActivity,
        callback: (success: PrimeStatusType) -> Unit
    ) {
        if (getProgressRequest().isRequesting(goToPrime)) return
        getProgressRequest().requestWithProgress(goToPrime) {
            IPrimeCenter.goToPrimeWithCallback(source, hostActivity, extraParma, callback)
        }
    }

    private val _fstDietPlan = MutableLiveData<String>()
    val fstDietPlan: LiveData<String> = _fstDietPlan

    fun getRecommendMealPlan(preference: Int, heatRange: Int) {
        getProgressRequest().requestWithProgress(_fstDietPlan) {
            _fstDietPlan.value = meRepository.getRecommendMealPlan(preference, heatRange)
        }
    }
}
