/*
 * Holds a storage key plus integer codes for female and male.
 */
package com.miratec.base

object Sex {
    const val SEX_KEY = "sex_key"
    const val FEMALE = 0
    const val MALE = 1
}
