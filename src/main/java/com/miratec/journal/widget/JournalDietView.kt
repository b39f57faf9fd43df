/*
 * A journal card for one meal slot that lists the slot's diet entries, totals their calories and
 * macronutrient split, and compares the total with a calorie target for that slot. The host calls
 * setTimeType first, because it creates the adapter that refreshData uses for a non-empty list. It
 * then calls setList, which orders the entries and triggers refreshData. The target is derived
 * from a daily energy value stored in UserBindingRepository, with a fixed default when none is
 * stored. setOpenState shows or hides the list, and a flag in the same repository keeps the
 * delete-guide animation from replaying once it has been shown or dismissed.
 */
package com.miratec.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo.TimeType
import cn.belvatix.be.model.fasting.NewFastingDietInfo.Type
import com.miratec.base.user.UserBindingRepository
import com.miratec.journal.R
import com.miratec.journal.adapter.JournalDietAdapter
import com.miratec.journal.databinding.UiJournalLifeBinding
import com.miratec.record.diet.getCarbsByNewFastingDietInfo
import com.miratec.record.diet.getFatByNewFastingDietInfo
import com.miratec.record.diet.getProteinByNewFastingDietInfo
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(ConstraintLayout::class)
class JournalDietView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_JournalDietView(context, attrs, defStyleAttr) {

