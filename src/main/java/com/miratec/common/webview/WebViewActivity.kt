package com.miratec.common.webview

import androidx.viewbinding.ViewBinding
import com.miratec.common.ui.BaseActivity

/**
 * 网页类页面的基类（页面自己创建并加入 MiratecWebView）
 */
open class WebViewActivity<T : ViewBinding> : BaseActivity<T>()
