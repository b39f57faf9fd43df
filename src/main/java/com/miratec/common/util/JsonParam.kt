/*
 * Holds a shared Bundle key string as a compile-time constant.
 */
package com.miratec.common.util

object JsonParam {
    const val Link_Manage_Param_Node = "bundle_key_link_manage_param_node"
}
