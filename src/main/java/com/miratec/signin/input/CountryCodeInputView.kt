/*
 * Shows a read-only country dialing-code field whose value and label come from CountryCodeList. On
 * construction it disables the field and loads the country list. It then picks a code from the
 * saved country id or, failing that, the device locale's country, and falls back to 86 when that
 * id is empty. setCountryCode stores the number and writes the label. disableInputAndCallbackTouch
 * re-enables the field only so touches reach the caller's block, leaving typing impossible.
 */
package com.miratec.signin.input

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.R
import com.miratec.signin.country.CountryCodeList
import com.miratec.signin.databinding.UiLoginInputCountryCodeBinding
import com.miratec.util.CommonUtil
import java.util.Locale

/**
 * 输入国家代码的布局
 */
class CountryCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding: UiLoginInputCountryCodeBinding =
        UiLoginInputCountryCodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays -1 until setCountryCode runs; setDefaultCode leaves it -1 when no listed country has
     * the stored id.
     */
    var countryCode: Int = -1
        private set

    init {
        binding.textInputCodeLayout.hint = resources.getString(R.string.common_country_code)
        binding.textInputCodeLayout.isEnabled = false
        binding.editTextCode.isEnabled = false

        setDefaultCode()
    }

    /**
     * 默认code
     * 如果有保存的code，则使用保存的code，如果没有，则使用
     * Locale.getDefault().country 获取手机国家对应的code
     */
    private fun setDefaultCode() {
        CountryCodeList.initCountryJson(context, CommonUtil.isChinese())
        // The saved country id wins; otherwise the upper-cased locale country, such as US, is
        // used.
        val countryCode =
            DefaultMMKVManager.INSTANCE.getString("CountryCodeCountry", Locale.getDefault().country.toUpperCase(Locale.ROOT))
        if (TextUtils.isEmpty(countryCode)){
            setCountryCode(86)
            return
        }
        // Writes the chosen id back, so a locale default becomes the saved value even when no list
        // entry matches it.
        DefaultMMKVManager.INSTANCE.put("CountryCodeCountry", countryCode)
        for (index in CountryCodeList.countryChildList.indices) {
            if (CountryCodeList.countryChildList[index].id == countryCode) {
                setCountryCode(CountryCodeList.countryChildList[index].code)
                return
            }
        }
    }

    fun setCountryCode(countryCode: Int) {
        this.countryCode = countryCode
        // The label is the country name, a plus sign and the number, so code 86 gives "<name> +
        // 86"; a code missing from the map prints its name as null.
        binding.editTextCode.setText(
            String.format(
                "%s + %d",
                CountryCodeList.getCountryCodeMapCountryName()[countryCode],
                countryCode
            )
        )
        val density: Float = Resources.getSystem().displayMetrics.density
        binding.textInputCodeLayout.setPadding(0, (10 * density).toInt(), 0, 0)
    }

    /**
     * 禁用text，获取touch事件回调
     */
    fun disableInputAndCallbackTouch(block: (view: View) -> Unit) {
        binding.textInputCodeLayout.isEnabled = true
        binding.editTextCode.isEnabled = true
        // Returns true for every touch so the text can never be edited; only ACTION_DOWN calls
        // block, once per gesture.
        binding.editTextCode.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    block(v)
                }
            }
            return@setOnTouchListener true
        }
    }
}
