/*
 * Opens the image picker with one shared custom look. On the first openGallery call the style
 * object is built and kept in selectorStyle, and every later call reuses it. Each call starts from
 * a base model that sets the image type, grid, style, engine and layout overrides. The call then
 * adds either single-select with direct return or a maximum count, and the result goes to the
 * given callback.
 */
package com.miratec.common.picture

import android.content.Context

import androidx.core.content.ContextCompat

import com.miratec.common.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

/**
 * 相册、相机通用管理类。
 */


object PictureSelectorHelper {
    /**
     * 自定义相册UI样式。
     */
    private var selectorStyle: PictureSelectorStyle? = null

    /**
     * 初始化相册的自定义UI样式。
     */
    private fun init(context: Context) {
        // The context is used only to read strings, colors and the dp conversion. Because the
        // result is kept, later calls with another context, or after a language change, still show
        // the strings read on the first call.
        selectorStyle = PictureSelectorStyle()
        //顶部默认
        val titleBarStyle = TitleBarStyle()
        //隐藏顶部右边的"取消"按钮。
        titleBarStyle.isHideCancelButton = true
        //相册列表显示在顶部左侧，默认为右侧。
        titleBarStyle.isAlbumTitleRelativeLeft = true
        //顶部右侧"取消"的文字内容。
        titleBarStyle.titleCancelText = context.getString(R.string.ps_cancel)
        //底部默认。
        val bottomNavBarStyle = BottomNavBarStyle()
        //在底部右边显示已选中的图片数量。
        bottomNavBarStyle.isCompleteCountTips = false
        //底部"选择项显示设置"。
        val selectMainStyle: SelectMainStyle = SelectMainStyle()
        //选择是否显示序号或对号。
        selectMainStyle.isSelectNumberStyle = false
        //预览界面选择是否显示序号和对号。
        selectMainStyle.isPreviewSelectNumberStyle = false
        //预览界面下方列表选中时是是否显示序号或对号。
        selectMainStyle.isPreviewDisplaySelectGallery = false
        //底部默认未选中状态的文字。
        selectMainStyle.selectNormalText = context.getString(R.string.ps_done) + "(0)"
        //底部默认未选中状态的文字颜色。
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.white)
        //底部默认未选中状态的背景。
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.bg_picture_select_done_disable)
        //底部已选中状态的文字。
        selectMainStyle.selectText = context.getString(R.string.ps_done_front_num)
        //底部已选中状态的文字颜色。
        selectMainStyle.selectTextColor = ContextCompat.getColor(context, R.color.white)
        //底部已选中状态的背景。
        selectMainStyle.setSelectBackgroundResources(R.drawable.bg_picture_select_done)
        //设置"已完成"和"数字圆点"的位置关系。
        selectMainStyle.isCompleteSelectRelativeTop = false
        //设置"预览"与"已完成"的位置关系是上下（true）还是左右（false）。
        selectMainStyle.isPreviewSelectRelativeBottom = true;
        //选择是否边框显示留白(比如1:1占满屏幕,则左右会被剪裁)。
        selectMainStyle.isAdapterItemIncludeEdge = true;
        //间距以dp为单位，用DensityUtil换算为px。
        val recyclerViewEdge: Int = DensityUtil.dip2px(context, 5.0f)
        //图片列表项布局之间的间距。
        selectMainStyle.adapterItemSpacingSize = recyclerViewEdge

        //生成配置完成的自定义风格。
        selectorStyle!!.titleBarStyle = titleBarStyle
        // The style counts as complete only after all three sub-styles are assigned here; until
        // then selectorStyle is non-null but holds defaults.
        selectorStyle!!.bottomBarStyle = bottomNavBarStyle
        selectorStyle!!.selectMainStyle = selectMainStyle
    }

    /**
     * Builds the base model shared by both openGallery overloads: images only, three columns and
     * the cached style. Items are masked once the maximum is reached, the time axis is hidden and
     * images load through the Glide engine.
     */
    private fun getPictureSelectModel(context: Context): PictureSelectionModel {
        // The layout listener maps the three handled resource ids to the app's layouts and returns
        // 0 for any other id. The selectorStyle passed here is whatever init left, so init must
        // run before this call.
        return PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage()) // 只选择图片。
            .setImageSpanCount(3)
            .setSelectorUIStyle(selectorStyle)
            .isMaxSelectEnabledMask(true)
            .isDisplayTimeAxis(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setInjectLayoutResourceListener { context,
                                               resourceSource: Int ->
                when (resourceSource) {
                    //相册父目录。
                    6 -> R.layout.ui_custom_ps_album_folder_item
                    //相册列表项。
                    3 -> R.layout.ui_custom_ps_item_grid_image
                    //相册主界面。
                    1 -> R.layout.ui_custom_ps_fragment_selector
                    else -> 0
                }
            }
    }

    /**
     * 打开相册。
     *
     * displayCamera:  是否显示相机。
     */
    fun openGallery(
            context: Context,
            displayCamera: Boolean = true,
            callback: OnResultCallbackListener<LocalMedia>
    ) {
        // Builds the style only on the first call; after that selectorStyle stays set for the life
        // of the process.
        if (null == selectorStyle) {
            init(context)
        }
        // Single mode with direct return passes the one tapped image straight to the callback.
        getPictureSelectModel(context)
            .isDisplayCamera(displayCamera)//是否显示拍照按钮
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(callback)
    }

    /**
     * 打开相册。
     *
     * @param maxCount  最大图片选择数量。
     * @param displayCamera  是否显示相机。
     */
    fun openGallery(
            context: Context, maxCount: Int, displayCamera: Boolean = true,
            callback: OnResultCallbackListener<LocalMedia>
    ) {
        if (null == selectorStyle) {
            init(context)
        }
        // A maxCount of exactly 1 takes the same single-select, direct-return path as the first
        // overload. For example, 9 goes to the else branch with a maximum of 9. Zero or negative
        // values also go there unchanged.
        if (maxCount == 1) {
            getPictureSelectModel(context)
                .isDisplayCamera(displayCamera)//是否显示拍照按钮
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .forResult(callback)
        } else {
            // This branch sets no selection mode, so the mode is whatever the library model
            // already holds.
            getPictureSelectModel(context)
                .isDisplayCamera(displayCamera)//是否显示拍照按钮
                .setMaxSelectNum(maxCount)
                .forResult(callback)
        }
    }
}
