/*
 * Shows one slide image, whose URL comes from the "content" argument, and turns taps on the right
 * and left blocks into next and previous page moves on the host SlidesActivity's pager.
 */
package com.miratec.fasting.insights.slide

import android.os.Bundle
import android.view.View
import com.miratec.common.ui.BaseFragment
import com.miratec.fasting.insights.databinding.FragmentSlidePageBinding
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SlideFragment : Hilt_SlideFragment<FragmentSlidePageBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): SlideFragment {
            val fragment = SlideFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The path is null when the fragment was created without arguments or without a "content" key.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val path = arguments?.getString("content")
        binding.iamge.setImageUrl(path)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The safe cast means taps do nothing unless the host is a SlidesActivity; inside run,
        // binding resolves to the activity's binding, which holds viewpager2.
        binding.rightBlock.click { _: View ->
            (activity as? SlidesActivity)?.run {
                var currentItem = binding.viewpager2.currentItem
                // Stops at the last index: with pageNum 5, a tap on page 4 does nothing, and with
                // pageNum 0 no tap moves.
                if (currentItem < pageNum - 1) {
                    binding.viewpager2.setCurrentItem(++currentItem)
                }
            }
        }
        binding.leftBlock.click {
            (activity as? SlidesActivity)?.run {
                var currentItem = binding.viewpager2.currentItem
                if (currentItem > 0) {
                    binding.viewpager2.setCurrentItem(--currentItem)
                }
            }
        }
    }
}
