/*
 * Kotlin extension functions that load an image URL or drawable resource into an ImageView through
 * Glide, optionally applying rounded corners, a circle crop, arbitrary bitmap transformations or a
 * CropFit transformation. The corner and circle helpers only wrap one transformation in an array
 * and delegate to the matching Transform function, which builds the actual request. The URL
 * loaders attach a RequestListener that reports load exceptions to Bugly with the URL and tells an
 * optional Boolean callback whether the load succeeded. Every request is bound to the view's
 * context lifecycle, except in setImageRes, which binds to the view itself.
 */
package com.miratec.util.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tencent.bugly.crashreport.CrashReport

/**
 * @Description view 扩展
 */

fun ImageView.setImageUrl(url: String?, listener: ((Boolean) -> Unit)? = null) {
    // A null or empty URL returns before any request is made, so the view keeps whatever it showed
    // and the callback is never invoked.
    if (url.isNullOrEmpty()) return
    Glide.with(this.context)
        .asDrawable()
        .load(url)
        .listener(object : RequestListener<Drawable> {
            // e can be null, in which case nothing is reported but the callback still gets false;
            // returning false lets Glide go on with its own failure handling on the target.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                e?.run { CrashReport.postCatchedException(Throwable("glide load failed url:$url", this)) }
                listener?.invoke(false)
                return false
            }

            // Returning false lets Glide set the drawable on the view itself; returning true would
            // leave the view unchanged.
            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.invoke(true)
                return false
            }
        })
        .into(this)
}

/**
 * The default radius is 20 dp converted to pixels with the system display density, e.g. density
 * 2.75 gives 55 px, and toInt truncates, so density 1.33 gives 26.6 and then 26 px.
 */
fun ImageView.setImageUrlWithCorner(url: String?, corners: Int = (20 * Resources.getSystem().displayMetrics.density).toInt(), listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) return
    // The forwarding lambda is always non-null, so the Transform function always calls it, and it
    // passes the result on only when a listener was given.
    setImageUrlWithTransform(url, arrayOf(RoundedCorners(corners)), { listener?.invoke(it) })
}

fun ImageView.setImageUrlWithCircle(url: String?, listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) return
    setImageUrlWithTransform(url, arrayOf(CircleCrop()), { listener?.invoke(it) })
}

/**
 * The array is spread into Glide's vararg transform, and the transformations are applied to the
 * decoded bitmap in array order.
 */
fun ImageView.setImageUrlWithTransform(url: String?, transformations: Array<Transformation<Bitmap>>, listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) return
    Glide.with(this.context)
        .asDrawable()
        .load(url)
        .transform(*transformations)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                e?.run { CrashReport.postCatchedException(Throwable("glide load failed url:$url", this)) }
                listener?.invoke(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.invoke(true)
                return false
            }
        })
        .into(this)
}

/**
 * Unlike the plain loaders, a null or empty URL shows the error resource directly instead of
 * leaving the view unchanged.
 */
fun ImageView.setImageUrlWithResourceId(url: String?, placeResourceId: Int, errorResourceId: Int, listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        setImageResource(errorResourceId)
        return
    }
    // Placeholder and error drawables are applied to this request only,
    // so the request built below uses them.
    Glide.with(this.context)
        .asDrawable()
        .apply(
            RequestOptions()
                .placeholder(placeResourceId)
                .error(errorResourceId)
        )
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                e?.run { CrashReport.postCatchedException(Throwable("glide load failed url:$url", this)) }
                listener?.invoke(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.invoke(true)
                return false
            }
        })
        .into(this)
}

/**
 * The corners default is the same as in setImageUrlWithCorner; because it comes before required
 * parameters, callers that keep the default must pass the later arguments by name.
 */
fun ImageView.setImageUrlWithResourceIdAndCorner(url: String?, corners: Int = (20 * Resources.getSystem().displayMetrics.density).toInt(), placeResourceId: Int, errorResourceId: Int, listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        setImageResource(errorResourceId)
        return
    }
    setImageUrlWithResourceIdAndTransform(url, placeResourceId, errorResourceId, arrayOf(RoundedCorners(corners)), { listener?.invoke(it) })
}

fun ImageView.setImageUrlWithResourceIdAndCircle(url: String?, placeResourceId: Int, errorResourceId: Int, listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        setImageResource(errorResourceId)
        return
    }
    setImageUrlWithResourceIdAndTransform(url, placeResourceId, errorResourceId, arrayOf(CircleCrop()), { listener?.invoke(it) })
}

/**
 * Same request as setImageUrlWithResourceId plus the transformations, which Glide applies to the
 * loaded image but not to the placeholder or error drawables.
 */
fun ImageView.setImageUrlWithResourceIdAndTransform(url: String?, placeResourceId: Int, errorResourceId: Int, transformations: Array<Transformation<Bitmap>>, listener: ((Boolean) -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        setImageResource(errorResourceId)
        return
    }
    Glide.with(this.context)
        .asDrawable()
        .apply(
            RequestOptions()
                .placeholder(placeResourceId)
                .error(errorResourceId)
        )
        .load(url)
        .transform(*transformations)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                e?.run { CrashReport.postCatchedException(Throwable("glide load failed url:$url", this)) }
                listener?.invoke(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.invoke(true)
                return false
            }
        })
        .into(this)
}

/**
 * The receiver only supplies the context for Glide's lifecycle, and the image goes to the target
 * parameter, since the listener's own target parameter is scoped only inside its methods. The
 * listener only reports failures and never consumes the result.
 */
fun ImageView.setImageUrlWithInto(url: String?, target: Target<Drawable>) {
    if (url.isNullOrEmpty()) return
    Glide.with(this.context)
            .asDrawable()
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    e?.run { CrashReport.postCatchedException(Throwable("glide load failed url:$url", this)) }
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(target)
}

/**
 * A placeholder or error id of 0 or below is left out of the options, so 0 can be passed for none.
 * The URL is not checked here and is handed to Glide as is.
 */
fun ImageView.cropFit(url: String?, placeResourceId: Int, errorResourceId: Int, horizonStrategy: CropFit.FitStrategy, verticalStrategy: CropFit.FitStrategy) {
    val builder = Glide.with(context).load(url)
    val options = RequestOptions.bitmapTransform(CropFit(horizonStrategy, verticalStrategy))
    if (placeResourceId > 0) {
        options.placeholder(placeResourceId)
    }
    if (errorResourceId > 0) {
        options.error(errorResourceId)
    }
    builder.apply(options).into(this)
}

fun ImageView.cropFit(resId: Int, horizonStrategy: CropFit.FitStrategy, verticalStrategy: CropFit.FitStrategy) {
    // Skipping the memory and disk caches makes every call decode the resource again and rerun
    // CropFit with the given strategies, instead of reusing a cached result.
    Glide.with(context)
        .load(resId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .apply(RequestOptions.bitmapTransform(CropFit(horizonStrategy, verticalStrategy)))
        .into(this)
}

/**
 * Shows a drawable resource through Glide, so it is decoded off the main thread and sized to the
 * view like the URL loaders above.
 */
fun setImageRes(imageView: ImageView, resId: Int) {
    // Glide.with(imageView) ties the request to the lifecycle of the fragment or activity holding
    // the view, rather than to a context as the extensions above do.
    Glide.with(imageView).load(resId).into(imageView)
}
