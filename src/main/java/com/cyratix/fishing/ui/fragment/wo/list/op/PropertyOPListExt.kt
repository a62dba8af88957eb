/*
 * Loads, binds and opens property patrol work orders for both the list fragment and its search
 * fragment. loadPropertyOPList picks one of two service calls by type and runs the request on the
 * IO dispatcher. It then either appends the returned rows to the base list or reports the error.
 * bindPropertyOPItem fills one row of item_wo_property_regular_list. bindPropertyOPItemClick turns
 * the tapped row into a transfer object and redirects to handling.
 */
package com.cyratix.fishing.ui.fragment.wo.list.op

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.wo.ReqOPList
import com.cyratix.fishing.bean.result.wo.WOPropertyOPListInfo
import com.cyratix.fishing.databinding.ItemWoPropertyRegularListBinding
import com.cyratix.fishing.helper.app.AppInfo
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

/**
 * Returns the launched Job so a caller can cancel an earlier request; running in lifecycleScope
 * also ties it to the fragment's lifecycle.
 */
fun BaseListFragment<*, WOPropertyOPListInfo>.loadPropertyOPList(
    reset: Boolean,
    type: Int,
    searchValue: String = "",
    patrolPointId: String = "",
): Job {
    // With no logged-in user the request is still sent, with an empty user id.
    val userId = AppInfo.getUserInfo()?.userId ?: ""
    return lifecycleScope.launch {
        val body = ReqOPList(getPageNO(reset), pageSize, userId, searchValue.emptyToNull(), patrolPointId.emptyToNull())
        flow {
            // type 2 queries the followed list, anything else the list to follow
            val bean = if (type == 2) {
                ServiceFactory.woApiService.propertyOPListFollowed(body)
            } else {
                ServiceFactory.woApiService.propertyOPListFollow(body)
            }
            // A no-auth result is thrown rather than emitted, so it reaches onCaughtException
            // instead of the collect block; a null message falls back to the fixed text.
            if (bean.noAuth) {
                throw AppNoAuthException(bean.message ?: "未授权受用")
            }
            emit(bean)
        }.flowOn(Dispatchers.IO).composeDeny(true).catch {
            onCaughtException(it)
        }.collect {
            if (it.state) {
                // Null rows become an empty list, so addData still runs for this page with the
                // same reset flag.
                addData(reset, it.value?.rows ?: emptyList())
            } else {
                onResultError(it.message)
            }
        }
    }
}

/**
 * Binds straight to the item view, so the holder must come from item_wo_property_regular_list, as
 * both fragments use.
 */
fun bindPropertyOPItem(holder: BaseViewHolder, item: WOPropertyOPListInfo) = with(ItemWoPropertyRegularListBinding.bind(holder.itemView)) {
    txtTitle.setNumString(item.F_inspection_work_plan_name.defString())
    txtNum.setValue(item.F_plan_work_order_code.defString())
    txtTime.setValue(item.F_creation_date.defFmt())
    // A null state code becomes 0 and is turned into a string before the status lookup, e.g. state
    // 3 becomes "3".
    vStateContainer.setStateText(item.F_plan_work_order_state_name.defString(), ((item.F_plan_work_order_state ?: 0).toString()).getPgContainerStatus())
}

fun BaseFragment<*>.bindPropertyOPItemClick(type: Int, adapter: BaseQuickAdapter<WOPropertyOPListInfo, BaseViewHolder>, position: Int) {
    // Only type 1 passes true as the flag; any other type, such as 2, passes false.
    redirectWOHandle(adapter.data[position].toTransInfo(type == 1, "zyxcgd"))
}
