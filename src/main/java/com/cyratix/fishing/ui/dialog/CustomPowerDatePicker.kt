/*
 * Shows a bottom-sheet date picker with two modes. Month mode uses a year-month wheel, and range
 * mode uses a full-date wheel shared by a start slot and an end slot. Wheel changes write straight
 * into the Calendar objects the dialog holds: mMonthDate for month mode, and mConfirmStart or
 * mConfirmEnd for whichever slot mRangIndex points at. The sure button checks the current mode,
 * validates a range, and passes dates to the callback registered through registerMonthCallback or
 * registerRangeCallback. initData runs on each setup and resets to month mode with both range
 * slots empty.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogPowerDatePickerBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.format.PickerDateFmt
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.torravik.common.ext.show
import java.util.Calendar
import java.util.Date

/**
 * Callbacks default to no-ops, so confirming without registering one just dismisses the dialog.
 */
class CustomPowerDatePicker @JvmOverloads constructor(activity: Activity, val themeResId: Int = R.style.DialogTheme_Sheet) : BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogPowerDatePickerBinding

    private var mMonthCallback: (date: Date) -> Unit = {}
    private var mRangeCallback: (start: Date, end: Date) -> Unit = { start: Date, end: Date -> }

    //月份日期
    private val mMonthDate = Calendar.getInstance()
    /**
     * Null until the matching slot is first focused or scrolled. After that, the same instance is
     * changed in place by the wheel listener and by clearHMS.
     */
    private var mConfirmStart: Calendar? = null
    private var mConfirmEnd: Calendar? = null
    /**
     * -1 means no slot is focused, 0 the start slot, 1 the end slot.
     */
    private var mRangIndex = -1
    private var mMode = MODE_MONTH

    override fun createContentView(): View = LayoutInflater.from(context).inflate(R.layout.dialog_power_date_picker, null)

    override fun initView() {
        super.initView()
        mBinding = DialogPowerDatePickerBinding.bind(contentView)
        mBinding.customBtnClose.setOnClickListener {
            dismiss()
        }

        mBinding.btnMonth.bindTitleClick(MODE_MONTH)
        mBinding.btnCustom.bindTitleClick(MODE_RANGE)
        mBinding.vDateView.run {
            //年月模式
            setDateMode(1)
            initBase(this)
            setOnDateSelectedListener { year, month, day ->
                setYMD(mMonthDate, year, month, day)
            }
        }
        mBinding.vDateView2.run {
            //年月日模式
            setDateMode(0)
            initBase(this)
            // Routes the picked day into the start calendar when mRangIndex is 0 and into the end
            // calendar otherwise, creating that calendar on first use. It then refreshes the
            // matching label.
            setOnDateSelectedListener { year, month, day ->
                val targetDate =
                    if (mRangIndex == MODE_MONTH) {
                        (if (mConfirmStart == null) Calendar.getInstance().also { mConfirmStart = it } else mConfirmStart!!)
                    } else {
                        (if (mConfirmEnd == null) Calendar.getInstance().also { mConfirmEnd = it } else mConfirmEnd!!)
                    }.apply { setYMD(this, year, month, day) }
                changeTextSelect(targetDate)
            }
        }
        mBinding.vDateStart.bindDateClick(0)
        mBinding.vDateEnd.bindDateClick(1)
        mBinding.btnSure.setOnClickListener { confirmSelect() }
    }


    override fun initData() {
        super.initData()
        // Runs before the range fields are cleared, so entering month mode leaves the range slots
        // untouched here.
        onTitleSelect(0)

        //初始化范围
        mRangIndex = -1
        mConfirmStart = null
        mConfirmEnd = null
        mBinding.txtDateStart.text = ""
        mBinding.txtDateEnd.text = ""
        mBinding.vDateStart.isSelected = false
        mBinding.vDateEnd.isSelected = false
    }


    private fun changeTextSelect(targetDate: Calendar) {
        val dateText = targetDate.timeInMillis.defFmt("", "yyyy-MM-dd")
        if (mRangIndex == 0) {
            mBinding.txtDateStart.text = dateText
        } else {
            mBinding.txtDateEnd.text = dateText
        }
    }

    /**
     * In range mode, both slots must be filled and in order before the callback fires. Any failure
     * shows a toast and keeps the dialog open.
     */
    private fun confirmSelect() {
        if (mMode == MODE_MONTH) {
            mMonthCallback.invoke(mMonthDate.time)
        } else {
            //判断数据是否选择
            if (mConfirmStart == null) {
                toastMessage("\u8bf7\u9009\u62e9\u5f00\u59cb\u65e5\u671f")
                return
            }
            if (mConfirmEnd == null) {
                toastMessage("\u8bf7\u9009\u62e9\u7ed3\u675f\u65e5\u671f")
                return
            }
            val start = mConfirmStart!!
            val end = mConfirmEnd!!
            // Both calendars carry the clock time of when they were created. Say both slots hold
            // the same day, with start created at 10:00:05 and end at 10:00:02. Without zeroing,
            // start would compare greater and the range would be rejected.
            clearHMS(start)
            clearHMS(end)
            // Equal days pass, so a one-day range is allowed.
            if (start.compareTo(end) > 0) {
                toastMessage("\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4")
                return
            }
            mRangeCallback.invoke(start.time, end.time)
        }
        dismiss()
    }


    fun registerMonthCallback(callback: (date: Date) -> Unit) {
        mMonthCallback = callback
    }

    fun registerRangeCallback(callback: (start: Date, end: Date) -> Unit) {
        mRangeCallback = callback
    }

    private fun View.bindTitleClick(newMode: Int) {
        setOnClickListener {
            // Re-tapping the active tab or slot does nothing, so a focused slot is not reset.
            if (it.isSelected) return@setOnClickListener
            onTitleSelect(newMode)
        }
    }

    private fun View.bindDateClick(newIndex: Int) {
        setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            onDateSelect(newIndex)
        }
    }

    private fun onTitleSelect(mode: Int) {
        mBinding.btnMonth.isSelected = mode == MODE_MONTH
        mBinding.btnCustom.isSelected = mode == MODE_RANGE
        mBinding.dateContainer1.show(mode == MODE_MONTH)
        mBinding.dateContainer2.show(mode == MODE_RANGE)
        mMode = mode
        if (mode == MODE_RANGE) {
            // Switching to range mode always focuses the start slot.
            onDateSelect(0)
        }
    }

    private fun onDateSelect(index: Int) {
        mBinding.vDateStart.isSelected = index == 0
        mBinding.vDateEnd.isSelected = index == 1
        mRangIndex = index

        val dateView = mBinding.vDateView2
        // An empty slot falls back to now and is stored, so simply focusing the end slot counts as
        // choosing today's date.
        val targetDate = (if (index == 0) mConfirmStart else mConfirmEnd) ?: Calendar.getInstance()
        changeTextSelect(targetDate)
        if (index == 0) {
            mConfirmStart = targetDate
        } else {
            mConfirmEnd = targetDate
        }
        // Moves the shared wheel to the focused slot's date so both slots can reuse one wheel.
        dateView.setDefaultValue(DateEntity.target(targetDate))
    }

    private fun initBase(wheelLayout: DateWheelLayout) = wheelLayout.run {
        // Allows from ten years back to twenty years ahead, starting on today.
        setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(20), DateEntity.today())
        setDateFormatter(PickerDateFmt())
    }

    private fun setYMD(calendar: Calendar, year: Int, month: Int, day: Int) {
        //month 是从0-11
        calendar.set(Calendar.YEAR, year)
        // Subtracts one, so a wheel month of 3 is stored as Calendar.MONTH 2.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
    }

    private fun clearHMS(calendar: Calendar) {
        // Only the time of day is zeroed; the year, month and day are kept.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    companion object {
        const val MODE_MONTH = 0
        const val MODE_RANGE = 1
    }
}
