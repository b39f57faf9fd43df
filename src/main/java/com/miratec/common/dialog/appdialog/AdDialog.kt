/*
 * Dialog that shows one or more ad images in a ViewPager2 and reads the ads from a JSON string
 * argument. With several ads it builds dot indicators, fakes an endless carousel with a huge item
 * count and modulo indexing, and moves to the next page after five seconds. It reports each ad's
 * exposure at most once per dialog instance. A tap opens the ad link, and with a single ad it also
 * closes the dialog.
 */
package com.miratec.common.dialog.appdialog

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.Ad
import com.miratec.common.R
import com.miratec.common.databinding.DialogAdBinding
import com.miratec.common.util.LinkManager
import com.miratec.sensor.SensorsDataManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrl
import com.miratec.common.dialog.BaseMVVMDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description:activity 不为空 + adList不为空，才有意义显示此弹窗
 */
@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class AdDialog : Hilt_AdDialog<DialogAdBinding>() {
    companion object {
        const val AD_LIST = "adList"
    }

    /**
     * Filled only in initArgument, so initView and the adapter depend on that running first.
     */
    private lateinit var adList: List<Ad>

    /**
     * Keyed by ad id and false by default, so an id missing from the array counts as not yet
     * reported.
     */
    private val tracedAds = SparseBooleanArray()

    /**
     * Bound to the looper of the thread that builds the dialog, so the auto-advance callback runs
     * there and may touch views.
     */
    private val handler = Handler(Looper.myLooper()!!)

    override fun initArgument(arguments: Bundle?) {
        adList =
            GsonUtil.fromJsonArray(arguments?.getString(AD_LIST), Ad::class.java) ?: return
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the close button or an ad tap can end the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        binding.vp.adapter = ImageViewAdapter()
        initIndicate()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.close.click { dismiss() }
    }

    override fun dismiss() {
        // Drops the pending auto-advance so nextPage cannot run after dismissal and touch a
        // binding that is being torn down.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initIndicate() {
        // With several ads, each page change rebuilds the indicator state and restarts the timer.
        // With exactly one ad there are no dots and no timer, and its exposure is reported once
        // straight away.
        if (adList.size > 1) {
            binding.llIndicate.visibility = View.VISIBLE
            val writeDrawable =
                resources.getDrawable(R.drawable.circle_8dp_write, null)
            val whiteDrawable =
                resources.getDrawable(R.drawable.circle_8dp_half_write, null)
            val indicateList = ArrayList<ImageView>()
            repeat(adList.size) {
                val iv = ImageView(context)
                iv.setImageDrawable(whiteDrawable)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Converts 4dp to pixels with the system density, for example density 2.75 gives
                // 11px on each side of a dot.
                lp.marginStart = (4f * Resources.getSystem().displayMetrics.density).toInt()
                lp.marginEnd = (4f * Resources.getSystem().displayMetrics.density).toInt()
                binding.llIndicate.addView(iv, lp)
                indicateList.add(iv)
            }
            binding.vp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicateList.forEach {
                        it.setImageDrawable(whiteDrawable)
                    }
                    // Maps the virtual page back to a real ad, for example page 1073741823 with 2
                    // ads gives index 1.
                    val index = position % adList.size
                    indicateList[index].setImageDrawable(writeDrawable)

                    // Clearing first keeps only one countdown pending, so a manual swipe restarts
                    // the full five seconds instead of stacking advances.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        nextPage()
                    }, 5_000)

                    // Several pages map to the same ad, so without this check every lap of the
                    // carousel would report the same exposure again.
                    if (!tracedAds[adList[index].id]) {
                        SensorsUtil.traceEvent(
                            "AdvertisExpoPopUp",
                            "advertisementId" to adList[index].id
                        )

                        tracedAds.put(adList[index].id, true)
                    }
                }
            })
            // Starts in the middle of the virtual range, snapped down to a multiple of the list
            // size so the first page is index 0. Example: 1073741823 with 2 ads gives 1073741822.
            // Snapping with animation off also fires onPageSelected, which starts the timer and
            // reports the first ad.
            val item = Int.MAX_VALUE / 2
            binding.vp.setCurrentItem(item - item % adList.size, false)
        } else {
            binding.llIndicate.visibility = View.GONE
            SensorsDataManager.getInstance()
                .track("AdvertisExpoPopUp", mapOf("advertisementId" to adList[0].id))
        }
    }

    private fun nextPage() {
        // Moves forward only; from the middle start the virtual range is too large to run out in
        // practice.
        binding.vp.setCurrentItem(binding.vp.currentItem + 1, true)
    }

    inner class ImageViewAdapter :
        RecyclerView.Adapter<ImageViewAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ImageViewHolder {
            val iv = ImageView(parent.context)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            iv.layoutParams = lp
            return ImageViewHolder(iv)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // The same modulo as onPageSelected, so the image on screen and the highlighted dot
            // refer to the same ad.
            val index = position % adList.size
            holder.imageView.setImageUrl(adList[index].imageUrl)
            holder.imageView.click {
                SensorsUtil.traceEvent(
                    "ClickAdvertisement",
                    "advertisementId" to adList[index].id
                )
                LinkManager.handleLink(adList[index].link)
                // With several ads a tap leaves the carousel open; only a single-ad dialog closes
                // itself after following the link.
                if (adList.size == 1) {
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            // A single ad gets exactly one page and cannot be swiped, while several ads get an
            // effectively endless list for looping.
            return if (adList.size > 1) Int.MAX_VALUE else adList.size
        }

        inner class ImageViewHolder(val imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)

    }
}
