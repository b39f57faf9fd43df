/*
 * Holds the log tag string shared by the networking module.
 */
package com.belvatix.android.common_network

object NetConst {
    const val TAG: String = "NetWorkInfo"
}
