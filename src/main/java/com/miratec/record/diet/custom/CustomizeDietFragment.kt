/*
 * Lists the user's custom foods and lets the user pick, edit or delete them. The view model loads
 * the list, and its result drives setList, which shows one of two layouts: the empty-state add
 * controls alone, or the header add controls with the list. showNoInternet replaces both with the
 * no-connection view when a load fails or there is no network. A reload click, the
 * "update_custom_food" tag or a finished delete each call getCustomDiet again, so the screen
 * refreshes after edits. Picking an item opens an editor with the day, meal type and meal plan
 * flag taken from the arguments.
 */
package com.miratec.record.diet.custom

import com.miratec.common.ui.BaseFragment
import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.CustomDiet
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.drake.channel.receiveTagLive
import com.miratec.base.user.UserRepository
import com.miratec.common.dialog.appdialog.CustomMoreDialog
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.record.R
import com.miratec.record.databinding.FragmentCustomizeDietBinding
import com.miratec.record.diet.EditDietRecordActivity
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.common_network.vm.NetWorkException
import com.belvatix.android.tool.ToolKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CustomizeDietFragment : Hilt_CustomizeDietFragment<FragmentCustomizeDietBinding>() {
    @Inject
    lateinit var userRepository: UserRepository
    private val viewModel: CustomizeDietViewModel by viewModels()
    /**
     * Defaults to the start of today in milliseconds; initArgument may replace it with
     * "timeInMills".
     */
    private var selectTimestamp = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)
    /**
     * Meal slot forwarded to the next screen and mapped to an analytics label by
     * getTypeNameForSensors.
     */
    private var timeType: Int = NewFastingDietInfo.TimeType.BREAKFAST.value
    private var fromMealPlan: Boolean = false

    /**
     * "type" and "timeInMills" keep their defaults when missing, but "create_meal_plan_add_food"
     * becomes false when absent. A null bundle leaves all three fields unchanged.
     */
    override fun initArgument(arguments: Bundle?) {
        arguments?.run {
            timeType = getInt("type", timeType)
        }
        arguments?.run {
            selectTimestamp = getLong("timeInMills", selectTimestamp)
        }
        arguments?.run {
            fromMealPlan = getBoolean("create_meal_plan_add_food")
        }
    }

    /**
     * Row callbacks go to moreDiet for the overflow menu and to addDiet for picking a food.
     */
    private val dietAdapter by lazy { CustomizeDietAdapter(::moreDiet, ::addDiet) }

    @SuppressLint("WrongConstant")
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDiet.apply {
            adapter = dietAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

    }

    /**
     * Both pairs of add controls open the same screen; setList makes only one pair visible at a
     * time.
     */
    override fun initListener(savedInstanceState: Bundle?) {
        binding.noInternet.setReloadClick {
            viewModel.getCustomDiet()
        }
        binding.tvAdd1.click {
            go("/record/AddCustomFoodActivity")
        }
        binding.tvAdd2.click {
            go("/record/AddCustomFoodActivity")
        }
        binding.ivAdd1.click {
            go("/record/AddCustomFoodActivity")
        }
        binding.ivAdd2.click {
            go("/record/AddCustomFoodActivity")
        }
        binding.rvDiet.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on every scroll state change, including the change to idle.
                ToolKeyboard.closeKeyboard(requireContext())
            }
        })
    }

    /**
     * Network errors and other errors both reach showNoInternet after the base handler runs, so
     * any failed load hides the list.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel, object : NetworkExceptionHandler(requireContext()) {
            override fun handleNetworkException(exception: NetWorkException) {
                super.handleNetworkException(exception)
                showNoInternet()
            }

            override fun handleOtherException(e: Throwable) {
                super.handleOtherException(e)
                showNoInternet()
            }
        })

        receiveTagLive("update_custom_food") {
            viewModel.getCustomDiet()
        }
        // A null or empty result goes to the empty-state branch of setList.
        viewModel.customDiet.observe(this) { setList(it) }
        // The delete result's value is ignored; its arrival only triggers a reload.
        viewModel.deleteCustomDiet.observe(this) {
            viewModel.getCustomDiet()
        }
    }

    override fun requestNetData() {
        viewModel.getCustomDiet()
    }

    override fun bindDataNoNet(savedInstanceState: Bundle?) {
        showNoInternet()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setList(list: List<CustomDiet>?) {
        // Every branch sets all six views, so none keeps a state from an earlier branch;
        // noInternet is hidden because a result arrived.
        if (list.isNullOrEmpty()) {
            binding.tvAdd1.visibility = View.VISIBLE
            binding.ivAdd1.visibility = View.VISIBLE
            binding.tvAdd2.visibility = View.GONE
            binding.ivAdd2.visibility = View.GONE
            binding.rvDiet.visibility = View.GONE
            binding.noInternet.visibility = View.GONE
        } else {
            binding.tvAdd1.visibility = View.GONE
            binding.ivAdd1.visibility = View.GONE
            binding.tvAdd2.visibility = View.VISIBLE
            binding.ivAdd2.visibility = View.VISIBLE
            binding.rvDiet.visibility = View.VISIBLE
            binding.noInternet.visibility = View.GONE
            // Only the non-empty branch updates the adapter, so after an empty result it still
            // holds the previous list while hidden.
            dietAdapter.setList(list)
        }
    }

    private fun showNoInternet() {
        binding.noInternet.visibility = View.VISIBLE
        binding.tvAdd1.visibility = View.GONE
        binding.ivAdd1.visibility = View.GONE
        binding.tvAdd2.visibility = View.GONE
        binding.ivAdd2.visibility = View.GONE
        binding.rvDiet.visibility = View.GONE
    }

    /**
     * The dialog's result code selects the action, and any other code does nothing.
     */
    private fun moreDiet(customDiet: CustomDiet) {

        CustomMoreDialog().showForResult(
            childFragmentManager,
        ) { requestCode, resultCode, data ->

            // 1000: 编辑, 1001: 删除
            when (resultCode) {
                1000 -> {
                    // The food is passed as JSON under "content" so the add screen can prefill it.
                    go("/record/AddCustomFoodActivity") { bundle ->
                        bundle.putString("content", GsonUtil.gson.toJson(customDiet))
                    }
                }

                1001 -> {
                    // Deletion is by id, and the deleteCustomDiet observer reloads the list
                    // afterwards.
                    viewModel.deleteCustomDiet(customDiet.id)
                }
            }

        }
    }

    /**
     * The size check applies only when the flag is set and the host is EditDietRecordActivity;
     * otherwise there is no limit. For example, with 20 meals already present, the toast shows and
     * nothing opens.
     */
    private fun addDiet(customDiet: CustomDiet) {
        val parentActivity = activity
        if (fromMealPlan && parentActivity is EditDietRecordActivity) {
            // 如果已满20项则toast提示
            if (parentActivity.getMealSize() >= 20) {
                toast(getString(R.string.add_food_to_recipe_toast))
                return
            }
        }
        // Passes on the day, meal type and meal plan flag, and marks the source as a custom food.
        go("/record/EditAddActivity") {
            it.putLong("timeInMills", selectTimestamp)
            it.putString("content", GsonUtil.gson.toJson(customDiet))
            it.putInt("type", timeType)
            it.putInt("source", NewFastingDietInfo.Type.CUSTOM_DIET.value)
            it.putBoolean("create_meal_plan_add_food", fromMealPlan)
        }
        // The event is sent only when the limit check passed, after navigation starts.
        SensorsUtil.traceEvent(
            "ClickDietContent", "foodType" to customDiet.name,
            "source" to getTypeNameForSensors()
        )
    }
    /**
     * Any other type, including unknown values, is reported as "Snack".
     */
    private fun getTypeNameForSensors(): String {
        return when (timeType) {
            NewFastingDietInfo.TimeType.BREAKFAST.value -> "Breakfast"
            NewFastingDietInfo.TimeType.LUNCH.value -> "Lunch"
            NewFastingDietInfo.TimeType.DINNER.value -> "Dinner"
            else -> "Snack"
        }
    }
}
