/*
 * Shows a bottom-sheet dialog for picking an activity's duration on a five-minute wheel and saves
 * it into the selected day's activity list. The list comes from one of two sources: an existing
 * entry passed as JSON to be edited, or a catalogue activity found by key to be added.
 * initArgument picks the source. registerObserver starts loading the day's list, and the catalogue
 * lookup when one is needed. Each wheel fling recomputes the duration and calories. A save waits
 * until the day's list has arrived, then hands the whole list to the view model.
 */
package com.miratec.record.activity

import com.miratec.common.dialog.BaseMVVMDialogFragment
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.Calendar
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.fasting.FastingActivityInfo
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.database.model.ActivityInfoLocalModel
import com.miratec.fasting.coredata.util.getLanguageName
import com.miratec.fasting.coredata.util.resKey
import com.miratec.fasting.coredata.util.saveResKey
import com.miratec.record.R
import com.miratec.record.databinding.DialogEditActivityAddBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.widgets.wheel.TosGallery
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class EditActivityAddDialog : Hilt_EditActivityAddDialog<DialogEditActivityAddBinding>(),
    TosGallery.OnEndFlingListener {

    @Inject
    lateinit var userRepository: UserRepository

    companion object{
        const val EDIT_BODY_STATUS_SOURCE=-1
        const val EDIT_LOCAL_MODEL_SOURCE=-2
        private const val DEFAULT_DURATION=15 * 60 //默认15分钟
    }

    private val viewModel: EditActivityAddDialogViewModel by viewModels()

    /**
     * The catalogue activity found by key, set only in the local-model flow; its kcal is treated
     * as the value for 15 minutes.
     */
    private var act: ActivityInfoLocalModel? = null

    /**
     * The entry being edited, parsed from the "content" argument; it is only set in the
     * body-status flow.
     */
    private var fastingActivityInfo: FastingActivityInfo? = null

    /**
     * Copy of the selected day's stored entries; it stays null if the view model delivers a null
     * list.
     */
    private var activityData: ArrayList<FastingActivityInfo>? = null

    // Set once the day's list has been loaded, also when the day has none.
    private var activityLoaded = false

    // A save tapped before the day's list arrived, run once it has.
    private var pendingSave: (() -> Unit)? = null

    /**
     * Midnight of the current day in milliseconds; the "isFuture" analytics flag compares it with
     * selectTimestamp.
     */
    private var todayTimestamp: Long =
        TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)

    private var selectTimestamp: Long = todayTimestamp

    /**
     * Falls back to EDIT_LOCAL_MODEL_SOURCE when the caller passes no "source"; any other value
     * makes the save button do nothing.
     */
    private var source=-2

    private var key: String= ""

    /**
     * Calories for the current duration; it is shown in the label and written into the saved
     * entry.
     */
    private var kcal=0

    override fun initArgument(arguments: Bundle?) {
        // getLong and getInt fall back to the current field values, so missing keys keep today and
        // the local-model source.
        arguments?.getLong("timeInMills", selectTimestamp)?.let { selectTimestamp = it }
        arguments?.getInt("source", source)?.let { source=it }
        when(source){
            EDIT_BODY_STATUS_SOURCE -> {
                // In this flow "content" holds the JSON of the entry being edited, not a key.
                fastingActivityInfo=GsonUtil.gson.fromJson(arguments?.getString("content"), FastingActivityInfo::class.java)
            }
            EDIT_LOCAL_MODEL_SOURCE -> {
                arguments?.getString("content")?.let { key=it }
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Slides in from the bottom at full width, like a bottom sheet.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The wheel items must exist before refreshView hands them to the adapter.
        readyData()
        refreshView()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }
        binding.llSave.click {
            when(source){
                EDIT_BODY_STATUS_SOURCE->{
                    saveFastingActivityInfo()
                }
                EDIT_LOCAL_MODEL_SOURCE->{
                    saveActivityInfoLocalModel()
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // The label's calorie figure is per 15 minutes, the unit the catalogue stores.
        viewModel.act.observe(this){
            act = it
            binding.name.text = act?.languageName
            kcal = act?.kcal ?: 0
            binding.kcal.text = "${kcal}${getString(R.string.activity_kcal)}/15${getString(R.string.common_unit_minute)}"
        }
        viewModel.activityData.observe(this) { fastingActivityInfoList ->
            fastingActivityInfoList?.let {
                // Copied so that later edits and saves do not touch the LiveData's own list.
                activityData=ArrayList(it)
            }
            activityLoaded = true
            pendingSave?.invoke()
            pendingSave = null
        }
        // Runs after the view model finishes a save; the body-status caller gets the new duration
        // in seconds under "content" with result code 1000.
        viewModel.activitySave.observe(this){

            toast(R.string.common_text_saved)
            sendTag("update_activity")
            SensorsUtil.traceEvent(
                "RecordData",
                Pair("recordType", "Activity"),
                Pair("isFuture", selectTimestamp > todayTimestamp)
            )

            if (source == EDIT_BODY_STATUS_SOURCE){
                val intent = Intent()
                intent.putExtra("content",duration)
                dismissForResult(1000,intent)
            }else{
                dismiss()
            }
        }

        // Only the add flow needs the catalogue lookup; both flows need the day's list before a
        // save can run.
        if (source == EDIT_LOCAL_MODEL_SOURCE){
            viewModel.searchActivityByKey(key)
        }
        viewModel.getActivityData(selectTimestamp)
    }

    private val firstAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(context)
    }

    private lateinit var firstLengths: ArrayList<WheelTextInfo>
    private var duration: Int = DEFAULT_DURATION

    /**
     * Builds 24 items holding 5, 10, … 120 minutes, so wheel position i stands for 5·(i+1)
     * minutes.
     */
    private fun readyData() {
        firstLengths = arrayListOf()
        var current = 5 * 1
        while (current <= 120) {
            val item = WheelTextInfo(current, "$current", false)
            firstLengths.add(item)
            current += 5
        }
    }

    private fun refreshView() {
        binding.wheelNum.adapter = firstAdapter
        firstAdapter.itemHeight = (55 * Resources.getSystem().displayMetrics.density).toInt()
        firstAdapter.textSize = ToolSize.sp2px(23f).toInt()
        firstAdapter.setData(firstLengths)

        // Position 2 is 15 minutes, matching DEFAULT_DURATION before any edited entry is applied.
        binding.wheelNum.setSelection(2)
        binding.wheelNum.onEndFlingListener = this

        if (source == EDIT_BODY_STATUS_SOURCE){
            duration=fastingActivityInfo?.durationSeconds ?: DEFAULT_DURATION
            binding.name.text = fastingActivityInfo?.getLanguageName(requireContext())
            kcal=fastingActivityInfo?.kcal ?: 0
            // For an edited entry the label shows its stored kcal for its stored minutes, e.g. 200
            // kcal over 1800 s gives "200…/30…".
            binding.kcal.text = "${kcal}${getString(R.string.activity_kcal)}/${(duration/60).toString()}${getString(R.string.common_unit_minute)}"
        }

        //滚轮每格代表5分钟
        binding.wheelNum.setSelection(duration/(5*60)-1)
    }

    override fun onEndFling(v: TosGallery?) {
        val curIndex: Int = v!!.selectedItemPosition
        val selectInfo: WheelTextInfo = firstLengths[curIndex]
        // WheelTextInfo.index holds minutes, so 45 min gives duration 2700 s.
        duration=selectInfo.index * 60

        when(source){
            EDIT_BODY_STATUS_SOURCE -> {
                // Scales the edited entry's calories linearly, e.g. 200 kcal over 1800 s with 2700
                // s picked gives 300.
                kcal=(duration*fastingActivityInfo!!.kcal*1f/fastingActivityInfo!!.durationSeconds).roundToInt()
            }
            EDIT_LOCAL_MODEL_SOURCE -> {
                // The catalogue kcal is per 900 s, e.g. 100 kcal with 30 min picked gives
                // 1800·100/900 = 200; before act arrives kcal stays as it was.
                act?.let { kcal=(duration*it.kcal*1f/(15*60)).roundToInt() }
            }
        }

        binding.kcal.text = "${kcal}${getString(R.string.activity_kcal)}/${(duration/60).toString()}${getString(R.string.common_unit_minute)}"
    }

    private fun saveFastingActivityInfo(){
        if (!activityLoaded) {
            // Only the latest tapped save is kept, and the activityData observer runs it once.
            pendingSave = ::saveFastingActivityInfo
            return
        }
        fastingActivityInfo?.let { fastingActivityInfo->

            activityData?.let {
                // The edited entry is matched by its timestamp and updated in place inside the
                // day's list; if nothing matches, the list is saved unchanged.
                val fastingActivityInfo1=it.find { item-> item.timestamp == fastingActivityInfo.timestamp }
                fastingActivityInfo1?.apply {
                    durationSeconds=duration
                    kcal=this@EditActivityAddDialog.kcal
                }
            }

            // If the day's list is null, the save and the analytics event below are both skipped.
            viewModel.saveActivityData(activityData ?: return@let,selectTimestamp)

            //统计使用英文名称
            val context = setUKLanguage()
            // Resolves the resKey string through the English-configured context, so the event
            // carries the English name whatever the UI language is.
            val packageName = context?.getString(resources.getIdentifier(fastingActivityInfo?.resKey ?: "", "string", context.packageName)) ?: ""
            setDefaultLanguage()
            SensorsUtil.traceEvent("RecordActivity",
                Pair("sportCalorie",kcal),
                Pair("sportTime",duration/60),
                Pair("sportsType",packageName),
                Pair("isFuture", selectTimestamp > todayTimestamp)
            )
        }
    }

    private fun saveActivityInfoLocalModel(){
        // The day's list must be known first, or it would be replaced by the new entry alone.
        if (!activityLoaded) {
            pendingSave = ::saveActivityInfoLocalModel
            return
        }
        val fastingActivityInfo=FastingActivityInfo().apply {
            kcal=this@EditActivityAddDialog.kcal
            // The new entry's timestamp is the current time, not the selected day; the day is
            // passed separately to saveActivityData.
            timestamp=System.currentTimeMillis().toIntTimestamp()
            name=act?.languageName
            durationSeconds=duration
            saveResKey(act?.res?:"")
        }
        val saveList = ArrayList(activityData.orEmpty())
        // The new entry is put first in a copy of the day's list, so activityData itself stays
        // unchanged.
        saveList.add(0,fastingActivityInfo)
        viewModel.saveActivityData(saveList,selectTimestamp)
        //统计使用英文名称
        val context = setUKLanguage()
        val packageName = context?.getString(resources.getIdentifier(act?.res, "string", context.packageName)) ?: ""
        setDefaultLanguage()
        SensorsUtil.traceEvent("RecordActivity",
            Pair("sportCalorie",kcal),
            Pair("sportTime",duration/60),
            Pair("sportsType",packageName),
            Pair("isFuture", selectTimestamp > todayTimestamp)
        )
    }

    private fun setUKLanguage():Context?{
        // Sets this locale on the object returned by resources.configuration and builds a context
        // from it; only that returned context is used to read the English name.
        var countryLocale = Locale("en", "UK")
        var conf = resources.configuration
        conf.setLocale(countryLocale)
        conf.setLayoutDirection(countryLocale)
        return context?.createConfigurationContext(conf)
    }

    private fun setDefaultLanguage(){
        // Writes the device default language and country back onto the same configuration object;
        // the context it creates is not used.
        var countryLocale = Locale(Locale.getDefault().language, Locale.getDefault().country)
        var conf = resources.configuration
        conf.setLocale(countryLocale)
        conf.setLayoutDirection(countryLocale)
        context?.createConfigurationContext(conf)
    }
}
