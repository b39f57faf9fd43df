/*
 * Shows one day's logged activities as a card: a time-sorted list, a kcal total, and a progress
 * bar measured against a target picked from a stored weekly-target level. setList stores the list
 * and calls refreshData, which switches between an empty-state suggestion and the filled state.
 * refreshData and setOpenState both go through listOpenState, which shows or hides the list and
 * plays a one-time delete-guide animation. The adapter is created only in initClickListener, so
 * that must be called before setList receives a non-empty list.
 */
package com.miratec.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.fasting.FastingActivityInfo
import com.miratec.base.user.UserBindingRepository
import com.miratec.journal.R
import com.miratec.journal.adapter.JournalActivityAdapter
import com.miratec.journal.databinding.UiJournalLifeBinding
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FrameLayout::class)
class JournalActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_JournalActivityView(context, attrs, defStyleAttr) {

    private val binding = UiJournalLifeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Whether the list section is expanded; it starts collapsed, so the list stays hidden until
     * setOpenState(true).
     */
    private var open = false
    /**
     * Holds the sorted list so refreshData can redraw it without the caller passing it again.
     */
    private var list: List<FastingActivityInfo>? = null

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    private var addClickListener: (() -> Unit)? = null
    private lateinit var activityAdapter: JournalActivityAdapter

    private var maxProcess = 0

    init {
        binding.rvLife.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Does nothing if no listener has been set yet.
        binding.ivLifeAdd.click {
            addClickListener?.invoke()
        }
        binding.ivLife.setImageResource(R.drawable.ic_journal_lifestyle_activity)
        binding.tvTitle.text = context.getString(R.string.timer_daily_logs_activity)
        binding.llNutrition.visibility = GONE
    }

    fun initClickListener(
        editListener: ((position: Int) -> Unit),
        moreListener: ((position: Int) -> Unit),
        deleteClickListener: ((position: Int) -> Unit)
    ) {
        activityAdapter = JournalActivityAdapter(
            editListener,
            moreListener,
            deleteClickListener
        )
        binding.rvLife.adapter = activityAdapter
    }

    fun setList(list: List<FastingActivityInfo>?) {
        // Sorts by timestamp, earliest first; a null list stays null and leads to the empty state.
        this.list = list?.sortedBy { it.timestamp }
        refreshData()
    }

    private fun refreshData() {
        // Falls back to level 0 when no level has been saved.
        val target = userBindingRepository.getIntState("weekly_target_result", 0)
        // Activity kcal target derived from the user's weekly target level
        val maxKcal = when (target) {
            0 -> {
                120
            }

            1 -> {
                300
            }

            else -> {
                500
            }
        }
        maxProcess = maxKcal

        if (list.isNullOrEmpty()) {
            binding.tvSuggest.visibility = VISIBLE
            binding.tvCal.visibility = GONE
            binding.lifeProgress.visibility = GONE
            binding.rvLife.visibility = GONE
            binding.ivCal.visibility = GONE
            // For level 0 the suggestion receives ">120".
            binding.tvSuggest.text = context.getString(R.string.kcal_suggestion, ">$maxKcal")
            binding.blDelete.cancelAnimation()
            binding.blDelete.visibility = GONE
        } else {
            binding.tvSuggest.visibility = GONE
            binding.tvCal.visibility = VISIBLE
            binding.lifeProgress.visibility = VISIBLE
            binding.rvLife.visibility = VISIBLE
            listOpenState()
            activityAdapter.setList(list)
            // Entries of 80 and 60 kcal give a total of 140.
            var todayKcal = 0
            list?.forEach {
                todayKcal += it.kcal
            }
            binding.tvCal.text = "$todayKcal${context.getString(R.string.activity_kcal)}"
            if (maxKcal != 0) {
                binding.lifeProgress.max = maxKcal
                // The progress may be larger than max; the bar then shows full.
                binding.lifeProgress.progress = todayKcal
            } else {
                if (todayKcal != 0) {
                    binding.lifeProgress.max = 1
                    binding.lifeProgress.progress = 1
                }
            }
            // At level 0, 140 is above 120, so the text turns to the theme colour and the
            // celebration icon appears. A total equal to the target keeps the normal style.
            if (todayKcal > maxKcal) {
                binding.tvCal.setTextColor(context.getColor(R.color.theme_color))
                binding.lifeProgress.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.journal_activity_progress_over_bg)
                binding.ivCal.visibility = VISIBLE
                binding.ivCal.setImageResource(R.drawable.ic_journal_activity_cele)
            } else {
                binding.tvCal.setTextColor(context.getColor(R.color.journal_life))
                binding.lifeProgress.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.journal_life_progress_bg)
                binding.ivCal.visibility = GONE
            }
        }
    }

    fun setOpenState(open: Boolean) {
        this.open = open
        listOpenState()
    }

    private fun listOpenState() {
        if (open) {
            binding.rvLife.visibility = VISIBLE
            // The guide plays only the first time the list opens, because the flag is saved right
            // away and later opens take the else branch.
            if (!userBindingRepository.getBooleanState("journal_delete_guide", false)) {
                binding.blDelete.visibility = VISIBLE
                binding.blDelete.playAnimation()
                userBindingRepository.saveState("journal_delete_guide", true)
            } else {
                binding.blDelete.cancelAnimation()
                binding.blDelete.visibility = GONE
            }
        } else {
            binding.rvLife.visibility = GONE
            binding.blDelete.cancelAnimation()
            binding.blDelete.visibility = GONE
        }
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        this.addClickListener = listener
    }

    fun hideDeleteGuide() {
        binding.blDelete.cancelAnimation()
        binding.blDelete.visibility = GONE
        // Saving the flag stops listOpenState from playing the guide again.
        userBindingRepository.saveState("journal_delete_guide", true)
    }
}
