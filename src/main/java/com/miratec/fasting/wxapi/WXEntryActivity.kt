package com.miratec.fasting.wxapi

/**
 * 微信回调入口
 */
class WXEntryActivity : BaseWXEntryActivity() {


}
