/*
 * Timing constants for the login page's entry and exit animations.
 */
package com.miratec.signin

object LoginParameter {

    /**
     * 登录页入场动画时长
     */
    const val LOGIN_IN_OUT_ANIMATION = 600L

    /**
     * 登录页入场动画时长
     */
    const val LOGIN_IN_OUT_ANIMATION_BUTTON = LOGIN_IN_OUT_ANIMATION - 300L
    /**
     *  登录页出场动画延迟时间
     */
    const val LOGIN_IN_OUT_DELAY_TIME = 60L
}
