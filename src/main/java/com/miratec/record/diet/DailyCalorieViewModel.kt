/*
 * Saves the user's extend info by writing it as JSON into the app info fetched from the
 * repository, then updating that app info and setting success to true. saveNutritionGoal reads the
 * stored extend info, overwrites the three fasting macro goals, and passes the result to
 * saveUserExtendInfo.
 */
package com.miratec.record.diet

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.user.UserRepository
import com.miratec.util.GsonUtil
import javax.inject.Inject

@HiltViewModel
class DailyCalorieViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {
    val success = MutableLiveData<Boolean>()
    fun saveUserExtendInfo(userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithProgress(success){
            // When the repository has no app info, nothing is written and success is not set to
            // true inside this block.
            userRepository.getUserAppInfo()?.let {
                it.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                userRepository.updateUserAppInfo(userRepository.userId, it)
                success.value = true
            }
        }
    }

    /**
     * Stores the macro split (percent of calories; the three add up to 100) in the user's extend
     * info, keeping its other fields.
     */
    fun saveNutritionGoal(carbs: Int, protein: Int, fat: Int) {
        // Missing stored JSON gives a null result, so the goals are then written onto a fresh
        // UserExtendInfo.
        val info = GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java)
            ?: UserExtendInfo()
        info.fastingCarbsGoal = carbs
        info.fastingProteinGoal = protein
        info.fastingFatGoal = fat
        saveUserExtendInfo(info)
    }
}
