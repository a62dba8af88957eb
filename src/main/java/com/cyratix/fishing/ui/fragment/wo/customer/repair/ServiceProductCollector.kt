/*
 * Parses each selected-data event's payload as JSON and sets the fragment's vWxfw selector from
 * its ServiceProductName and ServiceProductId.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.script.WebAction
import kotlinx.coroutines.flow.FlowCollector

class ServiceProductCollector(
    private val fragment: WoCustomerRepairEditFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast sits outside the try block, so a value of another type still throws.
        val data = value as WebAction.SelectedDataEvent
        try {
            val jsonObject = JSONObject.parseObject(data.any.toString())

            Log.d("tag", jsonObject.toString())
            // A missing key becomes the text "null" through the string templates.
            fragment.mBinding.vWxfw.setDefaultValue(
                SelectItem(
                    "${jsonObject.get("ServiceProductName")}",
                    "${jsonObject.get("ServiceProductId")}"
                )
            )
        } catch (e: Exception) {
            Log.d("tag", e.toString())
        }
    }
}
