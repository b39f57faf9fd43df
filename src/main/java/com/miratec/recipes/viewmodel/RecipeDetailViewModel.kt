/*
 * Holds one meal plan for a detail screen and exposes its like, star, like-count and subscription
 * flags as Compose state, while the delete and save results are LiveData flags. setDietPlan must
 * run first: the like, star and save actions all read the plan or the state it seeds. Each action
 * runs inside progressRequest.requestWithProgress with its own key object. Actions that change a
 * plan broadcast the "meal_plan_list_refresh" tag so other screens reload. The two save methods
 * build diet entries from the plan, put them ahead of the day's existing diet record, store the
 * record through BodyStatusRepository and then upload it.
 */
package com.miratec.recipes.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.icu.util.Calendar
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.OptionChangeType
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.sendTag
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.fasting.coredata.util.toDietInfoIncludePhoto
import com.miratec.recipes.repository.RecipeRepository
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt injects the constructor, so the two repositories, the DAO and the body status repository
 * come from the dependency graph.
 */
@HiltViewModel
class RecipeDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val recipeRepository: RecipeRepository,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
) : ViewModel() {

    /**
     * Written only by setDietPlan, and read by both save methods through fstDietPlan.
     */
    private val _fstDietPlan = MutableLiveData<FastingDietPlan>()

    val fstDietPlan: LiveData<FastingDietPlan>
        get() = _fstDietPlan

    /**
     * Starts from the user's subscription state when the view model is created; after that only
     * setPrime changes it.
     */
    val isPrime: MutableState<Boolean> = mutableStateOf(userRepository.isPrime())

    /**
     * goToPrimePage passes this as the "from ad" bundle flag for the meal plan analysis source.
     */
    val rewardAdLoadResult = mutableStateOf(false)

    val hasReward = mutableStateOf(false)

    val mealHasReward = mutableStateOf(false)

    val isLike = mutableStateOf(false)

    val isStar = mutableStateOf(false)

    val likeTotal = mutableStateOf(0)

    /**
     * A plain marker object used only as the progressRequest key for goToPrimePage, so
     * isRequesting can detect a prime request that is already running.
     */
    private val goToPrime = Any()

    /**
     * Also serves as the progressRequest key for deleteMealPlan, and becomes true once the delete
     * call returns.
     */
    val delete = MutableLiveData<Boolean>()

    /**
     * Shared by both save methods as their progressRequest key and set to true when a save
     * finishes.
     */
    val dietSave = MutableLiveData<Boolean>()

    /**
     * Copies the plan's like, star and count values into Compose state, so later toggles can
     * change them locally without reloading the plan.
     */
    fun setDietPlan(dietPlan: FastingDietPlan) {
        _fstDietPlan.value = dietPlan
        isLike.value = dietPlan.isLikeStatus()
        isStar.value = dietPlan.isStarStatus()
        likeTotal.value = dietPlan.getLikeTotal()
    }

    fun setPrime(subscribed: Boolean) {
        this.isPrime.value = subscribed
    }

    fun goToPrimePage(
        source: ClientSaNames.FastingPrimeSource,
        hostActivity: FragmentActivity,
        subscribeCallback: (PrimeStatusType) -> Unit,
    ) {
        // Returns at once while a prime request with this key is still running, so a double tap
        // opens the page only once.
        if (progressRequest.isRequesting(goToPrime)) {
            return
        }
        progressRequest.requestWithProgress(goToPrime) {
            val bundle = Bundle()
            // Only the meal plan analysis source gets these two flags; every other source passes
            // an empty bundle.
            if (source == ClientSaNames.FastingPrimeSource.MealPlanAnalysis) {
                bundle.putBoolean("bundle_key_prime_show_ad_entrance", false)
                bundle.putBoolean("bundle_key_prime_from_ad", rewardAdLoadResult.value)
            }
            IPrimeCenter.goToPrimeWithCallback(
                source,
                hostActivity,
                bundle,
                subscribeCallback)
        }
    }

    fun deleteMealPlan(id: Int) {
        // If deleteMealPlan throws, the refresh broadcast and the true flag are skipped, because
        // they come after it in the block.
        progressRequest.requestWithProgress(delete) {
            recipeRepository.deleteMealPlan(id)
            sendTag("meal_plan_list_refresh")
            delete.value = true
        }
    }

    fun likeMealPlan(id: Int, flag: Boolean) {
        progressRequest.requestWithProgress(isLike) {
            recipeRepository.alertMealPlan(
                id,
                flag,
                OptionChangeType.FASTING_DIET_PLAN_LIKE_STATUS.value
            )
            isLike.value = flag
            // The count moves by one from its current value, for example 5 becomes 6 on a like and
            // 4 on an unlike.
            likeTotal.value += if (flag) 1 else -1
            sendTag("meal_plan_list_refresh")
            // Only a like is traced; an unlike sends no event.
            if (flag) {
                SensorsUtil.traceEvent(
                    "LikeMealPlan",
                    "mealPlanId" to id
                )
            }
        }
    }

    fun starMealPlan(id: Int, flag: Boolean) {
        progressRequest.requestWithProgress(isStar) {
            recipeRepository.alertMealPlan(
                id,
                flag,
                OptionChangeType.FASTING_DIET_PLAN_STAR_STATUS.value
            )
            // Star has no counter, so only the flag and the list refresh change.
            isStar.value = flag
            sendTag("meal_plan_list_refresh")
            if (flag) {
                SensorsUtil.traceEvent(
                    "CollectMealPlan",
                    "mealPlanId" to id
                )
            }
        }
    }

    /**
     * Adds every meal of the plan, each with its own photo and meal type, to the diet record for
     * the day that starts at timestamp.
     */
    fun saveRecipeToBodyStatus(timestamp: Long) {

        progressRequest.requestWithProgress(dietSave) {
            // The query window runs from timestamp to the same time one calendar day later, for
            // example from midnight to the next midnight.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = timestamp
                add(Calendar.DATE, 1)
            }
            val startTime = timestamp.toIntTimestamp()
            val endTime = calendar.timeInMillis.toIntTimestamp()
            val bodyStatus = bodyStatusDao.selectByTimeRangeType(
                startTime,
                endTime,
                FastingBodyStatus.StatusType.DIET.value,
                userRepository.getUserId()
            )
            val recipeDietInfo = arrayListOf<NewFastingDietInfo>()
            // If no plan is set, the list stays empty and the day's existing entries are saved
            // back unchanged.
            fstDietPlan.value?.mealPlans?.let {
                it.forEach { mealPlan ->
                    val newMeal = NewFastingDietInfo().apply {
                        name = mealPlan.mealName
                        imageUrl = mealPlan.photoUrl
                        quantity = 1
                        unit = 10
                        kcal = mealPlan.kcal
                        carbs = mealPlan.carbs
                        protein = mealPlan.protein
                        fat = mealPlan.fat
                        timeType = mealPlan.mealType
                        // Each entry is stamped with the current time, not the chosen day, and its
                        // timestamp field matches dietTimestamp.
                        dietTimestamp = System.currentTimeMillis().toIntTimestamp()
                        this.timestamp = dietTimestamp
                        type = NewFastingDietInfo.Type.MEAL_PLAN_DIET.value
                        // A fresh random key per entry keeps a plan that is added twice as
                        // separate entries.
                        key = UUID.randomUUID().toString()
                    }
                    recipeDietInfo.add(newMeal)
                }
            }

            // A day with no existing diet record starts from an empty list.
            val list = bodyStatus?.toDietInfoIncludePhoto()?.toMutableList() ?: mutableListOf()
            // Inserting at index 0 puts the plan's meals first in their original order, so [A, B]
            // with meals [M1, M2] becomes [M1, M2, A, B].
            list.addAll(0, recipeDietInfo)
            bodyStatusRepository.saveBodyStatus(
                FastingBodyStatus.StatusType.DIET,
                list.toList(),
                timestamp
            )
            // Runs only after the local save, so the upload includes the new entries.
            bodyStatusRepository.uploadBodyStatus()
            dietSave.value = true
            SensorsUtil.traceEvent(
                "ConfirmAddToJournal",
                "type" to "MealPlan",
                "isToday" to (timestamp == TimeUtil.getDateBeginTimeInMillis(
                    Calendar.getInstance().timeInMillis
                ))
            )
        }
    }


    /**
     * Records a single entry built from the plan's first meal: the picture and calories come from
     * the plan, and the meal type comes from selectTimeType.
     */
    fun saveTimerRecipeToBodyStatus(timestamp: Long, selectTimeType: Int) {
        progressRequest.requestWithProgress(dietSave) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = timestamp
                add(Calendar.DATE, 1)
            }
            val startTime = timestamp.toIntTimestamp()
            val endTime = calendar.timeInMillis.toIntTimestamp()
            val bodyStatus = bodyStatusDao.selectByTimeRangeType(
                startTime,
                endTime,
                FastingBodyStatus.StatusType.DIET.value,
                userRepository.getUserId()
            )
            val dietPlan = fstDietPlan.value
            // Only the first meal of the plan is recorded, with the plan's picture and calories
            val mealPlan = dietPlan?.mealPlans?.getOrNull(0)
            // With no plan or an empty meal list, nothing is saved, but the upload, the dietSave
            // flag and the tracking event below still run.
            if (dietPlan != null && mealPlan != null) {
                val fastingDiet = NewFastingDietInfo().apply {
                    name = mealPlan.mealName
                    imageUrl = dietPlan.pictureUrl
                    quantity = 1
                    unit = 10
                    kcal = dietPlan.kcal
                    carbs = mealPlan.carbs
                    protein = mealPlan.protein
                    fat = mealPlan.fat
                    timeType = selectTimeType
                    dietTimestamp = System.currentTimeMillis().toIntTimestamp()
                    this.timestamp = dietTimestamp
                    type = NewFastingDietInfo.Type.MEAL_PLAN_DIET.value
                    key = UUID.randomUUID().toString()
                }
                val list = bodyStatus?.toDietInfoIncludePhoto()?.toMutableList() ?: mutableListOf()
                // The new entry goes ahead of the day's existing entries.
                list.add(0, fastingDiet)
                bodyStatusRepository.saveBodyStatus(
                    FastingBodyStatus.StatusType.DIET,
                    list.toList(),
                    timestamp
                )
            }
            bodyStatusRepository.uploadBodyStatus()
            dietSave.value = true
            SensorsUtil.traceEvent(
                "ConfirmAddToJournal",
                "type" to "Recipe",
                "isToday" to (timestamp == TimeUtil.getDateBeginTimeInMillis(
                    Calendar.getInstance().timeInMillis
                ))
            )
        }
    }
}
