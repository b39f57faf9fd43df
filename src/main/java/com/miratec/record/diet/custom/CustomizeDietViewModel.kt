/*
 * Loads, deletes and saves custom diet entries through RecordRepository, each wrapped in
 * progressRequest.requestWithProgress, and puts the results into three LiveData fields for
 * observers. Delete and save set true only after the repository call returns without throwing.
 */
package com.miratec.record.diet.custom

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.CustomDiet
import com.miratec.record.network.RecordRepository
import javax.inject.Inject

@HiltViewModel
class CustomizeDietViewModel @Inject constructor(
    private val recordRepository: RecordRepository
) : ViewModel() {

    /**
     * The whole list is replaced with the repository result on each load.
     */
    val customDiet = MutableLiveData<List<CustomDiet>>()
    /**
     * Only true is ever posted, so observers see success and never an explicit failure.
     */
    val deleteCustomDiet = MutableLiveData<Boolean>()
    val saveCustomDiet = MutableLiveData<Boolean>()

    fun getCustomDiet() {
        progressRequest.requestWithProgress(customDiet) {
            customDiet.value = recordRepository.getCustomDiet()
        }
    }

    fun deleteCustomDiet(id: Int) {
        progressRequest.requestWithProgress(deleteCustomDiet) {
            recordRepository.deleteCustomDiet(id)
            deleteCustomDiet.value = true
        }
    }

    fun saveCustomDiet(customDiet: CustomDiet?) {
        // A null diet returns at once, so no request runs and saveCustomDiet keeps its value.
        if (customDiet == null) return
        progressRequest.requestWithProgress(saveCustomDiet) {
            recordRepository.saveCustomDiet(customDiet)
            saveCustomDiet.value = true
        }
    }
}
