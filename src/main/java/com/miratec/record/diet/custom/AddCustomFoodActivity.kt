/*
 * Screen for creating a new custom food or editing one passed in as JSON. Each form field has a
 * text watcher that copies its trimmed, parsed value into a private field, sets change, and for
 * the required fields re-evaluates whether save is enabled. Save runs checkNum, fills a CustomDiet
 * and hands it to the view model; the observed success result shows a toast, sends the
 * "update_custom_food" tag and closes the screen. Choosing a photo goes through the camera or a
 * gallery picker, then the clipping screen, whose result path lands in picUrl. Back presses ask
 * for confirmation whenever change is set.
 */
package com.miratec.record.diet.custom

import com.miratec.common.ui.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.fasting.CustomDiet
import com.drake.channel.sendTag
import com.google.android.material.tabs.TabLayout
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserRepository
import com.miratec.common.clip.FeoClipPictureActivity
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.requestCameraPermission
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.common.ext.showChoosePhotoDialog
import com.miratec.common.picture.GetPhotoHelper
import com.miratec.common.picture.Photo
import com.miratec.common.picture.PictureSelectorHelper
import com.miratec.common.util.ScreenUtils
import com.miratec.record.R
import com.miratec.record.databinding.ActivityAddCustomFoodBinding
import com.miratec.util.GsonUtil
import com.miratec.util.ScopeStorage
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolKeyboard
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class AddCustomFoodActivity : Hilt_AddCustomFoodActivity<ActivityAddCustomFoodBinding>() {
    /**
     * Trimmed text of the name and unit fields; null or empty keeps save disabled.
     */
    private var name: String? = null
    private var unit: String? = null
    /**
     * -1 means no heat entered. heatUnit holds a CustomDiet.HeatValue value, which is one more
     * than the selected tab position.
     */
    private var heat = -1
    private var heatUnit: Int = CustomDiet.HeatValue.KCAL.value
    /**
     * Compose state, so any composable reading it recomposes when a clipped image path replaces
     * it; an empty string means no picture.
     */
    var picUrl: MutableState<String> = mutableStateOf("")
    /**
     * Defaults to 1, and an emptied quantity field resets it to 1 rather than to -1.
     */
    private var quantity = 1
    /**
     * -1 means blank. checkNum only checks an upper bound on these, so -1 passes and is stored as
     * is.
     */
    private var protein = -1
    private var carbs = -1
    private var fat = -1
    /**
     * Registered in initData; the Activity Result API requires registration before the activity is
     * started, and launching an unregistered one would throw on the lateinit.
     */
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var openCameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the photo created for a camera capture until its result arrives, because the camera
     * writes to photo.uri and the result intent carries no path.
     */
    private var cameraPhoto: Photo? = null
    private lateinit var clipPictureLauncher: ActivityResultLauncher<Intent>
    private val viewModel by viewModels<CustomizeDietViewModel>()
    /**
     * Null while creating a new food; non-null when editing, in which case save updates this
     * object in place.
     */
    private var customDiet: CustomDiet? = null
    /**
     * Set by any edit, tab selection or new picture; onBackPressedCallback uses it to decide
     * whether to ask before leaving.
     */
    var change = false

    @Inject
    lateinit var userRepository: UserRepository

    override fun initArgument(intent: Intent?) {
        // With no "content" extra, getStringExtra yields null and Gson returns null for a null
        // string, so the screen opens in create mode.
        customDiet =
            GsonUtil.gson.fromJson(intent?.getStringExtra("content"), CustomDiet::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Result of the system photo picker. The URI is resolved to a file path, and that path
        // goes to the clipping screen.
        pickSingleMediaLauncher =
            registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    val realPath =
                        PictureFileUtils.getPath(this, uri)
                    goToClipPicture(realPath)
                }
            }
        // The data intent is ignored here; the image is read from the path of cameraPhoto, which
        // the capture wrote to through EXTRA_OUTPUT.
        openCameraLauncher =
            registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && cameraPhoto != null) {
                    val path = cameraPhoto?.path
                    if (!path.isNullOrEmpty()) {
                        goToClipPicture(path)
                    }
                }
            }
        // The clipping screen returns the saved file path under "RESULT_DATA"; a null path leaves
        // the current picture and the change flag untouched.
        clipPictureLauncher =
            registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val filePath = result.data?.getStringExtra("RESULT_DATA")
                    if (filePath != null) {
                        change = true
                        picUrl.value = filePath
                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the status bar spacer and the title bar to the device's status bar height and
        // action bar size.
        val lp = binding.statusBar.layoutParams as ConstraintLayout.LayoutParams
        lp.height = ScreenUtils.getStatusBarHeight(this)
        val barLayoutParams = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        barLayoutParams.height = ScreenUtils.getActionBarSize(this)
        // Tab order matters: position 0 maps to heat unit value 1 and position 1 maps to value 2,
        // both here and in initCustomDiet.
        binding.tabLayoutHeat.addTab(binding.tabLayoutHeat.newTab().setText(R.string.activity_kcal))
        binding.tabLayoutHeat.addTab(binding.tabLayoutHeat.newTab().setText(R.string.kcal_unit))
        // Must run after the tabs are added, because initCustomDiet selects a tab by index.
        // enableSave then reflects any prefilled values.
        initCustomDiet()
        enableSave()

        binding.picView.setContent {
            FastingTheme(false) {
                AddCustomFoodContent(this)
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The back arrow goes through the dispatcher, so it gets the same unsaved-change check as
        // the system back gesture.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Tapping the background dismisses the soft keyboard.
        binding.root.click { ToolKeyboard.closeKeyboard(this) }
        binding.clRoot.click { ToolKeyboard.closeKeyboard(this) }
        binding.ivBack.click {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.etFoodName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Only a real change of trimmed text marks the form dirty. For example, adding a
            // trailing space leaves name equal and changes nothing.
            override fun afterTextChanged(s: Editable?) {
                val newName = s?.toString()?.trim()
                if (newName != name) {
                    change = true
                    name = newName
                    enableSave()
                }
            }
        })
        binding.etUnit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()?.trim()
                if (newValue != unit) {
                    change = true
                    unit = newValue
                    enableSave()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.etHeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()?.trim()
                // -1 means "no heat entered" and keeps save disabled through enableSave. Text that
                // is not a whole number or exceeds Int range becomes Int.MAX_VALUE, which checkNum rejects.
                val newHeat = if (newValue.isNullOrEmpty()) -1 else newValue.toIntOrNull() ?: Int.MAX_VALUE
                if (newHeat != heat) {
                    change = true
                    heat = newHeat
                    enableSave()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tabLayoutHeat.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                change = true
                // Heat unit values start at 1, tab positions at 0
                heatUnit = tab?.let { it.position + 1 } ?: heatUnit
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()?.trim()
                val newQuantity =
                    if (newValue.isNullOrEmpty()) 1 else newValue.toIntOrNull() ?: Int.MAX_VALUE
                if (newQuantity != quantity) {
                    change = true
                    quantity = newQuantity
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etProtein.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()?.trim()
                // For example, "12.5" fails toIntOrNull and becomes Int.MAX_VALUE, so checkNum
                // shows a toast and blocks the save.
                val newProtein = if (newValue.isNullOrEmpty()) -1 else newValue.toIntOrNull() ?: Int.MAX_VALUE
                if (newProtein != protein) {
                    change = true
                    protein = newProtein
                }
            }
        })
        binding.etCarbs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()?.trim()
                val newCarbs = if (newValue.isNullOrEmpty()) -1 else newValue.toIntOrNull() ?: Int.MAX_VALUE
                if (newCarbs != carbs) {
                    change = true
                    carbs = newCarbs
                }
            }
        })
        binding.etFat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString()?.trim()
                val newFat = if (newValue.isNullOrEmpty()) -1 else newValue.toIntOrNull() ?: Int.MAX_VALUE
                if (newFat != fat) {
                    change = true
                    fat = newFat
                }
            }
        })

        binding.save.click {
            // Validation happens only here. enableSave only guarantees that name and unit are
            // present and that heat is not negative.
            if (checkNum()) {
                // When editing, the existing object is reused, so fields not set below keep their
                // loaded values. A new object gets only the current user id.
                if (customDiet == null) {
                    customDiet = CustomDiet().apply { userId = userRepository.userId }
                }
                customDiet?.name = name
                customDiet?.unit = unit
                customDiet?.heatValue = heat
                customDiet?.heatValueUnit = heatUnit
                customDiet?.imageUrl = picUrl.value
                customDiet?.defaultQuantity = quantity
                customDiet?.protein = protein
                customDiet?.carbs = carbs
                customDiet?.fat = fat
                // The outcome arrives through the saveCustomDiet observer set up in
                // registerObserver, not as a return value.
                viewModel.saveCustomDiet(customDiet)
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Binds the progress dialog and error handling to the view model's request state.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // On success, sendTag notifies Channel subscribers of "update_custom_food" so they can
        // refresh, and the screen closes.
        viewModel.saveCustomDiet.observe(this) {
            toast(R.string.common_text_saved)
            sendTag("update_custom_food")
            finish()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // With unsaved changes, RESULT_OK triggers save through performClick. That still runs
        // checkNum, so invalid input keeps the user on screen with a toast. RESULT_CANCELED leaves
        // without saving, and any other code stays put.
        override fun handleOnBackPressed() {
            if (change) {
                AddCustomFoodDialog().showForResult(supportFragmentManager) { _, resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        binding.save.performClick()
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    private fun initCustomDiet() {
        // Each field is assigned before its setText, so a watcher that fires sees an equal value
        // and leaves change false, unless a loaded string has surrounding whitespace that trimming
        // removes.
        customDiet?.let {
            name = it.name
            binding.etFoodName.setText(name)
            unit = it.unit
            binding.etUnit.setText(unit)
            heat = it.heatValue
            binding.etHeat.setText("$heat")
            heatUnit = it.heatValueUnit
            // Converts the stored unit back to a tab index. For example, heatValueUnit 2 selects
            // the tab at position 1.
            val tab = binding.tabLayoutHeat.getTabAt(heatUnit - 1)
            binding.tabLayoutHeat.selectTab(tab)
            // Keeps the empty default when there is no stored image, so no picture is shown.
            if (!it.imageUrl.isNullOrEmpty()) {
                picUrl.value = it.imageUrl!!
            }
            // Non-positive stored quantities keep the default of 1, and negative nutrient values
            // leave their fields blank at -1.
            if (it.defaultQuantity > 0) {
                quantity = it.defaultQuantity
                binding.etQuantity.setText("$quantity")
            }
            if (it.protein >= 0) {
                protein = it.protein
                binding.etProtein.setText("$protein")
            }
            if (it.carbs >= 0) {
                carbs = it.carbs
                binding.etCarbs.setText("$carbs")
            }
            if (it.fat >= 0) {
                fat = it.fat
                binding.etFat.setText("$fat")
            }
        }
    }


    private fun enableSave() {
        // Save is enabled only when name and unit are non-empty and heat is at least 0.
        // Unparseable heat is Int.MAX_VALUE, which enables the button here but fails checkNum.
        binding.save.isEnabled =
            !(name.isNullOrEmpty() || unit.isNullOrEmpty() || heat < 0)
    }

    private fun checkNum(): Boolean {
        // Allowed ranges are heat 0..1000, quantity 1..1000, and protein, carbs and fat up to
        // 1000. The "0" or "1" passed into the message is the lower bound of the failing range.
        if (heat < 0 || heat > 1000) {
            ToastUtils.showToast(this, getString(R.string.diet_quality_toast, "0"))
            return false
        }
        if (quantity <= 0 || quantity > 1000) {
            ToastUtils.showToast(this, getString(R.string.diet_quality_toast, "1"))
            return false
        }
        // Negative nutrients are not checked, so the -1 meaning blank is accepted.
        if (protein > 1000 || carbs > 1000 || fat > 1000) {
            ToastUtils.showToast(this, getString(R.string.diet_quality_toast, "0"))
            return false
        }
        return true
    }

    fun showChoosePhoto() {
        // The first lambda handles the camera option and the second the gallery option; each runs
        // only after its permission request grants everything.
        showChoosePhotoDialog({
            requestCameraPermission { allGranted, _, _ ->
                if (allGranted) {
                    openCameraLauncher.let {
                        // If GetPhotoHelper cannot create a target photo, nothing is launched and
                        // cameraPhoto keeps its previous value.
                        val photo = GetPhotoHelper.openCamera(this)
                        photo?.let {
                            cameraPhoto = photo
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photo.uri)
                            openCameraLauncher.launch(intent)
                        }
                    }
                }
            }
        }, {
            requestGalleryPermission { allGranted, _, _ ->
                if (allGranted) {
                    // Android 13 and later use the system photo picker through
                    // pickSingleMediaLauncher; older versions use the PictureSelector gallery in
                    // showAlbum.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pickSingleMediaLauncher.launch(
                            Intent(
                                MediaStore.ACTION_PICK_IMAGES
                            )
                        )
                    } else {
                        showAlbum()
                    }
                }
            }
        })
    }

    private fun showAlbum() {
        // Only the first selected item is used; cancelling does nothing.
        PictureSelectorHelper.openGallery(this, false,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size > 0) {
                        val path = result[0].realPath
                        goToClipPicture(path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun goToClipPicture(path: String) {
        // Passes the source image path and a temporary output path to the clipping screen; its
        // result is handled by clipPictureLauncher.
        val intent = Intent(this, FeoClipPictureActivity::class.java)
        intent.putExtra("clip_img_path", path)
        intent.putExtra("save_img_path", ScopeStorage.getTempImagePath(this))
        clipPictureLauncher.launch(intent)
    }
}
