// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.wheel

/**
 * One row of a WheelTextAdapter: the value it stands for (index), the text shown, and whether it
 * is marked selected.
 */
data class WheelTextInfo(
    var index: Int,
    var text: String,
    var isSelected: Boolean,
)
