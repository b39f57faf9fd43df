package com.miratec.me.messagecenter.adapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import cn.belvatix.be.model.MessageCenterMessage

import com.bumptech.glide.load.Transformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.ext.getViewBinding
import com.miratec.common.glide.CornersTransformation
import com.miratec.me.R
import com.miratec.me.databinding.ItemRecyclerViewMessageTypeBinding
import com.miratec.me.messagecenter.entity.MessageExtendInfo
import com.miratec.util.GsonUtil
import com.miratec.util.view.setImageUrlWithTransform
import com.belvatix.android.tool.ToolView

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Binds one row per MessageCenterMessage. Every branch must set the same views, since rows are
 * recycled and keep the previous item's settings.
 */
class MessageTypeAdapter :
    BaseQuickAdapter<MessageCenterMessage, BaseViewHolder>(R.layout.item_recycler_view_message_type) {
    override fun convert(holder: BaseViewHolder, item: MessageCenterMessage) {
        val binding = holder.getViewBinding { vh ->
            ItemRecyclerViewMessageTypeBinding.bind(vh)
        }
        binding.tvMessageTypeTitle.text = item.title
        binding.tvMessageTypeDesc.text = item.content
        showMessageStatus(binding, item)
        adjustLayout(binding, item)
    }

    private fun showMessageStatus(
        binding: ItemRecyclerViewMessageTypeBinding,
        item: MessageCenterMessage
    ) {
        ToolView.setVisibility(item.status == MessageCenterMessage.Status.UNREAD.value, binding.ivMessageRedPoint)
    }

    /**
     * Both branches reset maxLines, margins, constraints and visibility of the same views;
     * dropping a setting from one branch leaks it into recycled rows.
     */
    private fun adjustLayout(binding: ItemRecyclerViewMessageTypeBinding, item: MessageCenterMessage) {
        // Gson returns null when extendInfo is null or empty, so the null check below covers
        // messages without extra info.
        val messageExtendInfo: MessageExtendInfo? =
            GsonUtil.gson.fromJson(item.extendInfo, MessageExtendInfo::class.java)
        // A blank or missing imageUrl falls through to the text-only layout.
        if (messageExtendInfo != null && !messageExtendInfo.imageUrl.isNullOrEmpty()) {
            // With a picture: single-line description beside the detail text, no split line
            binding.ivMessagePic.setImageUrlWithTransform(
                URLDecoder.decode(messageExtendInfo.imageUrl, StandardCharsets.UTF_8.name()),
                arrayOf<Transformation<Bitmap>>(CornersTransformation(
                    15 * Resources.getSystem().displayMetrics.density,
                    CornersTransformation.CornerType.TOP))
            )
            // Multiplying by density converts dp to pixels, e.g. 5 dp at density 3.0 gives 15 px.
            binding.tvMessageTypeDesc.maxLines = 1
            // endToStart pins the description beside the detail text; the else branch clears it
            // (it would win over endToEnd in a recycled row) and sets endToEnd instead.
            binding.tvMessageTypeDesc.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
                endToStart = R.id.tv_message_type_detail
                rightMargin = (20 * Resources.getSystem().displayMetrics.density).toInt()
            }
            binding.ivMessagePic.visibility = View.VISIBLE
            // Placed under the title because the split line is gone in this layout.
            binding.tvMessageTypeDetail.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = R.id.tv_message_type_title
                    topMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
            }
            binding.vMessageSplit.visibility = View.GONE
        } else {
            // Text-only rows allow two lines and wider top margins.
            binding.tvMessageTypeDesc.maxLines = 2
            binding.tvMessageTypeDesc.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
                endToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                rightMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
            }
            binding.vMessageSplit.visibility = View.VISIBLE
            binding.ivMessagePic.visibility = View.GONE
            // Placed under the split line, which is visible in this branch.
            binding.tvMessageTypeDetail.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = R.id.v_message_split
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }

}
