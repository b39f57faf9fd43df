/*
 * Bottom-sheet dialog that adds a food to one meal of a day, edits an existing entry, or hands a
 * picked food back to a meal-plan screen. The "source" argument picks one of three paths: recipe
 * foods with several units, custom foods with one fixed unit, or editing an entry already stored.
 * initArgument parses the JSON "content" for that path, initView builds a 1–1000 quantity wheel
 * and fills the labels, and onEndFling recomputes calories whenever a wheel stops. On save, the
 * entry is put into the day's list loaded by the view model and the whole list is saved, or, in
 * the meal-plan flow, a FastingFood is sent as a JSON event. The dietSave observer then closes the
 * dialog.
 */
package com.miratec.record.diet

import com.miratec.common.dialog.BaseMVVMDialogFragment
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.icu.util.Calendar
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.fasting.CustomDiet
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingFood
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.fasting.coredata.util.getKcal
import com.miratec.fasting.coredata.util.getTimeTypeNameForSensors
import com.miratec.record.R
import com.miratec.record.databinding.DialogEditDietAddBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.LanguageManager
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrlWithResourceIdAndCircle
import com.miratec.widgets.pie.PieDataModel
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.widgets.wheel.TosGallery
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt generates Hilt_EditDietAddDialog as a subclass of BaseMVVMDialogFragment, so that generated
 * class must sit between this dialog and the base for userRepository to be injected.
 */
