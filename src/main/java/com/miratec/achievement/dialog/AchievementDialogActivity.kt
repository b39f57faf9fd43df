/*
 * Shows newly earned achievements on a screen that slides in from the bottom, and reports that
 * they were shown for analytics. doOnContentView parses the "list" extra and passes the full list
 * to the view model. It then collapses adjacent duplicates into the list field in reverse order
 * and traces English titles and categories of the parsed entries. getForeground renders from that
 * field. The title, category and content helpers map an achievement type to strings, reading
 * counts from the entry's JSON detail and the challenge name from the user repository; back press
 * posts the "fasting_achievement" tag before closing.
 */
package com.miratec.achievement.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.FastingChallenge
import cn.belvatix.be.model.archivement.Archivement
import cn.belvatix.be.model.archivement.ArchivementDetailInfo
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.drake.channel.sendTag
import com.miratec.achievement.R
import com.miratec.base.user.UserBindingRepository
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.util.kg2Lb
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects fields through the generated Hilt_AchievementDialogActivity base, which extends
 * ComposeBaseActivity as the annotation names.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class AchievementDialogActivity : Hilt_AchievementDialogActivity() {

    /**
     * Injected; read only for the "spring_challenge" state that names the challenge in titles and
     * content.
     */
    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    private val viewModel: AchievementDialogViewModel by viewModels()
    /**
     * Compose-observable, so entries added in doOnContentView reach getForeground; holds the
     * filtered entries in reverse of the extra's order. A local variable of the same name in
     * doOnContentView shadows it, which is why the filter writes through this.list.
     */
    val list = mutableStateListOf<ArchivementInfo>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides the screen in from the bottom; 0 leaves the exit animation unset.
        overridePendingTransition(R.anim.bottom_in, 0)
    }

    override fun doOnContentView() {

        // dialog告诉后台已展示的成就
        val json = intent?.getStringExtra("list")

        val list = GsonUtil.fromJsonArray(
            json,
            ArchivementInfo::class.java)

        // An absent, unparsable or empty "list" extra closes the screen at once; getForeground
        // then draws no pager.
        if (list == null || list.isEmpty()) {
            finish()
            return
        }

        // Receives the whole parsed list, before any duplicates are dropped.
        viewModel.achievementFinish(list)

        //过滤数据，从后往前遍历，相邻的同类成就只保留一条
        for (index in (list.size - 1) downTo 0) {
            if (index == list.size - 1) {
                //最后一条直接添加
                this.list.add(list[index])
            } else {
                if (list[index].archivement != list[index + 1].archivement) {
                    //首次断食与断食次数成就相邻时不重复添加
                    if (list[index + 1].archivement == Archivement.FinishFastingCount.value && (list[index].archivement == Archivement.FinishFirstFasting.value || list[index].archivement == Archivement.FirstFasting.value)) {
                        continue
                    }
                    this.list.add(list[index])
                }
            }
        }
        //埋点：用英文文案上报
        var userTrophiesLocale: Context? = setUKLanguage()

        var achievementLanguageList = arrayListOf<String>()
        var categories = arrayListOf<String>()

        if (userTrophiesLocale != null) {
            // Iterates the local parsed list, so the traced names include entries the filter
            // dropped.
            for (achievementInfo in list) {
                achievementLanguageList.add(getAchievementTitle(achievementInfo,
                    userTrophiesLocale))
                categories.add(getAchievementCategoryTitle(achievementInfo, userTrophiesLocale))
            }
        }
        // Puts the default locale's language and country, with its layout direction, back on the
        // configuration after setUKLanguage changed it.
        setDefaultLanguage()
        // Both lists are empty when no English context was built.
        SensorsUtil.traceEvent("AchievementWindowExpo",
            "achievementList" to  achievementLanguageList,
            "categoriesList" to categories)
    }

    /**
     * Sets an English locale and layout direction on resources.configuration and returns a context
     * created from that configuration; setDefaultLanguage is called afterwards to reset the
     * locale.
     */
    private fun setUKLanguage(): Context? {
        var locale = Locale("en", "UK")
        var configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return createConfigurationContext(configuration)

    }

    private fun setDefaultLanguage() {
        var locale = Locale(Locale.getDefault().language, Locale.getDefault().country)
        var configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        createConfigurationContext(configuration)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Back press posts the tag through the Channel library, so receivers of
        // "fasting_achievement" can react before the screen closes.
        onBackPressedDispatcher.addCallback {
            sendTag("fasting_achievement")
            finish()
        }
    }

    @Composable
    override fun getFixTitleBar() {
    }

    @Composable
    override fun getForeground() {
        // setContent still runs after doOnContentView finished the screen on an empty list; the pager needs a page.
        if (list.isEmpty()) return
        ConstraintLayout(Modifier.fillMaxSize()) {
            ForegroundConstraintContent(this, {}, this@AchievementDialogActivity)()
        }
    }

    /**
     * Badge of one achievement for the pager; 0 when the achievement has no badge.
     */
    fun getAchievementImg(info: ArchivementInfo): Int {
        // 0 is the pager's fallback when the provider returns null.
        return IAchievementProvider.getAchievementRes(info) ?: 0
    }

    @Composable
    fun DetailItemView(modifier: Modifier = Modifier, info: ArchivementInfo) {
        // Centres the badge; when the provider has no resource the box stays empty.
        Box(modifier, contentAlignment = Alignment.Center) {
            IAchievementProvider.getAchievementRes(info)?.let {
                Image(painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth)
            }
        }
    }


    /**
     * Strings come from the given context, so callers choose the language. SpringChallenge reads
     * its name from the stored challenge JSON, or gives "" when nothing parses.
     */
    fun getAchievementTitle(data: ArchivementInfo, context: Context): String {
        if (data.archivement == Archivement.SpringChallenge.value) {
            var bountyTasksname = userBindingRepository.getStringState("spring_challenge")
            return GsonUtil.gson.fromJson(bountyTasksname, FastingChallenge::class.java)?.name
                ?: ""
        } else if (data.archivement == Archivement.HaveLostWeight.value) {
            return context.getString(R.string.archivement_lost_weight)
        } else if (data.archivement == Archivement.HaveReachedIdealBMI.value) {
            return context.getString(R.string.archivement_bmi)
        } else if (data.archivement == Archivement.FirstFasting.value || data.archivement == Archivement.FinishFirstFasting.value) {
            return context.getString(R.string.achievement_first_fasting)
        } else if (data.archivement == Archivement.FinishFastingCount.value || data.archivement == Archivement.FastingTimeInHours.value || data.archivement == Archivement.LongestSingleFast.value || data.archivement == Archivement.UninterruptedFastingDays.value || data.archivement == Archivement.SuccessfullyCompletedFasts.value) {
            // Only the first positive field among weeks, hours, longest hours, uninterrupted days
            // and completed times is used, followed by a space and its unit: weeks 0 and
            // fastingHours 100 give "100 " plus the hour unit. All zero or no detail falls through
            // to "".
            val detail = GsonUtil.gson.fromJson(data.archivementDetail,
                ArchivementDetailInfo::class.java)
            if (detail != null) {
                if (detail.trophiesWeeks > 0) {
                    return detail.trophiesWeeks.toString() + " " + context.getString(R.string.common_unit_week1)
                } else if (detail.fastingHours > 0) {
                    return detail.fastingHours.toString() + " " + context.getString(R.string.common_unit_hour2)
                } else if (detail.longestFastingHour > 0) {
                    return detail.longestFastingHour.toString() + " " + context.getString(R.string.common_unit_hour2)
                } else if (detail.uninterruptedDays > 0) {
                    return detail.uninterruptedDays.toString() + " " + context.getString(R.string.common_unit_day2)
                } else if (detail.completedFastingTimes > 0) {
                    return detail.completedFastingTimes.toString() + " " + context.getString(R.string.common_unit_time2)
                }
            }
        }


        return ""

    }

    /**
     * Seven category strings: count achievements share category 1 with first fasting, and weight
     * and BMI share category 6. Unknown types give "".
     */
    fun getAchievementCategoryTitle(data: ArchivementInfo, context: Context): String {
        if (data.archivement == Archivement.FirstFasting.value || data.archivement == Archivement.FinishFirstFasting.value || data.archivement == Archivement.FinishFastingCount.value) {
            return context.getString(R.string.achievement_category1_title)
        } else if (data.archivement == Archivement.FastingTimeInHours.value) {
            return context.getString(R.string.achievement_category2_title)
        } else if (data.archivement == Archivement.LongestSingleFast.value) {
            return context.getString(R.string.achievement_category3_title)
        } else if (data.archivement == Archivement.UninterruptedFastingDays.value) {
            return context.getString(R.string.achievement_category4_title)
        } else if (data.archivement == Archivement.SuccessfullyCompletedFasts.value) {
            return context.getString(R.string.achievement_category5_title)
        } else if (data.archivement == Archivement.HaveLostWeight.value || data.archivement == Archivement.HaveReachedIdealBMI.value) {
            return context.getString(R.string.achievement_category6_title)
        } else if (data.archivement == Archivement.SpringChallenge.value) {
            return context.getString(R.string.achievement_category7_title)
        }

        return ""
    }


    /**
     * Unlike the title helpers, this uses the activity's own resources, so the text follows the
     * screen's locale rather than English.
     */
    fun getAchievementContent(data: ArchivementInfo): String {
        if (data.archivement == Archivement.SpringChallenge.value) {
            var bountyTasksName = userBindingRepository.getStringState("spring_challenge")
            var name =
                GsonUtil.gson.fromJson(bountyTasksName, FastingChallenge::class.java)?.name ?: ""
            return getString(R.string.achievement_challenge1, name)
        } else if (data.archivement == Archivement.HaveLostWeight.value) {
            val detail = GsonUtil.gson.fromJson(data.archivementDetail,
                ArchivementDetailInfo::class.java)
            if (detail == null) return ""
            // The stored boolean picks pounds. lostWeight is divided by 100 in both branches,
            // after kg2Lb for pounds, so 250 shows as 2.5 in the kg string.
            return if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                getString(R.string.archivement_lose_weight_lbs,
                    kg2Lb(detail.lostWeight * 1F).div(100))
            } else {
                getString(R.string.archivement_lose_weight_kg,
                    detail.lostWeight.div(100F))
            }
        } else if (data.archivement == Archivement.HaveReachedIdealBMI.value) {
            return getString(R.string.archivement_bmi2)
        } else if (data.archivement == Archivement.FirstFasting.value || data.archivement == Archivement.FinishFirstFasting.value) {
            return getString(R.string.archivement_first_fasting2)
        } else if (data.archivement == Archivement.FinishFastingCount.value || data.archivement == Archivement.FastingTimeInHours.value || data.archivement == Archivement.LongestSingleFast.value || data.archivement == Archivement.UninterruptedFastingDays.value || data.archivement == Archivement.SuccessfullyCompletedFasts.value) {
            val detail = GsonUtil.gson.fromJson(data.archivementDetail,
                ArchivementDetailInfo::class.java)
            if (detail != null) {
                if (detail.trophiesWeeks > 0) {
                    // Week strings by range: 1 to 5 use week1, 10 to 25 use week3, and every other
                    // positive count, including 6 to 9 and above 25, uses week5.
                    return when (detail.trophiesWeeks) {
                        in 1..5 -> {
                            getString(R.string.archivement_fasting_week1, detail.trophiesWeeks)
                        }

                        in 10..25 -> {
                            getString(R.string.archivement_fasting_week3, detail.trophiesWeeks)
                        }

                        else -> {
                            getString(R.string.archivement_fasting_week5, detail.trophiesWeeks)
                        }
                    }

                } else if (detail.fastingHours > 0) {
                    // The remaining counts are passed as strings into their format resources,
                    // checked in the same order as in getAchievementTitle; all zero gives "".
                    return getString(R.string.archivement_fasting_hour,
                        detail.fastingHours.toString())
                } else if (detail.longestFastingHour > 0) {
                    return getString(R.string.archivement_fasting_singlehour,
                        detail.longestFastingHour.toString())
                } else if (detail.uninterruptedDays > 0) {
                    return getString(R.string.archivement_fasting_day,
                        detail.uninterruptedDays.toString())
                } else if (detail.completedFastingTimes > 0) {
                    return getString(R.string.archivement_fasting_times,
                        detail.completedFastingTimes.toString())
                } else {
                    return ""
                }
            } else {
                return ""
            }

        }


        return ""

    }

    override fun autoTrackScreen(): Boolean {
        return false
    }


}
