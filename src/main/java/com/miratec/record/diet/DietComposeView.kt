/*
 * Composables for a diet "plate" bar and the food rows around it. DietPlateView draws a bottom bar
 * with a plate icon, a count badge, the summed kcal and a save button. When the caller sets
 * showDetail, it also draws a dimmed overlay listing each NewFastingDietInfo through
 * DietPlateItemView. DietItem and NewDietItem render single rows for recipe entries and
 * search-result foods. No state is kept here: the list, showDetail and canSave come from the
 * caller, and taps are reported back through the listener lambdas, so the caller must update its
 * own state for the view to change.
 */
package com.miratec.record.diet

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.toFastingDietUnitCheckDigit
import com.miratec.record.R
import com.miratec.util.GsonUtil
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.roundToInt

/**
 * Stateless plate bar. Every visual change comes from recomposition with new list, showDetail or
 * canSave values. Plate taps go to showDetailListener, delete taps to deleteListener and save taps
 * to clickSaveListener.
 */
@Composable
fun DietPlateView(
    modifier: Modifier = Modifier,
    showDetail: Boolean,
    canSave: Boolean,
    list: List<NewFastingDietInfo>,
    showDetailListener: (Boolean) -> Unit,
    deleteListener: (index: Int, id: String) -> Unit,
    clickSaveListener: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // One reference per child so they can be positioned against each other. Most children are
        // placed relative to rPlateBg or rPlateIcon.
        val (
            rDetailList,
            rPlateBg,
            rDivider,
            rPlateIcon,
            rPlateTips,
            rTotalKcal,
            rKcalTips,
            rKcalCount,
            rSaveBtn
        ) = createRefs()
        val context = LocalContext.current

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .background(fastingColor.white)
                .constrainAs(rPlateBg, DietPlateConstraints11())
        )
        // The plate icon turns from gray to colored once the list has at least one item.
        Image(
            painter = painterResource(
                id = if (list.isEmpty()) {
                    R.drawable.ic_diet_plate_gray
                } else {
                    R.drawable.ic_diet_plate_color
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(rPlateIcon, DietPlateBoxInsetConstraint(rPlateBg))
                .composed {
                    // The click action gets the list, context, current showDetail and listener, so
                    // the decision whether and how to toggle the detail overlay is made inside
                    // DietPlateDetailClickAction, not here.
                    clickableWithoutInteraction(
                        DietPlateDetailClickAction(
                            list = list,
                            context = context,
                            showDetailListener = showDetailListener,
                            showDetail = showDetail,
                        )
                    )
                }
        )
        // The count badge appears only for a non-empty list. The width has a 16dp minimum with 3dp
        // side padding, so a single digit keeps the round 16dp pill and longer counts such as "12"
        // widen it.
        if (list.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .widthIn(min = 16.dp)
                    .background(
                        color = Color(0xFFFF6464),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 3.dp)
                    .constrainAs(rPlateTips, DietPlateOffsetConstraint(rPlateIcon)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = list.size.toString(),
                    style = manropeBold.copy(
                        color = fastingColor.whiteForce,
                        fontSize = 9.sp,
                    )
                )
            }
        }
        // The total is a plain sum of every item's kcal, so items with kcal 120 and 80 give 200,
        // and an empty list gives 0.
        var tKcal = 0
        list.forEach {
            tKcal = tKcal.plus(it.kcal)
        }
        Text(
            text = stringResource(id = R.string.diet_totalfoodkcal),
            modifier = Modifier
                .constrainAs(rTotalKcal, DietPlateSideConstraint(rPlateBg, rPlateIcon)),
            style = manropeMedium.copy(
                color = fastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )
        // The trailing space separates the number from the unit label placed beside it. The number
        // uses the ketosis color only when the total is above 0, so an empty list or all-zero
        // items show it in the main text color.
        Text(
            text = "$tKcal ",
            modifier = Modifier
                .constrainAs(rKcalCount, DietTitleConstraint(rTotalKcal)),
            style = manropeBold.copy(
                color = if (tKcal > 0) {
                    fastingColor.ketosis
                } else {
                    fastingColor.textMain
                },
                fontSize = 16.sp
            )
        )
        Text(
            text = stringResource(id = R.string.activity_kcal),
            modifier = Modifier
                .constrainAs(rKcalTips, DietKcalConstraint(rTotalKcal, rKcalCount)),
            style = manropeBold.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp
            )
        )
        // canSave drives the background, the label color and the click action together. The click
        // modifier comes before padding, so the tappable area includes the 35dp side padding.
        Box(
            modifier = Modifier
                .height(40.dp)
                .background(
                    color = if (canSave) {
                        fastingColor.themeColor
                    } else {
                        fastingColor.dietPlateBtnColor
                    },
                    shape = RoundedCornerShape(50)
                )
                .composed {
                    clickableWithoutInteraction(DietPlateSaveClickAction(canSave, clickSaveListener))
                }
                .padding(horizontal = 35.dp)
                .constrainAs(rSaveBtn, DietPlateConstraints110(rPlateBg)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.common_button_save),
                style = manropeBold.copy(
                    color = if (canSave) {
                        fastingColor.whiteForce
                    } else {
                        fastingColor.dietPlateTextColor
                    },
                    fontSize = 16.sp
                )
            )
        }
        // A hairline divider tied to the plate background, drawn after the bar content so it sits
        // on top in drawing order.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    fastingColor.textMain.copy(
                        alpha = 0.15f
                    )
                )
                .constrainAs(rDivider, DietPlateConstraints112(rPlateBg))
        )
        // The detail overlay exists only while showDetail is true. It is constrained through
        // rPlateBg, and its content is aligned to the bottom. Tapping the backdrop runs
        // DietPlateHideClickAction with showDetailListener.
        if (showDetail) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0x99000000))
                    .constrainAs(
                        rDetailList,
                        DietPlateHeightConstraint(rPlateBg)
                    )
                    .composed {
                        clickableWithoutInteraction(DietPlateHideClickAction(showDetailListener))
                    },
                contentAlignment = Alignment.BottomCenter
            ) {
                // The list sheet is capped at 488dp and scrolls vertically, so long lists scroll
                // inside the sheet instead of pushing it off screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 488.dp)
                        .background(
                            color = fastingColor.white,
                            shape = RoundedCornerShape(
                                topStart = 15.dp,
                                topEnd = 15.dp
                            )
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each row gets its own click modifier with DietPlateEmptyAction. Compose
                    // delivers a tap to that inner clickable before the backdrop's hide action.
                    // The last row gets no divider because showDivider is false when i is the
                    // final index.
                    list.forEachIndexed { i, itemData ->
                        DietPlateItemView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .composed {
                                    clickableWithoutInteraction(DietPlateEmptyAction())
                                },
                            data = itemData,
                            showDivider = i != list.size - 1,
                            deleteListener = deleteListener
                        )
                    }
                }
            }
        }
    }
}

