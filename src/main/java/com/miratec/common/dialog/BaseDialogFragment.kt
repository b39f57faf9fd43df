package com.miratec.common.dialog

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * 对话框基类
 */
abstract class BaseDialogFragment : AppCompatDialogFragment()
