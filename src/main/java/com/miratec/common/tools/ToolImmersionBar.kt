/*
 * Wraps the ImmersionBar library in one-call helpers that style an activity's status and
 * navigation bars. Each method starts a new ImmersionBar.with(activity) chain, sets only the
 * options it names, and applies them with init().
 */
package com.miratec.common.tools

import android.app.Activity

import com.gyf.immersionbar.ImmersionBar
import com.miratec.common.R

object ToolImmersionBar {
    fun setStatusBarLightMode(activity: Activity, statusBarColor: Int, keyboardEnable: Boolean = true) {
        // The status bar is made transparent and then given statusBarColor, with dark font for
        // light backgrounds; keyboardEnable defaults to true.
        ImmersionBar.with(activity).transparentStatusBar()
            .statusBarColor(statusBarColor)
            .statusBarDarkFont(true).keyboardEnable(keyboardEnable)
            .init()
    }

    /**
     * 设置沉浸黑色主题
     */
    fun setStatusBarDarkMode(activity: Activity, statusBarColor: Int) {
        // Same chain as the light mode, but no font colour is set.
        ImmersionBar.with(activity).transparentStatusBar()
            .statusBarColor(statusBarColor)
            .init()
    }

    /**
     * 设置沉浸状态栏
     */
    fun transparentStatusBar(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().init()
    }

    /**
     * 设置沉浸状态栏
     */
    fun transparentStatusBarWithDarkFont(activity: Activity, isDarkFont: Boolean = true) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(isDarkFont).init()
    }

    /**
     * 设置沉浸状态栏颜色
     */
    fun setStatusBarColor(activity: Activity, statusBarColor: Int) {
        // A call with only an activity and a colour resolves here rather than to the
        // four-parameter overload, because Kotlin prefers the candidate that needs no default
        // arguments.
        ImmersionBar.with(activity).statusBarColor(statusBarColor).init()
    }

    /**
     * 设置沉浸状态栏导航颜色
     */
    fun setNavigationBarColor(activity: Activity, navigationBarColor: Int) {
        ImmersionBar.with(activity).navigationBarColor(navigationBarColor).init()
    }

    /**
     * 设置沉浸状态、栏导航颜色
     */
    fun setStatusBarColor(activity: Activity, statusBarColor: Int, navigationBarColor: Int) {
        // Likewise, a three-argument call lands here, so navigationBarDarkIcon is only set by the
        // overload below.
        ImmersionBar.with(activity).statusBarColor(statusBarColor).navigationBarColor(navigationBarColor).init()
    }


    /**
     * 设置沉浸状态栏颜色
     * @param statusBarColor
     * @param navigationBarColor
     * @param isDarkFont
     */
    fun setStatusBarColor(activity: Activity, statusBarColor: Int, navigationBarColor: Int = R.color.transparent, isDarkFont: Boolean = false) {
        // Chosen only when isDarkFont or named arguments are passed; the colours are resource ids,
        // and the navigation default is this module's transparent colour.
        ImmersionBar.with(activity).statusBarColor(statusBarColor)
            .statusBarDarkFont(isDarkFont)
            .navigationBarDarkIcon(true)
            .navigationBarColor(navigationBarColor)
            .init()
    }

    /**
     * 沉浸状态栏导航栏颜色
     */
    fun setStatusBarFitWindowColor(
        activity: Activity,
        statusBarColor: Int,
        navigationBarColor: Int = android.R.color.transparent,
        isDarkFont: Boolean = false
    ) {
        // Same as the overload above plus fitsSystemWindows(true); the navigation default is the
        // platform transparent resource.
        ImmersionBar.with(activity).statusBarColor(statusBarColor)
            .statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(navigationBarColor)
            .init()
    }
}
