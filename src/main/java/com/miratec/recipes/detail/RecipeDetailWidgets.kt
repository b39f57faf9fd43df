/*
 * Small Compose pieces of the recipe detail page: text helpers in four weights, category badges, a
 * ring badge for the fasting window and an optional footer note. It also holds a seconds formatter
 * and the admin owner id. The text helpers only fix the font and a default size and colour, and
 * the nullable ones show null text as empty.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeRegular

/**
 * Small grey label of the recipe header (author, category letter).
 */
@Composable
fun SecondaryText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    color: Color = fastingColor.textMain.copy(alpha = 0.6f)
) {
    // Defaults to textMain at 60 percent alpha; callers override the size or colour per use.
    Text(text = text, modifier = modifier, style = manropeMedium.copy(fontSize = fontSize, color = color))
}

@Composable
fun boldText(
    text: String?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    color: Color = fastingColor.textMain
) {
    // A null text still emits an empty Text, so its slot in the layout is kept. mediumText and
    // thinText below do the same with other weights.
    Text(text = text.orEmpty(), modifier = modifier, style = manropeBold.copy(fontSize = fontSize, color = color))
}

@Composable
fun mediumText(
    text: String?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    color: Color = fastingColor.textMain
) {
    Text(text = text.orEmpty(), modifier = modifier, style = manropeMedium.copy(fontSize = fontSize, color = color))
}

@Composable
fun thinText(
    text: String?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    color: Color = fastingColor.textMain
) {
    Text(text = text.orEmpty(), modifier = modifier, style = manropeRegular.copy(fontSize = fontSize, color = color))
}

/**
 * Category badge of a system recipe (icon and coloured label).
 */
@Composable
fun LoadingRecipeType(id: Int, text: String, color: Color) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // id must name a drawable resource, because painterResource loads it directly; the icon is
        // fixed at 18 dp.
        Image(painter = painterResource(id = id), contentDescription = "", modifier = Modifier.size(18.dp))
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = manropeBold.copy(fontSize = 13.sp, color = color)
        )
    }
}

/**
 * Row holding one category badge, keyed by the category so it keeps its state when the plan
 * changes category.
 */
@Composable
fun LocalRecipeType(type: String, content: @Composable () -> Unit) {
    // key(type) starts a new composition group whenever type changes, so state remembered inside
    // content is rebuilt for the new category instead of reused.
    key(type) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}

/**
 * Round badge with the fasting window of the plan (e.g. "16H") inside a full ring.
 * size is the diameter in dp, radius the ring radius in dp, lineWidth its stroke in dp.
 */
@Composable
fun RecipeTimerProgress(size: Float, lineWidth: Float, radius: Float, text: String) {
    val ringColor = fastingColor.themeColor
    val backColor = fastingColor.white
    Box(modifier = Modifier.size(size.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size(size.dp)) {
            // Worked case at density 2 with radius 40 and lineWidth 6: stroke is 12 px and r is 80
            // - 6 = 74 px, so the ring spans 68 to 80 px and its outer edge meets radius. A
            // lineWidth above twice the radius would make r negative, hence the floor at 0.
            val stroke = lineWidth.dp.toPx()
            val r = (radius.dp.toPx() - stroke / 2).coerceAtLeast(0f)
            val topLeft = Offset(center.x - r, center.y - r)
            // The white disc reaches the ring's outer edge and is drawn first, so the ring paints
            // on top of it.
            drawCircle(color = backColor, radius = r + stroke / 2, center = center)
            // A 360 degree sweep starting at -90 draws the full ring beginning at twelve o'clock.
            drawArc(
                color = ringColor,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = Size(r * 2, r * 2),
                style = Stroke(width = stroke)
            )
        }
        Text(text = text, style = manropeBold.copy(fontSize = 20.sp, color = fastingColor.textMain))
    }
}

/**
 * Author's note under the meals; nothing is drawn when the plan has none.
 */
@Composable
fun RecipeDetailFooter(modifier: Modifier = Modifier, note: String?) {
    // Null, empty or blank notes emit nothing, and the early return lets note be used as non-null
    // below.
    if (note.isNullOrBlank()) return
    Text(
        text = note,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 15.dp),
        style = manropeMedium.copy(fontSize = 13.sp, color = fastingColor.textMain.copy(alpha = 0.6f))
    )
}

object Utils {
    /**
     * Seconds as "1h 5m" / "15m" / "30s"; 0 or less gives an empty string.
     */
    fun convertSecondToHMS(seconds: Int): String {
        // Examples: 3900 gives "1h 5m", and 3661 gives "1h 1m" because seconds show only below a
        // minute. 60 gives "1m" and 45 gives "45s".
        if (seconds <= 0) return ""
        val h = seconds / 3600
        // Evaluated as (seconds % 3600) / 60, the whole minutes left after whole hours.
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return buildList {
            if (h > 0) add("${h}h")
            if (m > 0) add("${m}m")
            if (h == 0 && m == 0 && s > 0) add("${s}s")
        }.joinToString(" ")
    }
}

object AppConstants {
    object Admin {
        /**
         * Owner id of the plans the app itself publishes (system recipes, shown as "Chef Crew").
         */
        const val ADMIN_USER_ID = 0
    }
}
