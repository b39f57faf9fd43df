/*
 * Kinds of sign-in input field, each carrying a numeric code and a log label.
 */
package com.miratec.signin

enum class InputType(
    var value: Int,
    var logName: String
) {
    EMAIL(0x01, "邮箱"),
    PHONE(0x02, "手机"),
    PASSWORD(0x03, "密码"),
    COUNTRY_CODE(0x04, "国家码"),
    VERIFY_CODE(0x05,"验证码");


    companion object {
        /**
         * Only EMAIL's code maps to EMAIL; any other value, including PASSWORD's or an unknown
         * one, yields PHONE.
         */
        fun convert(value: Int): InputType {
            return if (value == EMAIL.value) {
                EMAIL
            } else {
                PHONE
            }
        }
    }
}
