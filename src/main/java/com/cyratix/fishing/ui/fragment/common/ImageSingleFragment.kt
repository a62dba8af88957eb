/*
 * Loads a single image, given as an ImageBean under "data", into ivPhoto with Glide at high
 * priority. A progress indicator stays visible until the request either succeeds or fails. Paths
 * that are not HTTP URLs, such as local files, are loaded with both memory and disk caching turned
 * off. Tapping the photo, or anywhere outside it, finishes the host activity, which also closes
 * the gallery that holds this page.
 */
package com.cyratix.fishing.ui.fragment.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyratix.fishing.databinding.FragmentImageSingleBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.imgPreview.ImageBean
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.isHttpUrl
import com.torravik.common.ext.show

class ImageSingleFragment : BaseFragment<FragmentImageSingleBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentImageSingleBinding =
        FragmentImageSingleBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        val bean = arguments?.getSerializable("data") as? ImageBean
        // Without a bean, nothing is loaded and no tap listeners are attached, so the page stays
        // blank and cannot be tapped to close.
        if (bean == null) {
            return
        }
        mData = bean

        val options = RequestOptions().priority(Priority.HIGH)
        val path = mData.path
        showProgress(true)
        // The cache switches inside also are applied only when isHttpUrl returns false. HTTP URLs
        // keep Glide's default caching.
        Glide.with(this).load(path).also {
            if (!path.isHttpUrl()) {
                it.skipMemoryCache(true)
                //禁用磁盘缓存
                it.diskCacheStrategy(DiskCacheStrategy.NONE)
            }
        }
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgress(false)
                    toastMessage("加载失败")
                    // Returning false lets Glide still pass the failure on to its target after the
                    // progress is hidden and the toast is shown.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgress(false)
                    // Returning false lets Glide still place the drawable into ivPhoto, so this
                    // callback only hides the progress indicator.
                    return false
                }
            }).into(mBinding.ivPhoto)

        // A tap on the photo itself and a tap on the area around it both end the activity.
        mBinding.ivPhoto.setOnPhotoTapListener { _, _, _ -> requireActivity().finish() }
        mBinding.ivPhoto.setOnOutsidePhotoTapListener { requireActivity().finish() }
    }

    private fun showProgress(show: Boolean) {
        mBinding.progress.show(show)
    }

    private lateinit var mData: ImageBean
}
