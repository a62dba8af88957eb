/*
 * Loads a paged list of property quality-inspection work orders for the current user into a list
 * fragment, binds each row's views, and sends item clicks to work-order handling. Loading builds a
 * page request from the caller's filters, sort and optional period. It calls one of two endpoints
 * chosen by type off the main thread. Rows go to addData, and failures go to the fragment's error
 * handlers.
 */
package com.cyratix.fishing.ui.fragment.wo.list.qc

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.request.page.ReqPageSort
import com.cyratix.fishing.bean.result.wo.WOPropertyQCListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyQCListInfo
import com.cyratix.fishing.databinding.ItemWoPropertyRegularListBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getHandleStatus
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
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
 * 加载物业质检列表
 * @param reset 是否重置
 * @param type 类型
 * @param filter 筛选条件
 * @param period 周期
 */
fun BaseListFragment<*, WOPropertyQCListInfo>.loadPropertyQCList(
    reset: Boolean,
    type: Int,
    filter: List<ReqPageQuery> = emptyList(),
    period: String = ""
): Job {
    val sorter = listOf(ReqPageSort("creationDate", "DESC"))
    val targetFilter = ArrayList<ReqPageQuery>()
    // The current user's principal filter is added first and caller filters after it, so the list
    // is never widened past this user's work orders.
    targetFilter.add(ReqPageQuery("F_principal_id", AppInfo.getUserId()))
    targetFilter.addAll(filter)
    // A blank or whitespace-only period sends null params instead of an empty map.
    val param = if (period.isNotBlank()) mapOf("period" to period) else null
    return lifecycleScope.launch {
        // Built inside the coroutine, so getPageNO(reset) is read when the coroutine runs, not
        // when launch is called.
        val page = ReqPage(
            ReqPageInfo(getPageNO(reset), pageSize),
            targetFilter,
            sorter,
            param
        )

        flow<WOPropertyQCListDto> {
            val bean = when(type) {
                // Only type 2 uses the followed endpoint; any other value, such as 1 or 0, falls
                // through to the follow endpoint.
                2-> ServiceFactory.woApiService.propertyQCListFollowed(page)
                else-> ServiceFactory.woApiService.propertyQCListFollow(page)
            }
            // An unauthorized response is thrown rather than emitted, so it reaches catch and
            // onCaughtException instead of collect.
            if (bean.noAuth) {
                throw AppNoAuthException(bean.message ?: "未授权受用")
            } else {
                emit(bean)
            }
        }
            .flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { onCaughtException(it) }
            .collect {
                // A successful result with a null value or null rows still calls addData with an
                // empty list, so reset still takes effect.
                if (it.state) addData(reset, it.value?.rows ?: emptyList())
                else onResultError(it.message)
            }
    }
}

/**
 * 绑定物业质检项
 * @param holder BaseViewHolder
 * @param item WOPropertyQCListInfo
 */

fun bindPropertyQCItem(holder: BaseViewHolder, item: WOPropertyQCListInfo) {
    ItemWoPropertyRegularListBinding.bind(holder.itemView).apply {
        txtTitle.setNumString(item.planName.defString())
        txtNum.setValue(item.workOrderNumber.defString())
        txtTime.setValue(item.creationDate.defString())
        // The status passed with the label is derived from the raw workOrderState, not from the
        // state name.
        vStateContainer.setStateText(item.workOrderStateName.defString(), item.workOrderState.getHandleStatus())
    }
}

/**
 * 定义点击事件
 * @receiver BaseFragment<*>
 * @param type Int
 * @param adapter BaseQuickAdapter<WOPropertyQCListInfo, BaseViewHolder>
 * @param position Int
 */

fun BaseFragment<*>.bindPropertyQCItemClick(type: Int, adapter: BaseQuickAdapter<WOPropertyQCListInfo, BaseViewHolder>, position: Int)=
    redirectWOHandle(adapter.data[position].toTransInfo(type == 1, "pzjcgd"))
