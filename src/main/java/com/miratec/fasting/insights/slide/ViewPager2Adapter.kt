/*
 * Serves one SlideFragment per image URL to the pager, passing the URL under "content". Item ids
 * put a generation counter in the high 32 bits and the position in the low 32 bits, so after
 * setData every old id fails containsItem and FragmentStateAdapter creates new fragments instead
 * of reusing stale ones.
 */
package com.miratec.fasting.insights.slide

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
    fa: FragmentActivity, private var tabList: List<String>
) :
    FragmentStateAdapter(fa) {
    private var generation = 0L

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun getItemId(position: Int): Long {
        // Generation 1, position 3 gives 4294967296 + 3 = 4294967299.
        return (generation shl 32) + position
    }

    override fun containsItem(itemId: Long): Boolean {
        return (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().apply {
            putString("content", tabList[position])
        }
        return SlideFragment.newInstance(bundle)
    }

    fun setData(dataList: List<String>) {
        tabList = dataList
        generation++
        notifyDataSetChanged()
    }
}
