/*
 * Animates a progress indicator from 10 to 100 and then routes to "/signin/signin_plan_list",
 * closing this screen. Back presses are consumed with no action while this runs. On data setup,
 * the view model is asked to refresh prime status, separately from the animation.
 */
package com.miratec.signin

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.miratec.common.ext.go
import com.miratec.signin.databinding.SigninActivityInputinfoGeneratePlanBinding
import com.miratec.signin.viewmodels.InputInfoGeneratingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class InputInfoGeneratingPlanActivity : Hilt_InputInfoGeneratingPlanActivity<SigninActivityInputinfoGeneratePlanBinding>() {

  private val viewModel by viewModels<InputInfoGeneratingViewModel>()
  override fun initView(savedInstanceState: Bundle?) {
    // Back presses are swallowed while the plan is being generated
    onBackPressedDispatcher.addCallback {

    }
    rootViewAddPadding()

    // launchWhenStarted suspends the loop whenever the activity is stopped, so the hand-off
    // happens only while the screen is visible.
    lifecycleScope.launchWhenStarted {
      // There are ten steps (10, 20 … 100) with a 300 ms pause after each, so navigation comes
      // about 3 seconds after start.
      var btnProgress = 10
      while (btnProgress <= 100) {
        // The animated setProgress overload exists only from API 24 (N); older devices set the
        // value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          binding.indicator.setProgress(btnProgress, true)
        } else {
          binding.indicator.progress = btnProgress

        }
        delay(300L)
        btnProgress += 10
      }

      go("/signin/signin_plan_list")
      // Finishing keeps this screen out of the back stack of the plan list.
      finish()

    }
  }



  override fun initData(savedInstanceState: Bundle?) {
    viewModel.refreshPrimeStatus()
  }
}
