/*
 * Adapts Glide to Matisse's ImageEngine so the picker loads its images through Glide. Thumbnail
 * calls decode a bitmap, center-cropped to a resize-by-resize square. Full image calls fit the
 * picture inside resizeX by resizeY at high priority. Every request passes through defaultBg
 * before it is bound to the ImageView.
 */
package com.cyratix.fishing.helper.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.cyratix.fishing.helper.ext.defaultBg
import com.zhihu.matisse.engine.ImageEngine

/**
 * @describe Glide方案的图片加载引擎
 */

class Glide4Engine : ImageEngine {
    // 加载缩略图
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri?) {
        // The placeholder argument is not used; defaultBg decides what shows before the load
        // finishes.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(resize, resize).centerCrop())
            .defaultBg()
            .into(imageView)
    }

    // 加载gif的缩略图
    override fun loadGifThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri?) {
        // asBitmap decodes only the first frame, so GIF thumbnails stay still in the grid.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(resize, resize).centerCrop())
            .defaultBg()
            .into(imageView)
    }

    // 加载图片
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri?) {
        // Without asBitmap or asGif, Glide picks the decoder from the data itself.
        Glide.with(context)
            .load(uri)
            .apply(RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
            .defaultBg()
            .into(imageView)
    }

    // 加载gif图片
    override fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri?) {
        // asGif makes the request fail for data that is not a GIF, rather than falling back to a
        // bitmap.
        Glide.with(context)
            .asGif()
            .load(uri)
            .apply(RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
            .defaultBg()
            .into(imageView)
    }

    // 是否支持动图
    override fun supportAnimatedGif(): Boolean {
        // Reports animated GIF support, which loadGifImage provides through asGif.
        return true
    }
}
