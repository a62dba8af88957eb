/*
 * Helpers shared by the unqualified-rectification list screens. The loader asks one of three
 * endpoints for a page of rows, chosen by type, and adds the rows to the calling list fragment.
 * The binder fills in a row's views, and the click helper turns the tapped row into a transfer
 * bean and redirects to the handling screen. The network call runs on Dispatchers.IO. Errors are
 * routed to onCaughtException, and rows are added only when the response state is true.
 */
package com.cyratix.fishing.ui.fragment.wo.list.rectify

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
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
 * 不合格整改列表请求
 * @param type 2 调用 propertyRectifyListMy，3 调用 propertyRectifyListComplete，其余调用 propertyRectifyListTodo
 */
fun BaseListFragment<*, WOPropertyHandleListInfo>.loadPropertyRectifyList(
    reset: Boolean,
    type: Int,
    filter: List<ReqPageQuery>
): Job = lifecycleScope.launch {
    // getPageNO(reset) picks the page index, and the same ReqPage, with pageSize and filter, goes
    // to whichever endpoint the type selects.
    val page = ReqPage(ReqPageInfo(getPageNO(reset), pageSize), filter)
    flow {
        val bean = when (type) {
            2 -> ServiceFactory.woApiService.propertyRectifyListMy(page)
            3 -> ServiceFactory.woApiService.propertyRectifyListComplete(page)
            else -> ServiceFactory.woApiService.propertyRectifyListTodo(page)
        }
        // Throwing inside the flow sends the no-auth case to the catch operator below, so collect
        // never receives that bean.
        if (bean.noAuth)
            throw AppNoAuthException(bean.message ?: "未授权受用")
        emit(bean)
    }.flowOn(Dispatchers.IO).composeDeny(true).catch { e ->
        onCaughtException(e)
    }.collect { bean ->
        if (bean.state) {
            // A null value or null rows becomes an empty list, so addData still runs with reset on
            // every successful response.
            addData(reset, bean.value?.rows ?: listOf())
        } else {
            onResultError(bean.message)
        }
    }
}

/**
 * 不合格整改列表请求 适配器
 */
fun bindPropertyRectifyItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) {
    // The lambda supplies unqualified_describe as the text the shared handle-item binder shows for
    // this list.
    bindPropertyHandleItem(holder, item) {
        it.unqualified_describe
    }
}

/**
 * 不合格整改列表请求 Item 点击
 */
fun BaseFragment<*>.bindPropertyRectifyItemClick(
    type: Int,
    adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
    position: Int
) {
    // The flag passed to toTransInfo is true only for type 1; position must be a valid index into
    // adapter.data.
    val bean = adapter.data[position].toTransInfo(type == 1, "unqualified_rectification_flow")
    redirectWOHandle(bean)
}
