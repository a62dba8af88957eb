/*
 * Loads, displays and opens pages of regular property work orders for a list fragment.
 * loadPropertyRegularList builds a paged request from the current user and optional filters, and
 * calls one of two endpoints on the IO dispatcher. It then either appends the returned rows
 * through addData or reports the failure through onResultError or onCaughtException.
 * bindPropertyRegularItem fills one row's views from an item. bindPropertyRegularItemClick
 * converts the tapped item and hands it to redirectWOHandle.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.wo.ReqRegularList
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularListInfo
import com.cyratix.fishing.databinding.ItemWoPropertyRegularListBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.OrderStatus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.emptyToNull
import com.cyratix.fishing.helper.logicExt.wo.getPgContainerStatus
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun BaseListFragment<*, WOPropertyRegularListInfo>.loadPropertyRegularList(
    reset: Boolean,
    type: Int,
    txCode : String = "",
    status : String= "",
    searchValue : String= "",
    resourceId : String= ""
): Job {
    // If no user info is available, the request is still sent, with an empty user id rather than
    // being skipped.
    val userId = AppInfo.getUserInfo()?.userId ?: ""
    return lifecycleScope.launch {
        val req = ReqRegularList(
            getPageNO(reset),
            pageSize,
            userId,
            txCode.emptyToNull(),
            status.emptyToNull(),
            searchValue.emptyToNull(),
            resourceId.emptyToNull(),
        )
        flow {
            // type 2 lists followed orders, any other type the ones still to follow
            val res = when (type) {
                2 -> ServiceFactory.woApiService.propertyRegularListFollowed(req)
                else -> ServiceFactory.woApiService.propertyRegularListFollow(req)
            }
            // Throwing before emit means an unauthorised response never reaches collect; it goes
            // to catch and onCaughtException instead.
            if (res.noAuth) throw AppNoAuthException(res.message ?: "未授权受用")
            emit(res)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { onCaughtException(it) }.collect { res ->
                if (res.state) {
                    // A successful response whose value is null still calls addData, with an empty
                    // list, so the page is handled as empty rather than not handled at all.
                    addData(reset, res.value?.rows ?: emptyList())
                } else {
                    onResultError(res.message)
                }
            }
    }
}

fun bindPropertyRegularItem(
    holder: BaseViewHolder, item: WOPropertyRegularListInfo
) {
    ItemWoPropertyRegularListBinding.bind(holder.itemView).apply {
        txtTitle.setNumString(item.F_WP_NAME.defString())
        txtNum.setValue(item.F_ORDER_NO.defString())
        txtTime.setValue(item.F_CREATE_TIME.defFmt())
        vStateContainer.setStateText(
            OrderStatus.getTypeStatus(item.F_STATUS ?: "").name, item.F_STATUS.getPgContainerStatus()
        )
    }
}


fun BaseFragment<*>.bindPropertyRegularItemClick(
    type:Int,
    adapter: BaseQuickAdapter<WOPropertyRegularListInfo, BaseViewHolder>, position: Int
) {
    // The item is read straight from adapter.data at position. The flag passed to toTransInfo is
    // true only for type 1, so type 2 and every other type pass false.
    redirectWOHandle(adapter.data[position].toTransInfo(type == 1,"zyjhgd"))
}
