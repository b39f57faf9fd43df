/*
 * Builds and edits a fasting recipe plan whose meals are sorted into breakfast, lunch, dinner and
 * snack lists, and sends the finished plan to the view model for saving. doOnContentView parses
 * the incoming plan JSON, if there is one, and splits its meals into the four observable lists.
 * currMeal then switches the screen between the plan page (null) and a single-meal editor
 * (non-null). Meal edits work on copies held in currMeal until saveMeal writes them back by
 * mealIndex or appends them; save then recomputes energy and macro percentages before calling
 * saveMealPlan. Photos go from camera or gallery to the crop screen and back into either the plan
 * cover or the current meal, chosen by whether currMeal is null.
 */
package com.miratec.recipes.create

import com.miratec.common.ui.ComposeBaseActivity
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingFood
import cn.belvatix.be.model.fasting.diet.FastingMealPlan
import com.miratec.base.theme.fastingColor
import com.miratec.base.user.UserRepository
import com.miratec.common.clip.FeoClipPictureActivity
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ext.requestCameraPermission
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.common.ext.showChoosePhotoDialog
import com.miratec.common.picture.GetPhotoHelper
import com.miratec.common.picture.Photo
import com.miratec.common.picture.PictureSelectorHelper
import com.miratec.common.ui.HeightSpace
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.getARouterActivityClass
import com.miratec.recipes.R
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.ScopeStorage
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolKeyboard
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(ComposeBaseActivity::class)
class CreateRecipeActivity : Hilt_CreateRecipeActivity() {

    /**
     * Saving goes through this view model, and its save LiveData drives the finish flow in
     * registerObserver.
     */
    private val viewModel: CreateRecipeViewModel by viewModels()

    /**
     * True when a plan arrived in the intent; it decides whether a finished save returns a result
     * to the caller or opens the detail screen.
     */
    val isEditMode = mutableStateOf(false)
    /**
     * The plan being built. doOnContentView sets it once, to either the parsed plan or a fresh
     * one, and the title, description and status editors write to it directly.
     */
    private var fastingDietPlan: FastingDietPlan? = null
    /**
     * Cover image path or URL; an empty string means no cover, and the value is written into
     * pictureUrl on save.
     */
    private val fastingDietPlanImageUrl = mutableStateOf("")
    /**
     * Meals are kept in four observable lists by type so the plan page recomposes on add, replace
     * and remove; save concatenates them in breakfast, lunch, dinner, snack order.
     */
    private val breakfastList = mutableStateListOf<FastingMealPlan>()
    private val lunchList = mutableStateListOf<FastingMealPlan>()
    private val dinnerList = mutableStateListOf<FastingMealPlan>()
    private val snackList = mutableStateListOf<FastingMealPlan>()
    /**
     * False when currMeal is a new meal to append, true when it is a copy of an existing meal to
     * replace at mealIndex.
     */
    val isMealEdit = mutableStateOf(false)
    /**
     * Null shows the plan page and non-null shows the meal editor for this meal; the back handler,
     * the crop result, goToClipPicture and checkStepTips all branch on it.
     */
    val currMeal = mutableStateOf<FastingMealPlan?>(null)
    /**
     * Camera target kept between launching the capture and its result, because the result intent
     * is not read for the path.
     */
    private var cameraPhoto: Photo? = null
    /**
     * All four launchers are assigned in initData; launching one before that throws because the
     * lateinit property is unset.
     */
    private lateinit var addFoodLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var openCameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var clipPictureLauncher: ActivityResultLauncher<Intent>
    /**
     * Position of the edited meal inside its type list, recorded when an item is tapped and used
     * by saveMeal in edit mode.
     */
    private var mealIndex = 0
    /**
     * Set by plan-level edits; when true, leaving the plan page asks for confirmation first.
     */
    var change = false

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Screen views are reported by hand in doOnContentView, with separate names for edit and
     * create.
     */
    override fun autoTrackScreen(): Boolean {
        return false
    }

