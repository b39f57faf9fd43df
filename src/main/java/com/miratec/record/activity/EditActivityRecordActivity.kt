/*
 * Shows a catalog of activities that can be browsed or searched, opens a dialog to add one to the
 * chosen day, and lists the day's recorded entries with a count and a kcal total.
 * EditActivityViewModel feeds it through LiveData: allActivity and searchActivity fill the catalog
 * through setList, while activityData is copied into a local list that refreshActivityData
 * summarizes. Deleting an entry edits that local list and saves it back. Each save sends the
 * "update_activity" tag, which this screen also receives to reload the day. Non-prime users get an
 * interstitial and native ads, all cleared in onDestroy, and on back press they wait for a
 * progress request before the screen finishes.
 */
package com.miratec.record.activity

import com.miratec.common.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.icu.util.Calendar
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.getProgressRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.FastingActivityInfo
import com.drake.channel.receiveTagLive
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.miratec.base.const_.PageSource
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.observeKeyboardChange
import com.miratec.record.R
import com.miratec.record.databinding.ActivityEditActivityRecordBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Hilt generates the Hilt_ base class, which injects the fields below during onCreate, so they
 * must not be read before then.
 */
@AndroidEntryPoint(BaseActivity::class)
class EditActivityRecordActivity :
    Hilt_EditActivityRecordActivity<ActivityEditActivityRecordBinding>() {

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * The day's recorded entries as a private mutable copy, so deleteDiet can remove items
     * locally; null until the first activityData emission.
     */
    private var activityData: MutableList<FastingActivityInfo>? = null
    private val viewModel: EditActivityViewModel by viewModels()

    private var isSearchEvent = false
    /**
     * Replaced by the "source" extra; the back handler compares it with TIMER_FRAGMENT.
     */
    private var source = PageSource.JOURNAL_FRAGMENT.value
    /**
     * Defaults to the start of today and is replaced by the "timeInMills" extra; used to load and
     * save the day and passed to the add dialog.
     */
    private var selectTimestamp: Long =
        TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)
    /**
     * Catalog list; a tapped item hands its resource-name string to addDiet.
     */
    private val activityAdapter: ActivityEditAdapter by lazy {
        ActivityEditAdapter(
            { addDiet(it) },
        )
    }
    /**
     * Detail list; a delete tap hands the entry's timestamp to deleteDiet.
     */
    private val activityDetailAdapter: EditActivityDetailAdapter by lazy {
        EditActivityDetailAdapter(
            { deleteDiet(it) },
        )
    }

    /**
     * Set to the value observeKeyboardChange reports, and cleared after the first non-empty search
     * is tracked, so each arming sends at most one UseSearchBox event.
     */
    private var reportUseSearch: Boolean = false

    /**
     * The current selectTimestamp is the fallback, so a missing extra keeps today; a null "source"
     * string keeps the default.
     */
    override fun initArgument(intent: Intent?) {
        intent?.also {
            selectTimestamp = it.getLongExtra("timeInMills", selectTimestamp)
        }
        intent?.also {
            it.getStringExtra("source")?.also {
                source = it
            }
        }
    }

    /**
     * Enabled from creation. When opened from the timer page, it first asks the journal tab to
     * switch home and to today, then sends the journal event before finishing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (source == PageSource.TIMER_FRAGMENT.value) {
                sendEvent("tab_journal", "goToHomeTab")
                sendTag("journal_change_to_today")
            }
            sendEvent("journal_tab_activity", "journal_life_open")
            if (userRepository.isPrime) {
                finish()
            } else {
                // Non-prime users finish only from inside the progress request's callback.
                viewModel.getProgressRequest().requestWithProgress(this) {
                    finish()
                }
            }
        }
    }

    private var hasNativeAd by Delegates.observable(false) { _, _, _ ->
    }

    private val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

    /**
     * The interstitial is requested only for non-prime users; loadNativeAd checks prime status
     * itself.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (!userRepository.isPrime) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.UpdateActivity)
        }
        loadNativeAd()
    }

    private fun loadNativeAd() {
        // Reset before every request and set true only by onAdLoaded, so prime users always keep
        // false; it also runs on each new search result.
        hasNativeAd = false
        if (!userRepository.isPrime) {
            fstAdManager.loadNativeAd(
                this,
                AdSource.DietActivityContent,
                object : FstAdListener {
                    override fun onAdLoaded(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                    ) {
                        hasNativeAd = true
                    }

                    override fun onAdDismiss(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?,
                    ) {
                    }
                },
            )
        }
    }

    /**
     * Releases both ad sources and any recycled native ads before the base class tears down.
     */
    override fun onDestroy() {
        fstAdManager.clearInterstitialAd(AdSource.UpdateActivity)
        fstAdManager.clearNativeAd(AdSource.DietActivityContent)
        fstAdManager.clearNativeAdWithRecycle()
        super.onDestroy()
    }

    /**
     * Sizes the placeholder status bar and title bar to the system status bar height and the
     * action bar size.
     */
    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getStatusBarHeight(this@EditActivityRecordActivity)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getActionBarSize(this@EditActivityRecordActivity)
        binding.rvActivity.run {
            adapter = activityAdapter
            // Gives the adapter the ad manager and this activity so it can render ad rows.
            activityAdapter.setAdParams(fstAdManager, this@EditActivityRecordActivity)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the field, searches with the trimmed text. The
            // tracking check uses the untrimmed text, so whitespace-only input still counts as
            // non-empty there.
            override fun afterTextChanged(s: Editable?) {
                isSearchEvent = true
                viewModel.searchActivity(s.toString().trim())
                if (reportUseSearch) {
                    if (s.toString().isNotEmpty()) {
                        SensorsUtil.traceEvent("UseSearchBox", "source" to "Activity")
                        reportUseSearch = false
                    }
                }
            }
        })
        binding.rvActivityDetail.run {
            adapter = activityDetailAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
            addItemDecoration(itemDecoration)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Goes through the dispatcher so the back icon takes the same path as the system back
        // gesture.
        binding.ivBack.click {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.titleBar.click {
            ToolKeyboard.closeKeyboard(this@EditActivityRecordActivity)
        }
        // Any scroll state change, including the start of a drag, hides the keyboard.
        binding.rvActivity.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    ToolKeyboard.closeKeyboard(this@EditActivityRecordActivity)
                }
            })
        }
        // Toggles the detail panel, or shows a toast when nothing is recorded. The panel shows at
        // most the first 20 entries: 25 records show 20, and 7 show all 7.
        binding.ivRecoder.click {
            if (activityData.isNullOrEmpty()) {
                toast(R.string.activity_toast)
            } else {
                if (binding.flDetail.visibility == View.VISIBLE) {
                    binding.flDetail.visibility = View.GONE
                } else {
                    activityDetailAdapter.setList(
                        activityData?.subList(
                            0,
                            activityData?.size?.coerceAtMost(20) ?: 0,
                        ),
                    )
                    binding.rvActivityDetail.scrollToPosition(0)
                    binding.flDetail.visibility = View.VISIBLE
                }
            }
        }
        binding.flDetail.click {
            binding.flDetail.visibility = View.GONE
        }
        observeKeyboardChange {
            reportUseSearch = it
        }
    }

    /**
     * Progress and error handling are bound to the view model first, and the two initial loads are
     * issued only after every observer is attached.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(
            viewModel,
        )
        // Fired by this screen's own saves (see activitySave below) and by any other sender of the
        // tag; it reloads the selected day.
        receiveTagLive("update_activity") {
            viewModel.getActivityData(selectTimestamp)
        }
        viewModel.allActivity.observe(
            this,
        ) {
            // Catalog rows use wrapper type 0; wrapperActivityList uses type 1 with a null item
            // for ad slots.
            setList(it.map { item -> ActivityInfoLocalModelWrapper(0, item) })
        }
        viewModel.searchActivity.observe(
            this,
        ) {
            // Each new search result also requests a fresh native ad.
            loadNativeAd()
            setList(it.map { item -> ActivityInfoLocalModelWrapper(0, item) })
        }
        viewModel.activityData.observe(
            this,
        ) {
            // A null emission leaves activityData null, so the summary shows a kcal total of 0 and
            // hides the count.
            activityData = it?.toMutableList()
            refreshActivityData()
        }
        viewModel.activitySave.observe(
            this,
        ) {
            toast(R.string.common_text_saved)
            sendTag("update_activity")
        }
        viewModel.getAllActivity()
        viewModel.getActivityData(selectTimestamp)
    }

    // Inserts an ad placeholder every five items for non-prime users
    fun wrapperActivityList(
        list: MutableList<ActivityInfoLocalModelWrapper>,
        isSearch: Boolean,
    ) {
        // Prime users' lists are left as they are. Otherwise the list is edited in place, with
        // inserts at index 3 (or 4 for search), then every 5 indices while the index is below both
        // the current size and 100. For a 12-item list, inserts land at 3, 8 and 13 as the size
        // grows to 15. An empty list gets no inserts.
        if (!userRepository.isPrime) {
            var index = if (isSearch) 4 else 3
            while (index < list.size && index < 100) {
                list.add(index, ActivityInfoLocalModelWrapper(1, null))
                index += 5
            }
        }
    }

    /**
     * A null or empty list shows the no-data image and text and hides the catalog; otherwise the
     * adapter gets the list and scrolls to the top.
     */
    private fun setList(adapterList: List<ActivityInfoLocalModelWrapper>?) {
        if (adapterList.isNullOrEmpty()) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.ivNodata.visibility = View.VISIBLE
            binding.rvActivity.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.ivNodata.visibility = View.GONE
            binding.rvActivity.visibility = View.VISIBLE
            activityAdapter.setList(adapterList)
            binding.rvActivity.scrollToPosition(0)
        }
    }

    /**
     * res is used both as the dialog's "content" argument and as a string resource name looked up
     * in this package.
     */
    internal fun addDiet(res: String) {
        val dialog = EditActivityAddDialog().also {
            it.arguments = Bundle().apply {
                putLong("timeInMills", selectTimestamp)
                putString("content", res)
            }
        }
        dialog.show(supportFragmentManager)
        // The tracked sport name is always taken from the English resources
        val context = setUKLanguage()
        val name =
            context.getString(
                resources.getIdentifier(
                    res,
                    "string",
                    context.packageName,
                ),
            ) ?: ""
        setDefaultLanguage()
        SensorsUtil.traceEvent("ClickActivitySport", "sportsType" to name)
    }

    /**
     * Sums kcal over all entries: entries of 120 and 85 show a count of "2" and a total of "205".
     */
    private fun refreshActivityData() {
        if (activityData.isNullOrEmpty()) {
            binding.tvNum.visibility = View.GONE
            binding.tvKcalNum.text = "0"
        } else {
            var kcals = 0
            activityData!!.forEach {
                kcals += it.kcal
            }
            binding.tvNum.visibility = View.VISIBLE
            binding.tvNum.text = "${activityData!!.size}"
            binding.tvKcalNum.text = "$kcals"
        }
    }

    /**
     * Acts only when an entry with this timestamp exists, removing the first match. It then
     * refreshes the summary, closes the panel or re-shows up to 20 entries, and saves the whole
     * remaining list, even if empty, for selectTimestamp.
     */
    internal fun deleteDiet(time: Int) {
        activityData?.find {
            it.timestamp == time
        }?.let {
            activityData?.remove(it)
            refreshActivityData()
            if (activityData.isNullOrEmpty()) {
                binding.flDetail.visibility = View.GONE
            } else {
                activityDetailAdapter.setList(
                    activityData?.subList(
                        0,
                        activityData?.size?.coerceAtMost(20) ?: 0,
                    ),
                )
            }
            // activityData is non-null here because find matched on it.
            viewModel.saveActivityData(activityData!!, selectTimestamp)
        }
    }

    /**
     * setLocale changes the Configuration object that resources.configuration returns, not a copy
     * made here; setDefaultLanguage writes the default locale back onto that same object after the
     * lookup.
     */
    private fun setUKLanguage(): Context {
        val newLocale = Locale("en", "UK")

        val config = resources.configuration
        config.setLocale(newLocale)
        config.setLayoutDirection(newLocale)
        val context = createConfigurationContext(config)
        return context
    }

    private fun setDefaultLanguage() {
        // Builds the locale from the JVM default's language and country.
        val newLocale = Locale(Locale.getDefault().language, Locale.getDefault().country)

        val config = resources.configuration
        config.setLocale(newLocale)
        config.setLayoutDirection(newLocale)
        createConfigurationContext(config)
    }
}
