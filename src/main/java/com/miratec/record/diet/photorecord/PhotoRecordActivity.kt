/*
 * Records one meal entry for a chosen day as free text plus up to three cropped photos, then saves
 * it into that day's whole diet list. Intent extras give the meal type, the day and, for an edit,
 * the existing entry as JSON; initArgument turns them into newFastingDietInfo and the create flag
 * before initView builds the Compose screen. Photos from the camera or gallery pass through the
 * crop activity and are appended to the shared pics state list, whose size picks the thumbnail row
 * that is drawn. registerObserver loads the day's list into dietData and sets dietLoaded; the save
 * button edits that list and hands it to the view model, whose save result shows a toast, traces
 * analytics and finishes.
 */
package com.miratec.record.diet.photorecord

import com.miratec.common.ui.BaseActivity
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.icu.util.Calendar
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import coil.compose.AsyncImage
import com.drake.channel.sendEvent
import com.miratec.base.theme.FastingTheme
import com.miratec.base.theme.Manrope
import com.miratec.base.theme.manropeBold
import com.miratec.base.user.UserRepository
import com.miratec.common.clip.FeoClipPictureActivity
import com.miratec.common.dialog.appdialog.DiscardDialog
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.requestCameraPermission
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.common.ext.showChoosePhotoDialog
import com.miratec.common.picture.GetPhotoHelper
import com.miratec.common.picture.Photo
import com.miratec.common.picture.PictureSelectorHelper
import com.miratec.common.util.ScreenUtils
import com.miratec.fasting.coredata.util.getTimeTypeNameForSensors
import com.miratec.record.R
import com.miratec.record.databinding.ActivityPhotoRecordBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.ScopeStorage
import com.miratec.util.toast
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.TimeUtil
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolKeyboard
import com.belvatix.android.tool.ToolSize
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * 拍照记录页面
 */
