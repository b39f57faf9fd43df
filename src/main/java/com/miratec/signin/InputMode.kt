/*
 * Sign-in input modes, each with a bit-pattern value and a log label.
 */
package com.miratec.signin

/**
 * 输入模式
 */
enum class InputMode(var value: Int, var logName: String) {
    LOGIN(0b100000, "登录"),
    SET_PASSWORD(0b110000, "找回密码"),
    REGISTER(0b1000000, "注册"),
    MASK(0b11110000, "")
}
