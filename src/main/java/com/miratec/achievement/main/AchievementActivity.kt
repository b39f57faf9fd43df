/*
 * Shows the user's fasting achievements. initData decodes the stored earned list, and
 * loadPageContent turns it into per-category counts through IAchievementProvider, builds a model
 * for every badge tier and lays out one card per category under a native ad slot. Each counted
 * category keeps an expand flag plus rememberUpdatedState holders for its count and models, and a
 * derivedStateOf over those holders supplies the collapsed list. The weight/BMI and challenge
 * cards are always expanded and mark earned badges explicitly. Back presses go through an
 * interstitial before closing.
 */
package com.miratec.achievement.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.FastingChallenge
import cn.belvatix.be.model.archivement.Archivement
import cn.belvatix.be.model.archivement.ArchivementDetailInfo
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.miratec.achievement.R
import com.miratec.achievement.databinding.UiAchievementNativeContainerBinding
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.TitleBar
import com.miratec.common.util.kg2Lb
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The achievement list of the Me tab: one section per category with every badge tier, earned ones
 * in colour; a tap on an earned badge opens its detail card.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class AchievementActivity : Hilt_AchievementActivity() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Holder of the top native ad, set once its view is created.
     */
    var adContainer: ViewGroup? = null

    /**
     * Turning true once the container exists loads the native ad into it.
     */
    private var adContainerCreated: Boolean by AchievementActivityAdContainerObservable(false, this)

    /**
     * The earned achievements, as stored by the main screen under "achievement_list".
     */
    private val achievementList = mutableStateOf<List<ArchivementInfo>>(emptyList())

    /**
     * Assigning the MutableState recomposes loadPageContent; when fromJsonArray returns null the
     * elvis gives an empty list, so every section renders with nothing earned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        achievementList.value = GsonUtil.fromJsonArray(
            userBindingRepository.getStringState(ACHIEVEMENT_LIST),
            ArchivementInfo::class.java
        ) ?: emptyList()
    }

    /**
     * The callback is registered with this activity as lifecycle owner and stays enabled, so it
     * takes over from the default finish on back.
     */
    override fun initListener(savedInstanceState: Bundle?) {
        // Leaving the page may show an interstitial first; the page closes once it is dismissed.
        onBackPressedDispatcher.addCallback(this) {
            // The ad runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                showReturnInterstitialAd()
            }
        }
    }

    @Composable
    override fun getFixTitleBar() {
        // The title bar's back arrow runs AchievementActivityForegroundBackAction instead of going
        // through the back dispatcher callback above.
        TitleBar(
            color = fastingColor.normalBackgroundColor,
            backIcon = { painterResource(id = R.drawable.ic_back_left_arrow) },
            backPress = AchievementActivityForegroundBackAction(this)
        ) {
            Text(
                text = stringResource(id = R.string.archivement_title),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
            )
        }
    }

    @Composable
    override fun loadPageContent() {
        // Reading achievementList.value here subscribes this composable, so the whole page
        // recomposes when initData replaces the list.
        val list = achievementList.value
        // counts is indexed by the slot constants; if the provider returns null, seven zeros keep
        // indices 0 to 6 valid and every badge shows unearned.
        val counts = IAchievementProvider.queryAchievementListCount(list) ?: List(7) { 0 }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
                .verticalScroll(rememberScrollState())
        ) {
            // The factory runs when the AndroidView enters composition; adContainer is assigned
            // before the flag, so the container exists when adContainerCreated turns true.
            AndroidView(
                factory = { context ->
                    UiAchievementNativeContainerBinding.inflate(LayoutInflater.from(context)).root.also {
                        adContainer = it
                        adContainerCreated = true
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )

            // 首次断食与每周断食
            // The *MoreClickable classes are called directly: a class of a composable function type has no
            // generic invoke that composed() could call.
            val weeksMore = remember { mutableStateOf(false) }
            // rememberUpdatedState keeps one State object across recompositions and only updates
            // its value, so the derivedStateOf created once inside remember still sees new counts
            // and models.
            val weeksCount = rememberUpdatedState(counts[TROPHIES_WEEKS])
            // tierModels runs again on every recomposition; for weeks it yields 13 models, the
            // first-fast badge plus the 12 WEEKS tiers.
            val weeksModels = rememberUpdatedState(tierModels(Archivement.FinishFastingCount, WEEKS))
            // derivedStateOf recomputes the visible list only when a State it reads changes; the
            // by delegate reads its current value.
            val weeksVisible by remember { derivedStateOf(FastingTimeInWeeksVisibleModels(weeksCount, weeksModels)) }
            // With counts[0] = 4 the header reads 4/13 and the first four models (first fast, 1, 2
            // and 3 weeks) show as earned, since index < count.
            AchievementSection(
                stringResource(R.string.achievement_category1_title),
                weeksCount.value, weeksModels.value, weeksMore.value, weeksVisible,
                Modifier.composed { FastingTimeInWeeksMoreClickable(weeksMore)(this) }
            )

            // 累计断食时长
            val hoursMore = remember { mutableStateOf(false) }
            val hoursCount = rememberUpdatedState(counts[FASTING_HOURS])
            // HOURS gives ten models, 24 to 240 hours in steps of 24.
            val hoursModels = rememberUpdatedState(tierModels(Archivement.FastingTimeInHours, HOURS))
            val hoursVisible by remember { derivedStateOf(FastingTimeInHoursVisibleModels(hoursCount, hoursModels)) }
            AchievementSection(
                stringResource(R.string.achievement_category2_title),
                hoursCount.value, hoursModels.value, hoursMore.value, hoursVisible,
                Modifier.composed { FastingTimeInHoursMoreClickable(hoursMore)(this) }
            )

            // 最长单次断食
            val longestMore = remember { mutableStateOf(false) }
            val longestCount = rememberUpdatedState(counts[FASTING_LONGEST_HOURS])
            // LONGEST_HOURS gives eleven models, 12 to 32 hours in steps of 2.
            val longestModels = rememberUpdatedState(tierModels(Archivement.LongestSingleFast, LONGEST_HOURS))
            val longestVisible by remember { derivedStateOf(LongestSingleFastVisibleModels(longestCount, longestModels)) }
            AchievementSection(
                stringResource(R.string.achievement_category3_title),
                longestCount.value, longestModels.value, longestMore.value, longestVisible,
                Modifier.composed { LongestSingleFastMoreClickable(longestMore)(this) }
            )

            // 连续断食天数
            val daysMore = remember { mutableStateOf(false) }
            val daysCount = rememberUpdatedState(counts[FASTING_CONSECUTIVE_DAYS])
            val daysModels = rememberUpdatedState(tierModels(Archivement.UninterruptedFastingDays, DAYS))
            val daysVisible by remember { derivedStateOf(AchievementActivityUninterruptedFastingDaysResList(daysCount, daysModels)) }
            // This section reads its holders through the companion helpers and toggles with a
            // plain clickable without ripple instead of a composed modifier; each click inverts
            // the current flag.
            AchievementSection(
                stringResource(R.string.achievement_category4_title),
                uninterruptedFastingDaysCount(daysCount),
                uninterruptedFastingDaysModelList(daysModels),
                uninterruptedFastingDaysMore(daysMore),
                daysVisible,
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { setUninterruptedFastingDaysMore(daysMore, !uninterruptedFastingDaysMore(daysMore)) }
            )

            // 成功完成断食次数
            val successMore = remember { mutableStateOf(false) }
            val successCount = rememberUpdatedState(counts[SUCCESSFULLY_FASTING])
            // SUCCESS_TIMES gives eleven models: 3, 5, then every 5 up to 50.
            val successModels = rememberUpdatedState(tierModels(Archivement.SuccessfullyCompletedFasts, SUCCESS_TIMES))
            val successVisible by remember { derivedStateOf(SuccessfullyCompletedFastsVisibleModels(successCount, successModels)) }
            AchievementSection(
                stringResource(R.string.achievement_category5_title),
                successCount.value, successModels.value, successMore.value, successVisible,
                Modifier.composed { SuccessfullyCompletedFastsMoreClickable(successMore)(this) }
            )

            // 减重与理想BMI: one badge each, earned when the list holds it
            val lostWeight = list.firstOrNull { it.archivement == Archivement.HaveLostWeight.value }
            // Each one-off badge is found by its archivement value; firstOrNull takes the first
            // match if the list holds duplicates.
            val idealBmi = list.firstOrNull { it.archivement == Archivement.HaveReachedIdealBMI.value }
            // weightModel gets the earned record, if any, so its text can show the recorded loss;
            // the BMI badge text is fixed.
            val weightModels = listOf(weightModel(lostWeight), bmiModel())
            // Earned flags are passed explicitly because these two badges have no count order: the
            // BMI badge can be earned while weight loss is not.
            val weightEarned = listOf(lostWeight != null, idealBmi != null)
            // Always expanded (more = true) with no toggle; count is the number of true flags, so
            // only BMI earned gives 1/2.
            AchievementSection(
                stringResource(R.string.achievement_category6_title),
                weightEarned.count { it }, weightModels, true, weightModels, null, weightEarned
            )

            // 挑战
            val challengeEarned = counts[SPRING_CHALLENGE] > 0
            // Any challenge count above zero marks the single badge earned, and the header clamps
            // the count to 1/1.
            AchievementSection(
                stringResource(R.string.achievement_category7_title),
                counts[SPRING_CHALLENGE], listOf(challengeModel()), true, listOf(challengeModel()),
                null, listOf(challengeEarned)
            )
            Spacer(modifier = Modifier.height(30.dp))
        }
    }

    /**
     * One category: title, earned/total, and the badges in rows of three. Collapsed, only the
     * window around the earned count shows; toggleModifier expands or collapses it. Without
     * earned, a badge counts as earned when its index is below count.
     */
    @Composable
    private fun AchievementSection(
        title: String,
        count: Int,
        models: List<AchievementDetailModel>,
        more: Boolean,
        visible: List<AchievementDetailModel>,
        toggleModifier: Modifier?,
        earned: List<Boolean>? = null,
    ) {
        // Modifier order sets the layout: the outer padding is the card margin, the background
        // draws the rounded white card, and the inner padding insets the content inside it.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 15.dp)
                .fillMaxWidth()
                .background(fastingColor.white, RoundedCornerShape(15.dp))
                .padding(15.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
                )
                // count is clamped to the model count, so a count above the tier total still reads
                // n/n; 15 against 10 models shows 10/10.
                Text(
                    text = "  ${count.coerceAtMost(models.size)}/${models.size}",
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 14.sp
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                // A null toggle hides the see-more control entirely; those callers pass more =
                // true, so all badges always show.
                if (toggleModifier != null) {
                    Row(
                        modifier = toggleModifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text shows only while collapsed; the right arrow is turned 90° to
                        // point down when collapsed and 270° to point up when expanded.
                        if (!more) {
                            Text(
                                text = stringResource(R.string.timer_see_more),
                                style = manropeMedium.copy(
                                    color = fastingColor.textMain.copy(alpha = 0.5f),
                                    fontSize = 12.sp
                                )
                            )
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_grey_right_arrow),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .rotate(if (more) 270f else 90f)
                        )
                    }
                }
            }
            // Expanded shows every model; collapsed shows the list supplied by the section's
            // derivedStateOf.
            val shown = if (more) models else visible
            // chunked(3) lays out badges three per row; the 13 weeks models give rows of 3, 3, 3,
            // 3 and 1.
            shown.chunked(3).forEach { row ->
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The index is taken from the full models list, not from shown, so a collapsed
                    // window still tests each badge at its real tier position.
                    row.forEach { model ->
                        val index = models.indexOf(model)
                        // An explicit earned list wins; otherwise badge i is earned when i <
                        // count, and an index outside earned also falls back to that count rule.
                        val isEarned = earned?.getOrNull(index) ?: (index < count)
                        AchievementItemView(Modifier.weight(1f), model, isEarned)
                    }
                    // Empty weighted spacers pad a short row to three slots, so a lone badge keeps
                    // a third of the width instead of stretching.
                    repeat(3 - row.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }

    /**
     * Only earned badges get a click handler, built from this activity and the model, with no
     * ripple since indication is null; unearned badges are drawn at 30% image alpha and 50% text
     * alpha.
     */
    @Composable
    private fun AchievementItemView(modifier: Modifier, model: AchievementDetailModel, earned: Boolean) {
        Column(
            modifier = modifier
                .then(
                    if (earned) {
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = AchievementItemViewClickAction(this, model)
                        )
                    } else {
                        Modifier
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A model without a resource id shows only its title.
            model.res?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp)
                        .alpha(if (earned) 1f else 0.3f)
                )
            }
            Text(
                text = model.title,
                modifier = Modifier.padding(top = 6.dp),
                textAlign = TextAlign.Center,
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = if (earned) 1f else 0.5f),
                    fontSize = 12.sp
                )
            )
        }
    }

    /**
     * A model for every tier of one counted kind, in tier order. The weeks kind starts with the
     * first-fast badge.
     */
    private fun tierModels(type: Archivement, tiers: List<Int>): List<AchievementDetailModel> {
        val models = mutableListOf<AchievementDetailModel>()
        // The first-fast badge goes first, so in the weeks section every tier shifts by one and
        // index 0 is earned from a count of 1.
        if (type == Archivement.FinishFastingCount) {
            // The first-fast image is looked up from an info that carries only its archivement
            // value and no detail.
            val first = ArchivementInfo().apply { archivement = Archivement.FinishFirstFasting.value }
            models.add(
                AchievementDetailModel(
                    IAchievementProvider.getAchievementRes(first),
                    getString(R.string.achievement_first_fasting),
                    getString(R.string.archivement_first_fasting2)
                )
            )
        }
        // Each tier builds a detail with just the matching field set, serialises it into
        // archivementDetail and asks getAchievementRes for the image from that info.
        tiers.forEach { number ->
            val detail = ArchivementDetailInfo()
            val title: String
            val content: String
            when (type) {
                Archivement.FastingTimeInHours -> {
                    detail.fastingHours = number
                    title = "$number ${getString(R.string.common_unit_hour2)}"
                    content = getString(R.string.archivement_fasting_hour, number.toString())
                }

                Archivement.LongestSingleFast -> {
                    detail.longestFastingHour = number
                    title = "$number ${getString(R.string.common_unit_hour2)}"
                    content = getString(R.string.archivement_fasting_singlehour, number.toString())
                }

                Archivement.UninterruptedFastingDays -> {
                    detail.uninterruptedDays = number
                    title = "$number ${getString(R.string.common_unit_day2)}"
                    content = getString(R.string.archivement_fasting_day, number.toString())
                }

                Archivement.SuccessfullyCompletedFasts -> {
                    detail.completedFastingTimes = number
                    title = "$number ${getString(R.string.common_unit_time2)}"
                    content = getString(R.string.archivement_fasting_times, number.toString())
                }

                else -> {
                    // The else branch serves FinishFastingCount, the only other type this page
                    // passes in; its number goes to trophiesWeeks.
                    detail.trophiesWeeks = number
                    title = "$number ${getString(R.string.common_unit_week1)}"
                    // The text is chosen by range: 1 to 5 weeks use week1, 10 to 25 use week3, and
                    // 50, 75 and 100 fall to week5; here number is passed as an Int, not a string.
                    content = when (number) {
                        in 1..5 -> getString(R.string.archivement_fasting_week1, number)
                        in 10..25 -> getString(R.string.archivement_fasting_week3, number)
                        else -> getString(R.string.archivement_fasting_week5, number)
                    }
                }
            }
            val info = ArchivementInfo().apply {
                archivement = type.value
                archivementDetail = GsonUtil.gson.toJson(detail)
            }
            models.add(AchievementDetailModel(IAchievementProvider.getAchievementRes(info), title, content))
        }
        return models
    }

    /**
     * The weight-loss badge; its text gives the loss of the earned record, in the user's unit.
     */
    private fun weightModel(earned: ArchivementInfo?): AchievementDetailModel {
        // Without an earned record, a new info with only the archivement value is used for the
        // image lookup and the detail parse.
        val info = earned ?: ArchivementInfo().apply { archivement = Archivement.HaveLostWeight.value }
        // Gson returns null for a null or empty string, so an info without detail leads to empty
        // content.
        val detail = GsonUtil.gson.fromJson(info.archivementDetail, ArchivementDetailInfo::class.java)
        val content = if (detail == null) {
            ""
        } else if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
            // lostWeight is passed to kg2Lb as is, and the result is then divided by 100.
            getString(R.string.archivement_lose_weight_lbs, kg2Lb(detail.lostWeight * 1f) / 100)
        } else {
            // lostWeight is divided by 100 for display, so 250 shows as 2.5 kg.
            getString(R.string.archivement_lose_weight_kg, detail.lostWeight / 100f)
        }
        return AchievementDetailModel(
            IAchievementProvider.getAchievementRes(info),
            getString(R.string.archivement_lost_weight),
            content
        )
    }

    /**
     * The ideal BMI badge has a fixed title and text and no stored detail.
     */
    private fun bmiModel(): AchievementDetailModel {
        val info = ArchivementInfo().apply { archivement = Archivement.HaveReachedIdealBMI.value }
        return AchievementDetailModel(
            IAchievementProvider.getAchievementRes(info),
            getString(R.string.archivement_bmi),
            getString(R.string.archivement_bmi2)
        )
    }

    /**
     * The spring challenge badge, named after the stored challenge.
     */
    private fun challengeModel(): AchievementDetailModel {
        val info = ArchivementInfo().apply { archivement = Archivement.SpringChallenge.value }
        // A missing record under spring_challenge gives an empty name; the title then falls back
        // to the category title, and the text is formatted with the empty name.
        val name = GsonUtil.gson.fromJson(
            userBindingRepository.getStringState("spring_challenge"),
            FastingChallenge::class.java
        )?.name ?: ""
        return AchievementDetailModel(
            IAchievementProvider.getAchievementRes(info),
            name.ifEmpty { getString(R.string.achievement_category7_title) },
            getString(R.string.achievement_challenge1, name)
        )
    }

    companion object {
        /**
         * Same key the earned list is stored under; if the two differ, this page shows no earned
         * badges.
         */
        private const val ACHIEVEMENT_LIST = "achievement_list"

        /**
         * Slots of IAchievementProvider.queryAchievementListCount.
         */
        private const val TROPHIES_WEEKS = 0
        private const val FASTING_HOURS = 1
        private const val FASTING_LONGEST_HOURS = 2
        private const val FASTING_CONSECUTIVE_DAYS = 3
        private const val SUCCESSFULLY_FASTING = 4
        /**
         * Slot 5 is not read on this page; the challenge count sits at index 6.
         */
        private const val SPRING_CHALLENGE = 6

        /**
         * Badge tiers of each counted kind, as the achievement provider awards them.
         */
        private val WEEKS = listOf(1, 2, 3, 4, 5, 10, 15, 20, 25, 50, 75, 100)
        private val HOURS = listOf(24, 48, 72, 96, 120, 144, 168, 192, 216, 240)
        private val LONGEST_HOURS = listOf(12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32)
        private val DAYS = listOf(2, 5, 7, 10, 15, 20, 25, 30, 35, 40)
        private val SUCCESS_TIMES = listOf(3, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50)

        /**
         * These helpers only read or write the given State; the days section uses them where the
         * other sections read .value directly.
         */
        fun uninterruptedFastingDaysMore(more: MutableState<Boolean>): Boolean = more.value

        fun setUninterruptedFastingDaysMore(more: MutableState<Boolean>, value: Boolean) {
            more.value = value
        }

        fun uninterruptedFastingDaysCount(count: State<Int>): Int = count.value

        fun uninterruptedFastingDaysModelList(modelList: State<List<AchievementDetailModel>>): List<AchievementDetailModel> =
            modelList.value
    }
}
