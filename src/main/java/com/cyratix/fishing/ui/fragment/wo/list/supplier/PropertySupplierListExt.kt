/*
 * Loads pages of property-supplier work-order rows, binds each row and sends taps to the handling
 * screen. The loader picks one of three endpoints by type and makes the call on the IO dispatcher.
 * A no-auth reply becomes an exception that onCaughtException handles, and successful rows go to
 * the fragment's addData. Rows are bound with the shared property-handle binder, and a click turns
 * the row into transfer info for redirectWOHandle.
 */
package com.cyratix.fishing.ui.fragment.wo.list.supplier

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPropertyHandleListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyHandleListInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.wo.list.handle.bindPropertyHandleItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The returned Job lets a caller cancel an earlier load before starting a new one.
 */
fun BaseListFragment<*, WOPropertyHandleListInfo>.loadPropertySupplierList(
    reset: Boolean, type: Int, filter: List<ReqPageQuery>
): Job =
    lifecycleScope.launch {
        // reset is passed to getPageNO, so the requested page depends on whether the list
        // restarts.
        val req = ReqPage(ReqPageInfo(getPageNO(reset), pageSize), filter)
        flow<WOPropertyHandleListDto> {
            // Type 2 selects the "my" list and 3 the completed list; any other value, 1 included,
            // falls through to the to-do list.
            val dto = when (type) {
                2 -> ServiceFactory.woApiService.propertySupplierListMy(req)
                3 -> ServiceFactory.woApiService.propertySupplierListComplete(req)
                else -> ServiceFactory.woApiService.propertySupplierListTodo(req)
            }
            // Throwing sends a no-auth reply to the catch operator instead of the collector, and a
            // null message falls back to a fixed text.
            if (dto.noAuth) throw AppNoAuthException(dto.message ?: "未授权受用")
            emit(dto)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { onCaughtException(it) }
            .collect {
                // A null value or null rows becomes an empty list, so addData still runs for an
                // empty successful page.
                if (it.state) addData(reset, it.value?.rows ?: emptyList())
                else onResultError(it.message)
            }
    }

fun bindPropertySupplierItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) {
    bindPropertyHandleItem(holder, item) { it.unqualified_describe }
}

fun BaseFragment<*>.bindPropertySupplierItemClick(
    type: Int, adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>, position: Int
) {
    // Only type 1 passes true as the first toTransInfo argument.
    redirectWOHandle(adapter.data[position].toTransInfo(type == 1, "supplier_disqualification_flow"))
}
