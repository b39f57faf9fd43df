/*
 * Composable lambda that calls the activity's CreatePhotoRecord with the diet info captured at
 * construction.
 */
package com.miratec.record.diet.photorecord

import androidx.compose.runtime.Composable
import cn.belvatix.be.model.fasting.NewFastingDietInfo

private class CreatePhotoRecordContent(
    private val activity: PhotoRecordActivity,
    private val newFastingDietInfo: NewFastingDietInfo,
) : @Composable () -> Unit by (
        @Composable { activity.CreatePhotoRecord(newFastingDietInfo) }
        )