@AndroidEntryPoint(BaseActivity::class)
class PhotoRecordActivity : Hilt_PhotoRecordActivity<ActivityPhotoRecordBinding>() {
    /**
     * Activity-scoped view model. It delivers the day's list through dietData and the save result
     * through dietSave, and both are observed in registerObserver.
     */
    private val viewModel: PhotoRecordViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    /*进入页面时的今天对应的起始时间戳，用于判断选中日期是否在今天之后*/
    private var todayTimestamp = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)

    /*选中时间戳,起始时间*/
    private var selectTimestamp = todayTimestamp

    /*类型，早，中，晚，加餐*/
    private var timeTypeSource = NewFastingDietInfo.TimeType.BREAKFAST.value

    /*返回时发送的事件，由类型决定*/
    private var event = "journal_life_breakfast"

    /**
     * 是否是新增日记
     */
    private var create = true

    /**
     * 图片输入等选择变更
     */
    var change: Boolean = false

    /**
     * 可否保存
     */
    private var canSave = mutableStateOf(true)

    /**
     * Observable list of image paths drawn as thumbnails, so Compose redraws the picture row
     * whenever an entry is added or removed. Entries are either crop results or, on first
     * composition, the edited entry's photoUrl moved in.
     */
    private val pics = mutableStateListOf<String>()

    /**
     * Holds the Photo whose uri was handed to the camera as its output file. The camera result
     * carries no path, so its callback reads the file location from here.
     */
    private var cameraPhoto: Photo? = null // 拍照图片

    /**
     * Attached to the text field by focusRequester, and used by initView to focus that field once
     * the screen is up.
     */
    private val requestFocus: MutableState<FocusRequester> = mutableStateOf(FocusRequester())

    /**
     * 图片宽度
     */
    var picWidth: Float = 0f

    /**
     * Reads the launch extras. "type" falls back to breakfast, and the back/save event name
     * follows it: for example LUNCH gives "journal_tab_lunch", and any value other than the three
     * main meals gives the snack event.
     */
    override fun initArgument(intentArgument: Intent?) {
        intentArgument?.let {
            timeTypeSource = it.getIntExtra("type", timeTypeSource)
            event = when (timeTypeSource) {
                NewFastingDietInfo.TimeType.BREAKFAST.value -> {
                    "journal_life_breakfast"
                }

                NewFastingDietInfo.TimeType.LUNCH.value -> {
                    "journal_tab_lunch"
                }

                NewFastingDietInfo.TimeType.DINNER.value -> {
                    "journal_tab_dinner"
                }

                else -> {
                    "journal_tab_snack"
                }
            }
        }
        // With no "timeInMills" extra the day stays at today's start time.
        intentArgument?.let {
            selectTimestamp = it.getLongExtra("timeInMills", selectTimestamp)
        }
        // The new-entry branch also runs when there is no intent at all, or when Gson yields null
        // for the JSON, because the whole chain is then null. An entry that parses is edited in
        // place and keeps its key for the lookup on save.
        intentArgument?.getStringExtra("content")?.let {
            GsonUtil.gson.fromJson(it, NewFastingDietInfo::class.java)?.also { info ->
                newFastingDietInfo = info
                create = false
            }
        } ?: run {
            // A new entry gets the photo-or-text type and a random UUID key, so a later edit can
            // find it in the day's list by key.
            newFastingDietInfo = NewFastingDietInfo().apply {
                timeType = timeTypeSource
                type = NewFastingDietInfo.Type.PHOTO_OR_TEXT.value
                key = UUID.randomUUID().toString()
            }
        }
    }

    /**
     * Registers the back callback and the four result launchers. The Activity Result API requires
     * registerForActivityResult to be called before the activity reaches STARTED, so these
     * registrations cannot be moved into a click handler.
     */
    override fun initData(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // The camera writes to the uri from cameraPhoto, so only the result code is checked and
        // the stored path is sent to cropping through launcher 1.
        openCameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (cameraPhoto != null && !cameraPhoto?.path.isNullOrEmpty()) {
                    goToClipPicture(cameraPhoto?.path!!, 1)
                }
            }
        }
        // All three crop launchers append the path from "RESULT_DATA" and mark the page as
        // changed. Having separate registrations lets each photo from one gallery pick go to its
        // own launcher.
        clipPictureLauncher1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("RESULT_DATA")?.let { path ->
                    pics.add(path)
                    change = true
                }
            }
        }
        clipPictureLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("RESULT_DATA")?.let { path ->
                    pics.add(path)
                    change = true
                }
            }
        }
        clipPictureLauncher3 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("RESULT_DATA")?.let { path ->
                    pics.add(path)
                    change = true
                }
            }
        }
    }

    /**
     * 从相机中获取图片
     */
    private lateinit var openCameraLauncher: ActivityResultLauncher<Intent>

    /**
     * 跳转到裁剪图片的页面
     */
    fun goToClipPicture(path: String, index: Int) {
        // Passes the source image and a temp output path to the crop screen. The index chooses the
        // launcher; for example, a gallery pick of two photos sends indices 1 and 2, and any index
        // outside 1..3 launches nothing.
        val intent = Intent(this, FeoClipPictureActivity::class.java)
        intent.putExtra("clip_img_path", path)
        intent.putExtra("save_img_path", ScopeStorage.getTempImagePath(this))
        when (index) {
            1 -> {
                clipPictureLauncher1.launch(intent)
            }

            2 -> {
                clipPictureLauncher2.launch(intent)
            }

            3 -> {
                clipPictureLauncher3.launch(intent)
            }
        }
    }

    private lateinit var clipPictureLauncher1: ActivityResultLauncher<Intent>
    private lateinit var clipPictureLauncher2: ActivityResultLauncher<Intent>
    private lateinit var clipPictureLauncher3: ActivityResultLauncher<Intent>

    /**
     * Example of the width: on a 1080 px screen at density 3, 70 dp is 210 px, so (1080 - 210) / 3
     * = 290 px, which ToolSize.px2dp then converts to dp for the tile sizes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //图片的宽度 = (屏幕宽度 - 70dp) / 3.0
        picWidth = ToolSize.px2dp(
            (ScreenUtils.getDisplayScreenWidth(this) -
                    (70 * Resources.getSystem().displayMetrics.density).toInt()) / 3.0f
        )
        // Both branches of initArgument leave the entry set, so the screen is built with it.
        newFastingDietInfo?.let {
            binding.composeView.apply {
                // Ties disposal of the composition to the activity's destruction.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@PhotoRecordActivity))
                setContent {
                    FastingTheme {
                        CreatePhotoRecord(it)
                    }
                }
            }
            // Waits one second so the text field carrying the requester is composed and attached
            // before focus is asked for; Compose rejects requestFocus on a requester that is not
            // yet attached.
            this.lifecycleScope.launch {
                delay(1000)
                requestFocus.value.requestFocus()
            }
        }
    }

    /**
     * Builds the whole page: a top bar, the text box, a divider, the thumbnail row, and the save
     * button pinned to the bottom. A tap on any empty area closes the keyboard.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CreatePhotoRecord(newFastingDietInfo: NewFastingDietInfo) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { ToolKeyboard.closeKeyboard(this) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back arrow goes through the dispatcher, so it runs the same discard check as the
            // system back key.
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(R.string.common_text_title)) },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                        Text("<")
                    }
                },
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(300.dp),
                // 确保子元素在Box中堆叠排列
                contentAlignment = Alignment.TopStart
            ) {
                // Local state initialised once from the entry. Each keystroke writes both the
                // state and the entry's text, so the save button reads the current text from
                // newFastingDietInfo.
                var text by remember { mutableStateOf(newFastingDietInfo.text) }
                BasicTextField(
                    value = text ?: "",
                    onValueChange = {
                        text = it
                        newFastingDietInfo.text = it
                        change = true
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .focusRequester(requestFocus.value),
                    textStyle = TextStyle(
                        color = colorResource(R.color.text_main),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Manrope
                    ),
                )
            }

            Spacer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(color = colorResource(R.color.text_main_opacity_10))
            )

            // When editing, the stored photos are moved into pics on first composition and the
            // entry's own list is cleared. As a result, if the user deletes every thumbnail, the
            // old photos are not added again on the next recomposition.
            if (pics.isEmpty()) {
                if (newFastingDietInfo.photoUrl?.isNotEmpty() == true) {
                    pics.addAll(newFastingDietInfo.photoUrl)
                    newFastingDietInfo.photoUrl.clear()
                }
            }
            // The count chooses the row layout; at three the add tile is hidden, and a larger
            // count draws no row.
            when (pics.size) {
                0 -> NonePic()
                1 -> OnePic()
                2 -> TwoPic()
                3 -> ThreePic()
                else -> {

                }
            }
            // Takes the leftover height so the save button sits at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Draws nothing; it recomputes canSave on each composition, which the button colour
            // and click handler below read.
            RefreshSaveButton()
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        color = colorResource(
                            if (canSave.value) R.color.theme_color else R.color.text_main_opacity_10
                        ),
                        shape = RoundedCornerShape(25.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            if (canSave.value) {
                                // For a new entry, it sets the photos to pics, stamps both
                                // timestamps with the current time, and puts the entry at the
                                // front of the day's list, which is created empty if the load gave
                                // none.
                                if (create) {
                                    newFastingDietInfo.photoUrl = pics
                                    newFastingDietInfo.dietTimestamp = System.currentTimeMillis().toIntTimestamp()
                                    newFastingDietInfo.timestamp = newFastingDietInfo.dietTimestamp
                                    if (dietData == null) {
                                        dietData = arrayListOf()
                                    }
                                    // A save tapped again after a failed one keeps the entry
                                    // once.
                                    if (dietData?.contains(newFastingDietInfo) == false) {
                                        dietData?.add(0, newFastingDietInfo)
                                    }
                                } else {
                                    // For an edit, it matches by key when the stored item has one;
                                    // otherwise, for keyless items, it matches by equal timestamp
                                    // and time type. If nothing matches, the list is saved
                                    // unchanged.
                                    dietData?.let { dietList ->
                                        val oldDietInfo = dietList.firstOrNull { item ->
                                            (!item.key.isNullOrBlank() &&
                                                    item.key == newFastingDietInfo.key) ||
                                                    (item.key.isNullOrBlank() &&
                                                            item.timestamp == newFastingDietInfo.timestamp &&
                                                            item.timeType == newFastingDietInfo.timeType)
                                        }
                                        oldDietInfo?.let {
                                            // An edit left with no photos and blank text removes
                                            // the entry from the day; otherwise the stored item
                                            // takes the new photos and text.
                                            if (pics.isEmpty()) {
                                                if (newFastingDietInfo.text.isNullOrBlank()) {
                                                    dietData?.remove(it)
                                                } else {
                                                    it.photoUrl = pics
                                                    it.text = newFastingDietInfo.text
                                                }
                                            } else {
                                                it.photoUrl = pics
                                                it.text = newFastingDietInfo.text
                                            }
                                        }
                                    }
                                }
                                // The list saved is always the whole day's list loaded by the
                                // observer at 652, not just this entry. It is null only when the
                                // day has no entries, and then an edit has nothing to save.
                                dietData?.let { viewModel.saveDietData(it, selectTimestamp) }
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // White label on the save button, which is grey while canSave is false.
                Text(
                    text = stringResource(R.string.common_button_save),
                    style =
                        manropeBold.copy(
                            color = colorResource(R.color.white_force),
                            fontSize = 16.sp
                        )
                )
            }
        }
    }

    /**
     * Shows only the add tile, inset 20 dp from the left.
     */
    @Composable
    private fun NonePic() {
        AddPic(
            modifier = Modifier.padding(start = 20.dp, top = 14.5.dp, end = 0.dp, bottom = 0.dp),
            addListener = {
                showChoosePhoto()
            }
        )
    }

    /**
     * Deleting the single photo empties pics, and the next composition shows NonePic.
     */
    @Composable
    private fun OnePic() {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            ShowPic(
                imageUrl = pics[0],
                modifier = Modifier.padding(start = 20.dp, top = 9.5.dp, end = 0.dp, bottom = 0.dp),
                deleteListener = {
                    pics.removeAt(0)
                    change = true
                }
            )
            AddPic(
                modifier = Modifier.padding(start = 2.dp, top = 14.5.dp, end = 0.dp, bottom = 0.dp),
                addListener = {
                    showChoosePhoto()
                }
            )
        }
    }

    /**
     * Deleting index 0 shifts the second photo to index 0, and the row redraws as OnePic.
     */
    @Composable
    private fun TwoPic() {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            ShowPic(
                imageUrl = pics[0],
                modifier = Modifier.padding(start = 20.dp, top = 9.5.dp, end = 0.dp, bottom = 0.dp),
                deleteListener = {
                    pics.removeAt(0)
                    change = true
                }
            )
            ShowPic(
                imageUrl = pics[1],
                modifier = Modifier.padding(start = 2.dp, top = 9.5.dp, end = 0.dp, bottom = 0.dp),
                deleteListener = {
                    pics.removeAt(1)
                    change = true
                }
            )
            AddPic(
                modifier = Modifier.padding(start = 2.dp, top = 14.5.dp, end = 0.dp, bottom = 0.dp),
                addListener = {
                    showChoosePhoto()
                }
            )
        }
    }

    /**
     * Shows no add tile, which is how the UI caps a record at three photos.
     */
    @Composable
    private fun ThreePic() {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            ShowPic(
                imageUrl = pics[0],
                modifier = Modifier.padding(start = 20.dp, top = 9.5.dp, end = 0.dp, bottom = 0.dp),
                deleteListener = {
                    pics.removeAt(0)
                    change = true
                }
            )
            ShowPic(
                imageUrl = pics[1],
                modifier = Modifier.padding(start = 2.dp, top = 9.5.dp, end = 0.dp, bottom = 0.dp),
                deleteListener = {
                    pics.removeAt(1)
                    change = true
                }
            )
            ShowPic(
                imageUrl = pics[2],
                modifier = Modifier.padding(start = 2.dp, top = 9.5.dp, end = 0.dp, bottom = 0.dp),
                deleteListener = {
                    pics.removeAt(2)
                    change = true
                }
            )
        }
    }

    /**
     * Square tile of picWidth dp that calls addListener when tapped, with a centred "+".
     */
    @Composable
    private fun AddPic(
        modifier: Modifier = Modifier,
        addListener: () -> Unit,
    ) {
        // Its top padding of 14.5 dp is the thumbnails' 9.5 dp plus the 5 dp of extra height above
        // each image, so the tile lines up with the images.
        ConstraintLayout(
            modifier = modifier
                .size(picWidth.dp)
                .background(
                    color = colorResource(R.color.theme_color_opacity_10),
                    shape = RoundedCornerShape(7.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = addListener
                )
        ) {
            val add = createRef()
            Text(
                text = "+",
                color = colorResource(R.color.theme_color),
                modifier = Modifier.constrainAs(add) {
                    centerTo(parent)
                }
            )
        }
    }

    @Composable
    private fun ShowPic(
        imageUrl: String,
        modifier: Modifier = Modifier,
        deleteListener: () -> Unit,
    ) {
        // The box is 8 dp wider and 5 dp taller than the image, which is anchored bottom-start,
        // leaving the top-end corner free for the delete mark.
        ConstraintLayout(
            modifier = modifier
                .width((picWidth + 8).dp)
                .height((picWidth + 5).dp)
        ) {
            val (image, delete) = createRefs()
            // Coil loads the local path, crops it to fill the square and rounds the corners by 7
            // dp.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(picWidth.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
            )
            // Tapping the multiplication sign runs deleteListener, which removes this index from
            // pics.
            Text(
                text = "\u00d7",
                modifier = Modifier
                    .constrainAs(delete) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable(onClick = deleteListener)
            )
        }
    }

    /**
     * Examples: a new entry with no photos and text "  " trims to empty, so it cannot be saved; a
     * new entry with one photo can; before the day's list has loaded, nothing can be saved.
     */
    @Composable
    private fun RefreshSaveButton() {
        val pics = pics
        // Kotlin's && binds tighter than ||, so this reads as (create and no pics and non-blank
        // text) or an edit or any picture. An edit can therefore always be saved, even when
        // emptied, which lets the rule at 375 delete it. Saving waits for the day's list, which
        // the save replaces.
        canSave.value = dietLoaded.value && (create && pics.isEmpty() && !newFastingDietInfo?.text?.trim().isNullOrEmpty() ||
                !create || pics.isNotEmpty())
    }

    /**
     * 选择图片
     */
    private fun showChoosePhoto() {
        // Offers camera or gallery. Each choice first asks for its permission and does nothing
        // unless every permission is granted.
        showChoosePhotoDialog(
            {
                requestCameraPermission { allGranted, _, _ ->
                    if (allGranted) {
                        // A null Photo means the camera is not opened. EXTRA_OUTPUT makes the
                        // camera write the full image to that uri, which is why the result
                        // callback uses cameraPhoto.
                        GetPhotoHelper.openCamera(this)?.let {
                            cameraPhoto = it
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                putExtra(MediaStore.EXTRA_OUTPUT, it.uri)
                            }
                            openCameraLauncher.launch(intent)
                        }
                    }
                }
            },
            {
                requestGalleryPermission { allGranted, _, _ ->
                    if (allGranted) {
                        showAlbum()
                    }
                }
            }
        )
    }

    /**
     * 从相册获取数据
     */
    private fun showAlbum() {
        // Keeps the total at three; for example, with one photo shown, up to two can be picked.
        // The gallery is only reached from the add tile, which is drawn only below three photos,
        // so the count is at least 1.
        val maxSelectCount = 3 - pics.size
        PictureSelectorHelper.openGallery(
            this,
            maxSelectCount,
            false,
            object : OnResultCallbackListener<LocalMedia> {
                // Each picked image goes to cropping with launcher index+1; each crop result then
                // appends its path to pics on its own.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEachIndexed { index, media ->
                        goToClipPicture(media.realPath, index + 1)
                    }
                }

                // Cancelling the gallery leaves pics unchanged.
                override fun onCancel() {
                }
            }
        )
    }

    /**
     * 控制返回键和导航栏返回箭头的事件
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // For an edit, the journal event is sent before the discard check, so it is sent even when
        // the dialog is then dismissed. Unsaved changes show DiscardDialog, and the page closes
        // only on RESULT_OK.
        override fun handleOnBackPressed() {
            if (!create) {
                sendEvent(event, "journal_life_open")
            }
            if (change) {
                DiscardDialog().showForResult(supportFragmentManager) { _, resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    /**
     * The entry being written, set by initArgument and changed in place by the text field and the
     * save handler.
     */
    private var newFastingDietInfo: NewFastingDietInfo? = null
    /**
     * Working copy of the selected day's entries, which the save handler edits and sends whole to
     * saveDietData.
     */
    private var dietData: ArrayList<NewFastingDietInfo>? = null

    // Set once the day's list has been loaded, also when the day has none.
    private val dietLoaded = mutableStateOf(false)

    /**
     * Hooks the view model's progress and error handling to this page, observes the load and save
     * results, and then starts the load for the selected day.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // The day's list is copied into a new ArrayList, so adds and removes on save change only
        // this copy, though its elements are the same objects. dietLoaded is set even when the
        // result is null, so an empty day can still be saved.
        viewModel.dietData.observe(this) {
            it?.let {
                dietData = arrayListOf()
                dietData?.addAll(it)
            }
            dietLoaded.value = true
        }
        // After a successful save it shows a toast and traces two analytics events. isFuture is
        // true when the chosen day starts after today's start, for example tomorrow. An edit also
        // sends the journal event before the page closes.
        viewModel.dietSave.observe(this) {
            toast(R.string.common_text_saved)
            SensorsUtil.traceEvent(
                "RecordData",
                "recordType" to "Diet",
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
            SensorsUtil.traceEvent(
                "RecordDiet",
                "sportCalorie" to 0,
                "dietaryContent" to "0",
                "dietUnit" to "",
                "foodType" to "",
                "dietType" to timeTypeSource.getTimeTypeNameForSensors(),
                "isPhotoRecord" to true,
                "isFuture" to (selectTimestamp > todayTimestamp),
            )
            if (!create) {
                sendEvent(event, "journal_life_open")
            }
            finish()
        }
        // The result arrives in the dietData observer registered above.
        viewModel.getDietData(selectTimestamp)
    }
}
