/*
 * Labels each wheel item by its ComplaintProperty name, or an empty string when the name is null;
 * other item types throw ClassCastException.
 */
package com.cyratix.fishing.helper.format

import com.cyratix.fishing.bean.result.wo.ComplaintProperty
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter

class PickerSlideFmt : WheelFormatter {
    override fun formatItem(item: Any): String {
        return (item as ComplaintProperty).name ?: ""
    }
}
