/*
 * Provides small Compose helpers: two spacers that reserve a fixed width or height, and a
 * pill-shaped clickable button. The button builds one modifier chain in a fixed order, then lays
 * out centered text in a ConstraintLayout, with an optional overlay drawn over the same area.
 */
package com.miratec.android.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * 指定宽度的空白内容
 * @param width 宽度
 */
@Composable
fun WidthSpace(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/**
 * 指定高度的空白内容
 * @param height 高度
 */
@Composable
fun HeightSpace(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * 封装通用按钮，可自定义宽高，内外边距，背景色，前景色，文字颜色，文字大小，圆角等
 * @param modifier 自定义Modifier可对背景、宽高等进行控制
 * @param margin 内边距
 * @param minHeight 文字居中时的最小高度（不通过Modifier控制方便根据文字确定高度）
 * @param enabled 是否可交互
 * @param disableAlpha 禁用状态的透明度
 * @param background 背景样式自定义Modifier（需要包含圆角矩形，否则会出现方框）
 * @param foreground 在文字之上的前景，使用自定义可组合内容
 * @param text 文字
 * @param textColor 文字颜色
 * @param textHorizonMargin 文字左右间距
 * @param textSize 文字字号
 * @param clickCallback 点击事件回调
 */
@Composable
fun CommonButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    margin: Modifier? = Modifier.padding(horizontal = 0.dp),
    minHeight: Dp? = 50.dp,
    enabled: Boolean = true,
    disableAlpha: Float = 0.5f,
    background: Modifier? = Modifier.background(color = MaterialTheme.colors.primary, shape = RoundedCornerShape(50)),
    foreground: @Composable (() -> Unit)? = null,
    text: String,
    textColor: Color = Color.White,
    textHorizonMargin: Dp = 0.dp,
    textSize: TextUnit = 16.sp,
    clickCallback: () -> Unit
) {
    // The order of the chain matters. The caller's modifier comes first, then margin padding, so
    // the background and click area start inside that padding; for example, 16.dp horizontal
    // padding insets the pill 16.dp from each side.
    var actualModifier = modifier
    margin?.let {
        actualModifier = actualModifier.then(it)
    }
    // defaultMinSize only applies when the incoming constraints leave the minimum height unset, so
    // a height fixed through modifier overrides the 50.dp default.
    minHeight?.let { actualModifier = actualModifier.defaultMinSize(minHeight = it) }
    // The later clip does not round this background, so the shape must come from the background
    // modifier itself.
    background?.let { actualModifier = actualModifier.then(it) }
    // Alpha dims the background, text and foreground together. The clip added after the background
    // limits the click ripple to the 50% rounded shape, and clickable ignores taps when enabled is
    // false.
    actualModifier = actualModifier
        .alpha(if (enabled) 1f else disableAlpha)
        .clip(RoundedCornerShape(50)).clickable(enabled = enabled, onClick = { clickCallback() })
    ConstraintLayout(modifier = actualModifier) {
        val (textRef, foregroundRef) = createRefs()
        Text(
            modifier = Modifier
                .constrainAs(textRef) {
                    // The text centers between the two margins; if it is wider than the space
                    // left, it is still centered on the parent.
                    linkTo(start = parent.start, end = parent.end, startMargin = textHorizonMargin, endMargin = textHorizonMargin)
                    centerVerticallyTo(parent)
                },
            text = text,
            style = TextStyle(color = textColor, fontSize = textSize, fontWeight = FontWeight.SemiBold)
        )
        // The overlay is declared after the text, so it draws above it.
        foreground?.let {
            val foregroundRef = createRef()
            Box(modifier = Modifier.constrainAs(foregroundRef) {
                centerTo(parent)
                // fillToConstraints with centerTo(parent) stretches the Box to the whole button,
                // so the foreground covers the button's full area.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }) {
                foreground.invoke()
            }
        }
    }
}
