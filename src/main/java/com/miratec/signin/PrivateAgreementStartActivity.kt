/*
 * Gates entry to sign-in behind acceptance of the privacy and service terms. On Google Play
 * channel builds, or once the agreement flag is stored in MMKV, it forwards straight to
 * SigninStartActivity and finishes. Otherwise it shows two panels. Declining the first panel
 * reveals the second, agreeing on either panel stores the flag and forwards, and declining the
 * second panel closes the screen.
 */
package com.miratec.signin

import android.os.Bundle
import android.view.View
import com.miratec.base.user.UserRepository
import com.miratec.common.ext.go
import com.miratec.common.util.ToolBmStyle
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.databinding.ActivityPrivateAgreementStartBinding
import com.miratec.util.CommonUtil
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class PrivateAgreementStartActivity : Hilt_PrivateAgreementStartActivity<ActivityPrivateAgreementStartBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun initView(savedInstanceState: Bundle?) {
        // The pattern receives the privacy URL first and the service URL second, so its
        // placeholders must follow that order.
        ToolBmStyle.setSpanText(
            binding.tvContent1, String.format(
                getString(R.string.yyongbao_termtext4),
                getString(R.string.privacy_url),
                getString(R.string.service_url)
            )
        )
        ToolBmStyle.setSpanText(
            binding.tvContent2, String.format(
                getString(R.string.yyongbao_termtext3),
                getString(R.string.privacy_url),
                getString(R.string.service_url)
            )
        )
        // Skip straight to sign-in on Google Play builds or once the policy was accepted
        if (CommonUtil.isGooglePlayChannel(this) ||
            DefaultMMKVManager.INSTANCE.getBoolean("sign_in_china_agree_privacy")
        ) {
            // Finishing after go keeps this screen off the back stack; the text above is still
            // built before the redirect.
            go("/signin/SigninStartActivity")
            finish()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvAgree.click {
            // Saving the flag before navigating means the check in initView skips this screen on
            // later launches.
            DefaultMMKVManager.INSTANCE.put("sign_in_china_agree_privacy", true)
            go("/signin/SigninStartActivity")
            finish()
        }
        // A first decline does not exit; it swaps clPrivate1 for clPrivate2, which has its own
        // agree and decline buttons.
        binding.tvNoAgree.click {
            binding.clPrivate1.visibility = View.GONE
            binding.clPrivate2.visibility = View.VISIBLE
        }
        binding.tvAgree2.click {
            DefaultMMKVManager.INSTANCE.put("sign_in_china_agree_privacy", true)
            go("/signin/SigninStartActivity")
            finish()
        }
        binding.tvNoAgree2.click {
            // Closes without saving the flag, so this screen appears again on the next launch.
            finish()
        }
    }
}
