/*
 * Custom LinearLayout for one password row: an EditText that takes the remaining width and an eye
 * ImageView after it. Tapping the eye flips visible, and updateVisibility then rewrites the input
 * type, restores the cursor and swaps the icon. text and doAfterTextChanged expose the field to
 * the activity as plain strings.
 */
package com.miratec.me.changepassword

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.miratec.me.R

/**
 * One password field of the change-password page: a masked input (hint from android:hint) and an
 * eye button that shows or hides what was typed.
 */
class ChangePasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val editText = EditText(context)
    private val eye = ImageView(context)
    private var visible = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // getAttributeResourceValue gives the id for android:hint="@string/..." or 0 for a
        // literal, so a literal is read as raw text instead. With no attrs, no hint is set.
        attrs?.getAttributeResourceValue(ANDROID_NS, "hint", 0)?.let {
            if (it != 0) editText.setHint(it) else editText.hint = attrs.getAttributeValue(ANDROID_NS, "hint")
        }
        editText.isSingleLine = true
        // Width 0 with weight 1 gives the field all the space left beside the eye.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // setPadding takes pixels, so these 24 are px and the touch area does not scale with
        // screen density.
        eye.setPadding(PADDING, PADDING, PADDING, PADDING)
        eye.setOnClickListener {
            visible = !visible
            updateVisibility()
        }
        addView(eye, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Called once at construction, so the field starts masked and shows the hide icon.
        updateVisibility()
    }

    private fun updateVisibility() {
        editText.inputType = InputType.TYPE_CLASS_TEXT or if (visible) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing the input type moves the cursor to the start, so it is put back at the end.
        editText.setSelection(editText.text.length)
        eye.setImageResource(if (visible) R.drawable.btn_login_password_show else R.drawable.btn_login_password_hide)
    }

    val text: String
        get() = editText.text.toString()

    fun doAfterTextChanged(action: (String) -> Unit) {
        // A null Editable becomes "", so callers always receive a String.
        editText.doAfterTextChanged { action(it?.toString() ?: "") }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val PADDING = 24
    }
}