    /**
     * Chooses edit or create mode from the content extra. Gson returns null for a missing string,
     * which leads to a new plan owned by the current user.
     */
    override fun doOnContentView() {
        val fastingDietPlan = GsonUtil.gson.fromJson(intent?.getStringExtra("content"), FastingDietPlan::class.java)
        if (fastingDietPlan != null) {
            isEditMode.value = true
            trackViewScreen("FST_编辑食谱页")
            // Runs before the meals are sorted so legacy meals already carry steps when their
            // lists are built.
            compatibleData(fastingDietPlan.mealPlans)
            this.fastingDietPlan = fastingDietPlan
            fastingDietPlanImageUrl.value = fastingDietPlan.pictureUrl.orEmpty()
            // Any mealType other than breakfast, lunch or dinner, including unknown values, lands
            // in the snack list.
            fastingDietPlan.mealPlans.forEach {
                    when(it.mealType) {
                        NewFastingDietInfo.TimeType.BREAKFAST.value -> breakfastList.add(it)
                        NewFastingDietInfo.TimeType.LUNCH.value -> lunchList.add(it)
                        NewFastingDietInfo.TimeType.DINNER.value -> dinnerList.add(it)
                        else -> snackList.add(it)
                    }

            }
        } else {
            trackViewScreen("FST_新建食谱页")
            this.fastingDietPlan = FastingDietPlan().apply {
                userId = userRepository.userId
                userName = userRepository.nickname
                // New plans start public with grade A; the status dialog can change the status
                // later.
                status = FastingDietPlan.Status.PUBLIC.value
                grade = "A"
            }
        }

    }

    // Older plans keep their steps in "instructions" only
    private fun compatibleData(mealPlans: List<FastingMealPlan>) {
        // Mutates the passed meals in place: a meal with no steps and nonblank instructions gets a
        // one-item step list holding that text.
        mealPlans.forEach {
            if (it.steps.isNullOrEmpty() && !it.instructions.isNullOrBlank()) {
                it.steps = mutableListOf(it.instructions)
            }
        }
    }

