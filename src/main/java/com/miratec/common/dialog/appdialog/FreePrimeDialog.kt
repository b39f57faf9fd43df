/*
 * A bottom sheet that cannot be cancelled and shows two comparison cards in a pager, with a dot
 * indicator, a close icon and a start button. Its look and its analytics depend on an int argument
 * that is read in onViewCreated. Type 0 sends exposure and click events. Type 1 hides the close
 * icon. The adapter styles every type other than 0 the way it styles type 1. The start button does
 * not dismiss the dialog; it passes the type to the listener set through setOnSaveClickedListener.
 * The view binding is valid only between onCreateView and onDestroyView.
 */
package com.miratec.common.dialog.appdialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miratec.common.R
import com.miratec.common.databinding.DialogFreePrimeBinding
import com.miratec.common.databinding.DialogFreePrimeItemBinding
import com.miratec.common.util.ToolBmStyle
import com.miratec.sensor.SensorsUtil
import com.miratec.util.view.click
import com.noober.background.drawable.DrawableCreator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FreePrimeDialog : Hilt_FreePrimeDialog() {
  companion object {
    const val TAG = "FreePrimeDialog"

    const val FREE_PRIME_TYPE = "free_prime_type"
    const val NEW_ACCOUNT = 0
    const val EXPIRING = 1

    /**
     * A null bundle leaves arguments null, so the type falls back to 0, the new-account behaviour.
     */
    fun newInstance(bundle: Bundle? = null): FreePrimeDialog {
      return FreePrimeDialog().apply {
        arguments = bundle
      }
    }
  }


  override fun getTheme(): Int {
    return R.style.CustomBottomSheetDialog
  }

  private var _binding: DialogFreePrimeBinding? = null
  /**
   * Throws if it is read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  private val mAdapter = FreePrimeAdapter()
  /**
   * The adapter reads this when binding, so it must be set before the pager binds its first page.
   */
  private var type: Int = 0
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = DialogFreePrimeBinding.inflate(inflater, container, false)
    return binding.root
  }

  init {
    // Back press and outside taps do nothing. With the close icon hidden for EXPIRING, the dialog
    // offers no way out of its own, and the listener or some other caller has to dismiss it.
    isCancelable = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A bundle without the key also gives 0, because getInt defaults to 0.
    type = arguments?.getInt(FREE_PRIME_TYPE) ?: 0
    if (type == EXPIRING) {
      binding.close.visibility = View.GONE
    }
    initIndicate()

    binding.vp.adapter = mAdapter

    binding.close.setOnClickListener {
      if (type == NEW_ACCOUNT) {
        SensorsUtil.traceEvent("ClickGiveMemberWindow", "type" to "XIcon")
      }
      dismiss()
    }
    binding.btnStart.click {
      if (type == NEW_ACCOUNT) {
        SensorsUtil.traceEvent("ClickGiveMemberWindow", "type" to "StartJourney")
      }
      // The dialog stays open here; if no listener was set, the click only sends its event.
      saveClickedListener?.invoke(type)
    }
    if (type == NEW_ACCOUNT) {
      SensorsUtil.traceEvent("GiveMembeWindowrExpo")
    }
  }

  // Builds the two page indicator dots and keeps them in sync with the pager.
  private fun initIndicate() {
    binding.llIndicate.visibility = View.VISIBLE
    // Each drawable is one instance that is set on both dots.
    val circle8dpBlack = resources.getDrawable(R.drawable.circle_8dp_black, null)
    val circle8dpD8d8d8 = resources.getDrawable(R.drawable.circle_8dp_d8d8d8, null)
    val indicateList = mutableListOf<ImageView>()
    for (i in 0 until 2) {
      val iv = ImageView(context)
      iv.setImageDrawable(circle8dpD8d8d8)
      val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      // This is 4dp turned into pixels with the system density; for example, density 2.75 gives
      // 11px on each side.
      params.marginStart = (4 * Resources.getSystem().displayMetrics.density).toInt()
      params.marginEnd = (4 * Resources.getSystem().displayMetrics.density).toInt()
      binding.llIndicate.addView(iv, params)
      indicateList.add(iv)
    }
    binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // All dots are reset first, so only the selected page's dot stays dark.
        indicateList.forEach {
          it.setImageDrawable(circle8dpD8d8d8)
        }
        // With two items the position is 0 or 1. The modulo keeps the index inside the two-dot
        // list.
        indicateList[position % 2].setImageDrawable(circle8dpBlack)
      }
    })
    binding.vp.currentItem = 0
  }


  inner class FreePrimeViewHolder(val binding: DialogFreePrimeItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class FreePrimeAdapter : RecyclerView.Adapter<FreePrimeViewHolder>() {
    /**
     * Set in onCreateViewHolder, which always runs before any bind. onBindViewHolder uses it to
     * look up strings and colors.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreePrimeViewHolder {
      context = parent.context
      val inflate = DialogFreePrimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      inflate.root.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      return FreePrimeViewHolder(inflate)
    }

    override fun getItemCount(): Int {
      return 2
    }

    /**
     * The type-dependent block writes to the dialog's own views, not to the holder, so it runs
     * again on every page bind. Only the position-dependent block fills the card itself.
     */
    override fun onBindViewHolder(holder: FreePrimeViewHolder, position: Int) {
      if (type == NEW_ACCOUNT) {
        ToolBmStyle.setSpanText(binding.tvDesc, context.getString(R.string.prime_gift_text11))
        binding.bgTop.setImageResource(R.drawable.prime_gift_top_bg_1)
        binding.btnStart.text = context.getString(R.string.priem_gift_button1)
        binding.ivRightArrow.visibility = View.INVISIBLE
        // The corner radius is 28dp in pixels; for example, density 3 gives 84px.
        binding.btnStart.background = DrawableCreator.Builder().setSolidColor(
          context.getColor(
            R.color.theme_color
          )
        ).setCornersRadius(28 * Resources.getSystem().displayMetrics.density).build()
      } else {
        ToolBmStyle.setSpanText(binding.tvDesc, context.getString(R.string.prime_gift_text12))
        binding.bgTop.setImageResource(R.drawable.prime_gift_top_bg_2)
        binding.btnStart.text = context.getString(R.string.priem_gift_button2)
        binding.ivRightArrow.visibility = View.VISIBLE
        // Angle 0 draws the gradient horizontally, from the theme color to color_78e18e.
        binding.btnStart.background = DrawableCreator.Builder().setGradientAngle(0)
          .setGradientColor(
            context.getColor(R.color.theme_color),
            context.getColor(R.color.color_78e18e)
          )
          .setCornersRadius(28 * Resources.getSystem().displayMetrics.density).build()
      }
      // Position 0 gets the first image and texts 3 to 6. Every other position gets the second
      // image and texts 7 to 10.
      if (position == 0) {
        holder.binding.itemBg.setImageResource(R.drawable.prime_gift_compare_img_1)
        holder.binding.tvFree1.text = context.getString(R.string.prime_gift_text3)
        holder.binding.tvPrime1.text = context.getString(R.string.prime_gift_text4)
        holder.binding.tvFree2.text = context.getString(R.string.prime_gift_text5)
        holder.binding.tvPrime2.text = context.getString(R.string.prime_gift_text6)
      } else {
        holder.binding.itemBg.setImageResource(R.drawable.prime_gift_compare_img_2)
        holder.binding.tvFree1.text = context.getString(R.string.prime_gift_text7)
        holder.binding.tvPrime1.text = context.getString(R.string.prime_gift_text8)
        holder.binding.tvFree2.text = context.getString(R.string.prime_gift_text9)
        holder.binding.tvPrime2.text = context.getString(R.string.prime_gift_text10)
      }
    }

  }

  private var saveClickedListener: ((Int) -> Unit)? = null
  fun setOnSaveClickedListener(listener: (Int) -> Unit) {
    saveClickedListener = listener
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding drops the references to destroyed views; any later use of binding
    // throws.
    _binding = null
  }
}
