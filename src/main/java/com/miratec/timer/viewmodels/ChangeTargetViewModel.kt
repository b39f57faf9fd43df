/*
 * Builds the weekly weight-loss plan options shown when the user changes their target, from the
 * stored weight, target and height. fetchDataFromNetAndLocal runs three lookups in parallel: the
 * user's questionnaire answers, this week's fasting records and the latest weight entry. It then
 * feeds the chosen answer into recalculate. recalculate rewrites the shared option lists plus
 * weeks and weeklyReduce, then signals refreshView. putQuestionnaires uploads answers and
 * recalculates with whatever answerIndex currently holds, so callers set answerIndex first.
 */
package com.miratec.timer.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.util.calcBmi
import com.miratec.common.util.kg2Lb
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.FastingModel
import com.miratec.database.model.WeightModel
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.timer.R
import com.miratec.timer.api.TimerRepository
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangeTargetViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val timerRepository: TimerRepository,
    private val dao: FastingInfoDao,
    private val weightDao: WeightDao,
    private val userBindingRepository: UserBindingRepository,
) : ViewModel() {
    private val TAG = "ChangeTargetViewModel"

    /**
     * Read once at construction; fetchDataFromNetAndLocal may later replace weight with the newest
     * logged entry, but targetWeight and height are never re-read here.
     */
    private var weight = userRepository.getWeight()
    private var targetWeight = userRepository.getTargetWeight()
    var height = userRepository.getFastingHeight()

    fun bmi(): Float {
        return calcBmi(weight, height)
    }

    /**
     * True once the goal is met or the BMI is already at or below 18.5, whichever comes first,
     * regardless of how far the target still is.
     */
    fun isComplete(): Boolean {
        return weight <= targetWeight || bmi() <= 18.5f
    }

    /**
     * Zero-based option position (0 to 2); the server choice is one-based, so choice 1 maps to 0.
     */
    var answerIndex = 0
    /**
     * Both lists always hold exactly three entries after recalculate, one per plan option, in the
     * same order as the tips.
     */
    val newAnswersDescList = mutableListOf<String>()
    val newAnswersTitleList = mutableListOf<String>()

    private val _refreshView = MutableLiveData<Boolean>()
    val refreshView: LiveData<Boolean> = _refreshView

    /**
     * The three requests start together and are awaited in turn, so total time is roughly the
     * slowest one. Any exception from them is logged and swallowed, leaving earlier state
     * untouched.
     */
    fun fetchDataFromNetAndLocal( context:Context) {
        progressRequest.requestWithProgress(Any()) {
            try {
                val netReq = async { timerRepository.getQuestionAnswer(userRepository.getUserId()) }
                val weekDataReq = async { queryFastingModelThisWeek() }
                val weightReq = async { queryCurrentWeight() }
                val netRes = netReq.await()
                val weekData = weekDataReq.await()
                val currentWeight = weightReq.await()
                // Without a logged weight record the profile weight is kept.
                weight=currentWeight?.weight ?:weight
                val myAnswer =
                    netRes.firstOrNull { it.questionId == FastingQuestionnaire.Question.WHEN_YOU_WANT_TO_GET_RESULTS.value }?.choice

                // If the user never answered this question, nothing is recalculated or saved and
                // weekRecords stays empty.
                myAnswer?.let {
                    answerIndex = it - 1
                    weekRecords=weekData
                    recalculate(context,answerIndex)
                    userBindingRepository.saveState("weekly_target_result",
                        answerIndex)
                    Log.d(TAG, "fetchDataFromNetAndLocal: $weekRecords")
                }
            } catch (e: Exception) {
                e.message?.let { Logger.e(it) }
            }
        }
    }

    var weeks = 0
    var weeklyReduce = 0f
    /**
     * Both lists are cleared first so repeated calls do not accumulate entries.
     */
    private fun recalculate(context:Context,index: Int) {
        val isImperialUnits = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type",false)
        val tips= listOf(
            context.getString(R.string.sign_level_1),
            context.getString(R.string.sign_level_2),
            context.getString(R.string.sign_level_3)
        )
        newAnswersDescList.clear()
        newAnswersTitleList.clear()

        // Weights are held scaled by 100, so 8500 and 6000 give a difference of 25.
        val targetDiff = (weight - targetWeight) / 100f

        // A large gap fixes the weekly loss at 1, 1.5 or 2 and derives the week count; a smaller
        // gap fixes the week count and derives the weekly loss.
        if (targetDiff >= 20) {
            val v1 = targetDiff / 1f
            // With a difference of 25: 25/1 = 25 weeks, 25/1.5 = 16.67 rounded to 17, and 25/2 =
            // 12.5, which roundToInt rounds up to 13.
            val v2 = targetDiff / 1.5f
            val v3 = targetDiff / 2f
            newAnswersDescList.add(String.format(tips[0], v1.roundToInt()))
            newAnswersDescList.add(String.format(tips[1], v2.roundToInt()))
            newAnswersDescList.add(String.format(tips[2], v3.roundToInt()))

            // Only the displayed weekly amount is converted to pounds; week counts come from the
            // unconverted difference either way.
            if (isImperialUnits){
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_lbs),kg2Lb(1f)))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_lbs),kg2Lb(1.5f)))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_lbs),kg2Lb(2f)))
            }else{
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_kg),1f))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_kg),1.5f))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_kg),2f))
            }

            when (index) {
                0 -> {
                    weeks = v1.roundToInt()
                    weeklyReduce = if (isImperialUnits)kg2Lb(1f) else 1f
                }

                1 -> {
                    weeks = v2.roundToInt()
                    weeklyReduce = if (isImperialUnits)kg2Lb(1.5f) else 1.5f
                }

                2 -> {
                    weeks = v3.roundToInt()
                    weeklyReduce = if (isImperialUnits)kg2Lb(2f) else 2f
                }

                else -> {
                    weeks = v1.roundToInt()
                    weeklyReduce = if (isImperialUnits)kg2Lb(1f) else 1f
                }
            }
        } else {
            // Here the week counts are fixed at 12, 10 and 8. A difference of 10 gives weekly
            // losses of 0.833, 1 and 1.25.
            newAnswersDescList.add(String.format(tips[0], 12))
            newAnswersDescList.add(String.format(tips[1], 10))
            newAnswersDescList.add(String.format(tips[2], 8))

            if (isImperialUnits){
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_lbs),kg2Lb(targetDiff / 12f)))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_lbs),kg2Lb(targetDiff / 10f)))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_lbs),kg2Lb(targetDiff / 8f)))

            }else{
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_kg),targetDiff / 12f))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_kg),targetDiff / 10f))
                newAnswersTitleList.add(String.format(context.getString(R.string.sign_fast_kg),targetDiff / 8f))
            }

            when (index) {
                0 -> {
                    weeks = 12
                    weeklyReduce = if (isImperialUnits)kg2Lb(targetDiff / 12f) else targetDiff / 12f
                }

                1 -> {
                    weeks = 10
                    weeklyReduce = if (isImperialUnits)kg2Lb(targetDiff / 10f) else targetDiff / 10f
                }

                2 -> {
                    weeks = 8
                    weeklyReduce = if (isImperialUnits)kg2Lb(targetDiff / 8f) else targetDiff / 8f
                }

                else -> {
                    val v1 = targetDiff / 1f
                     weeks = v1.roundToInt()
                    weeklyReduce = if (isImperialUnits)kg2Lb(targetDiff / 12f) else targetDiff / 12f
                }
            }
        }
        // Signals the view after both lists and both plan fields are fully rebuilt, so observers
        // never see a partial set.
        _refreshView.value = true
    }

    /**
     * Assigned only when a questionnaire answer is found during fetchDataFromNetAndLocal.
     */
    var weekRecords: List<FastingModel> = listOf()
    private suspend fun queryFastingModelThisWeek(): List<FastingModel> {
        // Both bounds are computed from the current time and converted to integer timestamps, so
        // the query covers the calendar week containing now.
        val weekBeginAt =
            TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis()).toIntTimestamp()
        val weekEndAt =
            TimeUtil.getWeekEndDayTimeInMillis(System.currentTimeMillis()).toIntTimestamp()

        return dao.queryThisWeekFasting(
            userRepository.getUserId(), weekBeginAt, weekEndAt
        )
    }

    private suspend fun queryCurrentWeight(): WeightModel? {
        return weightDao.getLatest(userRepository.getUserId())
    }

    /**
     * The state saved and the plan rebuilt use answerIndex as it stands, not anything inside
     * questionList.
     */
    fun putQuestionnaires(context: Context, questionList: List<FastingQuestionnaire>) {
        progressRequest.requestWithProgress(Any()) {
            userRepository.putQuestionnaires(
                userRepository.getUserId(), questionList
            )
            userBindingRepository.saveState("weekly_target_result",answerIndex)
            recalculate(context,answerIndex)
        }
    }
}
