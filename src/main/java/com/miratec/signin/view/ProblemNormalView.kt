/*
 * Builds one page of a sign-up questionnaire as a column of FstLoginSelectView options inside a
 * flexbox, taking the question, answer titles, descriptions and icons from parallel lists by
 * question index. onPageSelect clears the flexbox, fills it for the current pageNum, restores
 * saved choices from mProgress.selectIndexList and sets click handlers that keep selectedList in
 * step with what is highlighted. Single choice, multiple choice and one mutually exclusive option
 * are configured through setCheckType and setMutuallyExclusiveItemIndex. Page 9 computes its
 * options from weight and target weight and reports the chosen speed to TrackHelper. The continue
 * button hands a sorted copy of selectedList to the callback.
 */
package com.miratec.signin.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.miratec.common.util.TrackHelper
import com.miratec.common.util.kg2Lb
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.R
import com.miratec.signin.databinding.LayoutProblemNormalBinding
import com.miratec.util.view.click
import com.miratec.widgets.FstLoginSelectView
import com.orhanobut.logger.Logger
import kotlin.math.roundToInt

/**
 * 用来处理注册问卷中的普通选择题, 支持单选、多选以及互斥选项
 */
@SuppressLint("ViewConstructor")
class ProblemNormalView(context: Context, step: Int) : ChooseView<LayoutProblemNormalBinding>(context, step) {

    /**
     * Indexed by question, not by page: pages 0–4 use indices 0–4, page 9 uses index 5 and page 10
     * uses index 6.
     */
    private val questionList = listOf(
        context.getString(R.string.sign_q2),
        context.getString(R.string.sign_q3),
        context.getString(R.string.sign_q6),
        context.getString(R.string.sign_q7),
        context.getString(R.string.Signup_Fasting_situation),
        context.getString(R.string.sign_q11),
        context.getString(R.string.Signup_Fasting_meals)
    )
    /**
     * Parallel to questionList; the entries at index 5 are format strings that configPage10Content
     * fills with a number before display.
     */
    private val answersTitleList = listOf(
        listOf(
            context.getString(R.string.sign_q2_a1),
            context.getString(R.string.sign_q2_a2),
            context.getString(R.string.sign_q2_a3),
            context.getString(R.string.sign_q2_a4),
            context.getString(R.string.sign_q2_a5),
            context.getString(R.string.sign_q2_a6),
            context.getString(R.string.sign_q2_a7),
            context.getString(R.string.sign_q2_a8)
        ),
        //experience
        listOf(
            context.getString(R.string.sign_q3_beginner),
            context.getString(R.string.sign_q3_intermediate),
            context.getString(R.string.sign_q3_pro)
        ),
        listOf(
            context.getString(R.string.sign_q6_a1),
            context.getString(R.string.sign_q6_a2),
            context.getString(R.string.sign_q6_a3),
            context.getString(R.string.sign_q6_a4)
        ),
        listOf(
            context.getString(R.string.sign_q7_a1),
            context.getString(R.string.sign_q7_a2),
            context.getString(R.string.quiz4_option2),
            context.getString(R.string.quiz4_option3),
            context.getString(R.string.sign_q7_a5)
        ),
        // health situation
        listOf(
            context.getString(R.string.quiz8_option1),
            context.getString(R.string.Signup_Fasting_situationA1),
            context.getString(R.string.Signup_Fasting_situationA2),
            context.getString(R.string.Signup_Fasting_situationA3),
            context.getString(R.string.Signup_Fasting_situationA4),
            context.getString(R.string.sign_q7_a5)
        ),
        // weight loss speed
        listOf(
            context.getString(R.string.sign_level_1),
            context.getString(R.string.sign_level_2),
            context.getString(R.string.sign_level_3)
        ),
        // meals
        listOf(
            context.getString(R.string.Signup_Fasting_mealsA1),
            context.getString(R.string.Signup_Fasting_mealsA2),
            context.getString(R.string.Signup_Fasting_mealsA3),
            context.getString(R.string.Signup_Fasting_mealsA4)
        )
    )

