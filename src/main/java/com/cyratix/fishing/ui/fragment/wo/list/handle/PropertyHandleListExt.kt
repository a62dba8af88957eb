/*
 * Shared helpers for the property-handle work-order lists: one loads a page of rows, one fills a
 * row view, one opens the handle screen for a tapped row. The loader picks an endpoint by list
 * type, calls it on the IO dispatcher and hands rows or errors back to the owning list fragment.
 */
package com.cyratix.fishing.ui.fragment.wo.list.handle

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPropertyHandleListInfo
import com.cyratix.fishing.databinding.ItemWoPropertyHandleListBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getPropertyHandleContainerStatus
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
 * Returns the launched Job, and an earlier load is not cancelled here, so callers keep the Job and
 * cancel it themselves.
 */
fun BaseListFragment<*, WOPropertyHandleListInfo>.loadPropertyHandleList(
    reset: Boolean,
    type: Int,
    filter: List<ReqPageQuery>
) = lifecycleScope.launch {
    ReqPage(
        ReqPageInfo(getPageNO(reset), pageSize),
        filter
    ).let {
        flow {
            when (type) {
                2 -> ServiceFactory.woApiService.propertyHandleListMy(it)
                3 -> ServiceFactory.woApiService.propertyHandleListComplete(it)
                else -> ServiceFactory.woApiService.propertyHandleListTodo(it)
            }.also { dto ->
                if (dto.noAuth) {
                    // A no-auth reply becomes an exception so it reaches the catch below rather
                    // than collect; the fixed text is used only when the reply has no message.
                    throw AppNoAuthException(dto.message ?: "\u672a\u6388\u6743\u53d7\u7528")
                }
            }.let { value ->
                emit(value)
            }
        }.flowOn(Dispatchers.IO).composeDeny(true).catch {
            onCaughtException(it)
        }.collect {
            // A failed state goes to onResultError, while a success with a null value still calls
            // addData with an empty list.
            if (it.state) {
                addData(reset, it.value?.rows ?: listOf())
            } else {
                onResultError(it.message)
            }
        }
    }
}

/**
 * describeAction lets a caller choose the description text and defaults to handle_describe; every
 * field passes through defString before display.
 */
fun bindPropertyHandleItem(
    holder: BaseViewHolder,
    item: WOPropertyHandleListInfo,
    describeAction: ((info: WOPropertyHandleListInfo) -> String?) = { it.handle_describe }
) {
    ItemWoPropertyHandleListBinding.bind(holder.itemView)
        .also {
            it.txtNum.setNumString(item.code.defString())
            it.txtPeopleCheck.setValue(item.check_user_name.defString())
            it.txtPeopleToCheck.setValue(item.checked_user_name.defString())
            it.txtDesc.setValue(describeAction.invoke(item).defString())
            it.txtTime.setValue(item.create_time.defString())
            it.vStateContainer.setStateText(
                item.handle_status_name.defString(),
                item.handle_status.getPropertyHandleContainerStatus()
            )
        }
}

fun BaseFragment<*>.bindPropertyHandleItemClick(
    type: Int,
    adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
    position: Int
) {
    // Only list type 1 passes true to toTransInfo, and position must lie inside adapter.data.
    adapter.data[position].toTransInfo(type == 1).also {
        this.redirectWOHandle(it)
    }
}
