/*
 * Shows a titled date field whose value is picked in a CustomDatePicker and displayed through the
 * shared AppExt.dateFmt5 format. A tap on the value calls showPicker, which builds the dialog on
 * first use and reuses it afterwards. The dialog's callback and initDate both store into mDefDate
 * and then call showDateString to refresh the text. getSelectDate returns that stored Date, or
 * null if none was ever set. The view's context must be an Activity, because the picker is built
 * from a cast of it.
 */
package com.cyratix.fishing.widget.customer

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomCustomerSelectItemBinding
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.ui.dialog.CustomDatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.text.SimpleDateFormat
import java.util.Date

class CustomerDateItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomCustomerSelectItemBinding;
    /**
     * Holds the chosen date; null means nothing is selected, and the field then shows empty text.
     */
    private var mDefDate: Date? = null
    private var mDialog: CustomDatePicker? = null
    private val mFmt: SimpleDateFormat = AppExt.dateFmt5;

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomerDateItem, defStyleAttr, defStyleAttr);
        val title = array.getString(R.styleable.CustomerDateItem_customTitle);
        val isMust = array.getBoolean(R.styleable.CustomerDateItem_cdi_isMust, false);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.custom_customer_select_item, this, true);
        mBinding = CustomCustomerSelectItemBinding.bind(this);

        mBinding.customTitle.setFormTitle(title, isMust);

        mBinding.customValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.ic_customer_calendar,
            0
        );

        mBinding.customValue.setOnClickListener {
            showPicker();
        }
    }

    private fun getMActivity(): Activity {
        return context as Activity;
    }

    private fun showPicker() {
        if (null == mDialog) {
            mDialog = CustomDatePicker(getMActivity());
            mDialog!!.registerCallback {
                showDate(it)
            }
            mDialog!!.show()
            // The range and target are set only when the dialog is first created, after show().
            // The offset is -25 when no date was preset and -10 otherwise. It is judged at that
            // first open, so a later initDate doesn't move it.
            val targetDate = DateEntity.yearOnFuture(if(mDefDate == null) -25 else -10);
            val end = DateEntity.yearOnFuture(-100);
            mDialog!!.changeRange(end, targetDate = targetDate)
        } else {
            mDialog?.show();
        }
    }

    private fun showDate(date: Date) {
        mDefDate = date;
        showDateString();
    }

    fun initDate(date: Date) {
        mDefDate = date;
        showDateString();
    }

    private fun showDateString() {
        // A null date clears the text and returns early; otherwise the date is formatted with
        // mFmt.
        if (null == mDefDate) {
            mBinding.customValue.text = ""
        }
        mDefDate ?: return
        val month = mFmt.format(mDefDate)
        mBinding.customValue.text = month
    }


    fun getSelectDate(): Date? {
        return mDefDate;
    }

    /**
     * Disabling replaces all paintFlags with just anti-alias plus underline; enabling clears only
     * the underline bit and keeps the other flags.
     */
    fun setIsClickableOrColor(isClickable: Boolean = true, color: Int) {
        mBinding.customValue.isClickable = isClickable;
        if (!isClickable) {
            mBinding.customValue.paintFlags =
                Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG

        } else {
            mBinding.customValue.paintFlags =
                mBinding.customValue.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

}
