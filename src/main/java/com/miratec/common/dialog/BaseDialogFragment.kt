package com.miratec.common.dialog

import androidx.fragment.app.DialogFragment

/**
 * 对话框基类
 */
abstract class BaseDialogFragment : DialogFragment()
