/*
 * Turns one food, passed as JSON, into an amount chosen on three picker wheels and a kcal figure,
 * then records it or hands it on. initArgument parses the food by source and sets a starting
 * amount. unitLabels, amount, usdaGrams and kcal derive both what the page shows and what save
 * stores. registerObserver first loads the chosen day's entries, because save puts the new entry
 * at the front of that list and writes the whole list back; a save tapped before the load is held
 * in savePending. The save result shows a toast, sends "update_diet" and closes with RESULT_OK.
 */
package com.miratec.record.diet

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.fasting.CustomDiet
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingFood
import cn.belvatix.be.model.fasting.food.FoodPortion
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.google.gson.reflect.TypeToken
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserRepository
import com.miratec.common.const_.CommonConst
import com.miratec.common.ui.ColumnPicker
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.TitleBar
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.record.R
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Route /record/EditAddActivity: picks how much of one food was eaten (whole amount, fraction and
 * unit) and adds it to a meal of the chosen day, or, when opened from a meal plan, hands the food
 * back to the meal plan. The food comes as JSON in "content", read by "source": a food of the
 * common list (NORMAL_DIET, [FastingRecipeInfo]), the user's own food (CUSTOM_DIET, [CustomDiet])
 * or a database search result (USDA_DIET, [SearchResultFood] with its portions in "list").
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class EditAddActivity : Hilt_EditAddActivity() {

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: EditDietAddDialogViewModel by viewModels()

    /**
     * Start of today; it is compared with selectTimestamp only to report in trace events whether
     * the record lies in the future.
     */
    private val todayTimestamp = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
    /**
     * Stays today unless the intent carries "timeInMills".
     */
    private var selectTimestamp = todayTimestamp
    private var timeType = NewFastingDietInfo.TimeType.BREAKFAST.value
    private var source = NewFastingDietInfo.Type.NORMAL_DIET.value
    private var fromMealPlan = false

    private var fastingRecipeInfo: FastingRecipeInfo? = null
    /**
     * Parallel lists for a common food: index i pairs a unit id, its kcal and its reference
     * quantity. unitLabels offers only as many units as the shortest list has, so a picked index
     * exists in all three.
     */
    private var unitList: List<Int>? = null
    private var kcalList: List<Number>? = null
    private var quantityList: List<Number>? = null
    private var customDiet: CustomDiet? = null
    private var searchResultFood: SearchResultFood? = null
    /**
     * Portions of a search result: unit picker index 0 is the serving unit, and index i above 0 is
     * foodPortions[i - 1].
     */
    private var foodPortions: List<FoodPortion> = emptyList()

    /**
     * The chosen day's entries once loaded. A null or empty value after loading means an empty
     * day, which is why a separate dietLoaded flag is needed to tell it from not loaded yet.
     */
    private var dietData: ArrayList<NewFastingDietInfo>? = null
    private var dietLoaded = false
    /**
     * Set when save runs before dietLoaded; the dietData observer clears it and calls save again.
     */
    private var savePending = false

    /** Whole amount, 0..1000. */
    val quantitySelect = mutableStateOf(1)

    /** Index into [CommonConst.DIET_FRACTION_NUM_LIST]; 0 is no fraction. */
    val fractionSelect = mutableStateOf(0)

    /** Index of the chosen unit among [unitLabels]. */
    val unitSelect = mutableStateOf(0)

    /**
     * A source outside the three known types leaves every food field null. The page then shows an
     * empty name, no units and 0 kcal.
     */
    override fun initArgument(intent: Intent?) {
        intent ?: return
        selectTimestamp = intent.getLongExtra("timeInMills", selectTimestamp)
        timeType = intent.getIntExtra("type", timeType)
        source = intent.getIntExtra("source", source)
        fromMealPlan = intent.getBooleanExtra("create_meal_plan_add_food", false)
        val content = intent.getStringExtra("content")
        when (source) {
            NewFastingDietInfo.Type.NORMAL_DIET.value -> {
                fastingRecipeInfo = GsonUtil.gson.fromJson(content, FastingRecipeInfo::class.java)
                // The food's unit, kcal and quantity fields are parsed into the three parallel
                // lists used by kcal() and unitLabels().
                unitList = GsonUtil.fromJsonArray(fastingRecipeInfo?.unit, Int::class.javaObjectType)
                kcalList = GsonUtil.fromJsonArray(fastingRecipeInfo?.kcal, Number::class.java)
                quantityList = GsonUtil.fromJsonArray(fastingRecipeInfo?.quantity, Number::class.java)
                // The first unit's reference amount is the starting amount.
                quantitySelect.value = (quantityList?.firstOrNull()?.toInt() ?: 1).coerceIn(0, 1000)
            }

            NewFastingDietInfo.Type.CUSTOM_DIET.value -> {
                customDiet = GsonUtil.gson.fromJson(content, CustomDiet::class.java)
                // The clamp keeps the value within the quantity wheel: a default of 2500 starts at
                // 1000, and a missing default starts at 1.
                quantitySelect.value = (customDiet?.defaultQuantity ?: 1).coerceIn(0, 1000)
            }

            NewFastingDietInfo.Type.USDA_DIET.value -> {
                searchResultFood = GsonUtil.gson.fromJson(content, SearchResultFood::class.java)
                // Without "list" there are no portions, so only the serving unit is offered.
                intent.getStringExtra("list")?.let {
                    foodPortions = GsonUtil.gson.fromJson(it, object : TypeToken<List<FoodPortion>>() {}.type)
                        ?: emptyList()
                }
                // Search results are given per 100 of their serving unit.
                quantitySelect.value = 100
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        viewModel.dietData.observe(this) {
            // A null list stays null; save treats it as an empty day.
            dietData = it?.let { list -> ArrayList(list) }
            dietLoaded = true
            // A save tapped before the day's entries arrived runs now.
            if (savePending) {
                savePending = false
                save()
            }
        }
        // Any emission counts as a finished save; the value itself is not read.
        viewModel.dietSave.observe(this) {
            toast(R.string.common_text_saved)
            sendTag("update_diet")
            // isFuture is true only for a day after today, because both timestamps are day starts.
            SensorsUtil.traceEvent(
                "RecordData",
                "recordType" to "Diet",
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
            setResult(RESULT_OK)
            finish()
        }
        // The day's entries are loaded so the new one is added to them; a meal plan keeps its own
        // list and is never saved here.
        if (!fromMealPlan) {
            viewModel.getDietData(selectTimestamp)
        }
    }

    /**
     * Unit names in picker order. Common foods list their own units; a custom food has its one
     * unit; a search result has its serving unit (per 1) followed by its portions.
     */
    private fun unitLabels(): List<String> = when (source) {
        // Example: 3 unit ids, 3 kcal values but only 2 quantities give two labels, so the unit
        // picker can never point past the end of any list.
        NewFastingDietInfo.Type.NORMAL_DIET.value -> {
            val count = minOf(unitList?.size ?: 0, kcalList?.size ?: 0, quantityList?.size ?: 0)
            (0 until count).map { getUnitString(this, unitList?.getOrNull(it)) }
        }

        // Exactly one label, so the page shows it as fixed text instead of a wheel.
        NewFastingDietInfo.Type.CUSTOM_DIET.value -> listOf(customDiet?.unit.orEmpty())
        // The serving unit falls back to "g" when absent. Each portion is named by its
        // description, then its modifier, then an empty string.
        NewFastingDietInfo.Type.USDA_DIET.value -> listOf((searchResultFood?.servingSizeUnit ?: "g")) +
                foodPortions.map { it.portionDescription ?: it.modifier.orEmpty() }

        else -> emptyList()
    }

    /** The chosen amount: whole part plus fraction. */
    private fun amount(): Double =
        quantitySelect.value + CommonConst.DIET_FRACTION_NUM_LIST[fractionSelect.value]

    /**
     * Grams (or serving units) of a search result for the chosen amount and unit.
     */
    private fun usdaGrams(): Double {
        // Index 0 is the serving unit itself, so the amount is already in serving units.
        val unit = unitSelect.value
        if (unit == 0) return amount()
        // A picker index with no matching portion also falls back to the plain amount.
        val portion = foodPortions.getOrNull(unit - 1) ?: return amount()
        // Example: amount 2 of a portion weighing 30 g per amount 1 gives 60 g. A portion amount
        // of 0 or less counts as 1.
        val perAmount = if (portion.amount > 0) portion.amount else 1.0
        return amount() * portion.gramWeight / perAmount
    }

    /** A search result's nutrient per 100 units, by its database id. */
    private fun usdaNutrient(id: Int): Double =
        searchResultFood?.foodNutrients?.firstOrNull { it.nutrientId == id }?.value ?: 0.0

    /**
     * Energy of the chosen amount in kcal.
     */
    fun kcal(): Int = when (source) {
        NewFastingDietInfo.Type.NORMAL_DIET.value -> {
            val unit = unitSelect.value
            // An index missing from either list gives a reference of 0; a missing kcal reference
            // therefore yields 0 kcal.
            val kcalRef = kcalList?.getOrNull(unit)?.toDouble() ?: 0.0
            val quantityRef = quantityList?.getOrNull(unit)?.toDouble() ?: 0.0
            // The unit's reference pair scales linearly; a zero reference amount counts as one.
            (amount() * kcalRef / (if (quantityRef != 0.0) quantityRef else 1.0)).roundToInt()
        }

        NewFastingDietInfo.Type.CUSTOM_DIET.value -> customDiet?.let {
            // Heat given in kJ is turned into kcal first. Example: 4184 kJ per default quantity
            // 1000 is 1000 kcal per 1000, so an amount of 250 gives 250 kcal. A default quantity
            // of 0 counts as 1, and no custom food gives 0.
            val heat = if (it.heatValueUnit == CustomDiet.HeatValue.KJ.value) it.heatValue / KJ_PER_KCAL else it.heatValue.toDouble()
            (amount() * heat / (if (it.defaultQuantity != 0) it.defaultQuantity else 1)).roundToInt()
        } ?: 0

        // Database nutrients are per 100 serving units. Example: 60 g of a food with 250 kcal per
        // 100 gives 150 kcal.
        NewFastingDietInfo.Type.USDA_DIET.value -> (usdaGrams() * usdaNutrient(NUTRIENT_KCAL) / 100).roundToInt()
        else -> 0
    }

    /**
     * Adds the food: to the meal plan through the "create_meal_plan_add_food" event, or to the
     * chosen meal of the day's diet record.
     */
    fun save() {
        // kcal and the unit name are taken once from the current picker state, so what is stored
        // matches the figures on screen.
        val kcal = kcal()
        val unitName = unitLabels().getOrNull(unitSelect.value).orEmpty()
        val item = NewFastingDietInfo()
        item.quantity = quantitySelect.value
        // The fraction is stored as its index into the fraction list, not as its value.
        item.fraction = fractionSelect.value
        item.kcal = kcal
        item.type = source
        item.timeType = timeType
        when (source) {
            NewFastingDietInfo.Type.NORMAL_DIET.value -> fastingRecipeInfo?.let {
                item.name = it.name
                item.carbs = it.carbs
                item.protein = it.protein
                item.fat = it.fat
                // Falls back to the EAT unit when the picked index has no unit id.
                item.unit = unitList?.getOrNull(unitSelect.value) ?: NewFastingDietInfo.Unit.EAT.value
            }

            NewFastingDietInfo.Type.CUSTOM_DIET.value -> customDiet?.let {
                item.name = it.name
                item.carbs = it.carbs
                item.protein = it.protein
                item.fat = it.fat
                item.defaultQuantity = it.defaultQuantity
                item.customFoodUnit = it.unit
                item.imageUrl = it.imageUrl
            }

            // Search results store macro amounts already worked out for the chosen grams and are
            // marked isCalculated. Common and custom foods instead copy the food's own macro
            // fields.
            NewFastingDietInfo.Type.USDA_DIET.value -> searchResultFood?.let {
                val grams = usdaGrams()
                item.name = it.description
                item.brandName = it.brandName ?: it.brandOwner
                // The unit label is stored as text, because portion names exist only in the search
                // result.
                item.customFoodUnit = unitName
                item.isCalculated = true
                item.carbsAmount = grams * usdaNutrient(NUTRIENT_CARBS) / 100
                item.proteinAmount = grams * usdaNutrient(NUTRIENT_PROTEIN) / 100
                item.fatAmount = grams * usdaNutrient(NUTRIENT_FAT) / 100
            }
        }
        // The meal-plan path needs no day list. It sends the food as JSON with the
        // "create_meal_plan_add_food" event and closes without setting a result.
        if (fromMealPlan) {
            val food = FastingFood()
            food.foodName = item.name
            food.quantity = quantitySelect.value.toDouble()
            food.fraction = fractionSelect.value
            food.unit = unitName
            food.kcal = kcal
            // Macros are rounded to whole numbers for the meal-plan food.
            food.carbs = getCarbsByNewFastingDietInfo(item).roundToInt()
            food.protein = getProteinByNewFastingDietInfo(item).roundToInt()
            food.fat = getFatByNewFastingDietInfo(item).roundToInt()
            sendEvent(GsonUtil.gson.toJson(food), "create_meal_plan_add_food")
            finish()
            return
        }
        // The day's entries must be known before saving, or they would be replaced; the save waits
        // for them.
        if (!dietLoaded) {
            savePending = true
            return
        }
        // A new entry gets the current time and a random key, so later edits can find it.
        item.dietTimestamp = System.currentTimeMillis().toIntTimestamp()
        item.timestamp = item.dietTimestamp
        item.key = UUID.randomUUID().toString()
        // A fresh copy gets the new entry at the front; the whole day's list is then written back
        // for selectTimestamp. The page closes only when dietSave emits.
        val list = ArrayList(dietData.orEmpty())
        list.add(0, item)
        viewModel.saveDietData(list, selectTimestamp)
        // dietContent reports only the whole amount, without the fraction.
        SensorsUtil.traceEvent(
            "RecordDiet",
            "sportCalorie" to kcal,
            "dietContent" to quantitySelect.value,
            "foodType" to item.name,
            "dietType" to getTypeNameForSensors(timeType),
            "isPhotoRecord" to false,
            "isFuture" to (selectTimestamp > todayTimestamp),
        )
    }

    @Composable
    override fun getStatusBarColor(): Color = fastingColor.white

    @Composable
    override fun getFixTitleBar() {
        TitleBar(
            color = fastingColor.white,
            backPress = EditAddCloseAction(this),
            titleContent = {
                Text(
                    text = if (fromMealPlan) stringResource(R.string.mealplan_ingredients) else stringResource(
                        when (timeType) {
                            // Any other time type, breakfast included, shows the breakfast title.
                            NewFastingDietInfo.TimeType.LUNCH.value -> R.string.diet_lunch
                            NewFastingDietInfo.TimeType.DINNER.value -> R.string.diet_dinner
                            NewFastingDietInfo.TimeType.SNACK.value -> R.string.diet_snack
                            else -> R.string.diet_breakfast
                        }
                    ),
                    style = manropeBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                )
            }
        )
    }

    @Composable
    override fun loadPageContent() {
        // Recomputed on each recomposition. kcal() and getQuantityText() read the picker states,
        // so the kcal and amount lines follow the wheels.
        val units = unitLabels()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(fastingColor.white)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = when (source) {
                    NewFastingDietInfo.Type.NORMAL_DIET.value -> fastingRecipeInfo?.name
                    NewFastingDietInfo.Type.CUSTOM_DIET.value -> customDiet?.name
                    else -> searchResultFood?.description
                }.orEmpty(),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 20.sp),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "${kcal()} ${stringResource(R.string.activity_kcal)}",
                style = manropeSemiBold.copy(color = fastingColor.themeColor, fontSize = 16.sp)
            )
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = "${getQuantityText()} ${units.getOrNull(unitSelect.value).orEmpty()}",
                style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = .5f), fontSize = 14.sp)
            )
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The data runs 0..1000 from index 0, so the selected index always equals the
                // whole amount.
                ColumnPicker(
                    modifier = Modifier
                        .height(165.dp)
                        .weight(1f),
                    itemHeight = 55.dp,
                    selected = quantitySelect.value,
                    onLabelSelected = { quantitySelect.value = it },
                    labels = { "$it" },
                    data = (0..1000).toMutableList(),
                    textStyle = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                )
                // The fraction wheel works in indices; amount() maps the index to its value
                // through DIET_FRACTION_NUM_LIST.
                ColumnPicker(
                    modifier = Modifier
                        .height(165.dp)
                        .weight(1f),
                    itemHeight = 55.dp,
                    selected = fractionSelect.value,
                    onLabelSelected = { fractionSelect.value = it },
                    labels = { CommonConst.DIET_FRACTION_STRING_LIST[it] },
                    data = CommonConst.DIET_FRACTION_STRING_LIST.indices.toMutableList(),
                    textStyle = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
                )
                // A wheel appears only for two or more units. With one unit or none, unitSelect
                // stays 0 and the label is shown as fixed text.
                if (units.size > 1) {
                    ColumnPicker(
                        modifier = Modifier
                            .height(165.dp)
                            .weight(1.5f),
                        itemHeight = 55.dp,
                        selected = unitSelect.value,
                        onLabelSelected = { unitSelect.value = it },
                        labels = { units[it] },
                        data = units.indices.toMutableList(),
                        textStyle = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .height(165.dp)
                            .weight(1.5f),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = units.firstOrNull().orEmpty(),
                            style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
                        )
                    }
                }
            }
            // False only when both wheels are at 0; here it sets the button's opacity.
            val canSave = quantitySelect.value != 0 || fractionSelect.value != 0
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        fastingColor.themeColor.copy(alpha = if (canSave) 1f else .4f),
                        RoundedCornerShape(50)
                    )
                    .clickableWithoutInteraction(EditAddSaveAction(this@EditAddActivity)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.common_button_save),
                    style = manropeBold.copy(color = fastingColor.whiteForce, fontSize = 16.sp)
                )
            }
        }
    }

    /**
     * Example: whole 2 with a fraction shows "2", a space and the fraction's label. Whole 0 with a
     * fraction shows only the label. No fraction shows the whole number, 0 included.
     */
    private fun getQuantityText(): String {
        val quantity = quantitySelect.value
        val fraction = fractionSelect.value
        return when {
            quantity != 0 && fraction != 0 -> "$quantity ${CommonConst.DIET_FRACTION_STRING_LIST[fraction]}"
            fraction != 0 -> CommonConst.DIET_FRACTION_STRING_LIST[fraction]
            else -> "$quantity"
        }
    }

    companion object {
        /**
         * One kcal equals 4.184 kJ; kcal() divides kJ values by this.
         */
        private const val KJ_PER_KCAL = 4.184

        // Nutrient ids of the food database: energy (kcal), carbohydrate, protein, total fat.
        private const val NUTRIENT_KCAL = 1008
        private const val NUTRIENT_CARBS = 1005
        private const val NUTRIENT_PROTEIN = 1003
        private const val NUTRIENT_FAT = 1004
    }
}
