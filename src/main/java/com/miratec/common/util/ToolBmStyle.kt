/*
 * Turns text containing inline <bmstyle ...>...</bmstyle> elements into styled Android spans and
 * puts the result on TextViews. The setSpanText overloads all lead into getSpannableString, which
 * walks the string one element at a time, passes each tag element to getSpanText and appends plain
 * stretches unchanged. getSpanText reads the element's attributes and inner text through
 * parserAttribute. It adds size, weight and font spans itself and hands every color, underline and
 * link attribute to setTextSpan. setTextSpan picks between a plain color span, a link span and a
 * custom span that draws its own solid or dashed underline, while getOriginString strips the tags
 * and keeps only the text.
 */
package com.miratec.common.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.util.Xml
import android.view.View
import android.widget.TextView

import com.miratec.common.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap

object ToolBmStyle {
    private const val TAG = "ToolBmStyle"

    private const val START_TAG = "<bmstyle"
    private const val END_TAG = "</bmstyle>"

    private const val XML_TAG = "bmstyle"

    private const val TAG_TEXT = "tag-text"

    /**
     * A null text does nothing, so the view keeps whatever text it already had.
     */
    fun setSpanText(textView: TextView, text: String?) {
        if (text != null) setSpanText(textView, text, false)
    }

    /**
     * The extension compiles to the same JVM signature (TextView, String?) as the function above,
     * so it needs a different JVM name to coexist.
     */
    @JvmName("setSpanTextTo")
    fun TextView.setSpanText(text: String?) = setSpanText(this, text)

    fun setSpanText(
        textView: TextView,
        text: String,
        withLineSpacingExtra: Boolean
    ) {
        setSpanText(textView, text, withLineSpacingExtra, null)
    }

    fun setSpanText(
        textView: TextView,
        text: String,
        withLineSpacingExtra: Boolean,
        replaceMap: MutableMap<String, Int>?
    ) {
        // Text without an opening tag is shown as-is and skips the parser entirely, and the view's
        // movement method is left untouched.
        if (!text.contains(START_TAG)) {
            textView.text = text
            return
        }
        val context: Context = textView.context
        textView.text = getSpannableString(context, text, withLineSpacingExtra, replaceMap)
        // Clickable spans only react to taps once LinkMovementMethod is installed, and it is
        // installed only when the raw text mentions href.
        if (text.contains("href")) {
            textView.movementMethod =
                LinkMovementMethod.getInstance()
        }
        // A transparent highlight stops a pressed link from being painted with a background color.
        textView.setHighlightColor(Color.parseColor("#00000000"))
    }

    fun getSpannableString(
        context: Context,
        text: String
    ): Spannable {
        return getSpannableString(context, text, false)
    }

    fun getSpannableString(
        context: Context,
        text: String,
        withLineSpacingExtra: Boolean
    ): Spannable {
        return getSpannableString(context, text, withLineSpacingExtra, null)
    }