/**
 * One food line in the detail overlay: the name, a kcal/quantity/unit line, an optional brand with
 * an inline icon, and a delete icon.
 */
@Composable
fun DietPlateItemView(
    modifier: Modifier = Modifier,
    data: NewFastingDietInfo,
    showDivider: Boolean,
    deleteListener: (index: Int, id: String) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (
            rName,
            rKcal,
            rDivider,
            rDelete
        ) = createRefs()
        val name = data.name
        val context = LocalContext.current
        Text(
            text = name,
            modifier = Modifier
                .padding(top = 10.dp)
                .constrainAs(rName, DietItemConstraints11()),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 15.sp
            )
        )
        // Two layouts for the second line. Without a brand it is plain text. With a brand, the
        // brand name and an inline food icon are added through an annotated string.
        if (data.brandName.isNullOrEmpty()) {
            // The line joins kcal, the kcal label, the quantity and the unit text. For kcal 150
            // and quantity 2, it reads "150" plus the label, then ", 2 " plus the checked unit
            // string.
            val kcalName = "${data.kcal}${stringResource(R.string.activity_kcal)}, ${getQuantityByNewFastingDietInfo(data)} ${
                getUnitByNewFastingDietInfo(context, data).toFastingDietUnitCheckDigit()
            }"
            Text(
                text = kcalName,
                modifier = Modifier
                    .constrainAs(rKcal, DietItemConstraints121(rName)),
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            )
        } else {
            val kcalName =
                "${data.kcal}${stringResource(R.string.activity_kcal)}, ${getQuantityByNewFastingDietInfo(data)} ${
                    getUnitByNewFastingDietInfo(context, data).toFastingDietUnitCheckDigit()
                }, ${data.brandName} "
            // The "imageId" key passed to appendInlineContent must equal the key in the
            // inlineContent map. Otherwise no icon is drawn in the reserved slot.
            val text = buildAnnotatedString {
                append(kcalName)
                appendInlineContent("imageId")
            }
            // The placeholder reserves an 18sp square, aligned to the text bottom, at the end of
            // the line for the icon composable.
            val inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(
                        width = 18.sp,
                        height = 18.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
                    )
                ) {
                    Icon(
                        modifier = Modifier.size(27.dp),
                        painter = painterResource(id = R.drawable.ic_journal_fastingfood),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            )
            Text(
                text = text,
                inlineContent = inlineContent,
                modifier = Modifier
                    .constrainAs(rKcal, DietItemConstraints121(rName)),
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            )
        }

        // The delete icon's click modifier is built from deleteListener and this row's data. The
        // returned function is applied to the current Modifier inside composed.
        Image(
            painter = painterResource(id = R.drawable.ic_diet_delete),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .constrainAs(rDelete, DietPlateItemConstraints14())
                .composed {
                    DietPlateItemClickableModifier(deleteListener, data)(this)
                }
        )
        // The divider is anchored below the kcal line and appears only when the parent passes
        // showDivider.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        fastingColor.textMain.copy(
                            alpha = 0.1f
                        )
                    )
                    .constrainAs(rDivider, DietPlateItemConstraints16(rKcal))
            )
        }
    }
}

