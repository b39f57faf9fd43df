/*
 * Binds each AchievementModel to one item_achievement row by showing its image resource and its
 * text; the item list itself is managed by BaseQuickAdapter.
 */
package com.miratec.achievement.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.achievement.R

class AchievementAdapter : BaseQuickAdapter<AchievementModel, BaseViewHolder>(R.layout.item_achievement) {

    override fun convert(holder: BaseViewHolder, item: AchievementModel) {

        // res is applied as a resource id, so it must point to a drawable.
        holder.getView<ImageView>(R.id.iv).setImageResource(item.res)
        holder.setText(R.id.text, item.text)
    }


}