    /**
     * Registers the back handler and the four result launchers here, so the launchers exist before
     * any user action can trigger them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Back first closes an open meal editor and drops its unsaved copy. Only on the plan page
        // does it leave, going through the discard dialog when change is set.
        onBackPressedDispatcher.addCallback {
            if (currMeal.value == null) {// 提示弹窗
                if (change) {
                    RecipeDiscardDialog().withCallback {
                        finish()
                    }.show(supportFragmentManager)
                } else {
                    finish()
                }
            } else {
                currMeal.value = null
            }
        }

        addFoodLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // The food editor returns the meal's full food list as JSON, which replaces the
                // old list rather than adding to it. Example: foods of 120 and 80 kcal give kcal
                // 200.
                val fastingFoods = GsonUtil.fromJsonArray(it.data?.getStringExtra("content"), FastingFood::class.java)
                if (fastingFoods != null) {
                    var kcal = 0
                    fastingFoods.forEach { food ->
                        kcal += food.kcal
                    }
                    currMeal.value?.kcal  = kcal
                    currMeal.value?.fastingFoods = fastingFoods
                    // A fresh instance is assigned because setting a state to the object it
                    // already holds is not seen as a change, so the editor would not recompose.
                    currMeal.value = currMeal.value?.copy()
                }
            }
        }
        pickSingleMediaLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // The system picker returns a content URI, which is resolved to a file path for
                // the crop screen.
                val path = PictureFileUtils.getPath(this, it?.data?.data)
                goToClipPicture(path)
            }

        }
        openCameraLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // cameraPhoto was saved when the capture was launched, and its path is where the
            // camera wrote the image.
            if (it.resultCode == RESULT_OK && cameraPhoto != null) {
                val path = cameraPhoto?.path
                if (!path.isNullOrEmpty()) {
                    goToClipPicture(path)
                }
            }
        }

        clipPictureLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // The crop screen returns the saved image path under RESULT_DATA; a missing path
                // is ignored.
                val path = it.data?.getStringExtra("RESULT_DATA")
                if (path != null) {
                    // With the plan page open the image becomes the plan cover and marks the plan
                    // changed; otherwise it becomes the current meal's photo.
                    if (currMeal.value == null) {// 首页
                        fastingDietPlanImageUrl.value = path
                        change = true
                    } else {
                        currMeal.value?.photoUrl = path
                        currMeal.value = currMeal.value!!.copy()
                    }
                }

            }
        }
    }

    /**
     * Wires progress and error display to the view model, then handles a finished save.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
        // Edit mode hands the saved plan back to the caller as JSON, and create mode opens the
        // detail screen with openType 1. Both report the event, with Private for any status other
        // than public, and then finish.
        viewModel.save.observe(this) { plan ->
            toast(R.string.common_text_saved)
            if (isEditMode.value) {
                val result = Intent()
                result.putExtra("content", GsonUtil.gson.toJson(plan))
                setResult(Activity.RESULT_OK, result)
                SensorsUtil.traceEvent("FinishNewRecipe", "type" to "Edit", "shareType" to if (plan.status != FastingDietPlan.Status.PUBLIC.value) "Private" else "Public")

            } else {
                go("/recipes/RecipeDetailActivity", {
                    it.putString(
                        "content",
                        GsonUtil.gson.toJson(plan)
                    )
                    it.putInt("openType", 1)
                })

                SensorsUtil.traceEvent("FinishNewRecipe", "type" to "Create", "shareType" to if (plan.status != FastingDietPlan.Status.PUBLIC.value) "Private" else "Public")
            }


            finish()
        }
    }

    /**
     * Draws nothing, so no fixed title bar is shown.
     */
    @Composable
    override fun getFixTitleBar() {

    }

