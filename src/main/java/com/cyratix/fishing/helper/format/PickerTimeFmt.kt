/*
 * Formats wheel picker time columns by appending a Chinese hour, minute or second suffix without
 * zero padding, so minute 5 shows as 5分.
 */
package com.cyratix.fishing.helper.format

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

class PickerTimeFmt : TimeFormatter {
    override fun formatHour(hour: Int): String {
        return hour.toString() + "时"
    }

    override fun formatMinute(minute: Int): String {
        return minute.toString() + "分"
    }

    override fun formatSecond(second: Int): String {
        return second.toString() + "秒"
    }
}
