/*
 * A dialog where the user types a kcal value: the OK button is enabled only while the text is
 * non-blank, and OK returns the typed text under EDIT_KCAL with code EDIT_RESPONSE_CODE through
 * the base class's dismissForResult. Cancel simply dismisses. Showing the dialog also opens the
 * soft keyboard on the input after a short delay.
 */
package com.miratec.journal.dialog

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.journal.databinding.DialogJournalEditKcalBinding
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JournalEditKcalDialog : BaseMVVMDialogFragment<DialogJournalEditKcalBinding>() {
    companion object {
        const val EDIT_RESPONSE_CODE = 25
        const val EDIT_KCAL = "editKcal"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        // The width is the screen width minus 60 dp converted to pixels with the system density;
        // for example, a 1080 px screen at density 3.0 gives 1080 - 180 = 900 px.
        layoutParams.width = ScreenUtils.getDisplayScreenWidth(requireContext()) - (60 * Resources.getSystem().displayMetrics.density).toInt()
        binding.root.layoutParams = layoutParams

    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.etKcal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text such as "  " disables OK. Until the first edit, the button
                // keeps whatever enabled state the layout gives it.
                binding.ok.isEnabled = s.toString().isNotBlank()
            }

        })
        binding.cancel.click {
            dismiss()
        }
        binding.ok.click {
            // The text is returned as a raw string, not parsed as a number, so surrounding spaces
            // are kept.
            val result = binding.etKcal.text.toString()
            // The keyboard is hidden before the dialog is dismissed so that it does not stay on
            // screen afterwards.
            ToolKeyboard.closeKeyboard(binding.etKcal)
            val intent = Intent()
            intent.putExtra(EDIT_KCAL, result)
            dismissForResult(EDIT_RESPONSE_CODE, intent)

        }
    }


    override fun show(manager: FragmentManager) {
        super.show(manager)
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if that
        // lifecycle is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(500)
            ToolKeyboard.showKeyboard(context, binding.etKcal)
        }
    }
}
