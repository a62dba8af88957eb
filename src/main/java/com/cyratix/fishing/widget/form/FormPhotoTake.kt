/*
 * A form widget that shows photos in a four-column grid, seeded from a JSON list of existing
 * images. It also lets the user take new photos with the camera and returns the chosen photos.
 * initPhoto must run first: it stores the request code and the callback that supplies the host
 * Fragment, which camera launch, preview and watermarking all go through. A trailing placeholder
 * item opens the camera, and checkItem keeps it present only while photos number fewer than the
 * limit. When onActivityResult sees the matching request code with RESULT_OK, the file at
 * mFilePath is watermarked on the IO dispatcher and inserted before the placeholder.
 */
package com.cyratix.fishing.widget.form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.ImageRes
import com.cyratix.fishing.databinding.CustomFormPhotoTakeBinding
import com.cyratix.fishing.databinding.ItemFormPhotoTakeBinding
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.helper.adapter.resetGridMargin
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.defaultRadius
import com.cyratix.fishing.helper.ext.drawWaterMark
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.image.getImageCache
import com.cyratix.fishing.helper.image.photoTake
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
import com.torravik.common.helper.load.SimpleUiLoadAction
import com.torravik.common.helper.load.UiLoadAction
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class FormPhotoTake @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 0 until the first onSizeChanged with a positive width; items bound before then get
     * height 0.
     */
    private var mImageWh: Int = 0 //图片高度
    private val mLineCount = 4
    private val mDividerW: Int =
        context.resources.getDimensionPixelSize(R.dimen.card_inner_w) //item之间的间隔

    /**
     * Photo limit, replaced by initPhoto's maxCount and compared against the item count in
     * checkItem.
     */
    private var mMaxNum: Int = 9
    /**
     * Until initPhoto replaces it, this returns null, so preview, camera launch and watermarking
     * silently do nothing.
     */
    private var mStartAction: () -> Fragment? = { null }

    private val mTimeFmt: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMddHHmmss") }
    /**
     * Matched against requestCode in onActivityResult; initPhoto overwrites it.
     */
    private var mReqCode = 10001
    /**
     * Created on first camera tap, and the cast requires the view's context to be a
     * FragmentActivity.
     */
    private val mRxPermission by lazy { RxPermissions(context as FragmentActivity) }
    /**
     * Set only after camera permission is granted, and read later by handleWater as the file to
     * watermark.
     */
    internal var mFilePath: String = ""

    /**
     * isLast marks the add placeholder; extraInfo holds the JSON of a remote ImageRes and stays
     * empty for photos taken here.
     */
    class PhotoListItem(val path: String = "", val isLast: Boolean = false, val extraInfo: String = "")


    val mLoadAction: UiLoadAction by lazy { SimpleUiLoadAction(context) }
    private val mBinding: CustomFormPhotoTakeBinding
    private val mAdapter: BaseDragAdapter<PhotoListItem, BaseViewHolder>

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FormPhotoTake, defStyleAttr, defStyleAttr)
        val titleStr = typedArray.getString(R.styleable.FormPhotoTake_formTitle)
        val isRequired = typedArray.getBoolean(R.styleable.FormPhotoTake_formRequired, false)
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_photo_take, this, true)
        mBinding = CustomFormPhotoTakeBinding.bind(this)

        //设置标题
        val mTitleStr = titleStr ?: mBinding.customTitle.text.toString()
        mBinding.customTitle.setFormTitle(mTitleStr, isRequired)

        mAdapter = object : BaseDragAdapter<PhotoListItem, BaseViewHolder>(R.layout.item_form_photo_take) {

            override fun convert(holder: BaseViewHolder, item: PhotoListItem) {
                ItemFormPhotoTakeBinding.bind(holder.itemView).run {
                    // Position captured at bind time is what the remove button later passes to
                    // onRmConfirm.
                    val pos = holder.adapterPosition
                    //设置宽高相等
                    imgContainer.layoutParams.height = mImageWh
                    // Half the divider on each side gives a full divider between neighbouring
                    // cells.
                    imgContainer.resetGridMargin(pos, mLineCount, mDividerW / 2)

                    vImgContainer.show(!item.isLast)
                    vAddContainer.show(item.isLast)

                    if (!item.isLast) {
                        Glide.with(context).load(item.path).defaultBg()
                            .defaultRadius().into(img)
                        btnRm.setOnClickListener {
                            onRmConfirm(pos)
                        }
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].isLast) {
                onPhotoTake()
            } else {
                //选择照片后，预览图片
                val list = mAdapter.data.filter { !it.isLast }.map {
                    ImageBean(it.path)
                }
                val dto = ImageBeanDto(list, position)
                mStartAction.invoke()?.previewImage(dto)
            }
        }

        mBinding.imgRecycler.run {
            addVerticalLM(mLineCount)
            adapter = mAdapter
        }
    }

    private fun onRmConfirm(pos: Int) {
        //删除已选择的照片
        context.onEnsureAlert("确认删除?") {
            // checkItem afterwards re-adds the placeholder when, for example, one of 9 photos is
            // removed at a limit of 9.
            mAdapter.removeAt(pos)
            checkItem()
        }
    }

    //拍照
    private fun onPhotoTake() {
        // The file name is a timestamp to the second, and it is chosen before permission is asked.
        val imageFile = context.getImageCache("${mTimeFmt.format(Date())}.jpg")
        //权限拓展
        mRxPermission.requestCamera(context) {
            if (it.granted) {
                mFilePath = imageFile.absolutePath
                mStartAction.invoke()?.let { photoTake(it, imageFile, mReqCode) }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && mImageWh == 0) {
            // Example: width 1000 and divider 20 give (1000 - 3 * 20) / 4 = 235 px per square
            // cell.
            mImageWh = (w - (mLineCount - 1) * mDividerW) / mLineCount
            //刷新图片
            this@FormPhotoTake.post {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化照片
     */
    fun initPhoto(
        reqCode: Int = 1001,
        remoteList: String = "[]",
        maxCount: Int = mMaxNum,
        callback: () -> Fragment?
    ) {
        mReqCode = reqCode
        mStartAction = callback
        //转换入参
        val lst = if (remoteList.isNotBlank()) {
            try {
                M_GSON.fromJson<List<ImageRes>>(remoteList, object : TypeToken<List<ImageRes>>() {}.type)
            } catch (e: Exception) {
                Timber.e(e, "==>convert error")
                null
            }
        } else null
        val list: MutableList<PhotoListItem> = (lst ?: listOf()).map {
            PhotoListItem(it.path.getPhotoPath(true), extraInfo = it.toJsonString())
        }.take(maxCount).toMutableList()
        //绑定图片
        mMaxNum = maxCount
        if (list.size < maxCount) {
            list.add(PhotoListItem(isLast = true))
        }
        mAdapter.setList(list)
        checkItem()
    }

    private fun checkItem() {
        val itemSize = mAdapter.data.size
        val itemImgCount = mAdapter.data.filter { !it.isLast }.size
        // More items than photos means a placeholder exists; it is removed only when the total
        // exceeds the limit, for example 9 photos plus the placeholder at a limit of 9.
        if (itemSize > itemImgCount) {
            //多余一个"+"
            if (itemSize > mMaxNum) {
                mAdapter.removeAt(itemSize - 1)
            }
        } else if (itemSize == itemImgCount) {
            //缺少一个"+"
            if (itemSize < mMaxNum) {
                mAdapter.addData(PhotoListItem(isLast = true))
            }
        }
        //显示序列
        showPhotoNum()
    }

    private fun showPhotoNum() {
        val total = mAdapter.data.filter { !it.isLast }.size
        // Counts only real photos, for example "3/9".
        val str = "$total/$mMaxNum"
        mBinding.customNum.text = str
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == mReqCode && resultCode == Activity.RESULT_OK) {
            handleWater()
        }
    }

    /**
     * 添加图片
     */
    internal fun addNewImg(path: String) {
        // Inserts before the last item, the placeholder, and uses 0 for an empty list.
        val pos = (mAdapter.data.size - 1).let { if (it < 0) 0 else it }
        mAdapter.addData(pos, PhotoListItem(path))
        checkItem()
    }

    private fun handleWater() {
        mStartAction.invoke()?.run {
            // Runs in the host fragment's lifecycle scope, so the work is cancelled if that
            // fragment is destroyed.
            lifecycleScope.launch {
                mLoadAction.show()
                val time = AppExt.dateFmt3.format(Date())
                flow<String> {
                    // Writes the watermark with the current time onto the captured file and emits
                    // the resulting path.
                    emit(requireContext().drawWaterMark(mFilePath, time))
                }
                    .flowOn(Dispatchers.IO)
                    .catch {
                        mLoadAction.hide()
                        toastMessage(it.getErrMessage())
                    }
                    .collect {
                        mLoadAction.hide()
                        addNewImg(it)
                    }
            }
        }
    }

    /**
     * 获取拍照选择的照片
     */
    fun getSelectImage(): List<PhotoListItem> {
        // Returns remote and newly taken photos in grid order, without the placeholder.
        return mAdapter.data.filter { !it.isLast }
    }


}
