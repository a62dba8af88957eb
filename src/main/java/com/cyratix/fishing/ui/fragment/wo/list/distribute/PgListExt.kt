/*
 * Loads, binds and handles clicks for the paged work-order list. loadPgList builds a page request,
 * picks an endpoint by type, runs the call on the IO dispatcher and turns a no-auth reply into
 * AppNoAuthException. On success it passes the rows to addData with the reset flag, and other
 * replies go to onResultError. bindPgItem fills one row view, and bindPgItemClick opens the row at
 * the clicked position.
 */
package com.cyratix.fishing.ui.fragment.wo.list.distribute

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPgListInfo
import com.cyratix.fishing.databinding.ItemWoPgListBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getPgContainerStatus
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 加载一般列表
 *
 * @param reset 是否重置
 *
 * @return Job 协程任务
 */
fun BaseListFragment<*, WOPgListInfo>.loadPgList(
    reset: Boolean,
    type: Int,
    filter: List<ReqPageQuery>
) = lifecycleScope.launch {
    // The page number comes from getPageNO(reset), and the size from the fragment's pageSize.
    val page = ReqPage(ReqPageInfo(getPageNO(reset), pageSize), filter)
    flow {
        val woApiService = ServiceFactory.woApiService
        // Type 2 and type 3 each have their own endpoint, and any other value, 1 included, falls
        // through to pgListTodo.
        val bean = when (type) {
            2 -> woApiService.pgListMy(page)
            3 -> woApiService.pgListComplete(page)
            else -> woApiService.pgListTodo(page)
        }
        // 未授权时抛出异常，交由上层统一处理
        if (bean.noAuth) {
            // If the reply has no message, this fixed text is used instead.
            throw AppNoAuthException(bean.message ?: "未授权受用")
        }
        emit(bean)
    }.flowOn(Dispatchers.IO)
        .composeDeny(true)
        .catch {
            // Any exception thrown in the flow, the no-auth one included, ends here, and collect
            // then receives nothing.
            onCaughtException(it)
        }
        .collect {
            when (it.state) {
                // A null value or null rows becomes an empty list, so addData still runs and can
                // clear the list when reset is true.
                true -> addData(reset, it.value?.rows ?: emptyList())
                else -> onResultError(it.message)
            }
        }
}

fun bindPgItem(
    holder: BaseViewHolder,
    item: WOPgListInfo
) = ItemWoPgListBinding.bind(holder.itemView).run {
    // Each nullable field goes through defString before it is shown.
    txtNum.setNumString(item.F_ORDER_NO.defString())
    txtPeople.setValue(item.F_PROC_NAME.defString())
    txtDesc.setValue(item.F_DESC.defString())
    txtTime.setValue(item.F_CREATE_TIME.defString())
    // The label comes from getStatusName, and the container style comes from F_STATUS.
    vStateContainer.setStateText(
        item.getStatusName(),
        item.F_STATUS.getPgContainerStatus()
    )
}

/**
 * Only type 1 passes true to toTransInfo, and position must be a valid index in adapter.data.
 */
fun BaseFragment<*>.bindPgItemClick(
    type: Int,
    adapter: BaseQuickAdapter<WOPgListInfo, BaseViewHolder>,
    position: Int
) = redirectWOHandle(
    adapter.data[position].toTransInfo(type == 1)
)
