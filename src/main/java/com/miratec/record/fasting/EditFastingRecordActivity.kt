package com.miratec.record.fasting

import com.miratec.common.ui.BaseActivity
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import cn.belvatix.be.model.fasting.FastingInfo
import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.dialog.appdialog.DeleteConfirmDialog
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.toHourAndMinute
import com.miratec.database.model.FastingModel
import com.miratec.database.model.MoodModel
import com.miratec.record.R
import com.miratec.record.databinding.ActivityRecordFastingEditBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen for adding or editing one fasting record and its mood. Record times come from
 * EditTimeSheet, and the chosen mood and tags are kept on the view model's moodModel. Saving and
 * deleting go through the view model, which reports back through LiveData.
 */
@AndroidEntryPoint(BaseActivity::class)
class EditFastingRecordActivity : Hilt_EditFastingRecordActivity<ActivityRecordFastingEditBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Holds fastingModel and moodModel, so every handler here reads and writes the same shared
     * objects.
     */
    private val viewModel:EditFastingRecordViewModel by viewModels()

    /**
     * True for a new record and false once a "content" extra is found; only success after an add
     * sends the RecordFasting trace event.
     */
    private var add = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0,ScreenUtils.getStatusBarHeight(this),0,0)
    }

    override fun initArgument(intent: Intent?) {
        // A "content" extra means edit mode: it carries the record as JSON, and loadMood fetches
        // the mood to be shown by the moodLiveData observer.
        if (intent != null && intent.hasExtra("content")){
            viewModel.fastingModel = GsonUtil.gson.fromJson(intent.getStringExtra("content"),FastingModel::class.java)
            viewModel.loadMood()
            binding.titleBar.text = getString(R.string.trends_fasting_edit_phase)
            binding.delete.visibility = View.VISIBLE
            add = false
        }else{
            // New record: built for the current user and current time with MANUAL type, taking the
            // user's fasting plan or 0 when there is no user model.
            viewModel.fastingModel = FastingModel(
                userRepository.userId,
                0,
                0,
                0,
                System.currentTimeMillis().toIntTimestamp(),
                userRepository.getUserModel()?.fastingPlan ?: 0,
                FastingInfo.Type.MANUAL.value
            )
            // New mood with mood 0 and null tags; 0 is also the value the back button resets to.
            viewModel.moodModel = MoodModel(userRepository.userId,System.currentTimeMillis().toIntTimestamp(),0,0,"",null)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showStartTime()
        showEndTime()
        showDiff()
        refreshButton()
        // The string is split on "%s" so that the text before it and after it go into two separate
        // views; list[1] requires the string to contain at least one "%s".
        val text = getString(R.string.timer_end_fasting_log_mood)
        val list = text.split("%s")
        binding.tvFeeling1.text = list[0]
        binding.tvFeeling2.text = list[1]
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click {
            finish()
        }
        binding.delete.click {
            DeleteConfirmDialog().withCallback {
                if (it) {
                    SensorsUtil.traceEvent("ClickYesToDelete")
                    viewModel.delete()
                }
            }.show(supportFragmentManager)
        }
        // Opens the picker for the start (type 0) with the current start as timeInMills and the
        // end as limit_timeInMills; each key is only put when that timestamp is above 0, so unset
        // times send nothing.
        binding.startDateContainer.click {
            val time = EditTimeSheet()
            val bundle = Bundle()
            bundle.putInt("type",0)
            if ((viewModel.fastingModel?.startTimestamp?:0) > 0){
                bundle.putLong("timeInMills",viewModel.fastingModel!!.startTimestamp.toLongTimestamp())
            }
            if ((viewModel.fastingModel?.endTimestamp?:0) > 0){
                bundle.putLong("limit_timeInMills",viewModel.fastingModel!!.endTimestamp.toLongTimestamp())
            }
            time.arguments = bundle
            time.show(supportFragmentManager,"start")
        }
        // Mirror of the start picker: type 1, the current end as timeInMills and the start as
        // limit_timeInMills, again only for values above 0.
        binding.endDateContainer.click {
            val time = EditTimeSheet()
            val bundle = Bundle()
            bundle.putInt("type",1)
            if ((viewModel.fastingModel?.startTimestamp?:0) > 0){
                bundle.putLong("limit_timeInMills",viewModel.fastingModel!!.startTimestamp.toLongTimestamp())
            }
            if ((viewModel.fastingModel?.endTimestamp?:0) > 0){
                bundle.putLong("timeInMills",viewModel.fastingModel!!.endTimestamp.toLongTimestamp())
            }
            time.arguments = bundle
            time.show(supportFragmentManager,"end")
        }

        // Each emoji sets its mood, scrolls the panel to the tag page, shows the matching face and
        // sizes the tag container to the panel width. Nothing happens while moodModel is null,
        // since the let block is then skipped.
        binding.ivStarving.click {
            if (viewModel.moodModel?.let {
                    it.mood = FastingMoodInfo.Mood.Starving.value
                    animToNext()
                    binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_1)
                    // Sizing the tag container to clFeel's width makes the tag page as wide as the
                    // distance animToNext scrolls.
                    binding.tagContainer.layoutParams.width = binding.clFeel.width
                    // The first three emojis show the negative tags and the last two show the
                    // positive ones. The tag handlers choose values by mood < 8, so this split has
                    // to agree with that threshold.
                    showNegativeTags()
                } == null ) return@click
        }

        binding.ivStruggling.click {
            if (viewModel.moodModel?.let {
                it.mood = FastingMoodInfo.Mood.Struggling.value
                animToNext()
                binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_2)
                binding.tagContainer.layoutParams.width = binding.clFeel.width
                showNegativeTags()
                } == null ) return@click
            }

        binding.ivClam.click {
            if (viewModel.moodModel?.let {
                    it.mood = FastingMoodInfo.Mood.Calm.value
                    animToNext()
                    binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_3)
                    binding.tagContainer.layoutParams.width = binding.clFeel.width
                    showNegativeTags()
                } == null ) return@click
        }

        binding.ivGood.click {
            if (viewModel.moodModel?.let {
                    it.mood = FastingMoodInfo.Mood.Good.value
                    animToNext()
                    binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_4)
                    binding.tagContainer.layoutParams.width = binding.clFeel.width
                    showPositiveTags()
                } == null ) return@click
        }

        binding.ivAwesome.click {
            if (viewModel.moodModel?.let {
                it.mood = FastingMoodInfo.Mood.Awesome.value
                animToNext()
                binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_5)
                binding.tagContainer.layoutParams.width = binding.clFeel.width
                showPositiveTags()
                } == null ) return@click
        }

        // Scrolls back to the emojis and clears mood and tags, so a new emoji choice starts with
        // no tags selected.
        binding.llBack.click {
            animToEmoji()
            viewModel.moodModel!!.mood = 0
            viewModel.moodModel!!.moodTags = null
            binding.tvTag1.isSelected = false
            binding.tvTag2.isSelected = false
            binding.tvTag3.isSelected = false
            binding.tvTag4.isSelected = false
        }

        // Each tag toggles its selected state and tells the view model to add or remove one value.
        // Moods below 8, including the reset value 0, map to the negative values and all others to
        // the positive ones.
        binding.tvTag1.click {
            it.isSelected = !it.isSelected
            viewModel.updateTags(it.isSelected,if (viewModel.moodModel!!.mood < 8) FastingMoodInfo.Mood.Hungry.value else FastingMoodInfo.Mood.Proud.value )
        }

        binding.tvTag2.click {
            it.isSelected = !it.isSelected
            viewModel.updateTags(it.isSelected,if (viewModel.moodModel!!.mood < 8) FastingMoodInfo.Mood.Cranky.value else FastingMoodInfo.Mood.Determined.value )
        }

        binding.tvTag3.click {
            it.isSelected = !it.isSelected
            viewModel.updateTags(it.isSelected,if (viewModel.moodModel!!.mood < 8) FastingMoodInfo.Mood.Tired.value else FastingMoodInfo.Mood.Energized.value )
        }

        binding.tvTag4.click {
            it.isSelected = !it.isSelected
            viewModel.updateTags(it.isSelected,if (viewModel.moodModel!!.mood < 8) FastingMoodInfo.Mood.Confused.value else FastingMoodInfo.Mood.Happy.value )
        }

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every edit of the note copies the text into moodModel.custom and rechecks the save
            // button.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.moodModel?.let { it.custom = p0.toString() }
                refreshButton()
            }

        })

        // The guard stops a save when the button has been disabled by refreshButton.
        binding.btnSave.click {
            if (!it.isEnabled) return@click
            viewModel.save()
        }

        // A "type" extra of 0 or 1 opens the start or end picker at once. This has to come after
        // the listeners above are set, because performClick runs them.
        if (intent.hasExtra("type")){
            if (intent.getIntExtra("type",-1) == 0){
                binding.startDateContainer.performClick()
            }
            if (intent.getIntExtra("type",-1) == 1){
                binding.endDateContainer.performClick()
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // A loaded mood puts the panel straight on the tag page. post waits for layout so
        // clFeel.width is known; without it the width may still be 0.
        viewModel.moodLiveData.observe(this){
            if (it != null){
                binding.root.post {
                    binding.clFeel.scrollX = binding.clFeel.width
                    binding.tagContainer.layoutParams.width = binding.clFeel.width
                }
                // Starving, Struggling, Calm and Good map to faces 1–4; any other value, including
                // Awesome, shows face 5.
                binding.ivFeeling.setImageResource(if (it.mood == FastingMoodInfo.Mood.Starving.value)
                    R.drawable.end_fasting_emoji_1 else if (it.mood == FastingMoodInfo.Mood.Struggling.value)
                    R.drawable.end_fasting_emoji_2 else if (it.mood == FastingMoodInfo.Mood.Calm.value)
                        R.drawable.end_fasting_emoji_3 else if (it.mood == FastingMoodInfo.Mood.Good.value)
                            R.drawable.end_fasting_emoji_4 else R.drawable.end_fasting_emoji_5
                )
                // setText fires the TextWatcher, so the loaded note is also copied into
                // viewModel.moodModel.
                binding.et.setText(it.custom)
                // Moods below 8 use the negative tag set
                if (it.mood < 8){
                    showNegativeTags()
                    // With no saved tags the rest of this block is skipped.
                    val list = it.getMoodTagsList() ?: return@observe
                    binding.tvTag1.isSelected = list.contains(FastingMoodInfo.Mood.Hungry.value)
                    binding.tvTag2.isSelected = list.contains(FastingMoodInfo.Mood.Cranky.value)
                    binding.tvTag3.isSelected = list.contains(FastingMoodInfo.Mood.Tired.value)
                    binding.tvTag4.isSelected = list.contains(FastingMoodInfo.Mood.Confused.value)
                }else{
                    showPositiveTags()
                    val list = it.getMoodTagsList() ?: return@observe
                    binding.tvTag1.isSelected = list.contains(FastingMoodInfo.Mood.Proud.value)
                    binding.tvTag2.isSelected = list.contains(FastingMoodInfo.Mood.Determined.value)
                    binding.tvTag3.isSelected = list.contains(FastingMoodInfo.Mood.Energized.value)
                    binding.tvTag4.isSelected = list.contains(FastingMoodInfo.Mood.Happy.value)
                }
            }else{
                // With no stored mood, a fresh one is created so the emoji handlers have an object
                // to write to. The later back and tag handlers also rely on it being non-null.
                viewModel.moodModel = MoodModel(userRepository.userId,System.currentTimeMillis().toIntTimestamp(),0,0,"",null)
            }
        }

        // A new start or end time changes the label, the duration and whether the record can be
        // saved, so all three are refreshed.
        viewModel.startTimeSet.observe(this){
            showStartTime()
            showDiff()
            refreshButton()
        }

        viewModel.endTimeSet.observe(this){
            showEndTime()
            showDiff()
            refreshButton()
        }
        // Save results are coded. 0 is success: listeners are notified with both tags and the
        // screen closes. 1 and 2 show their own toasts, and any other value is ignored.
        viewModel.saveSuccess.observe(this){
            if (it == 0){
                sendTag("update_fasting")
                sendTag("edit_fasting")
                if (add){
                    SensorsUtil.traceEvent("RecordFasting","type" to "AddHistoryFasting")
                }
                finish()
            }else if (it == 1){
                toast(R.string.trends_fasting_weight_data_list_add_toast3)
            }else if (it == 2){
                toast(getString(R.string.calender_life_add_fasting_conflict))
            }
        }

        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)


        // A delete only sends "update_fasting", unlike a save, which also sends "edit_fasting".
        viewModel.fastingDelete.observe(this){
            if (it){
                sendTag("update_fasting")
                finish()
            }
        }
    }

    /**
     * Any touch while a view has focus hides the soft keyboard before the event is dispatched
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken,0)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun showNegativeTags(){
        binding.tvTag1.text = getString(R.string.timer_end_title_mood1)
        binding.tvTag2.text = getString(R.string.timer_end_title_mood2)
        binding.tvTag3.text = getString(R.string.timer_end_title_mood3)
        binding.tvTag4.text = getString(R.string.timer_end_title_mood4)
    }

    /**
     * Resources are read in the order 8, 6, 7, 5 so that tags 1–4 line up with Proud, Determined,
     * Energized and Happy in the tag handlers.
     */
    private fun showPositiveTags(){
        binding.tvTag1.text = getString(R.string.timer_end_title_mood8)
        binding.tvTag2.text = getString(R.string.timer_end_title_mood6)
        binding.tvTag3.text = getString(R.string.timer_end_title_mood7)
        binding.tvTag4.text = getString(R.string.timer_end_title_mood5)
    }

    /**
     * Scrolls clFeel from 0 to its full width over 300 ms, moving the emoji page out and the tag
     * page in. The width is read once at start, so before layout the animation has no distance to
     * cover.
     */
    private fun animToNext(){
        val va = ValueAnimator.ofFloat(0f,binding.clFeel.width.toFloat())
        va.duration = 300
        va.addUpdateListener {
            binding.clFeel.scrollX = (it.animatedValue as Float).toInt()
        }
        va.interpolator = DecelerateInterpolator()
        va.start()
    }

    /**
     * Reverse of animToNext: scrolls from the full width back to 0 so the emoji page shows again.
     */
    private fun animToEmoji(){
        val va = ValueAnimator.ofFloat(binding.clFeel.width.toFloat(),0f)
        va.duration = 300
        va.addUpdateListener {
            binding.clFeel.scrollX = (it.animatedValue as Float).toInt()
        }
        va.interpolator = DecelerateInterpolator()
        va.start()
    }

    private fun showStartTime(){
        // A start of 0 counts as unset and shows a dimmed placeholder with the add icon; once set,
        // the time is formatted and the edit icon shows instead.
        if (viewModel.fastingModel?.startTimestamp == 0){
            binding.tvStartDate.text = "— — —"
            binding.tvStartDate.alpha = 0.5f
            binding.ivAddStartDate.visibility = View.VISIBLE
            binding.ivEditStartDate.visibility = View.GONE
        }else{
            binding.tvStartDate.text = TimeUtil.getMonthDayTimeLocal(this,viewModel.fastingModel!!.startTimestamp.toLongTimestamp())
            binding.tvStartDate.alpha = 1f
            binding.ivAddStartDate.visibility = View.GONE
            binding.ivEditStartDate.visibility = View.VISIBLE
        }
    }

    private fun showEndTime(){
        // Same rule as showStartTime, applied to the end timestamp and its views.
        if (viewModel.fastingModel?.endTimestamp == 0){
            binding.tvEndDate.text = "— — —"
            binding.tvEndDate.alpha = 0.5f
            binding.ivAddEndDate.visibility = View.VISIBLE
            binding.ivEditEndDate.visibility = View.GONE
        }else{
            binding.tvEndDate.text = TimeUtil.getMonthDayTimeLocal(this,viewModel.fastingModel!!.endTimestamp.toLongTimestamp())
            binding.tvEndDate.alpha = 1f
            binding.ivAddEndDate.visibility = View.GONE
            binding.ivEditEndDate.visibility = View.VISIBLE
        }
    }

    private fun showDiff(){
        // The duration shows only when both timestamps are non-zero; it is end minus start
        // formatted as hours and minutes.
        if (viewModel.fastingModel == null || viewModel.fastingModel?.startTimestamp == 0 || viewModel.fastingModel?.endTimestamp == 0) {
            binding.tvDuration.visibility = View.GONE
        }else{
            binding.tvDuration.visibility = View.VISIBLE
            binding.tvDuration.text = (viewModel.fastingModel!!.endTimestamp - viewModel.fastingModel!!.startTimestamp).toHourAndMinute(this)
        }
    }

    private fun refreshButton(){
        // In edit mode the button is always enabled. A new record needs both timestamps above 0,
        // so a start with end still 0 leaves saving disabled.
        binding.btnSave.isEnabled = if (intent != null && intent.hasExtra("content")) true else viewModel.fastingModel != null && viewModel.fastingModel!!.startTimestamp > 0 && viewModel.fastingModel!!.endTimestamp > 0
    }
}
