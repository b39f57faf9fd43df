/*
 * Shows a dialog where the user types a kcal amount and hands it back as text through
 * dismissForResult. The dialog is sized to the screen width minus 60dp in initView. The OK button
 * stays disabled until the input is a valid nonzero integer. show() opens the soft keyboard on the
 * input field once the dialog is up.
 */
package com.miratec.record.diet

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.record.databinding.DialogJournalEditKcalBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JournalEditKcalDialog : BaseMVVMDialogFragment<DialogJournalEditKcalBinding>() {
    companion object {
        const val EDIT_KCAL = "editKcal"
        const val EDIT_RESPONSE_CODE = 25
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mWindow: View = binding.root
        val lp = mWindow.layoutParams as FrameLayout.LayoutParams
        // The 60dp margin is converted to pixels with the system density, so a 1080px-wide screen
        // at density 3 gives 1080 - 180 = 900px.
        lp.width = ScreenUtils.getDisplayScreenWidth(requireContext()) - (60 * Resources.getSystem().displayMetrics.density).toInt()
        mWindow.layoutParams = lp
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.etKcal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // OK is enabled only for a non-blank, all-digit, nonzero value, so "0",
                // "007"-style zeros and signs or decimals are refused. A digit string too long for
                // Int is refused as well.
                binding.ok.isEnabled = !s.isNullOrBlank() && TextUtils.isDigitsOnly(s.toString()) && s.toString().toIntOrNull().let { it != null && it != 0 }
            }
        })
        binding.cancel.click {
            dismiss()
        }
        binding.ok.click {
            // The text is read before the keyboard is closed and the dialog dismissed, and it is
            // returned as a String, so the receiver must parse it to a number.
            val result = binding.etKcal.text.toString()
            ToolKeyboard.closeKeyboard(binding.etKcal)
            // Callers identify this result by EDIT_RESPONSE_CODE (25) and read the value from the
            // extra keyed by EDIT_KCAL.
            dismissForResult(EDIT_RESPONSE_CODE, Intent().apply {
                putExtra(EDIT_KCAL, result)
            })
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)

        lifecycleScope.launch {
            // super.show commits the fragment transaction asynchronously, so the keyboard request
            // waits 500 ms for the dialog's input field to be attached.
            delay(500)
            ToolKeyboard.showKeyboard(context, binding.etKcal)
        }
    }
}
