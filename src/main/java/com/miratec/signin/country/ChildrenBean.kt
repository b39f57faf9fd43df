/*
 * One country entry parsed from asset JSON; id serves as the country name.
 */
package com.miratec.signin.country

import java.io.Serializable

data class ChildrenBean(
    val id: String,
    val code: Int = 0,
    val text: String) : Serializable
