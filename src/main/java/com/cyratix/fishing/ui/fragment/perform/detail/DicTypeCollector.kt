/*
 * Consumes an order-type dictionary result, hides the loading indicator, replaces the fragment's
 * order type list and turns each entry into a name/code option for the item dialog of the given
 * type. On failure it shows a toast, and the dialog is still reset with an empty option list.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.DicTypeDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DicTypeCollector(
    private val bind: AwardDetailFragment,
    private val dialogInner: CustomItemDialog,
    private val type: String
) : FlowCollector<DicTypeDto> {
    
    override suspend fun emit(value: DicTypeDto) {
        bind.mLoadAction.hide()
        var items = emptyList<CustomItemDialog.ItemBean>() //默认清空选项
        if (value.state) {
            // A successful state with a null list counts as empty, so the fragment list is cleared
            // and the dialog gets no options.
            val dicK = value.value ?: emptyList()
            bind.mOrderTypeList.clear()
            bind.mOrderTypeList.addAll(dicK)
            items = dicK.map { CustomItemDialog.ItemBean(it.name, it.code) } // 数据转换
        } else {
            Timber.i("==>something error")
            toastMessage(value.message ?: "数据异常")
        }
        
        dialogInner.resetTypeData(type, items) //统一显示处理
    }
}
