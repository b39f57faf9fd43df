/*
 * Runs a four-question quiz that picks a recommended fasting plan and then broadcasts it. Each tap
 * on one of the three answer views stores the answer for the current question, advances curr and
 * redraws the screen. After the fourth answer, refresh hides the quiz and plays a Lottie
 * animation. When that animation ends, generatePlan maps the stored answers to a FastingPlan,
 * whose value is sent as an event tagged fasting_plan_recommend before the activity finishes.
 */
package com.miratec.timer.pages

import android.animation.Animator
import android.os.Bundle
import android.view.View
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.sendEvent
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.timer.R
import com.miratec.timer.databinding.ActivityFastingPlanRecommendBinding
import com.miratec.util.view.click
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class FastingPlanRecommendActivity : Hilt_FastingPlanRecommendActivity<ActivityFastingPlanRecommendBinding>() {
    /**
     * Holds the current question number, 1 to 4 while asking; 5 means the quiz is done.
     */
    private var curr = 1
    /**
     * Each answer holds 1, 2 or 3 according to the tapped view, and stays 0 if unanswered.
     */
    private var ans1 = 0
    private var ans2 = 0
    private var ans4 = 0
    private val questionList: MutableList<String> = ArrayList()
    /**
     * Indexed by curr - 1; each inner list supplies the texts of tv1, tv2 and tv3 in order.
     */
    private val answersTitleList: MutableList<List<String>> = ArrayList()

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    override fun initView(savedInstanceState: Bundle?) {
        questionList.add(getString(R.string.recommend_question_1))
        questionList.add(getString(R.string.recommend_question_2))
        questionList.add(getString(R.string.recommend_question_3))
        questionList.add(getString(R.string.recommend_question_4))
        answersTitleList.add(listOf(
            getString(R.string.recommend_question_1_answer1),
            getString(R.string.recommend_question_1_answer2),
            getString(R.string.recommend_question_1_answer3)
        ))
        answersTitleList.add(listOf(
            getString(R.string.recommend_question_2_answer1),
            getString(R.string.recommend_question_2_answer2),
            getString(R.string.recommend_question_2_answer3)
        ))
        answersTitleList.add(listOf(
            getString(R.string.recommend_question_3_answer1),
            getString(R.string.recommend_question_3_answer2),
            getString(R.string.recommend_question_3_answer3)
        ))
        answersTitleList.add(listOf(
            getString(R.string.recommend_question_4_answer1),
            getString(R.string.recommend_question_4_answer2),
            getString(R.string.recommend_question_4_answer3)
        ))

        // The max matches the question count, so setting progress to curr fills the bar at
        // question 4.
        binding.pbRegisterProblemProgress.max = 4
        refresh()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Order matters here: the answer is stored under the old curr before curr advances.
        binding.tv1.click {
            clickAns(1)
            curr++
            refresh()
        }

        binding.tv2.click {
            clickAns(2)
            curr++
            refresh()
        }

        binding.tv3.click {
            clickAns(3)
            curr++
            refresh()
        }

        binding.lottieCenterView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The plan is computed only at this point, after all answers are in.
            override fun onAnimationEnd(animation: Animator) {
                sendEvent(generatePlan().value, "fasting_plan_recommend")
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Question 3 has no branch, so its answer is not stored and cannot affect the plan.
     */
    private fun clickAns(ans: Int) {
        if (curr > 4) return
        when (curr) {
            1 -> {
                ans1 = ans
            }

            2 -> {
                ans2 = ans
            }

            4 -> ans4 = ans
        }
    }

    /**
     * Screen tracking fires for questions 2 to 4 only; question 1 is not reported here.
     */
    private fun refresh() {
        when (curr) {
            2 -> reportSensorPage("FST_断食计划测试工作时间")
            3 -> reportSensorPage("FST_断食计划测试日常活动")
            4 -> reportSensorPage("FST_断食计划测试饮食频次")
        }
        if (curr < 5) {
            binding.tvCurrentNum.text = curr.toString()
            binding.pbRegisterProblemProgress.progress = curr
            // For example, curr = 2 shows questionList[1] with the answers from
            // answersTitleList[1].
            binding.title.text = questionList[curr - 1]
            binding.tv1.text = answersTitleList[curr - 1][0]
            binding.tv2.text = answersTitleList[curr - 1][1]
            binding.tv3.text = answersTitleList[curr - 1][2]
        } else {
            // Hides the quiz layout and starts the animation whose end listener delivers the plan.
            binding.cl.visibility = View.GONE
            binding.lottieCenterView.visibility = View.VISIBLE
            binding.lottieCenterView.playAnimation()
        }
    }

    private fun reportSensorPage(pageName: String) {
        trackViewScreen(pageName)
    }

    /**
     * Checks ans1 first, then ans2; ans4 is consulted only when ans2 is 2. For example, ans1 = 2
     * and ans2 = 3 give PLAN_16_TO_8, while ans1 = 1, ans2 = 2 and ans4 = 3 give PLAN_12_TO_12.
     */
    private fun generatePlan(): FastingPlan {
        when (ans1) {
            1 -> when (ans2) {
                1 -> return FastingPlan.PLAN_15_TO_9
                2 -> when (ans4) {
                    1 -> return FastingPlan.PLAN_14_TO_10
                    2 -> return FastingPlan.PLAN_13_TO_11
                    3 -> return FastingPlan.PLAN_12_TO_12
                }

                3 -> return FastingPlan.PLAN_12_TO_12
            }

            2 -> when (ans2) {
                1 -> return FastingPlan.PLAN_19_TO_5
                2 -> when (ans4) {
                    1 -> return FastingPlan.PLAN_18_TO_6
                    2 -> return FastingPlan.PLAN_17_TO_7
                    3 -> return FastingPlan.PLAN_12_TO_12
                }

                3 -> return FastingPlan.PLAN_16_TO_8
            }

            3 -> when (ans2) {
                1 -> return FastingPlan.PLAN_23_TO_1
                2 -> when (ans4) {
                    1 -> return FastingPlan.PLAN_22_TO_2
                    2 -> return FastingPlan.PLAN_21_TO_3
                    3 -> return FastingPlan.PLAN_12_TO_12
                }

                3 -> return FastingPlan.PLAN_20_TO_4
            }
        }
        // Reached when any consulted answer is outside 1 to 3, such as an unanswered 0.
        return FastingPlan.UNKNOWN
    }
}
