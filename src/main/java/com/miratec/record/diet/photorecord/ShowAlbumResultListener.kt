package com.miratec.record.diet.photorecord

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

private class ShowAlbumResultListener(
    private val max: Int,
    private val activity: PhotoRecordActivity
) : OnResultCallbackListener<LocalMedia> {
    /**
     * With max 3 and two results, indices 2,1,0 map to slots 1..3: result[1] gets clip 2,
     * result[0] gets clip 3, missing entries skipped.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Walks the selection from the last slot back to the first, numbering clips from 1
        repeat(max) { index ->
            result.getOrNull(max - 1 - index)?.run {
                activity.goToClipPicture(realPath, index + 1)
            }
        }
    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {}
}
