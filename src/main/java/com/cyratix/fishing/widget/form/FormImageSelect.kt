/*
 * A form widget that shows chosen images in a four-column grid, with one trailing add tile while
 * fewer than the maximum are chosen. initImage must run first, because it sets the request code,
 * the maximum, the fragment provider for the picker and preview, and the starting items parsed
 * from JSON. After each add or remove, checkItem keeps the add tile in step with the limit and
 * refreshes the count text. Picker results come back through onActivityResult and are inserted
 * before the add tile. Tiles stay at zero height until onSizeChanged first computes their size.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.OptionFile
import com.cyratix.fishing.bean.result.wo.ImageRes
import com.cyratix.fishing.databinding.CustomFormImageSelectBinding
import com.cyratix.fishing.databinding.ItemFormImgSelectBinding
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.helper.adapter.resetGridMargin
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.defaultRadius
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.image.selectNumPhoto
import com.cyratix.fishing.helper.imgPreview.ImageBean
import com.cyratix.fishing.helper.imgPreview.ImageBeanDto
import com.cyratix.fishing.helper.logicExt.onEnsureAlert
import com.cyratix.fishing.helper.logicExt.previewImage
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.helper.permission.requestCamera
import com.cyratix.fishing.ui.base.adapter.BaseDragAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions3.RxPermissions
import com.torravik.common.ext.show
import com.zhihu.matisse.Matisse
import timber.log.Timber

class FormImageSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0,
) : LinearLayout(context, attrs, defAttr) {

    /**适合列数*/
    private val mLineCount = 4
    /**分隔线宽度*/
    private val mDividerW: Int = context.resources.getDimensionPixelSize(R.dimen.card_inner_w)
    /**当前长度*/
    private var mImageWh = 0
    /**当前Holder*/
    private val mBinding: CustomFormImageSelectBinding
    /**最大可选长度*/
    private var mMaxNum = 9
    /**适配器*/
    private var mAdapter: BaseDragAdapter<ImageSelectItem, BaseViewHolder>
    /**分组数据选择后回调*/
    private var mAfterSelectCallback: (String) -> Unit = {}
    /**回调*/
    private var mCallback: () -> Unit = {}
    /**当前请求code*/
    private var mRequestCode = -1
    /**打开的窗口*/
    private var mStartAction: () -> Fragment? = { null }
    /**
     * The context is cast to FragmentActivity on first use, so the permission request in
     * onImageAdd fails if the widget sits in any other context.
     */
    private val mPermission:RxPermissions by lazy {
        RxPermissions(context as FragmentActivity)
    }
    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FormImageSelect,
                defAttr, defAttr
            )
        // The index values refer to positions in the FormImageSelect styleable array: index 1 is
        // the title and index 0 is the required flag.
        val title = typedArray.getString(1)
        val isRequired = typedArray.getBoolean(0, false)
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_image_select, this, true)
        // The layout was inflated with this view as its attached root, so the binding is made from
        // this view itself.
        mBinding = CustomFormImageSelectBinding.bind(this)
        mBinding.customTitle.setFormTitle(title ?: mBinding.customTitle.text.toString(),
            isRequired
        )
        mAdapter = object : BaseDragAdapter<ImageSelectItem, BaseViewHolder>(R.layout.item_form_img_select) {
            override fun convert(
                holder: BaseViewHolder,
                item: ImageSelectItem
            ) {
                val binding = ItemFormImgSelectBinding.bind(holder.itemView)
                val position = holder.adapterPosition
                // mImageWh stays 0 until the first onSizeChanged, which then rebinds every item so
                // this height takes effect.
                binding.imgContainer.layoutParams.run {
                    height = mImageWh
                }
                binding.imgContainer.resetGridMargin(
                    position,
                    mLineCount,
                    mDividerW / 2
                )

                // The add tile shows only the add container; real images show the picture and the
                // remove button.
                val isLast = item.isLast
                binding.vAddContainer.show(isLast)
                binding.vImgContainer.show(!isLast)
                binding.btnRm.show(!isLast)
                if (!isLast) {
                    Glide.with(context).load(item.path)
                        .defaultBg()
                        .defaultRadius()
                        .into(binding.img)
                    binding.btnRm.setOnClickListener {
                        onRmConfirm(position)
                    }
                }
            }

        }
        mBinding.imgRecycler.apply {
            adapter = mAdapter
            addVerticalLM(4)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].isLast) {
                onImageAdd()
            } else {
                // The add tile is always the last item, so a tapped image's adapter position
                // equals its index in this filtered list.
                val list = mAdapter.data.filter {
                    !it.isLast
                }.map {
                    ImageBean(it.path)
                }
                val dto = ImageBeanDto(list, position)
                mStartAction()?.previewImage(dto)
            }
        }
    }

    /**
     *  删除确认
     */
    private fun onRmConfirm(position: Int) {
        context.onEnsureAlert("确认删除?") {
            mAdapter.removeAt(position)
            checkItem()
        }
    }

    /**
     *  刷新
     */
    private fun checkItem() {
        // For example, with a maximum of 9, nine images plus the add tile give oldNum 10 and num
        // 9, so the last item (the add tile) is removed. Nine images with no tile, after one is
        // deleted, give oldNum 8 and num 8, so the add tile is appended again.
        val oldNum = mAdapter.data.size
        val list = mAdapter.data.filter {
            !it.isLast
        }
        val num = list.size
        // When oldNum is greater than num, the last item is the add tile, because new images are
        // always inserted before it.
        if (oldNum > num) {
            if (oldNum > mMaxNum) {
                mAdapter.removeAt(oldNum - 1)
            }
        } else if (oldNum == num) {
            if (oldNum < mMaxNum) {
                mAdapter.addData(ImageSelectItem(isLast = true))
            }
        }
        showPhotoNum()
    }

    /**
     * 添加图片
     */
    private fun onImageAdd() {
        mPermission.requestCamera(context) { result ->
            if (result.granted) {
                mStartAction()?.selectNumPhoto(
                    mRequestCode,
                    mMaxNum - mAdapter.data.filter {
                        !it.isLast
                    }.size
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && mImageWh == 0) {
            // For example, a width of 400 with dividers of 8 gives (400 - 3 * 8) / 4 = 94. Because
            // of the zero check, later width changes do not recompute the size.
            mImageWh = (width - (mLineCount - 1) * mDividerW) / mLineCount
            // The refresh is posted so that it runs after the current layout pass rather than
            // during it.
            post {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 统计图片数量
     */
    private fun showPhotoNum() {
        val num = mAdapter.data.filter {
            !it.isLast
        }.size
        // The text has the form "3/9" and is also passed to the after-select callback.
        val text = "${num}/${mMaxNum}"
        mBinding.customNum.text = text
        mAfterSelectCallback(text)
    }

    /**
     * 注册回调
     */
    fun registerCallback(callback: () -> Unit) {
        mCallback = callback
    }

    /**
     *  初始化图片
     */
    @JvmOverloads
    fun initImage(
        requestCode: Int,
        maxCount: Int = mMaxNum,
        remoteList: String = "[]",
        callback: () -> Fragment?,
    ) {
        mRequestCode = requestCode
        mStartAction = callback
        mMaxNum = maxCount
        // A blank or unparseable string gives an empty list. Each parsed entry keeps its own JSON
        // as extraInfo, and the list is cut to maxCount.
        val imageList: MutableList<ImageSelectItem> = ((if (remoteList.isBlank()) {
            null
        } else {
            try {
                M_GSON.fromJson<List<ImageRes>>(remoteList, object : TypeToken<List<ImageRes>>() {}.type)
            } catch (e: Exception) {
                Timber.d("==>convert error", e.message)
                null
            }
        }) ?: emptyList<ImageRes>()).map {
            ImageSelectItem(path = it.path.getPhotoPath(true), extraInfo = it.toJsonString())
        }.take(maxCount).toMutableList()
        mMaxNum = maxCount
        // The add tile is added only below the limit. checkItem then sets the count text.
        if (imageList.size < maxCount) {
            imageList.add(ImageSelectItem(isLast = true))
        }
        mAdapter.setList(imageList)
        checkItem()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so several of these widgets can share one
        // host as long as each has a distinct code.
        if (requestCode == mRequestCode) {
            if (data == null) {
                return
            }
            val list: List<ImageSelectItem> =
                Matisse.obtainPathResult(data).filterNotNull().map { ImageSelectItem(it) }
            if (list.isEmpty()) {
                return
            }
            // The insert index is the add tile's position, so new images go before it. It is
            // clamped to 0 when the list is empty.
            val i = (mAdapter.data.size - 1).let { if (it < 0) 0 else it }
            mAdapter.addData(i, list)
            checkItem()
        }
    }

    fun getSelectImage(): List<String> {
        // Only real images are returned; the add tile is excluded.
        return mAdapter.data.filter { !it.isLast }.map { it.path }
    }

    fun getSelectOptionImage(): List<OptionFile> {
        // Each image's path is paired with its extraInfo, which is empty for images picked in this
        // session.
        return mAdapter.data.filter { !it.isLast }.map { OptionFile(it.path,it.extraInfo) }
    }

    fun registerAfterSelect(callback: (String) -> Unit) {
        mAfterSelectCallback = callback
    }

    /**
     *  控制标题container显示与隐藏
     */
    fun showTitleContainer(show: Boolean) {
        mBinding.customTitleContainer.show(show)
    }


    /**
     * isLast marks the add tile rather than a real image. Its path and extraInfo keep their empty
     * defaults.
     */
    class ImageSelectItem(
        val path: String = "",
        val isLast: Boolean = false,
        val extraInfo: String = "",
    )
}
