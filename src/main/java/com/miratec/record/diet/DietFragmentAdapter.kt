/*
 * Feeds a ViewPager2 from a list of fragments that already exist, so the page count is the list
 * size and each position indexes that list directly.
 */
package com.miratec.record.diet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class DietFragmentAdapter(fa: FragmentActivity, private val fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
