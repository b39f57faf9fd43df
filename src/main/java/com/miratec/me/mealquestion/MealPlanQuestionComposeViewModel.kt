/*
 * Holds the meal-plan questionnaire state as Compose state and syncs answers with the backend.
 * getQuestionAnswer loads the answer list from meRepository, caches it, and copies two stored
 * choices into the state. putQuestionnaires edits the cached list in place and sends the whole
 * list through userRepo. Stored choices are 1-based, while the state holds 0-based indices.
 * getQuestionAnswer must have filled the cache first, or putQuestionnaires saves nothing.
 */
package com.miratec.me.mealquestion

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import com.miratec.base.user.UserRepository
import com.miratec.me.network.MeRepository
import javax.inject.Inject

@HiltViewModel
class MealPlanQuestionComposeViewModel @Inject constructor(
    private val meRepository: MeRepository,
    val userRepo: UserRepository,
) : ViewModel() {


    /**
     * Stays null until getQuestionAnswer assigns it. Its entries are mutated in place by
     * putQuestionnaires.
     */
    private var fastingQuestionnaireList: List<FastingQuestionnaire>? = null
    val saveQuestSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val currPage = mutableStateOf(0)
    /**
     * -1 means no answer has been chosen or loaded yet.
     */
    val question1stChoice = mutableStateOf(-1)
    val sexChoice = mutableStateOf(0)
    /**
     * -1 means no age has been set yet.
     */
    val age = mutableStateOf(-1)
    val question4stChoice = mutableStateOf(-1)

    fun getQuestionAnswer() {
        progressRequest.requestWithProgress(Any()) {
            fastingQuestionnaireList =
                meRepository.getQuestionAnswer()
            fastingQuestionnaireList?.find {
                it.questionId == FastingQuestionnaire.Question.HOW_PHYSICALLY_ACTIVE.value
            }?.let {
                // Converts the stored 1-based choice to a 0-based index. For example, a stored 3
                // becomes 2.
                question1stChoice.value = it.choice - 1
            }

            fastingQuestionnaireList?.find {
                it.questionId == FastingQuestionnaire.Question.DO_YOU_PRACTICE_DIETS.value
            }?.let {
                question4stChoice.value = it.choice - 1
            }
        }
    }

    fun putQuestionnaires(choice: Int, currentItem: Int) {
        progressRequest.requestWithNoProgress(Any()) {

            // Maps pages 0 to 3 to question IDs. Any other page maps to UNKNOWN, so only an entry
            // with that ID would be changed.
            val questionId = when (currentItem) {
                0 -> FastingQuestionnaire.Question.HOW_PHYSICALLY_ACTIVE.value
                1 -> FastingQuestionnaire.Question.WE_NEED_YOUR_INFORMATION_TO_CALCULATE_BMR.value
                2 -> FastingQuestionnaire.Question.DO_YOU_HAVE_ALLERGIES.value
                3 -> FastingQuestionnaire.Question.DO_YOU_PRACTICE_DIETS.value
                else -> FastingQuestionnaire.Question.UNKNOWN.value
            }
            // With no loaded list, the call returns without saving or touching any state.
            val list = fastingQuestionnaireList ?: return@requestWithNoProgress
            list.find { it.questionId == questionId }?.let {
                // Converts back to 1-based, so index 2 is stored as 3. If no entry matches, the
                // list is sent unchanged.
                it.choice = choice + 1
            }
            // The full list is sent, not just the edited entry.
            userRepo.putQuestionnaires(userRepo.getUserId(), list.toMutableList())
            // Only page 0 mirrors the choice into state, and only page 3 signals saveQuestSuccess.
            if (currentItem == 0) {
                question1stChoice.value = choice
            }
            if (currentItem == 3) {
                saveQuestSuccess.value = true
            }
        }
    }

}
