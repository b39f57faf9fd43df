/*
 * Saves an edited user profile and, once the meal test is done, recomputes the stored BMR.
 * updateUser writes the user first and then checks the meal-test flag. When the flag is unset, it
 * returns early without touching the BMR. In both cases success is posted as true.
 */
package com.miratec.record.weight

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.calcBmr
import com.miratec.database.dao.WeightDao
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class WeightFileViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val userBindingRepository: UserBindingRepository,
    private val weightDao: WeightDao
) : ViewModel() {

    val success: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun updateUser(user: User) {
        progressRequest.requestWithProgress(success) {
            userRepo.updateUser(user)
            if (!userBindingRepository.getBooleanState("already_meal_test_key", false)) {
                success.value = true
                return@requestWithProgress
            }
            // Prefers the most recently logged weight and uses the profile's weight only when no
            // record exists.
            val userWeight = weightDao.getLatest(userRepo.userId)?.weight ?: user.weight
            // The height is taken from the user passed in, which has just been saved.
            val bmr = calcBmr(sex, userWeight, user.fastingHeight, age)
            userBindingRepository.saveState("person_bmr_key", bmr.roundToInt())
            success.value = true
        }
    }

    private val sex: Int
        get() = userBindingRepository.getIntState(
            "sex_key",
            1
        )

    private val age: Int
        get() = userBindingRepository.getIntState(
            "meal_plan_age_key", 0
        )
}