    /**
     * Breakfast and dinner take 30% of the daily value and lunch takes 40%, while snacks use a
     * flat 200. When a daily value is stored, the MAX and MIN ratios widen a slot's target into a
     * 95%–105% band.
     */
    companion object {
        private const val DIET_RECOMMEND = 1500
        private const val DIET_RECOMMEND_BREAKFAST_RATIO = 0.3
        private const val DIET_RECOMMEND_LUNCH_RATIO = 0.4
        private const val DIET_RECOMMEND_DINNER_RATIO = 0.3
        private const val DIET_RECOMMEND_SNACK = 200
        private const val DIET_RECOMMEND_MAX_RATIO = 1.05
        private const val DIET_RECOMMEND_MIN_RATIO = 0.95
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    private val binding = UiJournalLifeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in setTimeType, so refreshing a non-empty list before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dietAdapter: JournalDietAdapter
    /**
     * Daily kcal read from the repository, or -1 when nothing is stored.
     */
    private var budge = 0
    private var timeType = TimeType.BREAKFAST.value
    private val list = mutableListOf<NewFastingDietInfo>()
    private var open = false
    /**
     * Upper calorie bound for the current slot, used both as the progress maximum and as the
     * overshoot threshold.
     */
    private var maxProcess = 0
    private var addClickListener: (() -> Unit)? = null

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    init {
        binding.rvLife.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The listener is looked up at click time, so setOnAddClickListener may be called after
        // construction.
        binding.ivLifeAdd.click {
            addClickListener?.invoke()
        }
        binding.llNutrition.isVisible = true
    }

    /**
     * 设置类型
     * @param timeType Int
     * @param editListener Function2<Int, String, Unit>
     * @param moreListener Function2<Int, String, Unit>
     * @param deleteClickListener Function2<Int, String, Unit>
     */
    fun setTimeType(
        timeType: Int,
        editListener: (Int, String) -> Unit,
        moreListener: (Int, String) -> Unit,
        deleteClickListener: (Int, String) -> Unit
    ) {
        this.timeType = timeType
        dietAdapter =
            JournalDietAdapter(
                editListener = editListener,
                moreListener = moreListener,
                deleteClickListener = deleteClickListener
            )
        binding.rvLife.adapter = dietAdapter
        // There is no else branch, so an unrecognized value leaves the icon and title unchanged.
        when (timeType) {
            TimeType.BREAKFAST.value -> {
                binding.ivLife.setImageResource(R.drawable.ic_journal_lifestyle_breakfast)
                binding.tvTitle.text = context.getString(R.string.diet_breakfast)
            }
            TimeType.LUNCH.value -> {
                binding.ivLife.setImageResource(R.drawable.ic_journal_lifestyle_lunch)
                binding.tvTitle.text = context.getString(R.string.diet_lunch)
            }
            TimeType.DINNER.value -> {
                binding.ivLife.setImageResource(R.drawable.ic_journal_lifestyle_dinner)
                binding.tvTitle.text = context.getString(R.string.diet_dinner)
            }
            TimeType.SNACK.value -> {
                binding.ivLife.setImageResource(R.drawable.ic_journal_lifestyle_snack)
                binding.tvTitle.text = context.getString(R.string.diet_snack)
            }
        }
    }

    /**
     * Entries that are not photo-or-text come first, oldest first, followed by photo-or-text
     * entries, newest first. A null list leaves the cache empty and shows the empty state.
     */
    fun setList(list: List<NewFastingDietInfo>?) {
        this.list.clear()
        list?.filter { it.type != Type.PHOTO_OR_TEXT.value }?.sortedBy { it.timestamp }?.let {
            this.list.addAll(it)
        }
        list?.filter { it.type == Type.PHOTO_OR_TEXT.value }?.sortedByDescending { it.timestamp }
            ?.let {
                this.list.addAll(it)
            }
        refreshData()
    }

    private fun refreshData() {
        // Read again on every refresh, so a changed daily value takes effect on the next setList.
        budge = userBindingRepository.getIntState("person_energy_kcal_key", -1)
        if (timeType == TimeType.BREAKFAST.value) {
            if (budge < 0) {
                // Example: with nothing stored, breakfast gets 1500 × 0.3 = 450.
                maxProcess = (DIET_RECOMMEND * DIET_RECOMMEND_BREAKFAST_RATIO).roundToInt()
            } else {
                // Example: with a stored 2000, this gives 2000 × 1.05 × 0.3 = 630.
                maxProcess =
                    (budge * DIET_RECOMMEND_MAX_RATIO * DIET_RECOMMEND_BREAKFAST_RATIO).roundToInt()
            }
        } else if (timeType == TimeType.LUNCH.value) {
            if (budge < 0) {
                maxProcess = (DIET_RECOMMEND * DIET_RECOMMEND_LUNCH_RATIO).roundToInt()
            } else {
                maxProcess =
                    (budge * DIET_RECOMMEND_MAX_RATIO * DIET_RECOMMEND_LUNCH_RATIO).roundToInt()
            }
        } else if (timeType == TimeType.DINNER.value) {
            if (budge < 0) {
                maxProcess = (DIET_RECOMMEND * DIET_RECOMMEND_DINNER_RATIO).roundToInt()
            } else {
                maxProcess =
                    (budge * DIET_RECOMMEND_MAX_RATIO * DIET_RECOMMEND_DINNER_RATIO).roundToInt()
            }
        } else if (timeType == TimeType.SNACK.value) {
            // For an unrecognized timeType no branch runs, and maxProcess keeps its previous
            // value, which starts at 0.
            maxProcess = DIET_RECOMMEND_SNACK
        }
        if (list.isEmpty()) {
            // 没有数据
            binding.tvSuggest.isVisible = true
            binding.tvCal.isVisible = false
            binding.lifeProgress.isVisible = false
            binding.rvLife.isVisible = false
            binding.ivCal.isVisible = false
            // With no stored value, only an upper bound is shown, e.g. "<450" for breakfast.
            if (budge < 0) {
                if (timeType == TimeType.BREAKFAST.value) {
                    binding.tvSuggest.text =
                        context.getString(R.string.kcal_suggestion, "<$maxProcess")
                } else if (timeType == TimeType.LUNCH.value) {
                    binding.tvSuggest.text =
                        context.getString(R.string.kcal_suggestion, "<$maxProcess")
                } else if (timeType == TimeType.DINNER.value) {
                    binding.tvSuggest.text =
                        context.getString(R.string.kcal_suggestion, "<$maxProcess")
                } else if (timeType == TimeType.SNACK.value) {
                    binding.tvSuggest.text =
                        context.getString(R.string.kcal_suggestion, "<$maxProcess")
                }
            } else {
                if (timeType == TimeType.BREAKFAST.value) {
                    // Example: with a stored 2000, the lower bound is 2000 × 0.95 × 0.3 = 570,
                    // giving "570~630".
                    binding.tvSuggest.text = context.getString(
                        R.string.kcal_suggestion,
                        "${(budge * DIET_RECOMMEND_MIN_RATIO * DIET_RECOMMEND_BREAKFAST_RATIO).roundToInt()}~$maxProcess"
                    )
                } else if (timeType == TimeType.LUNCH.value) {
                    binding.tvSuggest.text = context.getString(
                        R.string.kcal_suggestion,
                        "${(budge * DIET_RECOMMEND_MIN_RATIO * DIET_RECOMMEND_LUNCH_RATIO).roundToInt()}~$maxProcess"
                    )
                } else if (timeType == TimeType.DINNER.value) {
                    binding.tvSuggest.text = context.getString(
                        R.string.kcal_suggestion,
                        "${(budge * DIET_RECOMMEND_MIN_RATIO * DIET_RECOMMEND_DINNER_RATIO).roundToInt()}~$maxProcess"
                    )
                } else if (timeType == TimeType.SNACK.value) {
                    // Snacks show only the flat bound, "<200", even when a daily value exists.
                    binding.tvSuggest.text =
                        context.getString(R.string.kcal_suggestion, "<$maxProcess")
                }
            }
            // The delete guide is hidden whenever the slot has no entries.
            binding.blDelete.cancelAnimation()
            binding.blDelete.isVisible = false
        } else {
            // 有数据
            binding.tvSuggest.isVisible = false
            binding.tvCal.isVisible = true
            binding.lifeProgress.isVisible = true
            binding.rvLife.isVisible = true
            // When the card is closed, this hides rvLife again, overriding the line above.
            listOpenState()
            dietAdapter.setList(list)
            // 计数
            var kcal = 0
            var carbs = 0.0
            var protein = 0.0
            var fat = 0.0
            list.forEach {
                kcal += it.kcal
                carbs += getCarbsByNewFastingDietInfo(it)
                protein += getProteinByNewFastingDietInfo(it)
                fat += getFatByNewFastingDietInfo(it)
            }
            // Holds kcal from macros at 4 per gram of carbs and protein and 9 per gram of fat.
            // Example: 50 g carbs, 20 g protein and 10 g fat give 200 + 80 + 90 = 370.
            val totalGram = carbs * 4 + protein * 4 + fat * 9
            // The zero checks skip division when a macro is absent, which also covers a zero
            // total. Continuing the example: 20000 / 370 ≈ 54.05 rounds to 54.
            val carbsPer = if (carbs == 0.0) 0 else (carbs * 100 * 4 / totalGram).roundToInt()
            // Continuing the example: 8000 / 370 ≈ 21.6 rounds to 22.
            val proteinPer = if (protein == 0.0) 0 else (protein * 100 * 4 / totalGram).roundToInt()
            // Fat is the remainder, so the three shares add up to 100 when fat is present; in the
            // example it is 100 − 54 − 22 = 24.
            val fatPer = if (fat == 0.0) 0 else 100 - carbsPer - proteinPer
            binding.tvCal.text = "$kcal${context.getString(R.string.activity_kcal)}"
            binding.tvCarbsPer.text = "$carbsPer%"
            binding.tvProteinPer.text = "$proteinPer%"
            binding.tvFatPer.text = "$fatPer%"
            // maxProcess is 0 when the stored daily value is 0 or the slot is unrecognized. In
            // that case any calories fill the bar completely using max 1.
            if (maxProcess != 0) {
                binding.lifeProgress.max = maxProcess
                binding.lifeProgress.setProgress(kcal)
            } else if (kcal != 0) {
                binding.lifeProgress.max = 1
                binding.lifeProgress.setProgress(1)
            }
            // Example: 700 kcal against a breakfast bound of 630 switches to the over color and
            // drawable and shows the alert icon.
            if (kcal > maxProcess) {
                binding.tvCal.setTextColor(context.getColor(R.color.journal_life_over))
                binding.lifeProgress.progressDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.journal_diet_progress_over_bg)
                binding.ivCal.isVisible = true
                binding.ivCal.setImageResource(R.drawable.ic_journal_kcal_alert)
            } else {
                binding.tvCal.setTextColor(context.getColor(R.color.journal_life))
                binding.lifeProgress.progressDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.journal_life_progress_bg)
                binding.ivCal.isVisible = false
            }
        }
    }

    /**
     * Stored so that later refreshes of a non-empty list apply the same open state.
     */
    fun setOpenState(open: Boolean) {
        this.open = open
        listOpenState()
    }

    /**
     * The first time an open card is shown, the guide plays and the flag is saved, so later opens
     * hide it. The flag is also saved when the guide is dismissed.
     */
    private fun listOpenState() {
        if (open) {
            binding.rvLife.isVisible = true
            if (userBindingRepository.getBooleanState("journal_delete_guide", false)) {
                binding.blDelete.cancelAnimation()
                binding.blDelete.isVisible = false
            } else {
                binding.blDelete.isVisible = true
                binding.blDelete.playAnimation()
                userBindingRepository.saveState("journal_delete_guide", true)
            }
        } else {
            binding.rvLife.isVisible = false
            binding.blDelete.cancelAnimation()
            binding.blDelete.isVisible = false
        }
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        addClickListener = listener
    }

    /**
     * Saves the same flag as listOpenState, so a dismissed guide never plays again.
     */
    fun hideDeleteGuide() {
        binding.blDelete.cancelAnimation()
        binding.blDelete.isVisible = false
        userBindingRepository.saveState("journal_delete_guide", true)
    }

}
