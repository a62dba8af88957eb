/*
 * A form field view that shows a titled grid of images, four per row, in a RecyclerView, with an
 * optional "take photo" cell at the end. Callers fill it through initImage or initImageHost from a
 * JSON array of ImageRes, and each parsed path becomes an ImageItem. The cell size is worked out
 * once in onSizeChanged from the view width, and the adapter is then rebound, so rows bound before
 * the first layout have zero height until that refresh. Tapping an image opens a preview of all
 * real images, and tapping the add cell runs the callback from registerLastCallback.
 */
package com.cyratix.fishing.widget.form

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.ImageRes
import com.cyratix.fishing.databinding.CustomFormImageItemBinding
import com.cyratix.fishing.databinding.ItemFormImgSelectBinding
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.adapter.resetGridMargin
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.defaultRadius
import com.cyratix.fishing.helper.imgPreview.ImageBean
import com.cyratix.fishing.helper.imgPreview.ImageBeanDto
import com.cyratix.fishing.helper.logicExt.previewImage
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import com.torravik.common.ext.onLaidOut

import com.google.gson.reflect.TypeToken

import timber.log.Timber

class FormImageItem @JvmOverloads constructor(private val ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val mDividerW = ctx.resources.getDimensionPixelSize(R.dimen.card_inner_w)
    /**
     * Column count, used both for the cell-size formula and for the grid margins.
     */
    private val mLineCount = 4
    /**
     * Starts as a no-op, so tapping the add cell before registerLastCallback does nothing.
     */
    private var mCallback: () -> Unit = {}
    /**
     * Zero means the view has not been measured yet, and onSizeChanged only sets it while it is
     * still zero.
     */
    private var mImageWh = 0
    private lateinit var mAdapter: BaseQuickAdapter<ImageItem, BaseViewHolder>
    private var mTitle = ""
    private val mBinding: CustomFormImageItemBinding

    init {
        val typedArray: TypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.FormImageItem, defStyleAttr, defStyleAttr)
        // Title comes from styleable index 0; when that attribute is absent, the layout's own
        // title text is kept.
        val defaultTitle = typedArray.getString(0)
        typedArray.recycle()

        LayoutInflater.from(ctx).inflate(R.layout.custom_form_image_item, this, true)
        mBinding = CustomFormImageItemBinding.bind(this)
        mTitle = defaultTitle ?: mBinding.customTitle.text.toString()

        mBinding.customTitle.text = mTitle
        mAdapter = object : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_form_img_select) {
            override fun convert(holder: BaseViewHolder, item: ImageItem) {
                val vBd = ItemFormImgSelectBinding.bind(holder.itemView)
                val pos = holder.adapterPosition
                vBd.imgContainer.apply {
                    // Stays 0 until onSizeChanged computes the size and rebinds, so early cells
                    // are collapsed.
                    layoutParams.height = mImageWh
                    resetGridMargin(pos, mLineCount, mDividerW / 2)
                }

                // The subclass alone decides whether a cell shows the add icon or a loaded image.
                val addImg = item is ImagePhotoTake
                vBd.vImgContainer.show(!addImg)
                vBd.vAddContainer.show(addImg)
                if (addImg) {
                    vBd.imgRes.setImageResource(R.mipmap.ic_item_photo_take)
                    vBd.vAddContainer.setOnClickListener { mCallback() }
                } else {
                    Glide.with(ctx).load(item.path).defaultBg().defaultRadius().into(vBd.img)
                }

                // The remove button is hidden on every cell, so the grid offers no deletion.
                vBd.btnRm.show(false)
            }
        }
        mBinding.customRecycler.apply {
            adapter = mAdapter
            itemAnimator = null
            addVerticalLM(4)

            onLaidOut { Timber.d("==>recycler width: ${it.width}") }
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            if (mAdapter.data[i] is ImagePhotoTake) {
                return@setOnItemClickListener
            }
            // Index i still matches the filtered list because the init methods append the add cell
            // only at the end.
            val listDto = mAdapter.data.filter { it !is ImagePhotoTake }.map { ImageBean(it.path) }
            (ctx as Activity).previewImage(ImageBeanDto(listDto, i))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first non-zero width counts, so later resizes keep the original cell size.
        if (w > 0 && mImageWh == 0) {
            // square cell size for a row of mLineCount images separated by dividers
            mImageWh = (width - (mLineCount - 1) * mDividerW) / mLineCount
            Timber.d("==>onSizeChanged: $w， imgWh: $mImageWh adapter: ${mAdapter.data.size}")
            // Posting defers the rebind until after the current layout pass.
            post {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun initImage(listString: String = "[]", hasTake: Boolean = false) {
        // A blank string, malformed JSON or a JSON null all end up as an empty list.
        var list = try {
            if (listString.isNotBlank()) {
                val type = object : TypeToken<List<ImageRes>>() {}.type
                M_GSON.fromJson<List<ImageRes>>(listString, type)
            } else null
        } catch (e: Exception) {
            Timber.d("==>convert error", e.message)
            null
        } ?: listOf()

        var imgList = list.map { ImageItem(it.path.getPhotoPath(true)) }.toMutableList()
        if (hasTake) {
            imgList.add(ImagePhotoTake())
        }
        // With nothing to show, the adapter is left as it was, so earlier images stay visible.
        if (imgList.isEmpty()) {
            return
        }

        mAdapter.setList(imgList)
    }

    fun initImageHost(listString: String = "[]", hasTake: Boolean = false, host: String = "") {
        var list = try {
            if (listString.isNotBlank()) {
                val type = object : TypeToken<List<ImageRes>>() {}.type
                M_GSON.fromJson<List<ImageRes>>(listString, type)
            } else null
        } catch (e: Exception) {
            Timber.d("==>convert error", e.message)
            null
        } ?: listOf()

        // The host is joined by plain concatenation with no separator, e.g. "img/" + "a.jpg" gives
        // "img/a.jpg".
        var imgList = list.map { ImageItem(host + it.path) }.toMutableList()
        if (hasTake) {
            imgList.add(ImagePhotoTake())
        }
        if (imgList.isEmpty()) {
            return
        }

        mAdapter.setList(imgList)
    }

    fun setTitle(title: String, required: Boolean = false) {
        // A blank title keeps the previous one.
        mTitle = title.ifBlank { null } ?: mTitle
        mBinding.customTitle.setFormTitle(mTitle, required)
    }

    fun registerLastCallback(callback: () -> Unit) {
        // Replaces any earlier callback, so only the last one registered runs.
        mCallback = callback
    }


    open class ImageItem(val path: String)
    /**
     * Its path is never loaded, since convert shows a fixed icon for this type.
     */
    class ImagePhotoTake(path: String = "") : ImageItem(path)
}
