/*
 * Layout that inflates its no-internet binding straight into itself, so it needs no separate
 * addView, and lets the owner attach a reload action.
 */
package com.miratec.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.common.databinding.UiNoInternetBinding
import com.miratec.util.view.click

class NoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        UiNoInternetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The callback is wired to tvReload through the project's click extension; nothing here sets a
     * handler before this is called.
     */
    fun setReloadClick(clickListener: () -> Unit) {
        binding.tvReload.click {
            clickListener()
        }
    }

}
