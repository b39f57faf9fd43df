/*
 * Opens a styled gallery picker for a single image. The first openGallery call builds a shared
 * PictureSelectorStyle in init. Each call then builds a selection model from that style, with
 * three columns, Glide loading and injected layouts, and delivers the picked media to the
 * callback.
 */
package com.miratec.me.profile

import android.content.Context
import androidx.core.content.ContextCompat
import com.miratec.me.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

object PictureSelectorHelper {

    /**
     * Built once and kept for the life of the process, so its strings and colours come from the
     * context of the first call. Later calls reuse them.
     */
    private var selectorStyle: PictureSelectorStyle? = null

    /**
     * Must run after init, because selectorStyle is read here and is null before init runs.
     */
    private fun getPictureSelectModel(context: Context): PictureSelectionModel {
        return PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageSpanCount(3)// 每行显示个数 int
            .setSelectorUIStyle(
                selectorStyle
            )
            .isMaxSelectEnabledMask(true)
            .isDisplayTimeAxis(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setInjectLayoutResourceListener { context, resourceSource ->
                // Custom layouts for the selector page, grid item and album folder item
                when (resourceSource) {
                    1 -> {
                        R.layout.ui_custom_ps_fragment_selector
                    }
                    3 -> {
                        R.layout.ui_custom_ps_item_grid_image
                    }
                    6 -> {
                        R.layout.ui_custom_ps_album_folder_item
                    }
                    else -> {
                        // Any other resource source gets 0 rather than a custom layout.
                        0
                    }
                }
            }
    }

    private fun init(context: Context) {
        selectorStyle = PictureSelectorStyle()
        val selectMainStyle =
            SelectMainStyle().apply {
                isSelectNumberStyle = false
                isPreviewSelectNumberStyle = false
                isPreviewDisplaySelectGallery = false
                // Button text with nothing selected: the ps_done string followed by "(0)".
                selectNormalText = context.getString(R.string.ps_done) + "(0)"
                selectNormalTextColor = ContextCompat.getColor(context, R.color.white)
                selectNormalBackgroundResources = R.drawable.bg_picture_select_done_disable
                // Button text once something is selected; its format comes from the
                // ps_done_front_num resource.
                selectText = context.getString(R.string.ps_done_front_num)
                selectTextColor = ContextCompat.getColor(context, R.color.white)
                selectBackgroundResources = R.drawable.bg_picture_select_done
                isCompleteSelectRelativeTop = false
                isPreviewSelectRelativeBottom = true
                isAdapterItemIncludeEdge = true
                adapterItemSpacingSize =
                    DensityUtil.dip2px(context, 5f)
            }

        val titleBarStyle = TitleBarStyle()
            .apply {
                isHideCancelButton = true
                isAlbumTitleRelativeLeft = true
                titleCancelText = context.getString(R.string.ps_cancel)
            }

        val bottomNavBarStyle = BottomNavBarStyle().apply {
            isCompleteCountTips = false
        }

        // selectorStyle was assigned at the top of init, so these non-null assertions hold.
        selectorStyle!!.titleBarStyle = titleBarStyle
        selectorStyle!!.bottomBarStyle = bottomNavBarStyle

        selectorStyle!!.selectMainStyle = selectMainStyle
    }

    fun openGallery(
        context: Context,
        displayCamera: Boolean = true,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // The style is built only while it is still null, so only the first call runs init.
        if (selectorStyle == null) {
            init(context)
        }
        getPictureSelectModel(context)
            .isDisplayCamera(displayCamera)
            .setSelectionMode(1) // single selection
            .isDirectReturnSingle(true)
            .forResult(callback)
    }
}
