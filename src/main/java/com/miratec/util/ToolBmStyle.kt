/*
 * Turns strings containing custom bmstyle markup into a Compose AnnotatedString.
 * buildBmstyleAnnotated scans for start and end tag pairs and appends the plain text between them
 * unstyled. It hands each tagged segment to analyzeText, which reads it with an XML pull parser
 * and returns a SpanStyle, the inner text and a link. Links are recorded as string annotations
 * under the href key over the appended characters. analyzeText reads fastingColor.themeColor when
 * a segment has a theme-color attribute.
 */
package com.miratec.util

import android.text.TextUtils
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

/**
 * Key under which analyzeText stores a tag's text content in the same map that holds its attribute
 * names.
 */
private const val TAG_TEXT = "tag-text"
private val XML_TAG = "bmstyle"
private val START_TAG = "<$XML_TAG"
private val END_TAG = "</$XML_TAG>"
/**
 * Annotation tag that marks link ranges in the built string; it matches the attribute name
 * analyzeText reads the link from.
 */
val href = "href"

/**
 * 解析自定义标签
 * @param textArg 带自定义标签的字符串
 * @return 会被设置了样式的文本
 */
@Composable
fun buildBmstyleAnnotated(textArg: String): AnnotatedString = buildAnnotatedString {
    // Assigned only on the tagged branch; input without a start tag is appended through textArg
    // directly.
    lateinit var text: String
    if (textArg.contains(START_TAG)) {
        text = textArg.replace("\u00A0".toRegex(), " ") //&nbsp替换
        var startIndex = text.indexOf(START_TAG)
        while (startIndex > -1) {
            // Each pass trims the consumed prefix, so text always begins at unprocessed input and
            // the first end tag found is taken to close the current start tag.
            val endIndex = text.indexOf(END_TAG)
            if (startIndex != 0) {
                val normalStr = text.substring(0, startIndex)
                append(normalStr)
            }
            if (endIndex != -1) {
                // Example: for "a<bmstyle color=\"#FF0000\">b</bmstyle>c", startIndex is 1 and
                // endIndex is 27, so htmlTxt is substring(1, 37), the whole tagged segment.
                val htmlTxt = text.substring(startIndex, endIndex + END_TAG.length)
                // When a segment has no text, content comes back empty and nothing is appended, so
                // the segment disappears from the output.
                val (style, content, url) = analyzeText(htmlTxt)
                if (content.isNotEmpty()) {
                    withStyle(style = style) {
                        append(content)
                        if (url.isNotEmpty()) {
                            // length is the builder's current length, so the range covers exactly
                            // the characters just appended; in the example, "a" then "b" gives the
                            // range 1 to 2.
                            addStringAnnotation(
                                tag = href,
                                annotation = url,
                                start = length - content.length,
                                end = length
                            )
                        }
                    }
                }
                // Drops the consumed prefix; with the example, text becomes "c", no start tag is
                // found, and the loop ends.
                text = text.substring(endIndex + END_TAG.length)
                startIndex = text.indexOf(START_TAG)
            } else {
                // A start tag with no closing tag takes the rest of the input as one segment, and
                // END_TAG is added so the parser sees a complete element.
                val htmlTxt = text.substring(startIndex, text.length)
                val (style, content, url) = analyzeText(htmlTxt + END_TAG)
                if (content.isNotEmpty()) {
                    withStyle(style = style) {
                        append(content)
                        if (url.isNotEmpty()) {
                            addStringAnnotation(
                                tag = href,
                                annotation = url,
                                start = length - content.length,
                                end = length
                            )
                        }
                    }
                }
                // 剩余内容已全部处理
                text = ""
                break
            }
        }
        // Text after the last end tag is appended without a style.
        if (text.isNotEmpty()) {
            append(text)
        }
    } else {
        // Input with no start tag passes through unchanged, including its non-breaking spaces.
        append(textArg)
    }
}

