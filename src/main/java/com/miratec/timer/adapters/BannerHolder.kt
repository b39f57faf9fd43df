package com.miratec.timer.adapters

import androidx.recyclerview.widget.RecyclerView
import com.miratec.timer.databinding.ItemTopBannerDefaultBinding

/**
 * Holder of one timer banner page; TopBannerAdapter binds every banner type into the same layout.
 */
class BannerHolder(val binding: ItemTopBannerDefaultBinding) : RecyclerView.ViewHolder(binding.root)
