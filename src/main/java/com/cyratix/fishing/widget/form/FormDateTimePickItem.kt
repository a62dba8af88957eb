/*
 * A form row that shows a label and a tappable value; tapping opens a date-time picker dialog,
 * which is built on the first tap and reused after that. A picked date is stored, passed to the
 * registered callback, and then shown as formatted text. The picker receives mode and range only
 * when it is first built, so initDateTime must run before the first tap.
 */
package com.cyratix.fishing.widget.form

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormDatetimePickItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.ui.dialog.CustomDateTimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.text.SimpleDateFormat
import java.util.Date

class FormDateTimePickItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormDatetimePickItemBinding
    private var mData: Date? = null
    private var mDialog: CustomDateTimePicker? = null
    private var mMode = 0
    private var mDateFmt: SimpleDateFormat = SimpleDateFormat(DEF_FMT)
    private var mStart: DatimeEntity = RANGE_START
    private var mEnd: DatimeEntity = RANGE_END
    private var mDef: DatimeEntity = DatimeEntity.now()
    private var mCallback: (Date) -> Unit = {}

    /**
     * The view's context must be an Activity, or this cast throws ClassCastException.
     */
    private val mActivity: Activity
        get() = context as Activity

    init {
        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FormDateTimePickItem, defStyleAttr, defStyleAttr
        )
        // Attributes are read by their position in the styleable array: index 1 is the label text
        // and index 0 is the required flag, which defaults to false.
        val labelText = typedArray.getString(1)
        val required = typedArray.getBoolean(0, false)
        typedArray.recycle()
        // 加载并绑定布局
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_form_datetime_pick_item, this, true)
        mBinding = CustomFormDatetimePickItemBinding.bind(view)
        mBinding.customTitle.setFormTitle(labelText, required)
        mBinding.customValue.setOnClickListener { showDialog() }
    }

    private fun showDialog() {
        if (mDialog == null) {
            // Mode, range and default are applied only here, so initDateTime calls made after the
            // first tap never reach the dialog.
            mDialog = CustomDateTimePicker(mActivity).apply {
                registerCallback {
                    // The date is stored before the callback runs, so getSelectTime inside the
                    // callback already returns the new date.
                    mData = it
                    mCallback.invoke(it)
                    showFmtDate()
                }
                show()
                changeMode(mMode)
                changeRange(mStart, mEnd, mDef)
            }
        } else {
            mDialog?.show()
        }
    }

    private fun showFmtDate() {
        // The value text stays unchanged until a date is picked.
        mData?.let { mBinding.customValue.text = mDateFmt.format(it) }
    }

    /**
     * 初始化时间格式
     */
    fun initDateTime(
        timeMode: Int = 0,
        displayFmt: String = DEF_FMT,
        rangeStart: DatimeEntity = RANGE_START,
        rangeEnd: DatimeEntity = RANGE_END,
        rangeDef: DatimeEntity = DatimeEntity.now()
    ) {
        mMode = timeMode
        // The new pattern affects getSelectTimeStr at once, but the visible text changes only
        // after the next pick.
        mDateFmt = SimpleDateFormat(displayFmt)
        mStart = rangeStart
        mEnd = rangeEnd
        mDef = rangeDef
    }

    /**
     * 读取选定时间
     */
    fun getSelectTime(): Date? {
        return mData
    }

    /**
     * 读取选定时间
     */
    fun getSelectTimeStr(): String? {
        return mData?.let { mDateFmt.format(it) }
    }

    /**
     * 注册回调
     */
    fun registerCallback(callback: (Date) -> Unit) {
        // Replaces any earlier callback, so only one listener is active at a time.
        mCallback = callback
    }

    companion object {
        const val DEF_FMT = "yyyy-MM-dd HH:mm:ss"
        /**
         * Both bounds are computed once, when the companion object is initialised, and are shared
         * by every instance.
         */
        val RANGE_START: DatimeEntity = DatimeEntity.monthOnFuture(-6)
        val RANGE_END: DatimeEntity = DatimeEntity.monthOnFuture(12)
    }
}
