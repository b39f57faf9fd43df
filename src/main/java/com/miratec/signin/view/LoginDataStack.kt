/*
 * Keeps login input snapshots last-in-first-out so a view can save its fields and later restore
 * them.
 */
package com.miratec.signin.view

import java.util.Stack

class LoginDataStack {

    private val dataStack = Stack<LoginData>()

    fun pop(): LoginData = dataStack.pop()

    fun push(data: LoginData) {
        dataStack.push(data)
    }

    data class LoginData(val countryCode: Int, val phoneNumber: Long, val email: String?, val password: String?)
}
