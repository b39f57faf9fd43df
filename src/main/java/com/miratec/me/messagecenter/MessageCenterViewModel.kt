/*
 * Holds the message list for a message center screen and runs its repository calls through
 * progress-request wrappers. getMessage loads one page, chosen by pageNo and PAGE_SIZE, into
 * messageLiveData. Every bulk or single delete, and marking all read, calls requestFirstPageMsg
 * afterwards, which resets pageNo and reloads.
 */
package com.miratec.me.messagecenter

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.model.MessageCenterMessage
import com.miratec.me.network.MeRepository
import javax.inject.Inject

@HiltViewModel
class MessageCenterViewModel @Inject constructor(
    private val meRepository: MeRepository
) : ViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    val messageLiveData by lazy {
        MutableLiveData<List<MessageCenterMessage>>()
    }

    /**
     * Read by getMessage and never advanced in this class, so callers set it to page further.
     */
    var pageNo = 0

    /**
     * 获取消息
     */
    fun getMessage() {
        this.getProgressRequest().requestWithProgress(messageLiveData) {
            // Replaces the whole list with the fetched page rather than appending it.
            messageLiveData.value = meRepository.getMessage(pageNo, PAGE_SIZE)
        }
    }

    /**
     * 清空所有消息
     */
    fun deleteAllMessage() {
        this.getProgressRequest().requestWithProgress(Any()) {
            meRepository.deleteAllMessage()
            requestFirstPageMsg()
        }
    }

    /**
     * 删除单条消息
     */
    fun deleteMessage(msgId: Int) {
        this.getProgressRequest().requestWithProgress(Any()) {
            meRepository.deleteMessage(msgId)
            requestFirstPageMsg()
        }
    }

    /**
     * 标记所有消息为已读
     */
    fun makeMessageRead() {
        this.getProgressRequest().requestWithProgress(Any()) {
            meRepository.makeMessageRead()
            requestFirstPageMsg()
        }
    }

    /**
     * Resetting pageNo first means a reload after deleting shows page 0, even if page 3 was shown
     * before.
     */
    private fun requestFirstPageMsg() {
        pageNo = 0
        getMessage()
    }

    /**
     * 标记单条消息已读
     */
    fun makeMessageItemRead(messageId: Int) {
        // Unlike the other changes, this one does not reload, so messageLiveData keeps the item's
        // old read state.
        this.getProgressRequest().requestWithNoProgress(Any()) {
            meRepository.makeMessageItemRead(messageId)
        }
    }
}
