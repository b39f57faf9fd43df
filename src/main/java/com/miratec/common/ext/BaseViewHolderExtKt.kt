/*
 * Caches a binding on itemView under tag key Int.MIN_VALUE, so bind runs once per item view and
 * later calls reuse that binding.
 */
package com.miratec.common.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 获取ViewBinding的方法
 */
fun <VB: ViewBinding> BaseViewHolder.getViewBinding(bind: (View) -> VB): VB {
    var viewBinding = itemView.getTag(Int.MIN_VALUE) as? VB
    if (viewBinding == null) {
        viewBinding = bind(itemView)
        itemView.setTag(Int.MIN_VALUE, viewBinding)
    }
    return viewBinding
}
