/*
 * Shows a list of image addresses as full-screen, zoomable pages in vpImageView, and the close
 * button ends the activity. The inner adapter builds one PhotoView per page and loads each address
 * through setImageUrlWithInto with a custom Glide target. That target toggles the single shared
 * lavProgress indicator on start, success and failure, so the indicator reflects whichever page
 * load last changed it.
 */
package com.miratec.other.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.miratec.common.ui.BaseActivity
import com.miratec.other.databinding.ActivityImageViewBinding
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrlWithInto

class ImageViewActivity : BaseActivity<ActivityImageViewBinding>() {
    /**
     * Source of page addresses; while it is null no adapter is attached and getItemCount reports
     * zero.
     */
    private var imageUriList: List<String>? = null

    override fun initArgument(intent: Intent?) {
    }

    override fun initAdapter(savedInstanceState: Bundle?) {
        imageUriList?.let {
            binding.vpImageView.adapter = ImageViewAdapter()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivViewClose.click {
            finish()
        }
    }

    inner class ImageViewAdapter : RecyclerView.Adapter<ImageViewAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(view: PhotoView) : RecyclerView.ViewHolder(view) {
            val photoView: PhotoView = view
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = PhotoView(parent.context)
            // Both dimensions match the parent so each image fills its whole page.
            view.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Returns early on a null list before indexing; position stays in range because
            // getItemCount reports the list size.
            imageUriList ?: return

            holder.photoView.setImageUrlWithInto(
                imageUriList!![position],
                object : CustomViewTarget<PhotoView, Drawable>(holder.photoView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.lavProgress.isVisible = false
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.lavProgress.isVisible = false
                        // A CustomViewTarget does not put the resource on its view by itself, so
                        // the drawable is set here by hand.
                        holder.photoView.setImageDrawable(resource)
                    }

                    // Nothing is removed from the view when Glide clears the request.
                    override fun onResourceCleared(placeholder: Drawable?) {}
                    override fun onStart() {
                        binding.lavProgress.isVisible = true
                    }
                }
            )
        }

        override fun getItemCount(): Int {
            return imageUriList?.size ?: 0
        }
    }
}
