/*
 * A profile row view that inflates its layout into itself and fills the title, content and arrow
 * from XML attributes when it is built. Title and content are hidden when given null or empty
 * text. setContent and setAvatar let code update the row later; once shown, the avatar stays
 * visible.
 */
package com.miratec.me.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.miratec.me.R
import com.miratec.me.databinding.UiProfileItemBinding
import com.miratec.util.view.setImageUrlWithResourceIdAndCircle

class ProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * it is declared before init because parseAttrs reads it.
     */
    private val binding = UiProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        parseAttrs(context, attrs, defStyleAttr)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // When the view is created in code without attrs, nothing is set and the views keep their
        // layout defaults.
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.ProfileItemView, defStyleAttr, 0)
            setTitle(array.getString(R.styleable.ProfileItemView_profile_item_title))
            setContent(array.getString(R.styleable.ProfileItemView_profile_item_content))
            // The arrow is hidden unless the attribute is set to true.
            showArrow(array.getBoolean(R.styleable.ProfileItemView_profile_show_arrow, false))
            array.recycle()
        }
    }

    private fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }

    fun setContent(content: String?) {
        if (content.isNullOrEmpty()) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.content.text = content
        }
    }

    fun setAvatar(avatar: String?) {
        // Made visible on every call, even with a null URL; the default drawable is passed for
        // both resource arguments of the loader.
        binding.avatar.visibility = View.VISIBLE
        binding.avatar.setImageUrlWithResourceIdAndCircle(
            avatar,
            R.drawable.ic_avatar_default,
            R.drawable.ic_avatar_default
        )
    }

    private fun showArrow(show: Boolean) {
        binding.arrow.visibility = if (show) View.VISIBLE else View.GONE
    }
}
