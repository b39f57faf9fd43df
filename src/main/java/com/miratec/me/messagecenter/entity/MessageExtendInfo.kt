/*
 * Plain value holder for a message's optional content link, image link and timestamp.
 */
package com.miratec.me.messagecenter.entity

data class MessageExtendInfo(
    val contentUrl: String?,
    val imageUrl: String?,
    val timestamp: Int?
)
