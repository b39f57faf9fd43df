/*
 * Guide screen base whose skip, open to override, by default only finishes the activity.
 */
package com.miratec.timer.guide

import com.miratec.common.ui.ComposeBaseActivity

/**
 * Compose screen of a guide; skip leaves the guide for the screen that opened it.
 */
open class BaseGuideActivity : ComposeBaseActivity() {

    open fun skip() {
        finish()
    }
}
