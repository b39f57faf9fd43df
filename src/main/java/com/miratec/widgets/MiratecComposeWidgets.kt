// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium

/**
 * Footer row shown while the next page of a paged list loads.
 */
@Composable
fun MiratecPageLoadingView(modifier: Modifier = Modifier) {
    // fillMaxWidth comes before padding, so the vertical padding adds space inside the full-width
    // row, and the spinner and text sit centred together.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner is indeterminate, since no progress value is passed.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = fastingColor.themeColor,
            strokeWidth = 2.dp
        )
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(id = R.string.widgets_page_loading),
            style = manropeMedium.copy(color = fastingColor.subTextColor, fontSize = 13.sp)
        )
    }
}

/**
 * Footer row shown when loading the next page failed; a tap on it calls retry.
 */
@Composable
fun MiratecPageLoadErrorView(modifier: Modifier = Modifier, retry: () -> Unit) {
    // clickable comes before padding, so the tap target covers the padded area as well as the
    // text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { retry() }
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.widgets_page_load_error),
            style = manropeMedium.copy(color = fastingColor.subTextColor, fontSize = 13.sp)
        )
    }
}

/**
 * Loads imageUrl with Glide into an ImageView hosted in Compose, applying multiTransformation
 * (e.g. rounded corners, circle crop) when given.
 */
@Composable
fun MiratecGlideImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    multiTransformation: MultiTransformation<android.graphics.Bitmap>? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> ImageView(context).apply { this.scaleType = scaleType } },
        update = { view ->
            var request = Glide.with(view).load(imageUrl)
            if (multiTransformation != null) {
                // Without a transformation, Glide uses one derived from the ImageView's scale
                // type; when one is given, multiTransformation is used instead.
                request = request.apply(RequestOptions.bitmapTransform(multiTransformation))
            }
            request.into(view)
        }
    )
}
