/*
 * Sign-in step where the user toggles four goal options and taps Continue to save them. Each
 * toggle recomputes whether Continue is enabled. Continue turns the selected options into
 * UserLabel objects, copies their label values into the SignInProgress kept in MMKV under
 * "sign_in_progress", and asks the view model to upload the labels. When the view model's
 * putLabelSuccess emits true, the screen navigates to the register-input-info route.
 */
package com.miratec.signin

import android.os.Bundle
import androidx.activity.viewModels
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.UserLabel
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.SensorsDataManager
import com.miratec.signin.api.SignInProgress
import com.miratec.signin.databinding.ActivitySigninPurposeBinding
import com.miratec.signin.viewmodels.SignPurposeViewModel
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class SigninPurposeActivity :
    Hilt_SigninPurposeActivity<ActivitySigninPurposeBinding>() {
    @Inject
    lateinit var userRepository: UserRepository
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stores the freshly constructed progress as soon as the view is set up, before the user
        // has chosen anything.
        DefaultMMKVManager.INSTANCE.put("sign_in_progress", mSignInProgress)
        SensorsDataManager.getInstance().traceUserProperty("fastingPlatformType", "Android")
    }

    private val viewModel by viewModels<SignPurposeViewModel>()

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvPurpose1.setOnClickListener {
            // Flipping isSelected is the only record of the choice; collectSelectLabels later
            // reads these flags back, so nothing else needs updating here.
            it.isSelected = !it.isSelected
            resetNextEnable()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvPurpose2.setOnClickListener {
            it.isSelected = !it.isSelected
            resetNextEnable()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvPurpose3.setOnClickListener {
            it.isSelected = !it.isSelected
            resetNextEnable()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvPurpose4.setOnClickListener {
            it.isSelected = !it.isSelected
            resetNextEnable()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvPurposeContinue.click {
            // Also sends the chosen goal names to analytics as a side effect, once per tap.
            val cacheSelectLabels = collectSelectLabels()
            // Only the label strings are kept, in option order 1 to 4, and they are saved locally
            // before the upload starts.
            mSignInProgress.purpose = cacheSelectLabels.map { i -> i.label }
            DefaultMMKVManager.INSTANCE.put("sign_in_progress", mSignInProgress)
            viewModel.putUserLabel(cacheSelectLabels)
        }
    }

    /**
     * Default progress; only its purpose field is changed on this screen.
     */
    private var mSignInProgress = SignInProgress(ArrayList(), 0, 0, 0, ArrayList(), 1)
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.putLabelSuccess.observe(this) {
            // A false emission leaves the user on this screen.
            if (it) {
                go("/signin/signin_register_input_info")
            }
        }
    }

    /**
     * Checks options 1 to 4 in fixed order and builds one fasting-flagged label with the current
     * user id for each selected option. The analytics names are separate strings from the label
     * values. For example, selecting options 1 and 3 gives labels LOSE_WEIGHT and MAINTAIN and the
     * analytics list ["LoseWeight", "GutRest"].
     */
    private fun collectSelectLabels(): MutableList<UserLabel> {
        val localSelect = mutableListOf<String>()
        val localLabels = mutableListOf<UserLabel>()
        if (binding.tvPurpose1.isSelected) {
            localLabels.add(UserLabel().apply {
                appFlag = AppFlag.FASTING.value
                userId = userRepository.userId
                label = UserExtendInfo.FastingUserType.LOSE_WEIGHT.value
            })
            localSelect.add("LoseWeight")
        }
        if (binding.tvPurpose2.isSelected) {
            localLabels.add(UserLabel().apply {
                appFlag = AppFlag.FASTING.value
                userId = userRepository.userId
                label = UserExtendInfo.FastingUserType.BUILD_MUSCLES.value
            })
            localSelect.add("BeEnergetic")
        }
        if (binding.tvPurpose3.isSelected) {
            localLabels.add(UserLabel().apply {
                appFlag = AppFlag.FASTING.value
                userId = userRepository.userId
                label = UserExtendInfo.FastingUserType.MAINTAIN.value
            })
            localSelect.add("GutRest")
        }
        if (binding.tvPurpose4.isSelected) {
            localLabels.add(UserLabel().apply {
                appFlag = AppFlag.FASTING.value
                userId = userRepository.userId
                label = UserExtendInfo.FastingUserType.HEALTHY.value
            })
            localSelect.add("LiveLonger")
        }
        SensorsDataManager.getInstance().traceUserProperty("fastingGoal", localSelect)
        return localLabels
    }

    private fun resetNextEnable() {
        // Continue is enabled while at least one option is selected; clearing the last one
        // disables it again.
        val enable = binding.tvPurpose1.isSelected
                || binding.tvPurpose2.isSelected
                || binding.tvPurpose3.isSelected
                || binding.tvPurpose4.isSelected
        binding.tvPurposeContinue.isEnabled = enable
    }
}
