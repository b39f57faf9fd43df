/*
 * Hosts a slide deck. initData reads a list of image URLs from the intent, hands it to the pager
 * adapter and stores its size in pageNum, which SlideFragment taps use as the bound for
 * navigation. TabLayoutMediator gives each page a tab holding a progress bar, and the tab listener
 * fills the bars up to the selected one. Selecting the last page sets isEnded, so leaving later
 * logs a course finish event. Every exit goes through backPressedCallback, which for non-prime
 * users shows an interstitial and finishes once it is dismissed or could not be shown.
 */
package com.miratec.fasting.insights.slide

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.getProgressRequest
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.CourseDetail
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.getJsonParam
import com.miratec.fasting.insights.R
import com.miratec.fasting.insights.databinding.ActivitySlidesPageBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.view.click
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SlidesActivity : Hilt_SlidesActivity<ActivitySlidesPageBinding>() {

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Starts empty; setData in initData supplies the pages and bumps the adapter's generation.
     */
    private val mAdapter = ViewPager2Adapter(this, emptyList())

    /**
     * Set once the last page is selected and never cleared, so going back to an earlier page still
     * counts as finished.
     */
    private var isEnded: Boolean = false

    /**
     * Read by SlideFragment; stays 0 if the intent carried no list.
     */
    var pageNum: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        val tabLayout = binding.tablayout
        // Raises the tab strip and close icon in z-order so they draw over the pager.
        tabLayout.bringToFront()
        binding.ivClose.bringToFront()
        // 设置事件监听
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentPos = tab.position
                // Takes each tab's child at index 2 to be its progress bar; the type check leaves
                // any other view untouched.
                val tabs = tabLayout.getChildAt(0) as ViewGroup
                for (i in 0 until tabs.childCount) {
                    val tabItem = tabs.getChildAt(i) as ViewGroup
                    val lyChildTab = tabItem.getChildAt(2)
                    if (lyChildTab is LinearProgressIndicator) {
                        // Bars up to and including the selected tab are full: selecting tab 2 of 5
                        // fills bars 0, 1 and 2 and empties 3 and 4.
                        if (i <= currentPos) {
                            lyChildTab.setProgress(100)
                        } else {
                            lyChildTab.setProgress(0)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val viewpager2 = binding.viewpager2
        binding.viewpager2.adapter = mAdapter

        // The two flags are autoRefresh and smoothScroll; tabs are made unclickable, so pages
        // change through the pager and not tab taps.
        TabLayoutMediator(
            tabLayout,
            viewpager2,
            true,
            true,
        ) { mTab, _ ->
            mTab.view.isClickable = false
            val progressBar = LinearProgressIndicator(this@SlidesActivity)
            // Converts dp to pixels with the system density: at density 3, radius 2 becomes 6px
            // and thickness 4 becomes 12px.
            progressBar.setTrackCornerRadius((2 * Resources.getSystem().displayMetrics.density).toInt())
            progressBar.setTrackThickness((4 * Resources.getSystem().displayMetrics.density).toInt())
            progressBar.setTrackColor(getColor(R.color.black))
            progressBar.setIndicatorColor(getColor(R.color.white_force))
            mTab.customView = progressBar
        }.attach()
        binding.viewpager2.setCurrentItem(0)
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 5 pages, the end is reached when position 4 is selected.
                if (position == pageNum - 1) {
                    isEnded = true
                }
            }
        })
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Because this callback is enabled, both system back and the close icon run
        // handleOnBackPressed instead of finishing directly.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.ivClose.click {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // finish() does not return, so the prime check below still runs when the list is missing.
        val data = intent.getStringArrayListExtra("BUNDLE_EXTRA_KEY")
        if (data == null) {
            finish()
        } else {
            mAdapter.setData(data)
            pageNum = data.size
        }
        // Preloads the interstitial that handleOnBackPressed later asks to show.
        if (!userRepository.isPrime()) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.ViewInsights)
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            // The finish event is sent only after the last page was reached and when the "content"
            // extra yields a CourseDetail, and again on each later back press.
            if (isEnded) {
                intent?.extras?.getJsonParam(
                    "content",
                    CourseDetail::class.java
                )?.also {
                    SensorsUtil.traceEvent(
                        "FinishCourse",
                        "courseId" to it.courseId,
                        "courseTitle" to it.title,
                        "courseType" to "TEXT",
                    )
                }
            }

            if (!userRepository.isPrime()) {
                // When the ad is shown, finishing waits for onAdDismiss.
                getProgressRequest().requestWithProgress(this) {
                    val result =
                        fstAdManager.showInterstitialAutoAd(this@SlidesActivity,
                            AdSource.ViewInsights,
                            object : FstAdListener {
                                override fun onAdLoaded(
                                    type: AdType,
                                    adPlatformType: AdPlatformType,
                                    source: AdSource
                                ) {
                                }

                                override fun onAdDismiss(
                                    type: AdType,
                                    adPlatformType: AdPlatformType,
                                    source: AdSource,
                                    info: AdInfo?
                                ) {
                                    finish()
                                }
                            })
                    // Close right away when no interstitial was shown
                    if (!result) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Releases the ViewInsights interstitial before the superclass teardown.
        fstAdManager.clearInterstitialAd(AdSource.ViewInsights)
        super.onDestroy()
    }
}
