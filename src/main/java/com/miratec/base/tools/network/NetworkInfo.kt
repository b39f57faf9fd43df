/*
 * Pairs a connection state with a transport type, which may be null.
 */
package com.miratec.base.tools.network

data class NetworkInfo(val state:NetworkState, val type:NetworkType?)
