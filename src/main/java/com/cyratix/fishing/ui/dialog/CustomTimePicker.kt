/*
 * A bottom-sheet dialog with an hour/minute/second wheel that returns the picked time as a Date on
 * confirm. A Calendar created with the dialog tracks the wheel. The selection listener and
 * initDefault overwrite only its hour, minute and second fields, and the confirm button hands its
 * current time to the callback.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogTimePickerBinding
import com.cyratix.fishing.helper.format.PickerTimeFmt
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import java.util.Calendar
import java.util.Date

class CustomTimePicker(activity: Activity, val themeResId: Int = R.style.DialogTheme_Sheet) :
    BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogTimePickerBinding

    /**
     * 滚动中的时间
     */
    private val mScrollDate: Calendar = Calendar.getInstance()
    private var mCallback: (date: Date) -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null)
    }

    override fun initView() {
        super.initView()
        mBinding = DialogTimePickerBinding.bind(contentView)
        mBinding.dialogTitle.registerCloseListener { dismiss() }
        mBinding.btnSure.setOnClickListener {
            // Calendar.getTime returns a new Date, so later scrolling does not change a value
            // already passed out.
            mCallback.invoke(mScrollDate.time)
            dismiss()
        }
        mBinding.vTimeView.apply {
            setOnTimeSelectedListener { hour, minute, second ->
                mScrollDate.set(Calendar.HOUR_OF_DAY, hour)
                mScrollDate.set(Calendar.MINUTE, minute)
                mScrollDate.set(Calendar.SECOND, second)
            }
            setTimeMode(0)
            setTimeFormatter(PickerTimeFmt())
        }
    }

    fun registerCallback(callback: (date: Date) -> Unit) {
        mCallback = callback
    }

    /**
     * 设置显示格式
     */
    fun changeMode(mode: Int) {
        mBinding.vTimeView.setTimeMode(mode)
    }

    /**
     * 设置初始显示时间
     */
    @Suppress("unused")
    fun initDefault(timeEntity: TimeEntity) {
        // The Calendar is set to match the wheel, so confirming without scrolling returns this
        // default rather than the creation time.
        mBinding.vTimeView.setDefaultValue(timeEntity)
        mScrollDate.run {
            set(Calendar.HOUR_OF_DAY, timeEntity.hour)
            set(Calendar.MINUTE, timeEntity.minute)
            set(Calendar.SECOND, timeEntity.second)
        }
    }
}
