package com.miratec.fasting.main

import androidx.viewbinding.ViewBinding
import com.miratec.common.ui.BaseActivity

/**
 * Base of the main shell: the binding is inflated from [T] and the initView / initData /
 * registerObserver / requestNetData steps are run by [BaseActivity]; the view model is owned by the
 * subclass.
 */
abstract class BaseVmActivity<T : ViewBinding> : BaseActivity<T>()
