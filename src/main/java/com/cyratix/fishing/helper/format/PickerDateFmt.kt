/*
 * Formats wheel picker date columns by appending a Chinese year, month or day suffix to the bare
 * number, so month 5 shows as 5月.
 */
package com.cyratix.fishing.helper.format

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

class PickerDateFmt : DateFormatter {
    override fun formatYear(year: Int): String {
        return year.toString() + "年"
    }

    override fun formatMonth(month: Int): String {
        return month.toString() + "月"
    }

    override fun formatDay(day: Int): String {
        return day.toString() + "日"
    }
}