/**
 * 解析富文本标签中的文字，跟拼接的样式设置内容
 * @param text 传递过来的只有一段标签和内容的html
 */
@Composable
private fun analyzeText(text: String): Triple<SpanStyle, String, String> {
    // Escapes every ampersand so a bare & in content or href parses as XML; input already written
    // as &amp; therefore comes out as the literal &amp;.
    val newText = text.replace("&", "&amp;")
    val pathHtml = Xml.newPullParser()
    pathHtml.setInput(StringReader(newText))
    val styleResult: MutableMap<String, String> = ConcurrentHashMap()
    // 当前即将解析的节点类型
    var eventType = pathHtml.eventType
    // 当还没到XML文档的结束标签时，循环
    while (eventType != XmlPullParser.END_DOCUMENT) {
        when (eventType) {
            XmlPullParser.START_TAG -> {
                if (XML_TAG == pathHtml.name) { // 遇到文档中的开始节点
                    val count = pathHtml.attributeCount
                    for (i in 0 until count) {
                        // 拿到属性名和值
                        val key = pathHtml.getAttributeName(i)
                        val value = pathHtml.getAttributeValue(i)
                        // trim drops leading and trailing characters at or below a space, which
                        // covers whitespace and control characters.
                        styleResult[key] = value.trim { it <= ' ' }
                    }
                }
            }

            XmlPullParser.TEXT -> {
                // Each TEXT event replaces the last one, so only the final text chunk inside the
                // segment is kept.
                styleResult[TAG_TEXT] = pathHtml.text
            }
        }
        // 手动将文件从上而下进行扫描，循环
        eventType = pathHtml.next()
    }
    val noStyleT: Triple<SpanStyle, String, String> = Triple(SpanStyle(), "", "")
    val pureText = styleResult[TAG_TEXT] ?: ""
    // 筛除空文本
    if (TextUtils.isEmpty(pureText)) {
        // The caller checks for empty content and appends nothing in this case.
        return noStyleT
    }
    //颜色
    val color = if (styleResult.containsKey("theme-color")) {
        fastingColor.themeColor
    } else if (styleResult.containsKey("color")) {
        Color(android.graphics.Color.parseColor(styleResult["color"]!!))
    } else {
        Color.Unspecified
    }
    //下划线
    val decoration = if (styleResult.containsKey("text-decoration-line")) {
        TextDecoration.Underline
    } else {
        TextDecoration.None
    }
    //字体大小
    val fontSize = if (styleResult.containsKey("font-size")) {
        // Only integer strings give a size in sp; values such as "14.5" or "14sp" fall back to
        // Unspecified.
        styleResult["font-size"]?.toIntOrNull()?.sp ?: TextUnit.Unspecified
    } else {
        TextUnit.Unspecified
    }
    //字体粗细
    val weight = if (styleResult.containsKey("font-weight") ||
        styleResult.containsKey("font-family")
    ) {
        if (styleResult["font-weight"]?.contains("bold") == true) {
            FontWeight.Bold
        } else if (styleResult.containsKey("font-family")) {
            when (styleResult["font-family"]) {
                "Manrope-Medium" -> FontWeight.Medium
                "Manrope-SemiBold" -> FontWeight.SemiBold
                "Manrope-Bold" -> FontWeight.Bold
                else -> FontWeight.Normal
            }
        } else {
            FontWeight.Normal
        }
    } else {
        null
    }
    //字体样式
    val style = if (styleResult.containsKey("font-weight")) {
        // Italic comes only from font-weight; for example "bold italic" gives Bold with Italic.
        if (styleResult["font-weight"]!!.contains("italic")) FontStyle.Italic else FontStyle.Normal
    } else {
        null
    }
    //url
    val url = styleResult["href"] ?: ""
    val spanStyle = SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        fontStyle = style,
        textDecoration = decoration
    )
    return Triple(spanStyle, pureText, url)
}
