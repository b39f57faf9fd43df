/*
 * Welcome screen shown before the meal-plan questionnaire. It reads an optional source from the
 * launching intent and forwards it to the questionnaire route. It does this at once when the
 * stored already_meal_test_key flag is set, or else when the start button is tapped, and it
 * finishes itself in both cases.
 */
package com.miratec.me.mealquestion

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.base.user.UserBindingRepository
import com.miratec.common.ui.BaseActivity
import com.miratec.common.ext.go
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.ScreenUtils
import com.miratec.me.R
import com.miratec.me.databinding.ActivityWelcomeQuestionBinding
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class WelcomeQuestionActivity :
    Hilt_WelcomeQuestionActivity<ActivityWelcomeQuestionBinding>() {

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    private val helper: QuestionResultHelper by lazy { QuestionResultHelper() }

    /**
     * Stays empty when the intent has no source extra; it is passed on unchanged.
     */
    private var source: String = ""

    override fun initArgument(intent: Intent?) {
        intent ?: return
        intent.getStringExtra("source")?.also{ source = it }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Meal test already done: skip the welcome page
        if (userBindingRepository.getBooleanState("already_meal_test_key", false)) {
            go("/me/MealPlanQuestionActivity", bundleParams = { it.putString(
                "source", source)
            })
            // Finishing takes this page off the back stack, so going back from the questionnaire
            // does not return here.
            finish()
        }
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        // The status bar is made transparent, so the spacer view is sized to the status bar height
        // to keep the content below it.
        ToolImmersionBar.setStatusBarDarkMode(this, R.color.transparent)
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getStatusBarHeight(this)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.toolbarWelcomeQuestion.setNavigationOnClickListener { finish() }
        binding.tvLetGo.click {
            helper.sendClickMealPlanEvent("LetGo")
            go("/me/MealPlanQuestionActivity", bundleParams = { it.putString(
                "source", source)
            })
            finish()
        }
    }
}
