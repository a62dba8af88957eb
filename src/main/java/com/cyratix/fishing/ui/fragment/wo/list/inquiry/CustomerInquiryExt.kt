/*
 * Loads, renders and opens customer inquiry work orders for list fragments. The type number picks
 * the endpoint when loading and sets the flag passed on click, so callers should pass the same
 * type to both.
 */
package com.cyratix.fishing.ui.fragment.wo.list.inquiry

import androidx.lifecycle.lifecycleScope

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.databinding.ItemWoCustomerInquiryListBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getComplainStatus
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Returns the launched Job so a caller can cancel a stale load; the work is tied to the fragment's
 * lifecycleScope.
 */
fun BaseListFragment<*, CustomerComplain>.loadCustomerInquiryList(
    reset: Boolean, type: Int, filter: List<ReqPageQuery>
) = lifecycleScope.launch {
    // The page request pairs the page number, which getPageNO picks from reset, and pageSize with
    // the caller's filters.
    val page = ReqPage(
        ReqPageInfo(getPageNO(reset), pageSize),
        filter
    )
    flow {
        // type 2: mine, 3: completed, otherwise: to-do
        val bean = when (type) {
            2 -> ServiceFactory.woApiService.customerInquiryListMy(page)
            3 -> ServiceFactory.woApiService.customerInquiryListComplete(page)
            else -> ServiceFactory.woApiService.customerInquiryListTodo(page)
        }
        // A no-auth result is turned into an exception, so it skips collect and reaches
        // onCaughtException through catch; a fixed default text is used when the server gives no
        // message.
        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
        emit(bean)
    }.flowOn(Dispatchers.IO).composeDeny(true).catch {
        onCaughtException(it)
    }.collect {
        if (it.state) {
            // A successful result with no value or no rows still calls addData, with an empty
            // list.
            addData(reset, it.value?.rows ?: emptyList())
        } else onResultError(it.message)
    }
}

fun bindCustomerInquiryItem(holder: BaseViewHolder, item: CustomerComplain) {
    val vb = ItemWoCustomerInquiryListBinding.bind(holder.itemView)
    vb.txtNum.setNumString(item.wx_code.defString())
    // Comparing against the literal first keeps a null night_service on the day icon.
    if ("1" == item.night_service) vb.txtNum.setImage(R.mipmap.repair_night)
    else vb.txtNum.setImage(R.mipmap.repair_day)
    vb.txtPeople.setValue(item.wx_user.defString())
    vb.txtBuild.setValue(item.building_name.defString() + " " + item.house_code.defString())
    vb.txtTime.setValue(item.wx_time.defString())
    vb.vStateContainer.setStateText(item.state_name.defString(), item.state.getComplainStatus())
}

fun BaseFragment<*>.bindCustomerInquiryItemClick(
    type: Int, adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>, position: Int
) {
    redirectWOHandle(
        adapter.data[position].toTransInfo(
            type == 1, "customer_enquiry_flow"
        )
    )
}
