/*
 * Shows a full-screen dialog for an earned achievement, built from a JSON string passed in the
 * argument Bundle under ACHIEVEMENT_DATA. initArgument parses that JSON into the data field and
 * logs an exposure event. initView then sizes the root to the screen, chooses a badge image and
 * text for the achievement kind, starts the animation and reports the achievement through the view
 * model. show starts a 3-second auto-dismiss, and a tap on the root also dismisses. getRes,
 * getContent and getExpoType share one order of checks: four named kinds first, then the detail
 * JSON, where a positive fasting count wins over a week count.
 */
package com.miratec.achievement.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.FastingChallenge
import cn.belvatix.be.model.archivement.Archivement
import cn.belvatix.be.model.archivement.ArchivementDetailInfo
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.drake.channel.sendTag
import com.miratec.achievement.R
import com.miratec.achievement.databinding.DialogAchievementBinding
import com.miratec.base.user.UserBindingRepository
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.kg2Lb
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class AchievementDialog : Hilt_AchievementDialog<DialogAchievementBinding>() {
    /**
     * Assigned only in initArgument; initView and dismiss both check isInitialized before reading
     * it.
     */
    private lateinit var data: ArchivementInfo

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    private val viewModel: AchievementDialogViewModel by viewModels()

    override fun initArgument(arguments: Bundle?) {
        // The exposure event below reads this parsed value, so the assignment must come first.
        data = GsonUtil.gson.fromJson<ArchivementInfo>(
            arguments?.getString(ACHIEVEMENT_DATA),
            ArchivementInfo::class.java,
        )
        //曝光
        SensorsUtil.traceEvent(
            "AchievementWindowExpo",
            "type" to getExpoType(data),
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        (
            binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        )?.apply {
            // Width and height are set to the display size and written back to the root, so the
            // dialog covers the whole screen.
            width =
                ScreenUtils.getDisplayScreenWidth(
                    context,
                )
            height =
                ScreenUtils.getDisplayScreenHeight(
                    context,
                )
            binding.root.layoutParams = this
        }
        // Without data the dialog closes and returns here, so the view model is never told about
        // an achievement.
        if (this::data.isInitialized) {
            binding.iv.setImageResource(getRes(data))
            binding.content.text = getContent(data)
            binding.bl.playAnimation()
        } else {
            dismiss()
            return
        }
        // Wraps the single achievement in a one-item list for the view model call; reached only
        // after the view is filled.
        viewModel.achievementFinish(listOf(data))
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Lets the user close the dialog before the 3-second timer started in show fires.
        binding.flRoot.click {
            dismiss()
        }
    }

    @DrawableRes
    private fun getRes(data: ArchivementInfo): Int {
        if (data.archivement == Archivement.SpringChallenge.value) {
            return R.drawable.fasting_spring_challenge_badge
        }
        if (data.archivement == Archivement.HaveLostWeight.value) {
            return R.drawable.fasting_lose_weight_badge
        }
        if (data.archivement == Archivement.HaveReachedIdealBMI.value) {
            return R.drawable.fasting_bmi_badge
        }
        if (data.archivement == Archivement.FinishFirstFasting.value) {
            return R.drawable.fasting_1_badge
        }
        // Any kind not matched above builds a drawable name from the detail JSON. For example,
        // fastingTimes 5 gives "fasting_5_badge", while fastingTimes 0 with trophiesWeeks 2 gives
        // "fasting_2_week_badge". getIdentifier returns 0 when no drawable has that name.
        val info =
            GsonUtil.gson.fromJson(data.archivementDetail, ArchivementDetailInfo::class.java)
        if (info.fastingTimes > 0) {
            return resources.getIdentifier(
                "fasting_" + info.fastingTimes + "_" + "badge",
                "drawable",
                context?.packageName,
            )
        } else {
            return resources.getIdentifier(
                "fasting_" + info.trophiesWeeks + "_" + "week" + "_" + "badge",
                "drawable",
                context?.packageName,
            )
        }
    }

    private fun getContent(data: ArchivementInfo): String {
        if (data.archivement == Archivement.SpringChallenge.value) {
            // Stays empty when no "spring_challenge" JSON is stored, so the string is formatted
            // with a blank name.
            var name = ""
            val challenge =
                userBindingRepository.getStringState("spring_challenge")?.let {
                    GsonUtil.gson.fromJson<FastingChallenge>(
                        it,
                        FastingChallenge::class.java,
                    )
                }
            if (challenge != null) {
                name = challenge.name
            }
            return getString(R.string.achievement_challenge1, name)
        }
        if (data.archivement == Archivement.HaveLostWeight.value) {
            val info =
                GsonUtil.gson.fromJson(
                    data.archivementDetail,
                    ArchivementDetailInfo::class.java,
                )
            // Returns an empty text when the detail JSON parses to null.
            if (info == null) return ""
            // The stored boolean selects pounds. In both units lostWeight is divided by 100: 250
            // shows as 2.5 kg, and in pounds the kg2Lb conversion runs before the division.
            if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                return getString(
                    R.string.archivement_lose_weight_lbs,
                    (kg2Lb(info.lostWeight * 1.0f) / 100),
                )
            } else {
                return getString(
                    R.string.archivement_lose_weight_kg,
                    (info.lostWeight / 100.0f),
                )
            }
        }
        if (data.archivement == Archivement.HaveReachedIdealBMI.value) {
            return getString(R.string.archivement_bmi2)
        }
        if (data.archivement == Archivement.FinishFirstFasting.value) {
            return getString(R.string.me_achievement_weeklystraks_content, 1)
        }
        val info =
            GsonUtil.gson.fromJson(data.archivementDetail, ArchivementDetailInfo::class.java)
        if (info.fastingTimes > 0) {
            return getString(R.string.me_achievement_weeklystraks_content, info.fastingTimes)
        } else {
            // Week ranges pick the text: 1 to 5 uses week1 and 10 to 25 uses week3. Every other
            // value, including 0, 6 to 9 and anything above 25, uses week5.
            return if (info.trophiesWeeks in 1..5) {
                getString(R.string.archivement_fasting_week1, info.trophiesWeeks)
            } else if (info.trophiesWeeks in 10..25) {
                getString(R.string.archivement_fasting_week3, info.trophiesWeeks)
            } else {
                getString(R.string.archivement_fasting_week5, info.trophiesWeeks)
            }
        }
    }

    /**
     * Returns fixed English labels, sent as the "type" property of the exposure event.
     */
    private fun getExpoType(data: ArchivementInfo): String {
        if (data.archivement == Archivement.SpringChallenge.value) {
            return "15-Day Spring Challenge"
        }
        if (data.archivement == Archivement.HaveLostWeight.value) {
            return "Lose weight"
        }
        if (data.archivement == Archivement.HaveReachedIdealBMI.value) {
            return "Reach ideal BMI"
        }
        if (data.archivement == Archivement.FinishFirstFasting.value) {
            return "Finish 1 fasting"
        }
        val info =
            GsonUtil.gson.fromJson(data.archivementDetail, ArchivementDetailInfo::class.java)
        if (info.fastingTimes > 0) {
            return "Finish " + info.fastingTimes + " fasting"
        } else {
            return info.trophiesWeeks.toString() + "-week Fasting"
        }
    }

    /**
     * The timer runs in lifecycleScope, and the isAdded check skips dismiss when the dialog has
     * already been removed.
     */
    override fun show(manager: FragmentManager) {
        super.show(manager)
        lifecycleScope.launch {
            delay(3000)
            if (isAdded) {
                dismiss()
            }
        }
    }

    /**
     * Called by the timer, by a tap and by initView when data is missing; a tag is broadcast each
     * time data is set and its kind matches one of the four branches.
     */
    override fun dismiss() {
        //弹窗消失
        if (this::data.isInitialized) {
            if (data.archivement == Archivement.HaveLostWeight.value) {
                sendTag("weight_achievement")
            } else if (data.archivement == Archivement.FinishFasting.value) {
                sendTag("fasting_achievement")
            } else if (data.archivement == Archivement.FinishFirstFasting.value) {
                sendTag("fasting_achievement")
            } else if (data.archivement == Archivement.SpringChallenge.value) {
                sendTag("fasting_achievement")
            }
        }
        // super.dismiss runs only when a fragment manager is attached.
        if (fragmentManager != null) {
            super.dismiss()
        }
    }

    companion object {
        /**
         * Bundle key under which callers must put the achievement JSON that initArgument reads.
         */
        const val ACHIEVEMENT_DATA = "achievementData"
    }
}
