/*
 * Prefixes every message with "signin: " and always writes it at error level through Logger.
 */
package com.miratec.signin.viewmodels

import com.orhanobut.logger.Logger

/**
 * Writes sign-in events that are worth keeping (failures of background steps after a login) to the
 * app log.
 */
internal object AppLogger {
    fun log(message: String) {
        Logger.e("signin: $message")
    }
}
