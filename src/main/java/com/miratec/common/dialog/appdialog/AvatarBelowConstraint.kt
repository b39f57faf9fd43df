package com.miratec.common.dialog.appdialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for a view positioned 25dp below the avatar, centred horizontally.
 *
 * @property avatarRef constrained layout reference for the avatar
 */
internal class AvatarBelowConstraint(
    private val avatarRef : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The 25dp gap is measured from the avatar's bottom, so this view moves whenever the
            // avatar's height or position changes; the avatar must share this layout.
            top.linkTo(avatarRef.bottom, 25.dp)
        }
    }
}
