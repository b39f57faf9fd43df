/*
 * Three distinct integer result codes for dialogs: ok, no and dismiss.
 */
package com.miratec.base.const_

/**
 * desc: 对话框常量类
 */
object DialogConst {
    const val RESPONSE_CODE_OK = 1000
    const val RESPONSE_CODE_NO = 1001
    const val RESPONSE_CODE_DISMISS = 1002
}