@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class EditDietAddDialog : Hilt_EditDietAddDialog<DialogEditDietAddBinding>(),
    TosGallery.OnEndFlingListener {
    /**
     * Lazy so the adapter is built only when initDietView first uses it, once the fragment has a
     * context.
     */
    private val firstAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(context)
    }
    private val secondAdapter: WheelTextAdapter by lazy {
        WheelTextAdapter(
            context,
        )
    }
    /**
     * Holds the quantity wheel rows: position p shows and carries the value p + 1. Every
     * setSelection(quantity - 1) call relies on this mapping, so quantities outside 1..1000 have
     * no row.
     */
    private lateinit var firstLengths: ArrayList<WheelTextInfo>
    /**
     * One row per recipe unit. It is filled only on the recipe path, where the row index equals
     * the index into unitList, kcalList and quantityList.
     */
    private var secondLengths: ArrayList<WheelTextInfo>? = null
    private val viewModel: EditDietAddDialogViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Start of the current day in milliseconds. It is compared with selectTimestamp to report
     * whether the record is for a future day.
     */
    private var todayTimestamp = Calendar.getInstance().let {
        TimeUtil.getDateBeginTimeInMillis(it.timeInMillis)
    }
    private var selectTimestamp = todayTimestamp
    /**
     * Index of the chosen recipe unit. It is shared by the unit wheel and all three parallel
     * recipe lists.
     */
    private var unitSelect: Int = 0
    private var quantity: Int = 100
    private var kcal: Int = 0
    /**
     * These three lists are parallel and come from the recipe's JSON arrays. For one index they
     * give the reference calories, the reference quantity and the unit code.
     */
    private var kcalList: List<Number>? = null
    private var quantityList: List<Number>? = null
    private var unitList: List<Int>? = null
    /**
     * The entries already recorded for the selected day, set by the dietData observer. New entries
     * are put in front of a copy of this list, and edits change it in place.
     */
    private var dietData: ArrayList<NewFastingDietInfo>? = null
    private var timeType: Int = NewFastingDietInfo.TimeType.BREAKFAST.value
    private var source: Int = NewFastingDietInfo.Type.NORMAL_DIET.value
    private var fromMealPlan = false

    private var fastingRecipeInfo: FastingRecipeInfo? = null
    private var customDiet: CustomDiet? = null
    /**
     * Calories of the custom food for its defaultQuantity. onEndFling scales this value by the
     * chosen quantity.
     */
    private var customKcal: Int = 0
    private var newFastingDietInfo: NewFastingDietInfo? = null

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Shows the dialog full width at the bottom of the screen, using the bottom-dialog
        // animation style.
        dialog?.window?.attributes?.windowAnimations =
            R.style.BottomDialogAnimation
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initArgument(arguments: Bundle?) {
        arguments?.let {
            // Each key keeps the field's default when it is missing, so with no arguments the
            // dialog shows today's breakfast with the recipe source.
            selectTimestamp = it.getLong("timeInMills", selectTimestamp)
        }
        arguments?.let {
            timeType = it.getInt("type", timeType)
        }
        arguments?.let {
            source = it.getInt("source", source)
        }
        // "content" holds a different JSON type for each source. Only the object for the current
        // source is parsed, and the other two stay null.
        if (source == NewFastingDietInfo.Type.NORMAL_DIET.value) {
            fastingRecipeInfo = GsonUtil.gson.fromJson(
                arguments?.getString("content"),
                FastingRecipeInfo::class.java,
            )

            // The recipe stores unit, kcal and quantity as JSON array strings, which are parsed
            // here into the parallel lists.
            unitList = GsonUtil.fromJsonArray(fastingRecipeInfo?.unit, Int::class.javaObjectType)
            kcalList = GsonUtil.fromJsonArray(fastingRecipeInfo?.kcal, Number::class.java)
            quantityList = GsonUtil.fromJsonArray(fastingRecipeInfo?.quantity, Number::class.java)
        } else if (source == NewFastingDietInfo.Type.CUSTOM_DIET.value) {
            customDiet = GsonUtil.gson.fromJson(
                arguments?.getString("content"),
                CustomDiet::class.java,
            )
        } else if (source == EDIT_BODY_STATUS_SOURCE) {
            newFastingDietInfo = GsonUtil.gson.fromJson(
                arguments?.getString("content"),
                NewFastingDietInfo::class.java,
            )
        }
        arguments?.let {
            fromMealPlan = it.getBoolean("create_meal_plan_add_food")
            // This title is set whenever arguments exist, but initView replaces it with the meal
            // name unless fromMealPlan is true. For that reason initView must run after this
            // method.
            binding.title.text = getString(R.string.mealplan_ingredients)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!fromMealPlan) {
            binding.title.text = if (timeType == NewFastingDietInfo.TimeType.BREAKFAST.value) {
                getString(R.string.diet_breakfast)
            } else if (timeType == NewFastingDietInfo.TimeType.LUNCH.value) {
                getString(R.string.diet_lunch)
            } else if (timeType == NewFastingDietInfo.TimeType.DINNER.value) {
                getString(R.string.diet_dinner)
            } else {
                getString(R.string.diet_snack)
            }
        }

        // readyData must fill firstLengths before initDietView hands it to the adapter. Otherwise
        // the lateinit property is read before it has a value.
        readyData()
        initDietView()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }
        binding.save.click {
            // The save action follows the same three-way source choice used when the views were
            // filled.
            if (source == NewFastingDietInfo.Type.NORMAL_DIET.value) {
                saveFastingRecipeInfo()
            } else if (source == NewFastingDietInfo.Type.CUSTOM_DIET.value) {
                saveCustomInfo()
            } else if (source == EDIT_BODY_STATUS_SOURCE) {
                saveNewFastingDietInfo()
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.dietData.observe(this) {
            it?.let {
                // Copies the observed list so that saving works on this dialog's own list object.
                dietData = ArrayList(it)
            }
        }
        // Runs after a successful save. It shows a toast, sends the "update_diet" tag so other
        // screens can react, and reports the record event.
        viewModel.dietSave.observe(this) {
            toast(R.string.common_text_saved)
            sendTag("update_diet")
            SensorsUtil.traceEvent(
                "RecordData",
                "recordType" to "Diet",
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
            if (source == EDIT_BODY_STATUS_SOURCE) {
                val intent = Intent()
                // In the edit flow, the chosen quantity goes back to the caller under "content"
                // with code 1000.
                intent.putExtra("content", this.quantity)
                dismissForResult(1000, intent)
            } else {
                dismiss()
            }
        }
        // The meal-plan flow never writes the day's records, so it skips loading them.
        if (!fromMealPlan) {
            viewModel.getDietData(selectTimestamp)
        }
    }

    private fun initDietView() {
        binding.wheelNum.setAdapter(firstAdapter)
        // The row height is 55 dp, converted to pixels with the system display density.
        firstAdapter.setItemHeight((55 * Resources.getSystem().displayMetrics.density).toInt())
        firstAdapter.setMaxLines(1)
        firstAdapter.setTextSize(ToolSize.sp2px(23f).toInt())
        firstAdapter.setData(firstLengths)
        binding.wheelNum.setOnEndFlingListener(this)

        binding.wheelUnit.setAdapter(secondAdapter)
        secondAdapter.setItemHeight((55 * Resources.getSystem().displayMetrics.density).toInt())
        secondAdapter.setMaxLines(1)
        secondAdapter.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        secondAdapter.setTextSize(ToolSize.sp2px(23f).toInt())
        binding.wheelUnit.setOnEndFlingListener(this)

        if (source == NewFastingDietInfo.Type.NORMAL_DIET.value) {
            initFastingRecipeInfo()
        } else if (source == NewFastingDietInfo.Type.CUSTOM_DIET.value) {
            initCustomInfo()
        } else if (source == EDIT_BODY_STATUS_SOURCE) {
            initNewFastingDietInfo()
        }
    }

    /**
     * The selected position can be -1 when nothing is selected, so it is raised to 0 before it is
     * used as an index.
     */
    override fun onEndFling(v: TosGallery) {
        val index = Math.max(v.selectedItemPosition, 0)
        if (v == binding.wheelNum) {
            // Reads the row's index field, which holds the value p + 1, so the quantity is
            // 1..1000.
            quantity = firstLengths[index].index

            // Recipe: kcal = quantity × reference kcal ÷ reference quantity for the chosen unit.
            // For example, 250 kcal per 100 with quantity 150 gives 37500 ÷ 100 = 375. When the
            // reference quantity is 0, the product is used unchanged. The reference values are cut
            // to Int before the product is taken.
            kcal = if (source == NewFastingDietInfo.Type.NORMAL_DIET.value) {
                (quantity * (kcalList!![unitSelect].toInt())).let {
                    if (quantityList!![unitSelect].toInt() != 0) {
                        (1f * it / quantityList!![unitSelect].toInt())
                            .roundToInt()
                    } else {
                        it
                    }
                }
            } else if (source == NewFastingDietInfo.Type.CUSTOM_DIET.value) {
                (1f * quantity * customKcal / customDiet!!.defaultQuantity).roundToInt()
            } else if (source == EDIT_BODY_STATUS_SOURCE) {
                (1f * quantity * newFastingDietInfo!!.kcal / newFastingDietInfo!!.quantity).roundToInt()
            } else {
                0
            }
            binding.kcal.text =
                kcal.toString() + " " + getString(R.string.activity_kcal)
        } else if (v == binding.wheelUnit) {
            // Acts only when the unit really changed, because switching unit resets the quantity.
            if (index != unitSelect) {
                unitSelect = index
                val quantityMax = quantityList?.getOrNull(index)?.toInt()
                // Switching unit jumps the quantity to that unit's reference quantity, which is at
                // least 1 and 100 when the value is missing. The calories are then that unit's
                // reference kcal.
                quantity = (quantityMax ?: 100).coerceAtLeast(1)
                binding.wheelNum.setSelection(quantity - 1)
                kcal = kcalList?.getOrNull(unitSelect)?.toInt() ?: 0
                binding.kcal.text =
                    kcal.toString() + " " + getString(R.string.activity_kcal)
                // The per-unit label reads "<kcal>kcal/<quantity> * <unit>". An absent quantity
                // gives an empty number, and a quantity below 1 is shown as "1" to match the
                // clamped wheel value.
                binding.everyKcal.text =
                    kcal.toString() + getString(R.string.activity_kcal) + "/" + (if (quantityMax == null) {
                        ""
                    } else if (quantityMax < 1) {
                        "1"
                    } else {
                        quantityMax.toString()
                    }) + " * " + getUnitString(
                        unitList?.getOrNull(unitSelect),
                    )
            }
        }
    }

    private fun readyData() {
        firstLengths = ArrayList()
        // Builds the rows 1 to 1000, each with its own number as index and text.
        for (i in 1..1000) {
            firstLengths.add(WheelTextInfo(i, "$i", false))
        }
    }

    private fun initFastingRecipeInfo() {
        binding.name.text = fastingRecipeInfo?.name

        binding.unit.isVisible = false
        binding.wheelUnit.isVisible = true
        secondLengths = ArrayList()
        // Uses only as many units as all three lists can fill. For example, 3 units, 2 quantities
        // and 3 kcal values give 2 rows, so every row has a quantity and a kcal value.
        val count = (unitList?.size ?: 0).coerceAtMost(quantityList?.size ?: 0)
            .coerceAtMost(kcalList?.size ?: 0)
        for (index in 0 until count) {
            secondLengths?.add(index, WheelTextInfo(index, getUnitString(unitList?.getOrNull(index)), false))
        }
        secondAdapter.setData(secondLengths)

        // Moves to unitSelect, then sets the same state and labels that onEndFling sets after a
        // unit change.
        binding.wheelUnit.setSelection(unitSelect)
        val quantityMax = quantityList?.getOrNull(unitSelect)?.toInt()
        quantity = (quantityMax ?: 100).coerceAtLeast(1)
        binding.wheelNum.setSelection(quantity - 1)
        kcal = kcalList?.getOrNull(unitSelect)?.toInt() ?: 0
        binding.kcal.text =
            kcal.toString() + " " + getString(R.string.activity_kcal)
        binding.everyKcal.text =
            kcal.toString() + getString(R.string.activity_kcal) + "/" + (if (quantityMax == null) {
                ""
            } else if (quantityMax < 1) {
                "1"
            } else {
                quantityMax.toString()
            }) + " * " + getUnitString(
                unitList?.getOrNull(unitSelect),
            )
        // Recipe macros are percentages, so they are shown with "%". A null recipe prints "null%".
        binding.tvCarbs.text = fastingRecipeInfo?.carbs.toString() + "%"
        binding.tvProtein.text = fastingRecipeInfo?.protein.toString() + "%"
        binding.tvFat.text = fastingRecipeInfo?.fat.toString() + "%"
        binding.circle.isVisible = true
        binding.ivCustom.isVisible = false
        val piesValues = mutableListOf<PieDataModel>()
        // Each slice gets the percentage as a fraction and as a sweep angle. For example, 50 %
        // carbs gives 0.5 and 180°.
        piesValues.add(
            PieDataModel(
                ((fastingRecipeInfo?.carbs ?: 0) / 100f),
                360f * ((fastingRecipeInfo?.carbs ?: 0) / 100f),
                Color.parseColor("#92D9BB"),
            ),
        )
        piesValues.add(
            PieDataModel(
                ((fastingRecipeInfo?.protein ?: 0) / 100f),
                360f * ((fastingRecipeInfo?.protein ?: 0) / 100f),
                Color.parseColor("#FCE5AB"),
            ),
        )
        piesValues.add(
            PieDataModel(
                (fastingRecipeInfo?.fat ?: 0) / 100f,
                360f * ((fastingRecipeInfo?.fat ?: 0) / 100f),
                Color.parseColor("#ABCCFC"),
            ),
        )
        binding.circle.setData(piesValues)
    }

    private fun initCustomInfo() {
        binding.name.text = customDiet?.name
        binding.unit.isVisible = true
        binding.wheelUnit.isVisible = false
        binding.unit.text = customDiet?.unit
        // The wheel starts at the food's default quantity, so the calories shown at first equal
        // customKcal.
        quantity = customDiet?.defaultQuantity ?: 100
        binding.wheelNum.setSelection(quantity - 1)
        customKcal = customDiet?.getKcal() ?: 0
        kcal = customKcal
        binding.kcal.text =
            kcal.toString() + " " + getString(R.string.activity_kcal)
        binding.everyKcal.text =
            customKcal.toString() + getString(R.string.activity_kcal) + "/" + customDiet?.defaultQuantity + " * " + customDiet?.unit

        val showNum =
            customDiet?.carbs ?: -1 >= 0
        binding.tvCarbs.text = if (showNum) {
            customDiet?.carbs.toString() + getString(R.string.food_unit2)
        } else {
            "--"
        }
        val showProtein =
            customDiet?.protein ?: -1 >= 0
        binding.tvProtein.text = if (showProtein) {
            customDiet?.protein.toString() + getString(R.string.food_unit2)
        } else {
            "--"
        }
        val showFat = customDiet?.fat ?: -1 >= 0
        binding.tvFat.text = if (showFat) {
            customDiet?.fat.toString() + getString(R.string.food_unit2)
        } else {
            "--"
        }
        // Custom foods show their image instead of the macro pie. isInvisible keeps the pie's
        // space in the layout.
        binding.circle.isInvisible = true
        binding.ivCustom.isVisible = true
        binding.ivCustom.setImageUrlWithResourceIdAndCircle(
            customDiet?.imageUrl,
            R.drawable.ic_default_food,
            R.drawable.ic_default_food,
        )
    }

    private fun initNewFastingDietInfo() {
        // Nothing is shown when the parsed entry is null.
        newFastingDietInfo?.let { item ->
            binding.name.text = item.name
            binding.unit.isVisible = true
            binding.wheelUnit.isVisible = false
            // The unit label is the text getUnit chooses from the entry's type.
            binding.unit.text = getUnit(item)
            kcal = item.kcal
            quantity = item.quantity
            // Starts the wheel at the stored quantity, which must be 1..1000 to map to a row.
            binding.wheelNum.setSelection(quantity - 1)
            binding.kcal.text =
                kcal.toString() + " " + getString(R.string.activity_kcal)
            binding.everyKcal.text =
                kcal.toString() + getString(R.string.activity_kcal) + "/" + quantity + " * " + getUnit(item)

            // Custom entries store macro amounts, with negative meaning unknown. Other types store
            // percentages.
            if (item.type == NewFastingDietInfo.Type.CUSTOM_DIET.value) {
                binding.tvCarbs.text = if (item.carbs < 0) {
                    "--"
                } else {
                    item.carbs.toString() + getString(R.string.food_unit2)
                }
                binding.tvProtein.text = if (item.protein < 0) {
                    "--"
                } else {
                    item.protein.toString() + getString(R.string.food_unit2)
                }

                binding.tvFat.text = if (item.fat < 0) {
                    "--"
                } else {
                    item.fat.toString() + getString(R.string.food_unit2)
                }

                binding.circle.isInvisible = true
                binding.ivCustom.isVisible = true
                binding.ivCustom.setImageUrlWithResourceIdAndCircle(
                    item.imageUrl,
                    R.drawable.ic_default_food,
                    R.drawable.ic_default_food,
                )
            } else {
                binding.tvCarbs.text = item.carbs.toString() + "%"
                binding.tvProtein.text = item.protein.toString() + "%"
                binding.tvFat.text = item.fat.toString() + "%"
                binding.circle.isVisible = true
                binding.ivCustom.isVisible = false
                // Only recipe entries draw the pie. Other non-custom types show their image
                // instead.
                if (item.type == NewFastingDietInfo.Type.NORMAL_DIET.value) {
                    binding.circle.isVisible = true
                    binding.ivCustom.isInvisible = true
                    val piesValues = mutableListOf<PieDataModel>()
                    piesValues.add(
                        PieDataModel(
                            ((item.carbs) / 100f),
                            360f * ((item.carbs) / 100f),
                            Color.parseColor("#92D9BB"),
                        ),
                    )
                    piesValues.add(
                        PieDataModel(
                            ((item.protein) / 100f),
                            360f * ((item.protein) / 100f),
                            Color.parseColor("#FCE5AB"),
                        ),
                    )
                    piesValues.add(
                        PieDataModel(
                            ((item.fat) / 100f),
                            360f * ((item.fat) / 100f),
                            Color.parseColor("#ABCCFC"),
                        ),
                    )
                    binding.circle.setData(piesValues)
                } else {
                    binding.circle.isInvisible = true
                    binding.ivCustom.isVisible = true
                    binding.ivCustom.setImageUrlWithResourceIdAndCircle(
                        item.imageUrl,
                        R.drawable.ic_default_food,
                        R.drawable.ic_default_food,
                    )
                }
            }
        }
    }

    private fun saveFastingRecipeInfo() {
        // The meal-plan flow does not touch the day's records. It sends the food as JSON with the
        // "create_meal_plan_add_food" tag and closes.
        if (fromMealPlan) {
            val foodInfo = FastingFood()
            foodInfo.type = NewFastingDietInfo.Type.NORMAL_DIET.value
            foodInfo.foodName = fastingRecipeInfo?.name
            foodInfo.quantity = quantity.toDouble()
            foodInfo.unit = getUnitString(unitList?.getOrNull(unitSelect))
            foodInfo.kcal = kcal
            // Grams come from kcal × percentage ÷ 4 kcal/g (9 for fat), and the percentage is not
            // divided by 100, so the value is 100 times the grams. For example, 200 kcal at 50 %
            // carbs gives 2500. The custom path uses the same ×100 scale.
            foodInfo.carbs =
                ((kcal * 1f * (fastingRecipeInfo?.carbs ?: 0)) / 4).roundToInt()
            foodInfo.protein =
                ((kcal * 1f * (fastingRecipeInfo?.protein ?: 0)) / 4).roundToInt()
            foodInfo.fat =
                ((kcal * 1f * (fastingRecipeInfo?.fat ?: 0)) / 9).roundToInt()
            sendEvent(
                GsonUtil.gson.toJson(foodInfo),
                "create_meal_plan_add_food"
            )
            dismiss()
        } else {
            val item = NewFastingDietInfo()
            item.quantity = quantity
            item.kcal = kcal
            item.type = source
            item.carbs = fastingRecipeInfo?.carbs ?: 0
            item.protein = fastingRecipeInfo?.protein ?: 0
            item.fat = fastingRecipeInfo?.fat ?: 0
            // Falls back to the EAT unit code when the recipe has no unit at the chosen index.
            item.unit = unitList?.getOrNull(unitSelect) ?: NewFastingDietInfo.Unit.EAT.value
            item.name = fastingRecipeInfo?.name
            item.timeType = timeType
            // Both timestamps are the moment of saving, converted by toIntTimestamp. The separate
            // selectTimestamp argument decides which day the list belongs to.
            item.dietTimestamp = System.currentTimeMillis().toIntTimestamp()
            item.timestamp = item.dietTimestamp
            // A random key lets the edit flow find this entry again by key.
            item.key = UUID.randomUUID().toString()
            // If the day's list has not arrived, the saved list holds only the new entry.
            if (dietData == null) {
                dietData = ArrayList()
            }
            val saveList = ArrayList(dietData!!)
            // The new entry goes at the front, ahead of earlier entries.
            saveList.add(0, item)
            viewModel.saveDietData(saveList, selectTimestamp)

            SensorsUtil.traceEvent(
                "RecordDiet",
                "sportCalorie" to kcal,
                "dietContent" to quantity,
                "foodType" to item.name,
                "dietType" to timeType.getTimeTypeNameForSensors(),
                "isPhotoRecord" to false,
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
        }
    }

    private fun saveCustomInfo() {
        if (fromMealPlan) {
            customDiet?.let {
                val foodInfo = FastingFood()
                foodInfo.type = NewFastingDietInfo.Type.CUSTOM_DIET.value
                foodInfo.foodName = customDiet?.name
                foodInfo.quantity = quantity.toDouble()
                foodInfo.unit = customDiet?.unit
                foodInfo.kcal = kcal
                foodInfo.carbs =
                    if (it.carbs > 0) (1f * it.carbs * quantity * 100 / it.defaultQuantity).roundToInt() else 0
                foodInfo.protein =
                    if (it.protein > 0) (1f * it.protein * quantity * 100 / it.defaultQuantity).roundToInt() else 0
                foodInfo.fat =
                    if (it.fat > 0) (1f * it.fat * quantity * 100 / it.defaultQuantity).roundToInt() else 0
                sendEvent(
                    GsonUtil.gson.toJson(foodInfo),
                    "create_meal_plan_add_food"
                )
            }
            // Closes even when customDiet is null, in which case nothing is sent.
            dismiss()
        } else {
            val item = NewFastingDietInfo()
            item.quantity = quantity
            item.kcal = kcal
            item.type = source
            item.carbs = customDiet?.carbs ?: 0
            item.protein = customDiet?.protein ?: 0
            item.fat = customDiet?.fat ?: 0
            // Custom entries keep their unit as free text in customFoodUnit instead of a unit
            // code.
            item.customFoodUnit = customDiet?.unit
            item.name = customDiet?.name
            item.imageUrl = customDiet?.imageUrl
            item.timeType = timeType
            item.dietTimestamp = System.currentTimeMillis().toIntTimestamp()
            item.timestamp = item.dietTimestamp
            item.key = UUID.randomUUID().toString()
            if (dietData == null) {
                dietData = ArrayList()
            }
            val saveList = ArrayList(dietData!!)
            saveList.add(0, item)
            viewModel.saveDietData(saveList, selectTimestamp)
            SensorsUtil.traceEvent(
                "RecordDiet",
                "sportCalorie" to kcal,
                "dietContent" to quantity,
                "foodType" to item.name,
                "dietType" to timeType.getTimeTypeNameForSensors(),
                "isPhotoRecord" to false,
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
        }
    }

    private fun saveNewFastingDietInfo() {
        newFastingDietInfo?.let { item ->
            // Match by a non-blank key, or by timestamp together with meal type
            dietData?.find {
                (!it.key.isNullOrBlank() && it.key == item.key) || (it.timestamp == item.timestamp && it.timeType == item.timeType)
            }?.let {
                it.quantity = quantity
                it.kcal = kcal
            }
            // With no loaded list for the day, the let block ends here, so nothing is saved or
            // reported.
            viewModel.saveDietData(dietData ?: return@let, selectTimestamp)
            SensorsUtil.traceEvent(
                "RecordDiet",
                "sportCalorie" to kcal,
                "dietContent" to quantity,
                "foodType" to item.name,
                "dietType" to timeType.getTimeTypeNameForSensors(),
                "isPhotoRecord" to false,
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
        }
    }

    private fun getUnit(item: NewFastingDietInfo): String {
        // Unknown-type entries choose between two fixed unit strings. Custom entries use their own
        // text, recipe and meal-plan entries resolve their unit code, and any other type gets an
        // empty label.
        return if (item.type == NewFastingDietInfo.Type.UNKNOWN.value) {
            if (item.unit == NewFastingDietInfo.Unit.EAT.value) {
                requireContext().getString(R.string.food_unit2)
            } else {
                requireContext().getString(R.string.food_unit1)
            }
        } else if (item.type == NewFastingDietInfo.Type.CUSTOM_DIET.value) {
            item.customFoodUnit
        } else if (item.type == NewFastingDietInfo.Type.NORMAL_DIET.value || item.type == NewFastingDietInfo.Type.MEAL_PLAN_DIET.value) {
            getUnitString(item.unit)
        } else {
            ""
        }
    }

    private fun getUnitString(unit: Int?): String {
        return try {
            // Looks up the string resource named "foodunit_<code>" by name. A null code gives
            // "foodunit_null". Because getIdentifier returns 0 for a missing name, getString then
            // throws.
            getString(resources.getIdentifier("foodunit_${unit}", "string", context?.packageName))
        } catch (e: Exception) {
            // A missing unit string is reported to the crash service together with the current
            // language, and the label becomes empty rather than the dialog failing.
            CrashReport.postCatchedException(Throwable("getUnitString fail: ${unit}, language:" + LanguageManager.getLanguage(requireContext())))
            ""
        }
    }

    companion object {
        /**
         * The source value that marks the flow for editing an existing entry, read from the
         * "source" argument.
         */
        const val EDIT_BODY_STATUS_SOURCE = -1
    }
}
