/*
 * Shows a full-screen web page whose address and title arrive as intent string extras.
 * initArgument puts the title in the toolbar and keeps the URL. initView builds a MiratecWebView
 * and gives it the user id, initListener ties the progress dialog to page completion, and
 * requestNetData then loads the URL. If the URL is this app's own Play listing, the activity opens
 * the store app instead and finishes. With no network, it routes to a separate no-internet screen.
 */
package com.miratec.common.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserRepository
import com.miratec.common.R
import com.miratec.common.databinding.BaseMiratecWebviewBinding
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.getStringArg
import com.miratec.widgets.MiratecProgressDialog
import com.belvatix.android.tool.ToolException
import com.orhanobut.logger.Logger
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
open class BaseWebViewActivity: Hilt_BaseWebViewActivity<BaseMiratecWebviewBinding>() {
    companion object {
        const val TITLE = "webViewTitle"
        const val URL = "webViewUrl"
    }

    /**
     * Lateinit, so any read before initArgument throws; a missing extra leaves it empty, which
     * processUrl ignores.
     */
    private lateinit var url: String

    protected var webView: MiratecWebView? = null

    private val progressDialog: MiratecProgressDialog by lazy { MiratecProgressDialog(context = this) }

    @Inject
    lateinit var userRepository: UserRepository

    override fun initArgument(intent: Intent?) {

        getStringArg(TITLE)?.let { t ->
            binding.title.text = t
        }

        url = getStringArg(URL) ?: ""

        // Only the listing of this exact package is diverted. A failure to open market: is logged,
        // and the activity finishes either way.
        if (url.startsWith("https://play.google.com/store/apps/details?id=$packageName")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: Exception) {
                Logger.e("没有安装谷歌商店")
            }
            finish()
        }

        progressDialog.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // If construction throws, webView stays null and every later ?. call on it does
            // nothing.
            webView = MiratecWebView(context = this)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webView?.layoutParams = layoutParams
            binding.llRoot.addView(webView)
            // The token is null here, so the page's OauthInfo JSON carries only the user id.
            webView?.initData(userRepository.getUserId(), null)
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "初始化webview异常", e)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // In this class the dialog is dismissed only here, when a page finishes loading.
        webView?.addOnPageFinishedListener {
            if (it) {
                progressDialog.dismiss()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarLightMode(
            this,
            R.color.normal_background_color
        )
    }

    override fun requestNetData() {
        webView?.processUrl(url)
    }

    override fun bindDataNoNet(savedInstanceState: Bundle?) {
        ARouter.getInstance()
            .build("/other/NoInternetActivity")
            .navigation(this, 7777)
    }

}