/**
 * A recipe row. Its kcal, unit and quantity arrive as JSON array strings, which are parsed on
 * every recomposition.
 */
@Composable
fun DietItem(
    context: Context,
    modifier: Modifier = Modifier,
    data: FastingRecipeInfo,
    index: Int
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (
            rName,
            rKcal,
            rAdd
        ) = createRefs()
        // The first row (index 0) has no leading divider, so dividers appear only between rows.
        if (index != 0) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        fastingColor.textMain.copy(
                            alpha = 0.1f
                        )
                    )
            )
        }
        val name = data.name
        Text(
            text = name,
            modifier = Modifier
                .padding(top = 10.dp)
                .constrainAs(rName, DietItemConstraints11()),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 15.sp
            )
        )
        // str stays empty unless all three values are parsed, so a missing or unparsable field
        // leaves the second line blank and does not fail the row.
        var str = ""
        var kcal: Number? = null
        var unit: Number? = null
        var quantity: Number? = null
        // kcal, unit and quantity are stored as JSON arrays; only the first entry is shown
        try {
            // The safe call handles a null result from fromJsonArray, and getOrNull(0) handles an
            // empty array. Both leave the value null.
            kcal = GsonUtil.fromJsonArray(data.kcal, Number::class.java)?.getOrNull(0)
            unit = GsonUtil.fromJsonArray(data.unit, Number::class.java)?.getOrNull(0)
            quantity = GsonUtil.fromJsonArray(data.quantity, Number::class.java)?.getOrNull(0)
        } catch (e: Exception) {
            // A parse failure is sent to the crash reporter with the recipe name. Values assigned
            // before the failing field stay set, but str still needs all three.
            CrashReport.postCatchedException(Throwable(data.name + " " + "diet data has error list", e))
        }
        if (kcal != null && unit != null && quantity != null) {
            // kcal and quantity are truncated by toInt, so 99.9 kcal shows 99. A quantity below 1,
            // such as 0 or 0.5, is shown as 1. The unit number is turned into text by
            // getUnitString.
            str = "${kcal.toInt()}${stringResource(R.string.activity_kcal)}, ${quantity.toInt().coerceAtLeast(1)} ${getUnitString(context, unit.toInt()).toFastingDietUnitCheckDigit()}"
        }
        // The detail line is limited to one line and ends with an ellipsis when too long.
        Text(
            text = str,
            modifier = Modifier
                .constrainAs(rKcal, DietItemConstraints121(rName)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = manropeMedium.copy(
                color = fastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 14.sp
            )
        )
        // The add icon has no click modifier of its own here, so any tap handling must come from
        // the modifier passed in.
        Image(
            painter = painterResource(id = R.drawable.ic_journal_add),
            contentDescription = "",
            modifier = Modifier
                .size(25.dp)
                .constrainAs(rAdd, DietItemConstraints13())
        )
    }
}