    fun getSpannableString(
        context: Context,
        text: String,
        withLineSpacingExtra: Boolean,
        replaceMap: MutableMap<String, Int>?
    ): Spannable {
        // Non-breaking spaces become ordinary spaces before any index is taken, so all later
        // offsets refer to this normalized string.
        var source: String = text.replace("\u00A0".toRegex(), " ")
        try {
            // a text that starts and ends with a bmstyle tag gets a trailing NUL character
            val isWrapped: Boolean = source.startsWith(START_TAG) &&
                    source.endsWith(END_TAG)
            val spannableStringBuilder: SpannableStringBuilder =
                SpannableStringBuilder()
            // Each pass pairs the first opening tag of the remaining string with its first closing
            // tag.
            var startIndex: Int = source.indexOf(START_TAG)
            var endIndex: Int = source.indexOf(END_TAG)
            if (startIndex == -1 && endIndex == -1) spannableStringBuilder.append(
                source
            )
            // Example: for a<bmstyle color="#FF0000">b</bmstyle>c the first pass appends "a", then
            // "b" in red, keeps "c" as the remaining source and appends it because no tags remain;
            // the second pass then returns.
            while (true) {
                if (startIndex == -1 || endIndex == -1) {
                    if (isWrapped) spannableStringBuilder.append("\u0000")
                    return spannableStringBuilder
                }
                // A prefix has no closing tag, so getSpanText returns it unchanged.
                if (startIndex != 0) {
                    val prefix: String = source.substring(0, startIndex)
                    spannableStringBuilder.append(
                        getSpanText(
                            context, prefix, withLineSpacingExtra,
                            replaceMap
                        )
                    )
                }
                var part: String = source.substring(startIndex, endIndex + END_TAG.length)
                spannableStringBuilder.append(getSpanText(context, part, withLineSpacingExtra, replaceMap))
                // source is replaced by the rest after the closing tag, so the indices on the next
                // pass are relative to this shorter string.
                part = source.substring(endIndex + END_TAG.length)
                try {
                    startIndex = part.indexOf(START_TAG)
                    endIndex = part.indexOf(END_TAG)
                    if (startIndex == -1 && endIndex == -1) spannableStringBuilder.append(part)
                    source = part
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return SpannableString(part)
                }
            }
        } catch (exception: Exception) {
            // Any failure inside the loop ends up here, including a bad color, a non-numeric
            // font-size, malformed XML or a closing tag found before the opening one, and only the
            // current source is returned, as plain text without spans.
            exception.printStackTrace()

            return SpannableString(source)
        }
    }

