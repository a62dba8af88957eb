/*
 * A form row that shows a Date chosen through a CustomTimePicker, formatted with AppExt.dateFmt10,
 * and returns it either as a Date or as a string in another format. mDefDate holds the chosen
 * value and mDefTime the picker's starting time. initDate sets both, while the picker's callback
 * replaces only mDefDate. Tapping the value opens the picker.
 */
package com.cyratix.fishing.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomCustomerSelectItemBinding
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.ui.dialog.CustomTimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import java.text.SimpleDateFormat
import java.util.Date

class CustomerTimeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private val mFmt by lazy { AppExt.dateFmt10 }
    private var mDialog: CustomTimePicker? = null
    private var mDefDate: Date? = null
    /**
     * Starting time handed to the picker only when the picker is first created; changing it
     * afterwards does not affect an existing dialog.
     */
    private var mDefTime: TimeEntity = TimeEntity.now()

    private val mBinding: CustomCustomerSelectItemBinding

    private val mActivity get() = context as Activity

    /**
     * The dialog is built lazily on the first tap, with its callback wired to showTime, and reused
     * on later taps.
     */
    private fun showPicker() {
        mDialog?.let {
            it.show()
        } ?: kotlin.run {
            mDialog = CustomTimePicker(mActivity).apply {
                registerCallback { showTime(it) }
                show()
                initDefault(mDefTime)
            }
        }
    }

    private fun showTime(date: Date?) {
        this.mDefDate = date
        showDateString()
    }

    fun initDate(date: Date?, defTime: TimeEntity = TimeEntity()) {
        this.mDefDate = date
        // With a date, the picker's starting time comes from it via TimeEntity.target; with null,
        // defTime is used instead.
        this.mDefTime = date?.let { TimeEntity.target(it) } ?: defTime
        showDateString()
    }

    /**
     * A null date leaves whatever text is already shown rather than clearing it.
     */
    private fun showDateString() {
        mDefDate?.takeIf { mDefDate != null }?.let {
            val format = mFmt.format(it)
            mBinding.customValue.text = format
        }
    }

    fun getSelectDate(): Date? = mDefDate

    /**
     * Uses AppExt.dateFmt9 by default, unlike the display format, and returns null when no date
     * has been set.
     */
    fun getSelectDateString(fmt: SimpleDateFormat = AppExt.dateFmt9): String? = mDefDate?.let {
        fmt.format(it)
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerTimeItem, defStyleAttr, defStyleAttr)
        val title = typeArray.getString(1)
        val required = typeArray.getBoolean(0, false)

        typeArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_customer_select_item, this, true)
        mBinding = CustomCustomerSelectItemBinding.bind(this)
        mBinding.customTitle.setFormTitle(title, required)
        // Places the calendar icon at the end of the value text.
        mBinding.customValue.setCompoundDrawablesWithIntrinsicBounds(
            0,0, R.mipmap.ic_customer_calendar,0
        )
        mBinding.customValue.setOnClickListener {
            showPicker()
        }
    }
}