    /**
     * Holds descriptions for question 1 only, read by answer position in the page 1 branch, so its
     * size must match answersTitleList[1].
     */
    private val answersDescList = listOf(
        listOf(
            context.getString(R.string.sign_q3_a1),
            context.getString(R.string.sign_q3_a2),
            context.getString(R.string.sign_q3_a3)
        )
    )
    /**
     * Parallel to answersTitleList; fillData reads iconIdList[p][i] for every answer i, so each
     * list it uses must be at least as long as the answer list. Index 5 is empty because page 9
     * items are built without icons.
     */
    private val iconIdList = listOf(
        listOf(
            R.drawable.ic_sign_sun_ico,
            R.drawable.ic_sign_start_ico,
            R.drawable.ic_sign_wfasting_ico,
            R.drawable.ic_sign_water_ico,
            R.drawable.ic_sign_hacks_ico,
            R.drawable.ic_sign_exercise_ico,
            R.drawable.ic_sign_energy_ico,
            R.drawable.ic_sign_recipes_ico
        ),
        listOf(
            R.drawable.ic_sign_intermediate_ico,
            R.drawable.ic_sign_beginners_ico,
            R.drawable.ic_sign_profaster_ico
        ),
        listOf(
            R.drawable.ic_sign_none_ico,
            R.drawable.ic_sign_intermediate_ico,
            R.drawable.ic_sign_energy_ico,
            R.drawable.ic_sign_exercise_ico
        ),
        listOf(
            R.drawable.ic_sign_regular_ico,
            R.drawable.ic_sign_keto_ico,
            R.drawable.ic_sign_mediterranean_ico,
            R.drawable.ic_sign_vegatarian_ico,
            R.drawable.ic_sign_more_ico
        ),
        listOf(
            R.drawable.ic_sign_none_ico,
            R.drawable.ic_sign_pregnant_ico,
            R.drawable.ic_sign_diabetes_ico,
            R.drawable.ic_sign_pcos_ico,
            R.drawable.ic_sign_diseases_ico,
            R.drawable.ic_sign_more_ico
        ),
        listOf(),
        listOf(
            R.drawable.ic_sign_onemeal_ico,
            R.drawable.ic_sign_twomeal_ico,
            R.drawable.ic_sign_threemeal_ico,
            R.drawable.sign_moremeal_ico
        )
    )

    /**
     * Read on every click, and once during setup to decide whether enableReverse is applied.
     */
    private var singleCheck = true
    /**
     * Child indices currently selected on this page; it drives the continue button and is what the
     * callback receives.
     */
    private var selectedList: MutableList<Int> = mutableListOf()

    /**
     * Must be called before onPageSelect, since multi-select views only get enableReverse during
     * setup.
     */
    fun setCheckType(single: Boolean = true) {
        singleCheck = single
    }

    //互斥选项的索引, -1 表示没有
    private var mutuallyExclusiveItemIndex = -1
    /**
     * Only consulted in multi-select mode; the value is a child position in the flexbox.
     */
    fun setMutuallyExclusiveItemIndex(index: Int) {
        mutuallyExclusiveItemIndex = index;
    }

