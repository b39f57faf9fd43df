/*
 * Shows a near-full-screen bottom dialog where the user types feedback, then submits it with the
 * user id and a source read from the fragment arguments. The base class calls initArgument,
 * initView, initListener and registerObserver. The submit button hands the text to
 * FeedbackViewModel, and a true success value shows a toast and dismisses the dialog. show() waits
 * 800 ms, then focuses the input, opens the keyboard and keeps the InputMethodManager so a tap on
 * the root can hide it later. It also starts a log upload.
 */
package com.miratec.other

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.web.Feedback
import com.miratec.base.user.UserRepository
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.other.databinding.DialogFeedbackBinding
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class FeedbackDialog : Hilt_FeedbackDialog<DialogFeedbackBinding>() {

    companion object{
        const val FEEDBACK_SOURCE_KRY = "feedbackSourceKey"
    }

    private val viewModel by viewModels<FeedbackViewModel>()

    private var inputMethodManager: InputMethodManager? = null

    private lateinit var source: Feedback.Source

    @Inject lateinit var userRepository: UserRepository

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
    }

    override fun initArgument(arguments: Bundle?) {
        // A missing argument or bundle gives 0, so the source then comes from
        // Feedback.Source.fromValue(0).
        source = Feedback.Source.fromValue(arguments?.getInt(FEEDBACK_SOURCE_KRY) ?: 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val params = binding.root.layoutParams as FrameLayout.LayoutParams
        params.width = ScreenUtils.getDisplayScreenWidth(context)
        // Leave a 25dp gap above the sheet
        val margin = (Resources.getSystem().displayMetrics.density * 25).toInt()
        // System density is used, so with density 3 and a 2000 px screen, margin is 75 px and
        // height is 1925 px.
        params.height = ScreenUtils.getDisplayScreenHeight(context) - margin
        params.topMargin = margin

        binding.root.layoutParams = params

        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {

        binding.root.click {
            // inputMethodManager stays null until the delayed block in show() runs, so taps before
            // then do nothing.
            inputMethodManager?.hideSoftInputFromWindow(binding.etFeedback.windowToken, 0)
        }

        binding.close.click {
            dismiss()
        }

        binding.etFeedback.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                // Shows the current length against the length held in the integer resource.
                binding.tvCount.text = "$length/${context?.resources?.getInteger(R.integer.dialog_feedback_input_length)}"
                // Submit is enabled for any non-empty text, including text that is only
                // whitespace.
                binding.btSubmit.isEnabled = length != 0
            }

        })

        binding.btSubmit.click {
            viewModel.feedback(userRepository.userId, binding.etFeedback.text.toString(), source)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)

        // Only true acts; a false value leaves the dialog open.
        viewModel.success.observe(this){
            if(it){
                toast(resources.getString(R.string.rate_feedback_tips_2))
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)

        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so it is cancelled if the lifecycle ends
            // before the delay finishes.
            delay(800)
            binding.etFeedback.isFocusable = true
            binding.etFeedback.isFocusableInTouchMode = true
            binding.etFeedback.requestFocus()

            inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager?.showSoftInput(binding.etFeedback, 0)

            // The result callback is empty, so the upload's code and message are ignored.
            UploadLogManager.getInstance().uploadLog(context, userRepository.userId, {
                code, msg ->

            }, false)
        }
    }

}
