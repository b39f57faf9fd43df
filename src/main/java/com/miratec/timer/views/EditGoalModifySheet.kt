/*
 * Shows the goal options from the shared ChangeTargetViewModel as selectable FstLoginSelectView
 * rows inside a flexbox, preselects the view model's answerIndex, and keeps a single selection by
 * resetting every other row's style on each click. Each selection, including the default one,
 * records a tracking property. Saving writes the chosen index back to the view model, runs the
 * optional save listener and dismisses. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.miratec.timer.views

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miratec.base.user.UserRepository
import com.miratec.common.util.TrackHelper
import com.miratec.timer.R
import com.miratec.timer.databinding.LayoutEditGoalModifyBinding
import com.miratec.timer.viewmodels.ChangeTargetViewModel
import com.miratec.util.view.click
import com.miratec.widgets.FstLoginSelectView
import com.noober.background.drawable.DrawableCreator
import javax.inject.Inject

class EditGoalModifySheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "EditGoalModifySheet"

        fun newInstance(bundle: Bundle? = null) = EditGoalModifySheet().apply {
            arguments = bundle
        }
    }

    private var _binding: LayoutEditGoalModifyBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so it must not be used from
     * callbacks that outlive the view.
     */
    private val binding: LayoutEditGoalModifyBinding get() = _binding!!

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Scoped to the host activity, so the screen that opened this sheet sees the same answerIndex
     * after save.
     */
    private val viewModel: ChangeTargetViewModel by activityViewModels()

    // 默认选择中项目索引
    private var selectedItem: Int = 0

    // 保存监听
    private var saveClickedListener: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEditGoalModifyBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 清除 flexbox 的所有选项填充内容
        binding.flexbox.removeAllViews()

        // The row count comes from the description list while titles are read with the same index,
        // so the title list must be at least as long.
        val length = viewModel.newAnswersDescList.size

        for (index in 0 until length) {
            val item = createNormalItem(
                viewModel.newAnswersTitleList[index],
                true,
                viewModel.newAnswersDescList[index]
            )
            binding.flexbox.addView(item)
        }

        // 更新默认选择项
        selectedItem = viewModel.answerIndex
        // getChildAt returns null for an out-of-range index, so an answerIndex past the row count
        // preselects nothing and records no tracking value, yet selectedItem still holds it and
        // save would write it back.
        val defaultViewItem = binding.flexbox.getChildAt(selectedItem)
        if (defaultViewItem != null) {
            (defaultViewItem as FstLoginSelectView).setSelectedDefault()
            extractContent(selectedItem)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }


        // selectedItem changes only through row clicks, so closing with ivClose discards the
        // choice and only this path commits it.
        binding.tvSave.click {
            viewModel.answerIndex = selectedItem
            saveClickedListener?.invoke()
            dismiss()
        }

        // Each captured index is the child's position in the flexbox, which matches the list
        // position used when the rows were added.
        binding.flexbox.children.forEachIndexed { index, item ->
            (item as FstLoginSelectView).setOnViewClickListener { view, isSelected ->
                // 现在的选项
                val currentItem = view as FstLoginSelectView
                // 遍历，还原所有其它选项
                binding.flexbox.children.forEach { other ->
                    if (other != view) {
                        (other as FstLoginSelectView).resumeUnSelectedStyle()
                    }
                }
                // When a click reports unselected, the other rows have already been reset but
                // selectedItem keeps its previous value.
                if (isSelected) {
                    selectedItem = index
                    extractContent(selectedItem)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }

    // 保存回调
    fun setOnSaveClickedListener(listener: () -> Unit) {
        saveClickedListener = listener
    }

    /**
     * 创建常规选项
     *
     * @param title 选项的标题
     * @param showDesc 是否显示描述
     * @param desc 描述文案
     */
    private fun createNormalItem(
        title: String,
        showDesc: Boolean = false,
        desc: String = ""
    ): FstLoginSelectView {
        val context = requireContext()

        val item = FstLoginSelectView(context)
        // Deferred to a later message because the row has no FlexboxLayout.LayoutParams to cast
        // until the caller adds it to the flexbox.
        item.post {
            val initLayoutParams = item.layoutParams as FlexboxLayout.LayoutParams
            initLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            initLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Converts dp to pixels with the system density: at density 2.0, the 20 dp side
            // margins become 40 px and the 10 dp top margin becomes 20 px.
            initLayoutParams.marginStart = (20f * Resources.getSystem().displayMetrics.density).toInt()
            initLayoutParams.marginEnd = (20f * Resources.getSystem().displayMetrics.density).toInt()
            initLayoutParams.topMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()

            item.layoutParams = initLayoutParams
        }

        // Each color setter takes the selected color first and the unselected one second, so a
        // selected row gets a theme-colored stroke and an unselected row gets a transparent
        // stroke.
        val bgDrawable = DrawableCreator.Builder()
            .setCornersRadius(15f * Resources.getSystem().displayMetrics.density)
            .setShape(DrawableCreator.Shape.Rectangle)
            .setSelectedStrokeColor(context.getColor(R.color.theme_color), context.getColor(R.color.transparent))
            .setSelectedSolidColor(context.getColor(R.color.theme_color_opacity_15), context.getColor(R.color.text_main_opacity_5))
            .setStrokeWidth(1f * Resources.getSystem().displayMetrics.density)
            .build()
        item.changeBgDrawable(bgDrawable)
        item.setTitle(title)
        if (showDesc) {
            item.showDesc()
            item.setDesc(desc)
        }

        return item
    }

    /**
     * 私有函数，将选择项的内容提取到埋点变量内
     */
    private fun extractContent(index: Int) {
        // Index 0 maps to Easy and 1 to Intermediate. Any other index, such as 2, 7 or -1, maps to
        // Advanced.
        val value = when (index) {
            0 -> "Easy"
            1 -> "Intermediate"
            else -> "Advanced"
        }
        TrackHelper.getInstance().putTrackProperty("fasting_speed_value", value)
    }

}