    @Composable
    override fun getForeground() {
        // Tapping any empty area of the screen closes the soft keyboard.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
                .clickableWithoutInteraction {
                    ToolKeyboard.closeKeyboard(this@CreateRecipeActivity)
                }
        ) {
            ForegroundConstraintLayoutContent(this, {}, this@CreateRecipeActivity)()
        }
    }

    @Composable
    fun CreateRecipePlan(modifier: Modifier = Modifier, showTip: Boolean = false) {
        val plan = fastingDietPlan ?: return
        val scrollState = rememberScrollState()
        var lastScroll by remember { mutableStateOf(0) }
        Column(
            modifier = modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keyed on scrollState, so it starts once per scroll state; lastScroll makes it close
            // the keyboard only when the position actually moves.
            LaunchedEffect(scrollState) {
                // Hide the keyboard once the content is scrolled
                snapshotFlow { scrollState.value }.collect {
                    if (it != lastScroll) {
                        ToolKeyboard.closeKeyboard(this@CreateRecipeActivity)
                        lastScroll = it
                    }
                }
            }
            CreateRecipePlanPic(
                fastingDietPlanImageUrl.value,
                146.dp,
                { showChoosePhoto() },
                { fastingDietPlanImageUrl.value = "" }
            )
            // Local state mirrors the plan fields so the text fields recompose; every change
            // writes both the state and the plan, so save reads the latest value.
            var planName by remember { mutableStateOf(plan.dietPlanName) }
            var desc by remember { mutableStateOf(plan.description) }
            var status by remember { mutableStateOf(plan.status) }
            CreateRecipePlanTitle(
                planName,
                desc,
                status,
                showTip,
                {
                    planName = it
                    plan.dietPlanName = it
                    change = true
                },
                {
                    desc = it
                    plan.description = it
                    change = true
                },
                {
                    // Only an Int result updates the status; any other or missing result leaves it
                    // unchanged.
                    CreatePlanStatusDialog().showForResult(supportFragmentManager) { _, _, result ->
                        (result as? Int)?.let {
                            status = it
                            plan.status = it
                            change = true
                        }
                    }
                }
            )
            HeightSpace(10.dp)
            // Only the breakfast header gets the tip flag, and only while all four lists are
            // empty, so a plan with no meals is flagged once.
            CreateRecipeMealType(
                NewFastingDietInfo.TimeType.BREAKFAST,
                showTip && breakfastList.size + lunchList.size + dinnerList.size + snackList.size == 0,
                {
                    // A new meal gets only its type, and isMealEdit false makes saveMeal append it
                    // rather than replace an item.
                    currMeal.value = FastingMealPlan().apply {
                        mealType = NewFastingDietInfo.TimeType.BREAKFAST.value
                    }
                    isMealEdit.value = false
                }
            )
            // Tapping an item opens an editable copy with its own step and food lists, so changes
            // stay out of breakfastList until saveMeal writes them at mealIndex.
            breakfastList.forEachIndexed { index, it ->
                CreateRecipeMealTypeItem(it, {
                    mealIndex = index
                    currMeal.value = it.editCopy()
                    isMealEdit.value = true
                }, {
                    // remove drops the first element equal to this meal, marks the plan changed
                    // and closes any open meal editor.
                    breakfastList.remove(it)
                    change = true
                    currMeal.value = null
                })
            }
            HeightSpace(10.dp)
            CreateRecipeMealType(NewFastingDietInfo.TimeType.LUNCH, false, {
                currMeal.value = FastingMealPlan().apply {
                    mealType = NewFastingDietInfo.TimeType.LUNCH.value
                }
                isMealEdit.value = false
            })
            // Same open, edit and delete flow as breakfast, writing back into lunchList.
            lunchList.forEachIndexed { index, it ->
                CreateRecipeMealTypeItem(it, {
                    mealIndex = index
                    currMeal.value = it.editCopy()
                    isMealEdit.value = true
                }, {
                    lunchList.remove(it)
                    change = true
                    currMeal.value = null
                })
            }
            HeightSpace(10.dp)
            CreateRecipeMealType(NewFastingDietInfo.TimeType.DINNER, false, {
                currMeal.value = FastingMealPlan().apply {
                    mealType = NewFastingDietInfo.TimeType.DINNER.value
                }
                isMealEdit.value = false
            })
            // Same flow again for dinnerList.
            dinnerList.forEachIndexed { index, it ->
                CreateRecipeMealTypeItem(it, {
                    mealIndex = index
                    currMeal.value = it.editCopy()
                    isMealEdit.value = true
                }, {
                    dinnerList.remove(it)
                    change = true
                    currMeal.value = null
                })
            }
            HeightSpace(10.dp)
            // The snack header also covers meals of unknown type, since doOnContentView files them
            // here.
            CreateRecipeMealType(NewFastingDietInfo.TimeType.SNACK, false, {
                currMeal.value = FastingMealPlan().apply {
                    mealType = NewFastingDietInfo.TimeType.SNACK.value
                }
                isMealEdit.value = false
            })
            snackList.forEachIndexed { index, it ->
                CreateRecipeMealTypeItem(it, {
                    mealIndex = index
                    currMeal.value = it.editCopy()
                    isMealEdit.value = true
                }, {
                    snackList.remove(it)
                    change = true
                    currMeal.value = null
                })
            }
            HeightSpace(50.dp)
        }
    }

    @Composable
    fun CreateRecipeMeal(modifier: Modifier = Modifier, showTip: Boolean = false) {

        val scrollState = rememberScrollState()
        var lastScroll by remember { mutableStateOf(0) }
        // Same scroll-to-hide-keyboard behaviour as the plan page.
        LaunchedEffect(scrollState) {
            // Hide the keyboard once the content is scrolled
            snapshotFlow { scrollState.value }.collect {
                if (it != lastScroll) {
                    ToolKeyboard.closeKeyboard(this@CreateRecipeActivity)
                    lastScroll = it
                }
            }
        }
        // Nothing is drawn when no meal is open.
        val meal = currMeal.value ?: return
        var mealContent by remember { mutableStateOf(meal.mealName) }
        Column(
            modifier = modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Removing the photo clears it on both the new copy put into currMeal and the meal
            // object held here.
            CreateRecipePlanPic(meal.photoUrl, 220.dp, { showChoosePhoto() }, {
                currMeal.value = meal.copy().apply { photoUrl = "" }
                meal.photoUrl = ""
            })
            CreateRecipeMealName(
                Modifier
                    .fillMaxWidth()
                    .background(fastingColor.white)
                    .padding(top = 15.dp),
                mealContent,
                showTip,
                {
                    mealContent = it
                    meal.mealName = it
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
            CreateRecipeMealFoods(
                Modifier
                    .fillMaxWidth()
                    .background(fastingColor.white)
                    .padding(top = 10.dp),
                meal.fastingFoods,
                showTip,
                {
                    // Opens the food editor with the meal's current foods; the chosen list comes
                    // back through addFoodLauncher, which replaces fastingFoods and kcal.
                    getARouterActivityClass("/record/DietEdit") { clazz ->
                        val intent = Intent(this@CreateRecipeActivity, clazz.destination)
                        intent.putExtra("content", GsonUtil.gson.toJson(meal.fastingFoods))
                        intent.putExtra("create_meal_plan_add_food", true)
                        addFoodLauncher.launch(intent)
                    }
                    ToolKeyboard.closeKeyboard(this@CreateRecipeActivity)
                },
                { index ->
                    currMeal.value?.fastingFoods?.removeAt(index)
                    // After a food is removed, kcal is summed again from the remaining foods, and
                    // a null result gives 0. Example: 120, 80 and 50 kcal minus the 80 leaves 170.
                    currMeal.value?.kcal = currMeal.value?.fastingFoods?.sumOf { it.kcal } ?: 0
                    currMeal.value = currMeal.value!!.copy()
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
            CreateRecipeMealSteps(
                Modifier
                    .fillMaxWidth()
                    .background(fastingColor.white)
                    .padding(top = 10.dp),
                meal.steps,
                {
                    currMeal.value?.let {
                        // Steps may be null on a new meal, so a list is created before appending
                        // the empty step the user will type into.
                        if (it.steps == null) {
                            it.steps = ArrayList()
                        }
                        it.steps.add("")
                    }
                    currMeal.value = currMeal.value!!.copy()
                },
                { index, step ->
                    currMeal.value?.let {
                        // index comes from the steps list being shown, so it has to match the
                        // current list.
                        it.steps[index] = step
                    }
                    currMeal.value = currMeal.value!!.copy()
                },
                { index ->
                    currMeal.value?.let {
                        it.steps.removeAt(index)
                    }
                    currMeal.value = currMeal.value!!.copy()
                }
            )
        }
    }

    /**
     * Reports whether the visible page has its required fields: on the plan page a nonblank name
     * and at least one meal, in the meal editor a nonblank name and at least one food.
     */
    fun checkStepTips(): Boolean {
        val mealPlan  = currMeal.value
        if (mealPlan == null) {
            val has1 = !fastingDietPlan?.dietPlanName.isNullOrBlank()
            val has2 = breakfastList.size + lunchList.size + dinnerList.size + snackList.size > 0

            return has1 && has2
        } else {
            if (mealPlan.mealName.isNullOrBlank()) return false
            if (mealPlan.fastingFoods.isNullOrEmpty()) return false

            return true
        }
    }

    /**
     * Cleans up currMeal and files it into the list for its type. Example: steps [" Boil ", "", "
     * "] become ["Boil"].
     */
    fun saveMeal() {
        currMeal.value?.mealName =  currMeal.value?.mealName?.trim()
        currMeal.value?.steps = currMeal.value?.steps?.filter { it.isNotBlank() }
        currMeal.value?.steps?.replaceAll {
            it.trim()
        }
        // Edit mode replaces the item at mealIndex in the list matching mealType with a copy. New
        // meals are appended as they are, and any type other than breakfast, lunch or dinner goes
        // to snacks.
        if (isMealEdit.value) {
            if (currMeal.value!!.mealType == NewFastingDietInfo.TimeType.BREAKFAST.value) {
                breakfastList[mealIndex] = currMeal.value!!.copy()
            } else if (currMeal.value?.mealType == NewFastingDietInfo.TimeType.LUNCH.value) {
                lunchList[mealIndex] = currMeal.value!!.copy()
            } else if (currMeal.value?.mealType == NewFastingDietInfo.TimeType.DINNER.value) {
                dinnerList[mealIndex] = currMeal.value!!.copy()
            } else if (currMeal.value?.mealType == NewFastingDietInfo.TimeType.SNACK.value) {
                snackList[mealIndex] = currMeal.value!!.copy()
            }
        } else {
            if (currMeal.value!!.mealType == NewFastingDietInfo.TimeType.BREAKFAST.value) {
                breakfastList.add(currMeal.value!!)
            } else if (currMeal.value?.mealType == NewFastingDietInfo.TimeType.LUNCH.value) {
                lunchList.add(currMeal.value!!)
            } else if (currMeal.value?.mealType == NewFastingDietInfo.TimeType.DINNER.value) {
                dinnerList.add(currMeal.value!!)
            } else {
                snackList.add(currMeal.value!!)
            }
        }
    }

    /**
     * Merges the four lists in type order, computes energy and the macro split per meal and for
     * the whole plan, then hands the plan to saveMealPlan.
     */
    fun save() {
        val mealPlans = mutableListOf<FastingMealPlan>()
        mealPlans.addAll(breakfastList)
        mealPlans.addAll(lunchList)
        mealPlans.addAll(dinnerList)
        mealPlans.addAll(snackList)
        var total = 0
        var c = 0f
        var p = 0f
        var f = 0f
        mealPlans.forEach {
            var tK = 0
            var tC = 0f
            var tP = 0f
            var tF = 0f
            it.fastingFoods.forEach {
                tK += it.kcal
                // Carbs, protein and fat amounts are weighted by 4, 4 and 9 and divided by 100,
                // and these weighted sums give the energy shares.
                tC += it.carbs * 4f / 100
                tP += it.protein * 4f / 100
                tF += it.fat * 9f / 100
            }

            val totalTemp = tC + tP + tF

            it.kcal = tK
            // Percentages come from the weighted sums, and fat takes the remainder so the three
            // add to 100. Example: tC 40, tP 20, tF 18 give a total of 78, carbs round(51.3)=51,
            // protein round(25.6)=26, fat 23. With a total under 0.5, carbs and protein are 0 and
            // fat gets 100.
            it.carbs = if (totalTemp < 0.5) 0 else (100 * tC/totalTemp).roundToInt()
            it.protein = if (totalTemp < 0.5) 0 else  (100 * tP/totalTemp).roundToInt()
            it.fat = 100 - it.carbs - it.protein

            // Plan totals add the raw weighted sums of all meals, not their percentages, so meals
            // with more food weigh more in the plan's split.
            total += tK
            c += tC
            p += tP
            f += tF
        }

        // Same split and rounding as for each meal, applied to the sums across all meals.
        val totalTemp = c + p + f
        fastingDietPlan?.apply {
            // userName is refreshed from the current user on every save.
            userName = userRepository.nickname
            this.mealPlans = mealPlans
            this.pictureUrl = fastingDietPlanImageUrl.value
            this.kcal = total
            this.carbs = if (totalTemp < 0.5) 0 else (100 * c/totalTemp).roundToInt()
            this.protein = if (totalTemp < 0.5) 0 else (100 * p/totalTemp).roundToInt()
            this.fat = 100 - this.carbs - this.protein
            viewModel.saveMealPlan(this)
        }
    }

    /**
     * Shallow copy: steps and fastingFoods still point at the same lists as the source, so
     * mutating them through either object changes both.
     */
    private fun FastingMealPlan.copy(): FastingMealPlan {
        val mealPlan = FastingMealPlan()
        mealPlan.mealType = mealType
        mealPlan.mealName = mealName
        mealPlan.photoUrl = photoUrl
        mealPlan.steps = steps
        mealPlan.kcal = kcal
        mealPlan.carbs = carbs
        mealPlan.protein = protein
        mealPlan.fat = fat
        mealPlan.fastingFoods = fastingFoods
        return mealPlan
    }

    /**
     * Also copies steps and fastingFoods into new lists, so editing the meal leaves the stored one
     * untouched until saveMeal replaces it.
     */
    private fun FastingMealPlan.editCopy(): FastingMealPlan = copy().apply {
        steps = steps?.let { ArrayList(it) }
        fastingFoods = fastingFoods?.let { ArrayList(it) }
    }

    companion object {
        /**
         * Plain read and write of a Boolean state holder passed in by the caller.
         */
        fun getShowTip(showTip: MutableState<Boolean>) = showTip.value

        fun setShowTip(showTip: MutableState<Boolean>, value: Boolean) {
            showTip.value = value
        }
    }

    /**
     * Each choice asks for permission first, and nothing happens if permission is refused.
     */
    private fun showChoosePhoto() {
        this.showChoosePhotoDialog({
            // 相机
            requestCameraPermission { allGranted, _, _ ->
                if (allGranted) {
                    // A null photo means no capture target was created, and the camera is not
                    // opened.
                    val photo = GetPhotoHelper.openCamera(this@CreateRecipeActivity)
                    if (photo != null) {
                        this.cameraPhoto = photo
                        // The camera writes to photo.uri through EXTRA_OUTPUT, and
                        // openCameraLauncher reads the path back from cameraPhoto.
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT, photo.uri
                        )
                        this.openCameraLauncher.launch(intent)
                    }

                }
            }
        }, {
            // 相册
            requestGalleryPermission { allGranted, _, _ ->
                if (allGranted) {
                    // Below API 33 the library album is used; from API 33 the system photo picker
                    // returns one image to pickSingleMediaLauncher.
                    if (Build.VERSION.SDK_INT < 33) {
                        showAlbum()
                    } else {
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        this@CreateRecipeActivity.pickSingleMediaLauncher.launch(intent)
                    }

                }

            }
        })
    }

    private fun showAlbum() {// 弹出相册
        PictureSelectorHelper.openGallery(
            this@CreateRecipeActivity,
            false,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Only the first selected item is cropped; an empty result and a cancel do
                    // nothing.
                    if (result.size > 0) {
                        goToClipPicture(result[0].realPath)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Sends the image to the crop screen with a temporary save path and a forced height in pixels
     * that matches the picture box on screen.
     */
    private fun goToClipPicture(path: String) {
        val intent = Intent(this@CreateRecipeActivity, FeoClipPictureActivity::class.java)
        intent.putExtra(
            "clip_img_path",
            path
        )
        intent.putExtra(
            "save_img_path",
            ScopeStorage.getTempImagePath(this)
        )
        if (currMeal.value == null) {
            // 146 dp for the plan cover and 220 dp for a meal photo, converted with the device
            // density. Example: density 3.0 gives 438 and 660 pixels.
            intent.putExtra("height_force", (146f * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            intent.putExtra("height_force", (220f * Resources.getSystem().displayMetrics.density).toInt())
        }
        this.clipPictureLauncher.launch(intent)
    }
}
