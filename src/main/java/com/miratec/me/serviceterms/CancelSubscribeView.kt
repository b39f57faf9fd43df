/*
 * A FrameLayout that inflates its cancel-subscribe layout into itself. The host supplies the
 * action that runs when the cancel button is clicked.
 */
package com.miratec.me.serviceterms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.miratec.me.databinding.UiCancelSubscribeBinding
import com.miratec.util.view.click

class CancelSubscribeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: UiCancelSubscribeBinding =
        UiCancelSubscribeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call registers the given callback on the cancel button. The callback takes no arguments
     * and runs on every click.
     */
    fun setCancelClick(clickListener: () -> Unit) {
        binding.cancel.click {
            clickListener.invoke()
        }
    }
}
