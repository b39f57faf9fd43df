/*
 * Screen shown while the network is down: the reload card is visible only while NetworkLiveData
 * reports AVAILABLE, and tapping it returns result 8888 to the caller. A back press from the
 * system or the toolbar goes through processBack, which returns 8888 if the network is usable and
 * otherwise finishes the activity that started this one.
 */
package com.miratec.other.ui

import android.os.Bundle
import androidx.activity.addCallback
import com.miratec.base.tools.network.NetworkLiveData
import com.miratec.base.tools.network.NetworkState
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.AppManager
import com.miratec.common.util.isNetSystemUsable
import com.miratec.other.databinding.ActivityNoInternetBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolView

class NoInternetActivity : BaseActivity<ActivityNoInternetBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        NetworkLiveData.instance.observe(this) {
            ToolView.setVisibility(it.state == NetworkState.AVAILABLE, binding.cvReload)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback {
            processBack()
        }
        binding.cvReload.click {
            setResult(8888)
            finish()
        }
        binding.toolbarNoInternetBack.setNavigationOnClickListener {
            processBack()
        }
    }

    private fun processBack() {
        if (isNetSystemUsable(this)) {
            setResult(8888)
        } else {
            // callingActivity is set only when this screen was started for a result; otherwise no
            // other activity is finished.
            callingActivity?.className?.let {
                AppManager.findActivity(Class.forName(it))?.finish()
            }
        }

        finish()
    }
}