    private fun getSpanText(
        context: Context,
        words: String,
        withLineSpacingExtra: Boolean,
        replaceMap: MutableMap<String, Int>?
    ): CharSequence {
        // An element with empty inner text yields "", so it disappears from the output.
        if (TextUtils.isEmpty(words)) return ""
        // Only strings with a closing tag are parsed as XML; prefixes and stray text pass through
        // unchanged.
        if (!words.contains(END_TAG)) return words
        // The map holds every attribute of the bmstyle element plus its inner text under TAG_TEXT.
        val map: MutableMap<String, String> = parserAttribute(words)
        val tagText: String? = map[TAG_TEXT]
        if (TextUtils.isEmpty(tagText)) return ""
        val length: Int = tagText!!.length
        val spannableString: Spannable = SpannableString(tagText)
        // Each span covers the whole inner text, from 0 to its length.
        for (key: String in map.keys) {
            val value: String? = map[key]
            // setTextSpan removes every color, underline and href key it handles, so later lookups
            // of those keys return null and are skipped here, and setTextSpan runs once per
            // element; removal during iteration does not throw because the map is a
            // ConcurrentHashMap.
            if (TextUtils.isEmpty(value)) continue
            when (key) {
                "text-decoration-color", "text-decoration-style", "text-decoration-line", "theme-color", "text-decoration-theme-color", "href", "color" -> setTextSpan(
                    context,
                    spannableString,
                    length,
                    withLineSpacingExtra,
                    map,
                    replaceMap
                )

                "font-size" -> {
                    val fontSize: Int
                    if (value != null) {
                        // font-size is in dp: "14" on a screen of density 3 becomes a 42 px
                        // AbsoluteSizeSpan, and a non-numeric value throws NumberFormatException.
                        fontSize = value.toInt()
                    } else {
                        fontSize = 0
                    }
                    spannableString.setSpan(
                        AbsoluteSizeSpan(
                            (fontSize * Resources.getSystem().displayMetrics.density).toInt()
                        ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                "font-weight" -> setStyleSpan(spannableString, length, value)

                "font-family" -> {
                    if (value == null) continue
                    // When no typeface is found for the family name, the font attribute is
                    // ignored.
                    val typeface = ToolTypeface.getTypeface(context, value)
                    if (typeface == null) continue
                    spannableString.setSpan(
                        MiratecTypefceSpan("", typeface),
                        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }

    /**
     * Example: a<bmstyle color="#FF0000">b</bmstyle>c gives "abc", dropping tags and attributes
     * and keeping the inner text.
     */
    fun getOriginString(words: String): String {
        val stringBuilder: StringBuilder = StringBuilder()
        val iterator = split(words).iterator()
        while (true) {
            if (!iterator.hasNext()) {
                stringBuilder.toString().also {
                    return it
                }
            }
            val str = iterator.next()
            stringBuilder.append(str)
        }
    }

    /**
     * The recursion first cuts out opening tags, then splits each piece on closing tags, so the
     * list holds only the text between tags, in order.
     */
    private fun split(words: String): MutableList<String> {
        val arrayList = ArrayList<String>()
        if (words.contains(START_TAG)) {
            // The lazy pattern removes from "<bmstyle" up to the first following '>', which ends
            // the opening tag as long as no attribute value contains '>'.
            val iterator = words.split(
                String.format(
                    "(%s).*?(>)",
                    START_TAG
                ).toRegex()
            ).iterator()
            while (iterator.hasNext()) {
                val str = iterator.next()
                arrayList.addAll(
                    split(str)
                )
            }
        } else if (words.contains(END_TAG)) {
            val iterator = words.split(END_TAG).iterator()
            while (iterator.hasNext()) {
                val str = iterator.next()
                arrayList.addAll(
                    split(str)
                )
            }
        } else {
            arrayList.add(words)
        }
        return arrayList
    }

    private fun setStyleSpan(
        wordsToSpan: Spannable,
        length: Int,
        fontWeight: String?
    ) {
        // Any other value, null included, gives NORMAL and still adds a StyleSpan.
        val style: Int = when (fontWeight) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
        wordsToSpan.setSpan(
            StyleSpan(style),
            0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Resolves an element's color attributes into a TextSpanAttr, then chooses the spans; every
     * key it handles is removed from spanMap, which getSpanText relies on to call it only once.
     */
    private fun setTextSpan(
        context: Context,
        wordsToSpan: Spannable,
        length: Int,
        withLineSpacingExtra: Boolean,
        spanMap: MutableMap<String, String>,
        replaceMap: MutableMap<String, Int>?
    ) {
        val attr = TextSpanAttr()
        // This first pass handles colors and underline flags; href waits for the second pass so it
        // sees the final text and underline colors.
        for (key: String in spanMap.keys) {
            var value = spanMap[key] ?: continue
            if (TextUtils.isEmpty(value)) continue
            when (key) {
                "text-decoration-color" -> {
                    val themeColor: String? = spanMap["text-decoration-theme-color"]
                    // A true text-decoration-theme-color takes precedence, so this color is
                    // dropped and the text-decoration-theme-color key sets the underline color.
                    if (!TextUtils.isEmpty(themeColor) && themeColor.toBoolean()) {
                        spanMap.remove(key)
                        continue
                    }
                    attr.underlineColor = replaceRichTextColor(context, value, replaceMap)
                    spanMap.remove(key)
                }

                "text-decoration-style" -> {
                    // Any style other than "dashed" gives a solid line.
                    attr.isDashUnderline = "dashed" == value
                    spanMap.remove(key)
                }

                "text-decoration-line" -> {
                    // Only the exact value "underline" turns the line on here; an href also turns
                    // it on below.
                    attr.hasUnderline = "underline" == value
                    spanMap.remove(key)
                }

                "theme-color" -> {
                    // toBoolean is true only for "true" in any case, so any other value leaves the
                    // text color unset.
                    if (!TextUtils.isEmpty(value) && value.toBoolean()) attr.textColor =
                        context.resources.getColor(R.color.theme_color)
                    spanMap.remove(key)
                }

                "text-decoration-theme-color" -> {
                    if (!TextUtils.isEmpty(value) && value.toBoolean()) attr.underlineColor =
                        context.resources.getColor(R.color.theme_color)
                    spanMap.remove(key)
                }

                "color" -> {
                    val themeColor: String? = spanMap["theme-color"]
                    // A true theme-color takes precedence, so this color is dropped and the
                    // theme-color key sets the text color.
                    if (!TextUtils.isEmpty(themeColor) && themeColor.toBoolean()) {
                        spanMap.remove(key)
                        continue
                    }
                    // "#4C5A6E" is rewritten to "#1A111F", which replaceRichTextColor then
                    // resolves to the text_main resource unless replaceMap maps it to something
                    // else.
                    if (value == "#4C5A6E") value = "#1A111F"
                    attr.textColor = replaceRichTextColor(context, value, replaceMap)
                    spanMap.remove(key)
                }
            }
        }
        for (key: String in spanMap.keys) {
            val value = spanMap[key]
            if (TextUtils.isEmpty(value)) continue
            if ("href" == key) {
                attr.value = value
                attr.hasUnderline = true
                // With no explicit underline color the link line takes the text color, which sends
                // it to the single-color branch below.
                if (attr.underlineColor == 0) attr.underlineColor =
                    attr.textColor
                spanMap.remove(key)
            }
        }
        val textColor = attr.textColor
        // Without an underline, only the text color is applied and no click handling is added.
        if (!attr.hasUnderline) {
            wordsToSpan.setSpan(
                ForegroundColorSpan(textColor),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (attr.isDashUnderline
            || attr.textColor != attr.underlineColor
        ) {
            // A dashed line, or a line color that differs from the text color, is drawn by
            // CustomUnderlineSpan together with the text, while the clickable span handles taps;
            // without an href, attr.value stays null and a tap passes that null on.
            wordsToSpan.setSpan(
                CustomClickableSpan(
                    context,
                    attr
                ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordsToSpan.setSpan(
                CustomUnderlineSpan(
                    attr.textColor,
                    attr.underlineColor,
                    attr.isDashUnderline,
                    withLineSpacingExtra
                ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // For a solid line in the text color, the framework ClickableSpan draws the underline,
            // and CustomClickableSpan recolors the run when an underline color is set.
            if (textColor != 0) wordsToSpan.setSpan(
                ForegroundColorSpan(textColor),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordsToSpan.setSpan(CustomClickableSpan(context, attr), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun replaceRichTextColor(
        context: Context, value: String,
        replaceMap: MutableMap<String, Int>?
    ): Int {
        // Color strings found in the map are resolved as color resource IDs; all others go to
        // Color.parseColor, which throws on a malformed string.
        val textMain = R.color.text_main
        val color: Int
        var colorMap: MutableMap<String, Int>? = replaceMap
        // "#1A111F" always maps to the text_main color resource
        if (colorMap == null) {
            colorMap = HashMap()
            colorMap.put("#1A111F", textMain)
        } else if (!colorMap.containsKey("#1A111F")) {
            colorMap.put("#1A111F", textMain)
        }
        if (colorMap.containsKey(value)) {
            color = context.resources.getColor(colorMap.get(value)!!)
        } else {
            color = Color.parseColor(value)
        }
        return color
    }

    private fun parserAttribute(
        xml: String
    ): MutableMap<String, String> {
        // Attribute names map to trimmed values and TAG_TEXT maps to the inner text, where a later
        // text event overwrites an earlier one.
        val concurrentHashMap = ConcurrentHashMap<String, String>()
        val xmlPullParser = Xml.newPullParser()
        xmlPullParser.setInput(StringReader(xml))
        var eventType = xmlPullParser.eventType
        // The numbers are XmlPullParser event types: 0 start document, 1 end document, 2 start
        // tag, 3 end tag, 4 text.
        while (eventType != 1) {
            Log.d(
                TAG,
                "type: " + eventType + "; " + "name: " + xmlPullParser.name
            )
            when (eventType) {
                0, 1 -> {
                }

                2 -> {
                    Log.d(TAG, "start tag")
                    // Attributes of any other element name are ignored.
                    if (XML_TAG == xmlPullParser.name) {
                        val attributeCount = xmlPullParser.attributeCount
                        for (i in 0..< attributeCount) {
                            val attributeName = xmlPullParser.getAttributeName(i)
                            val attributeValue = xmlPullParser.getAttributeValue(i)
                            // trim characters <= ' ' from both ends
                            var end: Int =  attributeValue.length - 1
                            var startFound = false
                            var start = 0
                            // Example: " 14 " ends with start 1 and end 2, giving "14"; an empty
                            // or all-blank value leaves start past end and gives "".
                            while (start <=  end) {
                                val index = if (startFound) end else start
                                val isBlank = attributeValue.get(index).code <= 32
                                if (startFound) {
                                    if (isBlank) {
                                        end--
                                    } else {
                                        break
                                    }
                                } else if (isBlank) {
                                    start++
                                } else {
                                    startFound = true
                                }
                            }
                            val trimmed = attributeValue.subSequence( start,  end + 1).toString()
                            concurrentHashMap[attributeName] = trimmed
                            Log.d(TAG, "index: " + i + "; name: " + attributeName + "; value: " + trimmed)
                        }
                    }
                }

                3 -> Log.d(TAG, "end tag")
                4 -> {
                    val text = xmlPullParser.text
                    Log.d(TAG, "tag text: $text")
                    concurrentHashMap[TAG_TEXT] = text
                }
            }
            eventType = xmlPullParser.next()
        }
        return concurrentHashMap
    }

    /**
     * Holds what setTextSpan resolved for one element; 0 in a color field means no color was set,
     * and value holds the href target.
     */
    private class TextSpanAttr {
        var textColor: Int = 0
        var underlineColor: Int = 0
        var isDashUnderline: Boolean = false
        var hasUnderline: Boolean = false
        var value: String? = null
    }

    private class CustomClickableSpan(
        private val context: Context,
        private val attr: TextSpanAttr
    ) : ClickableSpan() {
        /**
         * super sets the paint to the link color and turns underlining on, as the framework
         * ClickableSpan does.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // When an underline color is set, the link span recolors the whole run with it, which
            // overrides any text color set earlier.
            if (attr.underlineColor != 0) ds.color = attr.underlineColor
        }

        override fun onClick(widget: View) {
            // The href value goes to LinkManager, and the click is then reported to the Sensors
            // tracking helper.
            LinkManager.handleLink(attr.value)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    /**
     * As a ReplacementSpan it takes over the drawing of its range, so it draws the text itself and
     * then adds its own underline.
     */
    private class CustomUnderlineSpan(
        private val textColor: Int,
        underlineColor: Int,
        isDash: Boolean,
        private val withLineSpacingExtra: Boolean
    ) : ReplacementSpan() {
        private val paint: Paint = Paint()
        /**
         * Dashes and gaps are 4 px each and are not scaled by density, while the stroke is 1 dp
         * wide.
         */
        private val dashInterval: Float = 4f
        private var textWidth: Int = 0

        init {
            paint.color = underlineColor
            paint.style = Paint.Style.STROKE
            paint.pathEffect = if (isDash) DashPathEffect(
                floatArrayOf(
                    dashInterval,
                    dashInterval
                ), 0f
            ) else null
            paint.strokeWidth = 1.0f * Resources.getSystem().displayMetrics.density
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // The measured width is kept because layout calls getSize before draw, and draw uses
            // it as the length of the underline.
            textWidth = paint.measureText(text, start, end).toInt()
            return textWidth
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The paint passed in is recolored only when a text color was set; otherwise the text
            // keeps the paint's current color.
            if (textColor != 0) paint.color = textColor
            canvas.drawText(
                text, start, end, x,
                y.toFloat(), paint
            )
            // By default the line sits at the bottom of the line box; with withLineSpacingExtra it
            // goes one font height below top, so extra line spacing does not push it further down.
            var f = bottom.toFloat()
            if (withLineSpacingExtra) {
                val fontMetrics = paint.getFontMetrics()
                f = top + (fontMetrics.descent - fontMetrics.ascent)
            }
            val path = Path()
            path.moveTo(x, f)
            path.lineTo(textWidth + x, f)
            // The line uses this span's own paint, not the text paint passed in.
            canvas.drawPath(path, this.paint)
        }
    }

    /**
     * The family name handed to TypefaceSpan goes unused, since both update methods apply newType
     * directly.
     */
    private class MiratecTypefceSpan(
        family: String,
        val newType: Typeface?
    ) : TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            val old = paint.getTypeface()
            val oldStyle = if (old == null) 0 else old.style
            // Style bits the old typeface had but the new one lacks are faked: an old BOLD style
            // with a NORMAL new typeface gives fake = 1, which turns on fake bold; getSpanText
            // only builds this span with a non-null typeface.
            val fake = oldStyle and tf!!.style.inv()
            if ((fake and Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true)
            }

            if ((fake and Typeface.ITALIC) != 0) {
                // A negative skew slants the glyphs to the right to imitate italics.
                paint.setTextSkewX(-0.25f)
            }

            paint.setTypeface(tf)
        }
    }
}
