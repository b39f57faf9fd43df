/*
 * Bottom sheet where the user picks a fasting ratio from "12:12" to "23:1" on a wheel and passes
 * the matching FastingPlan to the activity-scoped PlanListViewModel. onViewCreated reads an
 * optional preset ratio from the arguments. readyData then builds the ordered ratio-to-plan map
 * and the wheel rows, and setData binds them and preselects the preset. readyData must run before
 * setData and before any save click, since both read the lateinit planMap and wheelInfoList. Back
 * and outside touches do not close the sheet; only the close icon or save does.
 */
package com.miratec.signin.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.base.user.UserRepository
import com.miratec.signin.R
import com.miratec.signin.databinding.SheetSignChoosePlanBinding
import com.miratec.signin.viewmodels.PlanListViewModel
import com.miratec.util.view.click
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SignChoosePlanSheet : Hilt_SignChoosePlanSheet() {
    companion object {
        const val TAG = "SignChoosePlanSheet"
        const val DEFAULT_VALUE = "default_value"

        /**
         * The bundle may carry DEFAULT_VALUE with a ratio key such as "16:8"; a null bundle or
         * missing key leaves the preset at "12:12".
         */
        fun newInstance(bundle: Bundle? = null): SignChoosePlanSheet {
            val dialog = SignChoosePlanSheet()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var _binding: SheetSignChoosePlanBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: SheetSignChoosePlanBinding get() = _binding!!
    /**
     * Scoped to the host activity, so the plan set on save stays readable there after this sheet
     * is dismissed.
     */
    private val viewModel: PlanListViewModel by activityViewModels()
    private val mAdapter: WheelTextAdapter by lazy { WheelTextAdapter(context) }
    private lateinit var wheelInfoList: List<WheelTextInfo>
    private lateinit var planMap: LinkedHashMap<String, FastingPlan>

    @Inject
    lateinit var userRepository: UserRepository
    private var defaultPlanStr = "12:12"
    private var defaultPlanIndex = 0

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetSignChoosePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        arguments?.getString(DEFAULT_VALUE)?.let {
            defaultPlanStr = it
        }
        readyData()
        setData()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSave.click {
            val position = binding.wheel.selectedItemPosition
            // The wheel position indexes the map values in insertion order, which matches the row
            // order of wheelInfoList, so position 4 gives PLAN_16_TO_8.
            val plan = planMap.values.toList()[position]
            viewModel.setFstPlan(plan)
            dismiss()
        }
    }

    private fun readyData() {
        planMap = linkedMapOf(
            "12:12" to FastingPlan.PLAN_12_TO_12,
            "13:11" to FastingPlan.PLAN_13_TO_11,
            "14:10" to FastingPlan.PLAN_14_TO_10,
            "15:9" to FastingPlan.PLAN_15_TO_9,
            "16:8" to FastingPlan.PLAN_16_TO_8,
            "17:7" to FastingPlan.PLAN_17_TO_7,
            "18:6" to FastingPlan.PLAN_18_TO_6,
            "19:5" to FastingPlan.PLAN_19_TO_5,
            "20:4" to FastingPlan.PLAN_20_TO_4,
            "21:3" to FastingPlan.PLAN_21_TO_3,
            "22:2" to FastingPlan.PLAN_22_TO_2,
            "23:1" to FastingPlan.PLAN_23_TO_1
        )
        // Row index follows map order, e.g. "12:12" is 0 and "23:1" is 11.
        wheelInfoList = planMap.keys.mapIndexed { index, title ->
            WheelTextInfo(index, title, false)
        }
    }

    private fun setData() {
        val planList = planMap.keys
        // For preset "16:8" this yields 4; a string not among the keys yields -1.
        defaultPlanIndex = planList.indexOf(defaultPlanStr)
        binding.wheel.adapter = mAdapter
        // Fixed 50dp row height converted to pixels with the system display density, e.g. 150 px
        // at density 3.
        mAdapter.itemHeight = (50 * Resources.getSystem().displayMetrics.density).toInt()
        mAdapter.setTextSize(ToolSize.sp2px(20f).toInt())
        mAdapter.setData(wheelInfoList as ArrayList<WheelTextInfo>)
        binding.wheel.setSelection(defaultPlanIndex)
    }

}
