/*
 * Lets the user toggle body parts on a sign-in page and reports the chosen part codes when
 * Continue is pressed. Each part's click handler goes through afterBodyItemClick, which flips the
 * part's selected state, shows and plays or hides and cancels its Lottie animation, and keeps
 * selectedList in step. The Continue button is enabled only while that list has entries.
 */
package com.miratec.signin.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.miratec.base.user.UserRepository
import com.miratec.signin.databinding.LayoutProblemBodyPartBinding
import com.miratec.util.view.click
import com.miratec.widgets.BmLottieAnimView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ChooseView::class)
class ProblemBodyPartView(context: Context, step: Int) :
    Hilt_ProblemBodyPartView<LayoutProblemBodyPartBinding>(context, step) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Holds the BodyPart values of the parts now selected. Each click alternates the view's
     * selected state, so a value is added and removed in turn and is never held twice.
     */
    private val selectedList = mutableListOf<Int>()

    override fun initViewBinding() =
        LayoutProblemBodyPartBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initListener() {

        binding.tvProblemContinue.click {
            // The codes are sent sorted, so selecting the same parts in any click order sends the
            // same list.
            callback?.invoke(step, selectedList.sorted())
        }

        binding.bodyArm.setOnClickListener {
            afterBodyItemClick(it, binding.lavImageArm, BodyPart.ARM)
        }
        binding.bodyCalf.setOnClickListener {
            afterBodyItemClick(it, binding.lavImageCalf, BodyPart.CALF)
        }
        binding.bodyShoulder.setOnClickListener {
            afterBodyItemClick(it, binding.lavImageShoulder, BodyPart.SHOULDER)
        }
        binding.bodyThigh.setOnClickListener {
            afterBodyItemClick(it, binding.lavImageThigh, BodyPart.THIGH)
        }
        binding.bodyWaist.setOnClickListener {
            afterBodyItemClick(it, binding.lavImageWaist, BodyPart.WAIST)
        }
        binding.bodyWholeBody.setOnClickListener {
            afterBodyItemClick(it, binding.lavImageWholebody, BodyPart.WHOLE_BODY)
        }
    }

    private fun afterBodyItemClick(view: View, lavView: BmLottieAnimView, type: BodyPart) {
        view.isSelected = !view.isSelected

        if (view.isSelected) {
            lavView.visibility = View.VISIBLE
            lavView.playAnimation()
            selectedList.add(type.value)
        } else {
            lavView.visibility = View.INVISIBLE
            lavView.cancelAnimation()
            selectedList.remove(type.value)
        }

        // Deselecting the last part empties the list and disables Continue again.
        binding.tvProblemContinue.isEnabled = selectedList.isNotEmpty()
    }

    override fun onPageSelect(position: Int) {
        super.onPageSelect(position)
        refreshView()
    }

    private fun refreshView() {

    }
}
