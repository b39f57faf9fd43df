/*
 * Lets the user edit a nickname. The old name comes in under OLD_NAME_KEY, is cut to the maximum
 * length and placed in the field. Confirm sends the typed text back under CONFIRM_NAME with code
 * 20. show opens the dialog and, after a 500 ms delay, focuses the field and raises the keyboard.
 * The InputMethodManager is only fetched in that delayed step, so a close or confirm tapped before
 * then skips hiding the keyboard.
 */
package com.miratec.me.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.me.R
import com.miratec.me.databinding.DialogNicknameEditedBinding
import com.miratec.util.view.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NicknameEditedDialog: BaseMVVMDialogFragment<DialogNicknameEditedBinding>() {
    companion object{
        const val CONFIRM_NAME_RESPONSE_CODE = 20
        const val OLD_NAME_KEY = "oldNameKey"
        const val CONFIRM_NAME = "confirmName"
    }

    /**
     * lateinit, so initArgument must run before initView reads it; a missing argument gives an
     * empty string.
     */
    private lateinit var oldNickname: String

    private var inputMethodManager: InputMethodManager? = null

    override fun initArgument(arguments: Bundle?) {
        oldNickname = arguments?.getString(OLD_NAME_KEY) ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(false)

        // Falls back to 12 when there is no context; e.g. a 15-character old name with a limit of
        // 12 keeps its first 12 characters.
        val weightUnit = context?.resources?.getInteger(R.integer.max_nickname_length)?:12
        if (oldNickname.length > weightUnit) oldNickname =
            oldNickname.substring(0, weightUnit)
        binding.etNickname.setText(oldNickname)
        binding.etNickname.setSelection(oldNickname.length)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.close.setOnClickListener {
            inputMethodManager?.hideSoftInputFromWindow(
                binding.etNickname.windowToken, 0
            )
            dismiss()
        }
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Confirm is enabled only when the trimmed text is non-empty and not exactly
            // "anonymous" or "Anonymous"; other casings such as "ANONYMOUS" pass.
            override fun afterTextChanged(s: Editable?) {
                val name = s.toString().trim()
                binding.confirm.isEnabled =
                    name.isNotEmpty() && name != "anonymous" && name != "Anonymous"
            }
        })
        // Returns true, consuming the action, for IME actions that carry no key event and for
        // Enter key events.
        binding.etNickname.setOnEditorActionListener { _, _, event ->
            event == null || event.keyCode == KeyEvent.KEYCODE_ENTER
        }
        binding.confirm.click {
            // The untrimmed text is returned, even though the enable check looks at the trimmed
            // text.
            val newName = binding.etNickname.text.toString()
            inputMethodManager?.hideSoftInputFromWindow(
                binding.etNickname.windowToken, 0
            )
            val result = Intent()
            result.putExtra(CONFIRM_NAME, newName)
            dismissForResult(CONFIRM_NAME_RESPONSE_CODE, result)

        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)
        lifecycleScope.launch {
            delay(500)
            binding.etNickname.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(
                binding.etNickname,
                0
            )
            // Puts the cursor back at the end of the old name once the field has focus.
            binding.etNickname.setSelection(oldNickname.length)
        }
    }
}