/**
 * A search-result food row. The name comes from description, and the brand falls back to
 * brandOwner.
 */
@Composable
fun NewDietItem(
    modifier: Modifier = Modifier,
    data: SearchResultFood,
    index: Int
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (
            rName,
            rKcal,
            rAdd
        ) = createRefs()
        // As in DietItem, the divider is skipped for the first row.
        if (index != 0) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        fastingColor.textMain.copy(
                            alpha = 0.1f
                        )
                    )
            )
        }
        val name = data.description
        Text(
            text = name,
            modifier = Modifier
                .padding(top = 10.dp)
                .constrainAs(rName, DietItemConstraints11()),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 15.sp
            )
        )
        // brandName is used when not null. Otherwise brandOwner is used, and if both are null or
        // empty the plain-text branch below is taken.
        val brandName = data.brandName ?: data.brandOwner
        // When no nutrient has id 1008 the kcal part shows 0; the quantity is
        // always shown as a fixed 100 of the serving unit, not the food's own serving size.
        var str = "${data.foodNutrients.firstOrNull { it.nutrientId == 1008 }?.value?.roundToInt() ?: 0}${stringResource(R.string.activity_kcal)}, 100 "
        // A null servingSizeUnit falls back to "g". A food with 53 kcal and no unit shows "53"
        // plus the label, then ", 100 " plus the checked "g" text.
        str += "${(data.servingSizeUnit ?: "g").toFastingDietUnitCheckDigit()}"

        // The brand is added with a trailing space so the inline icon does not touch the brand
        // text.
        if (!brandName.isNullOrEmpty()) {
            str += ", $brandName "
            val text = buildAnnotatedString {
                append(str)
                appendInlineContent("imageId")
            }
            // Uses the same "imageId" key and placeholder as DietPlateItemView, so brand rows look
            // the same in the plate overlay and in search results.
            val inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(
                        width = 18.sp,
                        height = 18.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
                    )
                ) {
                    Icon(
                        modifier = Modifier.size(27.dp),
                        painter = painterResource(id = R.drawable.ic_journal_fastingfood),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            )
            Text(
                text = text,
                inlineContent = inlineContent,
                modifier = Modifier
                    .constrainAs(rKcal, DietItemConstraints121(rName)),
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            )
        } else {
            // Without a brand the line is plain text with no inline content map.
            Text(
                text = str,
                modifier = Modifier
                    .constrainAs(rKcal, DietItemConstraints121(rName)),
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            )
        }
        // As in DietItem, the add icon itself has no click handling.
        Image(
            painter = painterResource(id = R.drawable.ic_journal_add),
            contentDescription = "",
            modifier = Modifier
                .size(25.dp)
                .constrainAs(rAdd, DietItemConstraints13())
        )
    }
}
