/*
 * Filter that accepts every item except one whose value is exactly "delay", so that choice is
 * excluded.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.widget.SelectItem

internal object RecitifyDetailInfoFragmentInitDelayVerifyAction1 : (SelectItem) -> Boolean {
    override fun invoke(item: SelectItem): Boolean {
        return item.value != "delay"
    }
}
