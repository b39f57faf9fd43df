/*
 * Shows one message-centre message on its own page. The message is read from the intent extras
 * under MESSAGE_DETAIL_KEY through getGsonArg, and its title and content fill two text views. The
 * toolbar's navigation icon closes the page.
 */
package com.miratec.me.messagecenter

import com.miratec.common.ui.BaseActivity
import android.os.Bundle
import cn.belvatix.be.model.MessageCenterMessage
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.getGsonArg
import com.miratec.me.R
import com.miratec.me.databinding.ActivityMessageDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MessageDetailActivity : Hilt_MessageDetailActivity<ActivityMessageDetailBinding>() {

    companion object {
        /**
         * Callers must put the message under this key. If the intent, its extras or the value is
         * null, both text views get null text, which shows as empty.
         */
        const val MESSAGE_DETAIL_KEY = "messageDetail"
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        // White status bar with dark icons, so the icons stay readable against the white
        // background.
        ToolImmersionBar.setStatusBarFitWindowColor(this, R.color.white, isDarkFont = true)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.toolBarMessageDetail.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val messageDetail =
            intent?.extras?.getGsonArg<MessageCenterMessage>(MESSAGE_DETAIL_KEY)
        binding.tvMessageDetailTitle.text = messageDetail?.title
        binding.tvMessageDetailContent.text = messageDetail?.content
    }

}
