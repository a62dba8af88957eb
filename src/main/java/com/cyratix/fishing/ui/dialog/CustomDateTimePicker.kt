/*
 * Shows a bottom-sheet dialog with a wheel date-time picker and passes the chosen moment to a
 * registered callback when the user confirms. Each wheel selection writes its fields into one
 * shared Calendar, which the confirm button reads before dismissing. changeMode and changeRange
 * use the binding created in initView, so they work only after the view is initialised.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogDateTimePickerBinding
import com.cyratix.fishing.helper.format.PickerDateFmt
import com.cyratix.fishing.helper.format.PickerTimeFmt
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.util.Calendar
import java.util.Date

/**
 * 日期时分秒选择器
 */
class CustomDateTimePicker @JvmOverloads constructor(
    activity: Activity,
    @StyleRes val themeResId:Int = R.style.DialogTheme_Sheet
) : BottomDialog(activity, themeResId) {

    /**
     * Starts at construction time and changes only when the wheel reports a selection, so
     * confirming without scrolling returns that construction-time moment.
     */
    private val mScrollDate = Calendar.getInstance()
    private lateinit var mBinding: DialogDateTimePickerBinding
    private var mCallback: (date: Date) -> Unit = {}

    override fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null)

        return view
    }

    override fun initView() {
        super.initView()

        mBinding = DialogDateTimePickerBinding.bind(contentView)

        // 设置
        mBinding.dialogTitle.registerCloseListener { dismiss() }
        mBinding.btnSure.setOnClickListener {
            mCallback.invoke(mScrollDate.time)
            dismiss()
        }

        val vDateTime = mBinding.vDateTimeView
        vDateTime.setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
            mScrollDate[Calendar.YEAR] = year
            // Calendar months are zero-based while the picker reports 1–12, so picker month 3
            // becomes Calendar.MONTH 2, which is March.
            mScrollDate[Calendar.MONTH] = month - 1
            mScrollDate[Calendar.DATE] = day
            mScrollDate[Calendar.HOUR_OF_DAY] = hour
            mScrollDate[Calendar.MINUTE] = minute
            mScrollDate[Calendar.SECOND] = second
        }
        vDateTime.setTimeMode(0)
        // Default bounds span 30 days before to 30 days after today, opening on the current
        // moment.
        vDateTime.setRange(
            DatimeEntity.dayOnFuture(-30),
            DatimeEntity.dayOnFuture(30),
            DatimeEntity.now()
        )
        vDateTime.setTimeFormatter(PickerTimeFmt())
        vDateTime.setDateFormatter(PickerDateFmt())

    }

    fun registerCallback(callback:(date:Date)->Unit){
        // Replaces the default no-op; only the last registered callback is kept.
        this.mCallback = callback
    }

    fun changeMode(mode:Int){
        mBinding.vDateTimeView.setTimeMode(mode)
    }

    fun changeRange(start: DatimeEntity, end: DatimeEntity, defValue:DatimeEntity = DatimeEntity.now()){
        mBinding.vDateTimeView.setRange(start,end,defValue)
    }

}
