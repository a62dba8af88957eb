/*
 * Bottom-sheet date picker. Each wheel selection is copied into mScrollDate, and the confirm
 * button passes mScrollDate as a Date to the registered callback before dismissing. changeRange
 * sets the allowed span and the starting day. Because changeRange uses mBinding, it must be called
 * only after initView has bound the view.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogDatePickerBinding
import com.cyratix.fishing.helper.format.PickerDateFmt
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar
import java.util.Date

class CustomDatePicker(activity: Activity, val themeResId: Int = R.style.DialogTheme_Sheet) :
    BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogDatePickerBinding

    /**
     * 滚动中的日期
     */
    private val mScrollDate: Calendar = Calendar.getInstance()
    /**
     * Starts as a no-op; registerCallback replaces it.
     */
    private var mCallback: (date: Date) -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null)
    }

    override fun initView() {
        super.initView()
        mBinding = DialogDatePickerBinding.bind(contentView)
        mBinding.dialogTitle.registerCloseListener { dismiss() }
        mBinding.btnSure.setOnClickListener {
            // The Date keeps the time of day from when mScrollDate was created, because setYMD
            // changes only the year, month and day.
            mCallback.invoke(mScrollDate.time)
            dismiss()
        }
        mBinding.vDateView.apply {
            setOnDateSelectedListener { year, month, day -> setYMD(year, month, day) }
            setDateMode(0)
            setDateFormatter(PickerDateFmt())
        }
    }

    fun registerCallback(callback: (date: Date) -> Unit) {
        mCallback = callback
    }

    /**
     * 设置可选范围和初始显示日期
     */
    fun changeRange(start: DateEntity, end: DateEntity = DateEntity.today(), targetDate: DateEntity) {
        // The view and mScrollDate are set together so confirming without scrolling returns the
        // target date.
        mBinding.vDateView.setRange(start, end, targetDate)
        setYMD(targetDate.year, targetDate.month, targetDate.day)
    }

    /**
     * For example, month 3 from the wheel is stored as Calendar month 2, March. Calendar is
     * lenient by default, so day 31 in a 30-day month rolls into the next month.
     */
    private fun setYMD(year: Int, month: Int, day: Int) {
        // The wheel reports months as 1 to 12; Calendar.MONTH is 0-based.
        mScrollDate.set(year, month - 1, day)
    }
}
