/*
 * A letter group: header text plus the country entries listed beneath it.
 */
package com.miratec.signin.country

import java.io.Serializable

data class DataBean(
    val text: String,
    val children: List<ChildrenBean>
) : Serializable