    // 个性化断食方式, 默认是index = 0
    private fun configPage10Content() {
        // Any failure, such as no entry with first == 1 making the !! throw, is only logged,
        // leaving whatever items were already added.
        try {
            val isLb = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)
            val selectPage9Index =
                mProgress.selectIndexList.find { it.first == 1 }!!.second[0]  // 第一个被点中item的索引
            selectedList.clear()
            // Preselects the stored answer of entry 9 if any, otherwise the first choice of entry
            // 1, so continue is usable without a click.
            selectedList.add(mProgress.selectIndexList.find { it.first == 9 }?.second?.firstOrNull() ?: selectPage9Index)

            // k = (现在体重 - 目标体重) / 100
            val targetWeight = mProgress.targetWeight
            val weight = mProgress.weight
            val desTitle = mutableListOf<String>()
            val desText = mutableListOf<String>()

            val defaultFasting = mProgress.selectIndexList.find { it.first == 9 }?.second
            // When k is at least 20 the titles carry k divided by fixed rates 1, 1.5 and 2
            // (rounded) and the descriptions show those rates; otherwise the titles carry fixed
            // 12, 10 and 8 and the descriptions show k divided by them. Example: weight 8000,
            // target 6000 gives k = 20 and titles 20, 13, 10; weight 7000, target 6000 gives k =
            // 10, titles 12, 10, 8 and rates about 0.83, 1.0, 1.25.
            val k = (weight - targetWeight) / 100f
            if (k >= 20) {
                desTitle.add(String.format(answersTitleList[5][0], (k / 1f).roundToInt()))
                desTitle.add(String.format(answersTitleList[5][1], (k / 1.5f).roundToInt()))
                desTitle.add(String.format(answersTitleList[5][2], (k / 2f).roundToInt()))
                // In pound mode each rate goes through kg2Lb and the pound template; otherwise the
                // kilogram template formats the raw float.
                if (isLb) {
                    desText.add(
                        String.format(
                            context.getString(R.string.sign_fast_lbs),
                            kg2Lb(1f)
                        )
                    )
                    desText.add(
                        String.format(
                            context.getString(R.string.sign_fast_lbs),
                            kg2Lb(1.5f)
                        )
                    )
                    desText.add(
                        String.format(
                            context.getString(R.string.sign_fast_lbs),
                            kg2Lb(2f)
                        )
                    )
                } else {
                    desText.add(String.format(context.getString(R.string.sign_fast_kg), 1f))
                    desText.add(String.format(context.getString(R.string.sign_fast_kg), 1.5f))
                    desText.add(String.format(context.getString(R.string.sign_fast_kg), 2f))
                }
            } else {
                desTitle.add(String.format(answersTitleList[5][0], 12))  //容易
                desTitle.add(String.format(answersTitleList[5][1], 10))  //中等
                desTitle.add(String.format(answersTitleList[5][2], 8))   //难
                if (isLb) {
                    desText.add(
                        String.format(
                            context.getString(R.string.sign_fast_lbs),
                            kg2Lb(k / 12f)
                        )
                    )
                    desText.add(
                        String.format(
                            context.getString(R.string.sign_fast_lbs),
                            kg2Lb(k / 10f)
                        )
                    )
                    desText.add(
                        String.format(
                            context.getString(R.string.sign_fast_lbs),
                            kg2Lb(k / 8f)
                        )
                    )
                } else {
                    desText.add(String.format(context.getString(R.string.sign_fast_kg), k / 12f))
                    desText.add(String.format(context.getString(R.string.sign_fast_kg), k / 10f))
                    desText.add(String.format(context.getString(R.string.sign_fast_kg), k / 8f))
                }

            }
            // Enabled at once because selectedList already holds one entry.
            binding.tvProblemContinue.isEnabled = true
            binding.title.text = questionList[5]
            // Items get a description but no icon, since iconId keeps its default of 0.
            for (i in desTitle.indices) {
                val childView = createNormalItem(desTitle[i], true, desText[i])
                binding.flexbox.addView(childView)
            }
            // 做一个上报...
            val fastingList = if (defaultFasting.isNullOrEmpty()) listOf(selectPage9Index) else defaultFasting
            val selectedChild =
                binding.flexbox.getChildAt(fastingList[0]) as FstLoginSelectView?
            if (selectedChild != null) {
                selectedChild.setSelectedDefault()
                extractContent(fastingList[0])
            }
        } catch (e: Exception) {
            Logger.e("ChooseView::$e")
        }
    }

    /**
     * Takes a question index, which the caller maps from the page, as page 10 passes 6.
     */
    private fun fillData(pageNum: Int) {
        binding.title.text = questionList[pageNum]
        for (i in answersTitleList[pageNum].indices) {
            val childView =
                createNormalItem(
                    answersTitleList[pageNum][i],
                    iconId = iconIdList[pageNum][i]
                )
            binding.flexbox.addView(childView)
        }
    }

    override fun initViewBinding(): LayoutProblemNormalBinding {
        // Inflates attached to this view, so the layout becomes its content.
        return LayoutProblemNormalBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding.tvProblemContinue.click {
            // sorted() builds a new ascending list, so the callback gets selections in option
            // order regardless of click order.
            callback?.invoke(step, selectedList.sorted())
        }
    }

    override fun onPageSelect(position: Int) {
        super.onPageSelect(position)
        // Clears items from an earlier call so re-selecting the page does not stack duplicate
        // options.
        binding.flexbox.removeAllViews()
        // 填充数据...
        when (pageNum) {
            0 -> {
                fillData(pageNum)
            }

            1 -> { // experience
                binding.title.text = questionList[pageNum]
                for (i in answersTitleList[pageNum].indices) // 这个跟上面不是同一个逻辑...
                {
                    val childView = createNormalItem(
                        title = answersTitleList[pageNum][i],
                        isShowDesc = true,
                        desc = answersDescList[0][i],
                        iconId = iconIdList[pageNum][i]
                    )
                    binding.flexbox.addView(childView)
                }
            }

            2, 3, 4 -> {
                fillData(pageNum)
            }

            9 -> {
                configPage10Content()
            }

            10 ->{  // meals
                fillData(6)
            }

            else -> {
                throw IllegalArgumentException("参数错误, 其他问卷不是这个类处理的")
            }
        }
        // 选中相关的样式
        val selectItems = mProgress.selectIndexList.getOrNull(position)
            ?.second      //返回的list
        selectItems?.forEach { index ->
            val child = binding.flexbox.getChildAt(index) as FstLoginSelectView?
            child?.setSelectedDefault()
        }
        // 选中变化后的监听
        binding.flexbox.children.forEachIndexed { index, view ->
            view as FstLoginSelectView

            if (!singleCheck) {
                view.enableReverse()
            }
            view.setOnViewClickListener { childView, select ->
                val clickedView = childView as FstLoginSelectView
                // Other children lose their selected style on every click, but selectedList is
                // replaced only when the click reports a selection.
                if (singleCheck) {
                    // 单选: 取消其他选项被选中的样式
                    for (child in binding.flexbox.children) {
                        if (child == childView) {
                            continue
                        }
                        child as FstLoginSelectView
                        child.resumeUnSelectedStyle()
                    }
                    // 只记录被选中的item
                    if (select) {
                        selectedList.clear()
                        selectedList.add(index)
                        // 做一个上报...
                        if (pageNum == 9) {
                            extractContent(index)       //按了才是对的
                        }
                    }

                } else {
                    // 被选中的属于mutualExclusiveItem, 则不允许再选择其他
                    if (mutuallyExclusiveItemIndex > -1) {
                        // Clicking the exclusive option unstyles all others and empties
                        // selectedList before its own index is added below; clicking any other
                        // option deselects the exclusive one. Example: exclusive index 0 and
                        // selection [0]; clicking item 2 unstyles item 0, leaves [], then adds 2
                        // to give [2].
                        val isClickMutualExclusive = (index == mutuallyExclusiveItemIndex)
                        if (isClickMutualExclusive) {
                            binding.tvWarning.visibility = View.GONE
                            // 取消其他选项被选中的样式和数据
                            for (child in binding.flexbox.children) {
                                if (child == childView) {
                                    continue
                                }
                                child as FstLoginSelectView
                                child.resumeUnSelectedStyle()
                            }

                            //数据也要清空
                            selectedList.clear()
                        } else {
                            // The warning stays visible while a non-exclusive choice is made,
                            // until the exclusive option is chosen or the selection becomes empty.
                            binding.tvWarning.visibility = View.VISIBLE

                            // 直接取消它的mutualExclusiveItem的样式和数据
                            val child =
                                binding.flexbox.getChildAt(mutuallyExclusiveItemIndex) as FstLoginSelectView
                            child.resumeUnSelectedStyle()  //改变view状态
                            //更新数据
                            selectedList.remove(mutuallyExclusiveItemIndex)
                        }
                    }


                    // 更新选中的item数据
                    if (clickedView.selectState) {
                        selectedList.add(index)
                    } else {
                        selectedList.remove(index)
                    }
                }
                // An empty selection disables continue in both modes and also hides the warning.
                if (selectedList.isEmpty()) {
                    binding.tvWarning.visibility = View.GONE
                    binding.tvProblemContinue.isEnabled = false
                } else {
                    binding.tvProblemContinue.isEnabled = true
                }
            }


        }
    }

    /**
     *  fasting_speed_value ：
     "Easy" ： answerIndex = 0
     "Intermediate" ： answerIndex = 1
     "Advanced" ： 其他
     */
    private fun extractContent(answerIndex: Int) {
        val tag = when (answerIndex) {
            0 -> "Easy"
            1 -> "Intermediate"
            else -> "Advanced"
        }
        // Runs when page 9 is built with a preselected item and again on every selecting click on
        // page 9, so the tag follows the latest choice.
        TrackHelper.getInstance().putTrackProperty("fasting_speed_value", tag)
    }

    private fun createNormalItem(
        title: String,
        isShowDesc: Boolean = false,
        desc: String = "",
        iconId: Int = 0
    ): FstLoginSelectView {
        // The view has no layout params until the flexbox adds it, so sizing is posted to run
        // later; the cast to FlexboxLayout.LayoutParams holds because every caller adds the view
        // to the flexbox.
        return FstLoginSelectView(context).apply {
            // 布局参数
            post {
                val params = this.layoutParams as FlexboxLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // dp values are scaled by the system density and truncated: at density 2.75 the 20
                // dp sides become 55 px and the 10 dp top becomes 27 px.
                params.marginStart = (20 * Resources.getSystem().displayMetrics.density).toInt()
                params.marginEnd = (20 * Resources.getSystem().displayMetrics.density).toInt()
                params.topMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
                this.layoutParams = params
            }
            //data
            setTitle(title)
            if (isShowDesc) {
                showDesc()
                setDesc(desc)
            }
            // The default iconId of 0 means no icon; Android never assigns 0 as a resource id.
            if (iconId != 0) {
                showIcon()
                setIcon(iconId)
            }
        }
    }
}
