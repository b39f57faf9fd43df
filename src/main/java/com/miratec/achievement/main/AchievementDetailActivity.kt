/*
 * Shows one achievement that arrives as a JSON string in the launching intent. initArgument parses
 * it into achievementModel. initView reads that model to fill the image, title, description and
 * date line, and closes the screen when parsing gave nothing. getContent chooses the description
 * from the achievement type, the weight unit flag and the fasting counts.
 */
package com.miratec.achievement.main

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import cn.belvatix.be.model.archivement.Archivement
import com.miratec.achievement.R
import com.miratec.achievement.databinding.ActivityAchievementDetailBinding
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.kg2Lb
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint(BaseActivity::class)
class AchievementDetailActivity : Hilt_AchievementDetailActivity<ActivityAchievementDetailBinding>() {
    /**
     * Stays null until initArgument runs, and also stays null when the extra is missing.
     */
    private var achievementModel: AchievementModel? = null

    companion object {
        const val KEY_ACHIEVEMENT_DETAIL = "key_achievement_detail"
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarLightMode(this, R.color.bg_achievement_detail, false)
    }

    override fun initArgument(intent: Intent?) {
        // Gson returns null for a null string, so a missing extra leaves the model null instead of
        // throwing.
        achievementModel = GsonUtil.gson.fromJson(
            intent?.getStringExtra(KEY_ACHIEVEMENT_DETAIL),
            AchievementModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val achievement = achievementModel
        if (achievement == null) {
            finish()
            return
        }
        binding.iv.setImageResource(achievement.res)
        binding.title.text = achievement.text
        binding.content.text = getContent(achievement)
        // Formats the current moment, not a time from the model, with the time, year and
        // abbreviated month but no day of month.
        binding.date.text =
            DateUtils.formatDateTime(
                this,
                Date().time,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_ABBREV_MONTH
            )
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click {
            onBackPressed()
        }
    }

    private fun getContent(bean: AchievementModel): String {
        val content = when (bean.type) {
            Archivement.HaveLostWeight.value -> {
                // When this stored flag is true, the text uses pounds: lostWeight goes through
                // kg2Lb and is then divided by 100.
                if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")) {
                    getString(
                        R.string.archivement_lose_weight_lbs,
                        kg2Lb(bean.lostWeight * 1f) / 100
                    )
                } else {
                    // lostWeight is held in hundredths, so 250 is shown as 2.5.
                    getString(R.string.archivement_lose_weight_kg, bean.lostWeight / 100f)
                }
            }

            Archivement.HaveReachedIdealBMI.value -> {
                getString(R.string.archivement_bmi2)
            }

            else -> {
                // A positive fasting count takes precedence over the week count.
                if (bean.fastingTimes > 0) {
                    getString(R.string.me_achievement_weeklystraks_content, bean.fastingTimes)
                } else {
                    // Counts 1 to 5 and 10 to 25 get their own strings, and every other count,
                    // zero included, uses the week5 string.
                    when (bean.trophiesWeeks) {
                        in 1..5 -> getString(R.string.archivement_fasting_week1, bean.trophiesWeeks)
                        in 10..25 -> getString(
                            R.string.archivement_fasting_week3,
                            bean.trophiesWeeks
                        )

                        else -> getString(R.string.archivement_fasting_week5, bean.trophiesWeeks)
                    }
                }
            }
        }
        return content
    }
}
