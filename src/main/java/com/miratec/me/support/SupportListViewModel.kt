/*
 * Loads the question-and-answer list for one theme category from the repository and exposes it as
 * observable LiveData.
 */
package com.miratec.me.support

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.QuestionAndAnswerQuestion

import com.miratec.me.network.MeRepository

import javax.inject.Inject

@HiltViewModel
class SupportListViewModel @Inject constructor(
    private val meRepository: MeRepository
) : ViewModel() {
    val qaList = MutableLiveData<List<QuestionAndAnswerQuestion>>()
    fun getQaThemeCategory(id: Int) {
        progressRequest.requestWithProgress(qaList) {
            // Replaces the whole observed list with the fetched category's entries, so observers
            // receive the new list.
            qaList.value = meRepository.getQaThemeCategory(id).qaList
        }
    }
}
