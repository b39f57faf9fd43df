/*
 * Loads a user's daily quotes, picks the one to show, records quote likes and saves a named state
 * entry with the current time. The quote and like calls run through
 * progressRequest.requestWithProgress and return nothing to the caller. Their results arrive only
 * through the private MutableLiveData fields, which the UI reads via the read-only LiveData
 * getters.
 */
package com.miratec.timer.viewmodels

import android.icu.util.TimeZone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.fasting.DailyQuotation

import com.miratec.base.user.UserBindingRepository
import com.miratec.timer.api.TimerRepository
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuotesViewModel @Inject constructor(private val timerRepository: TimerRepository,private val userBindingRepository: UserBindingRepository) : ViewModel() {

    private val TAG = "QuotesViewModel"
    private val _todayQuote = MutableLiveData<DailyQuotation>()
    private val _likeSuccess = MutableLiveData<Boolean>()
    val todayQuote: LiveData<DailyQuotation> get() = _todayQuote
    val likeSuccess: LiveData<Boolean> get() = _likeSuccess

    fun getQuotes(userId: Int) {
        progressRequest.requestWithProgress(Any()) {
            val l: List<DailyQuotation> = timerRepository.getQuotes(userId)
            // Start of the current day in the device's default time zone, so "today" follows the
            // phone's local midnight.
            val beginTimeInMillis =
                TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis(), TimeZone.getDefault())
            val startTimeStamp: Int = beginTimeInMillis.toIntTimestamp()
            // Prefer today's quote, otherwise fall back to the last one
            val dailyQuotation = l.find {
                // Exact equality, so a quote counts as today's only if its timestamp is exactly
                // that midnight value.
                it.timestamp == startTimeStamp
            }
            // When no quote matches today, the last list entry is shown; an empty list shows no
            // quote.
            _todayQuote.value = dailyQuotation ?: l.lastOrNull() ?: return@requestWithProgress
        }
    }

    fun likeQuote(qid: Int, userId: Int) {
        progressRequest.requestWithProgress(Any()) {
            val s = timerRepository.likeQuote(qid, userId)
            // Set to true only after the repository call returns; nothing in the code shown sets
            // it back to false.
            _likeSuccess.value = true
        }
    }

    fun updateUsp(name: String) {
        // Stores the name together with the current wall-clock time in milliseconds.
        userBindingRepository.saveState(name, System.currentTimeMillis())
    }
}
