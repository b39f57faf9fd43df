/*
 * Collects stateless helpers: reading manifest metadata and deriving the app channel from it,
 * device and carrier details, usable screen size, input checks by regular expression, a locale
 * check and random numbers of a given digit count. getAppChannel and isGooglePlayChannel build on
 * getAppMetaData; the other methods stand alone.
 */
package com.miratec.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.WindowInsets
import android.view.WindowManager
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import kotlin.math.pow

object CommonUtil {


    /**
     * Returns the string meta-data value for key from this package's manifest, or null when the
     * context is null, the key is empty, the entry is missing or not a string, or the package
     * lookup throws NameNotFoundException.
     */
    fun getAppMetaData(ctx: Context?, key: String?): String? {
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null
        }
        var resultData: String? = null
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(ctx.packageName,
                        PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key)
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return resultData
    }

    /**
     * 运营商名字
     */
    fun getProvidersName(context: Context): String {
        // Any failure, including a null service failing the cast, yields an empty string.
        return try {
            val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.simOperatorName
        } catch (e: Exception) {
            ""
        }
    }

    fun getPhoneType(): String? {
        return Build.MANUFACTURER + " " + Build.MODEL + "(" + Build.DEVICE + ")"
    }

    fun getPhoneOSVersion(): String? {
        return Build.VERSION.RELEASE
    }

    /**
     * Falls back to "Unknown" when no channel is set, then upper-cases only the first character in
     * the default locale, so "googleplay" becomes "Googleplay".
     */
    fun getAppChannel(context: Context?): String {
        var channel = getAppMetaData(context, "channel")
        if (TextUtils.isEmpty(channel)) {
            channel = "Unknown"
        }
        channel = channel!!.substring(0, 1).uppercase(Locale.getDefault()) + channel.substring(1)
        return channel
    }

    /**
     * The comparison ignores case, so the capitalization applied by getAppChannel does not affect
     * the result.
     */
    fun isGooglePlayChannel(context: Context?): Boolean {
        return getAppChannel(context).equals("googleplay", ignoreCase = true)
    }

    /**
     * From API 30 the width is the current window bounds minus the left and right system bar
     * insets, counted even while the bars are hidden; before that it is widthPixels from the
     * default display's metrics.
     */
    fun getDisplayScreenWidth(context: Context): Int {
        var mScreenWidth = 0
        val application = context.applicationContext
        val mWindowMgr = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = mWindowMgr.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val bounds: Rect = windowMetrics.bounds

            // 获取系统将状态栏，虚拟导航栏定义为系统栏
            mScreenWidth = bounds.width() - insets.left - insets.right
        } else {
            val mDisplayMetrics = DisplayMetrics()
            mWindowMgr.defaultDisplay.getMetrics(mDisplayMetrics)
            mScreenWidth = mDisplayMetrics.widthPixels
        }
        return mScreenWidth
    }

    /**
     * Mirrors getDisplayScreenWidth, removing the top and bottom system bar insets from API 30 and
     * using heightPixels before that.
     */
    fun getDisplayScreenHeight(context: Context): Int {
        var mScreenHeight = 0
        val application = context.applicationContext
        val mWindowMgr = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = mWindowMgr.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val bounds: Rect = windowMetrics.bounds
            mScreenHeight = bounds.height() - insets.top - insets.bottom
        } else {
            val mDisplayMetrics = DisplayMetrics()
            mWindowMgr.defaultDisplay.getMetrics(mDisplayMetrics)
            mScreenHeight = mDisplayMetrics.heightPixels
        }
        return mScreenHeight
    }

    /**
     * 验证邮箱地址是否正确
     */
    fun isEmail(email: String): Boolean {
        // Any exception from the platform email pattern is printed and reported as false.
        return try {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 验证号码是否只包含数字
     */
    fun isMobilePhoneNum(telNum: String): Boolean {
        // Because of the star, the empty string also matches; case-insensitivity has no effect on
        // digits.
        val pattern =
                Pattern.compile("^[0-9]*\$", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(telNum)
        return matcher.matches()
    }

    fun isPassword(words: String?): Boolean {
        // The lookahead rejects strings made only of digits, only of letters or only of the listed
        // symbols; the body allows word characters and those symbols, 8 to 18 in all. So
        // "abc12345" passes while "12345678" and "abcdefgh" fail.
        val pattern =
                Pattern.compile("(?!^(\\d+|[a-zA-Z]+|[~!@#$%^&*?.+-]+)$)^[\\w~!@#$%\\^&*?.+-]{8,18}+$")
        val isRight = pattern.matcher(words).matches()
        return isRight
    }

    fun isPasswordLength(words: String): Boolean {
        // Same bounds as isPassword's 8 to 18 characters, with 18 written as below 19.
        return if (8 <= words.length && words.length < 19) {
            true
        } else false
    }

    fun isPasswordRule(words: String?): Boolean {
        // Same composition rule as isPassword but with no length limit, so length has to be
        // checked separately, as isPasswordLength does.
        val pattern = Pattern.compile("(?!^(\\d+|[a-zA-Z]+|[~!@#$%^&*?.+-]+)$)^[\\w~!@#$%\\^&*?.+-]+$")
        val isRight = pattern.matcher(words).matches()
        return isRight
    }

    fun isChinese(): Boolean {
        val locale = Locale.getDefault()
        val currentLanguage = locale.language
        // Holds only when the language code ends with "zh" and the country name, rendered in the
        // default locale, is exactly "中国", as for a zh_CN default locale.
        return currentLanguage.endsWith("zh") && "中国" == locale.displayCountry
    }

    /**
     * 产生随机数
     */
    fun randomInt(len: Int): Int {
        // For len 2 the result lies from 10 to 99; when len is 10 or more, the result is kept
        // below Int.MAX_VALUE.
        val low = 10.0.pow((len - 1).toDouble()).toInt()
        // For len 1, low is 1 and bound 9, giving 1 to 9; for len 0 or below, low truncates to 0
        // and bound is raised to 1, so the result is 0.
        val bound = minOf(10.0.pow(len.toDouble()) - low, (Int.MAX_VALUE - low).toDouble())
                .toInt().coerceAtLeast(1)
        val randNum =
                (low + Random().nextInt(bound))
        return randNum
    }

}
