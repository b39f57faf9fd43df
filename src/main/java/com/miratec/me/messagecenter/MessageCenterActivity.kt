/*
 * Lists message-center messages in a paged RecyclerView fed by the view model's messageLiveData.
 * requestNetData fetches the first page, and each load-more increments viewModel.pageNo before
 * fetching, so processMessageData can use pageNo to choose between replacing the list and
 * appending to it, and to decide whether more pages remain. Tapping an item marks it read, both
 * locally and through the view model, then opens its link. A long press or the clear button asks
 * for confirmation through ClearAllMessageDialog before deleting. Request progress and network
 * errors from the view model are observed through shared helpers.
 */
package com.miratec.me.messagecenter

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.progressRequest
import androidx.lifecycle.progressRequestErrorHandler
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.MessageCenterMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.miratec.common.ui.BaseActivity
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.util.LinkManager
import com.miratec.me.R
import com.miratec.me.messagecenter.ClearAllMessageDialog.Companion.CLEAR_ALL_MESSAGE_CODE
import com.miratec.me.messagecenter.adapter.MessageTypeAdapter
import com.miratec.util.view.click
import com.miratec.widgets.request.DialogLoadingHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import com.miratec.me.databinding.ActivityMessageCenterBinding

@AndroidEntryPoint(BaseActivity::class)
class MessageCenterActivity : Hilt_MessageCenterActivity<ActivityMessageCenterBinding>(),
    OnLoadMoreListener, OnItemClickListener, OnItemLongClickListener {

    private val messageTypeAdapter: MessageTypeAdapter by lazy { MessageTypeAdapter() }

    private val viewModel: MessageCenterViewModel by viewModels()

    override fun showTitleBar(savedInstanceState: Bundle?) {
        super.showTitleBar(savedInstanceState)
        rootViewAddPadding()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.smlMessageRefresh.apply {
            setEnableLoadMore(true)
            // Pull-to-refresh is off, so load-more is the only gesture that fetches; first-page
            // loads come from requestNetData or view model reloads.
            setEnableRefresh(false)
            setOnLoadMoreListener(this@MessageCenterActivity)
        }
    }

    override fun initAdapter(savedInstanceState: Bundle?) {
        binding.rvMessageType.apply {
            adapter = messageTypeAdapter
            layoutManager = LinearLayoutManager(this@MessageCenterActivity)
        }
        messageTypeAdapter.setEmptyView(R.layout.ui_message_empty)
        messageTypeAdapter.setOnItemClickListener(this)
        messageTypeAdapter.setOnItemLongClickListener(this)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.toolbarMessageCenter.setNavigationOnClickListener {
            finish()
        }

        binding.tvMessageClear.click {
            // Deletion runs only when the dialog returns CLEAR_ALL_MESSAGE_CODE; any other result
            // leaves the list untouched.
            ClearAllMessageDialog().showForResult(supportFragmentManager) { _, resultCode, _ ->
                if (resultCode == CLEAR_ALL_MESSAGE_CODE) {
                    viewModel.deleteAllMessage()
                }
            }
        }

        binding.tvMessageAsRead.click {
            viewModel.makeMessageRead()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        DialogLoadingHelper.observeRequest(viewModel.progressRequest, this)
        viewModel.progressRequestErrorHandler.observe(this, NetworkExceptionHandler(this))
        viewModel.messageLiveData.observe(this) {
            processMessageData(it)
        }
    }

    override fun requestNetData() {
        viewModel.getMessage()
    }

    private fun processMessageData(data: List<MessageCenterMessage>?) {
        when {
            //第一页
            viewModel.pageNo == 0 -> {

                // Page size is 20: a first page of exactly 20 items keeps load-more on, fewer
                // means nothing more to fetch. A reload (after mark-read or delete) clears the
                // no-more-data state a short page left on the footer.
                binding.smlMessageRefresh.setNoMoreData(false)
                binding.smlMessageRefresh.setEnableLoadMore(data != null && data.isNotEmpty() && data.size == 20)
                messageTypeAdapter.setList(data)
                return
            }

            // A later page with at least 20 items finishes the load normally and keeps load-more
            // available; the page is then appended below.
            data != null && data.isNotEmpty() && data.size >= 20 -> {
                binding.smlMessageRefresh.finishLoadMore()

            }

            else -> {
                // A short, empty or null page ends paging until the first page is loaded again.
                binding.smlMessageRefresh.finishLoadMoreWithNoMoreData()
            }
        }

        // Only later pages reach here. A null page adds nothing, while a short page is still
        // appended after the footer is set to no-more-data.
        if (data == null) {
            return
        }

        //设置recyclerView
        messageTypeAdapter.addData(data)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is bumped before the request, so the response is seen as a later page,
        // not page 0.
        viewModel.pageNo++
        viewModel.getMessage()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //mark as read
        val item = messageTypeAdapter.data[position] as MessageCenterMessage
        // The row is marked read locally and redrawn before the server call, so it shows as read
        // without waiting for the request.
        item.status = MessageCenterMessage.Status.READ.value
        messageTypeAdapter.data[position] = item
        messageTypeAdapter.notifyItemChanged(position)

        //rest api
        viewModel.makeMessageItemRead(item.id)

        // The link is opened after the read update has been sent.
        LinkManager.handleLink(item.link)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // The message is captured before the dialog opens, so a confirmed delete uses the pressed
        // row's id.
        val message = messageTypeAdapter.data[position] as MessageCenterMessage

        ClearAllMessageDialog().showForResult(supportFragmentManager) { _, resultCode, _ ->
            if (resultCode == CLEAR_ALL_MESSAGE_CODE) {
                viewModel.deleteMessage(message.id)
            }
        }
        // Returning true consumes the long press, so the item click that marks the message read
        // and opens its link does not also run.
        return true
    }
}
