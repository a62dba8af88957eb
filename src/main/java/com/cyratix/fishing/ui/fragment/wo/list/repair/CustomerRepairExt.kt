/*
 * Loads pages of customer repair records for list fragments and binds them to list rows.
 * loadCustomerRepairList builds a page request and picks one of four endpoints by type. It runs
 * the call on IO and hands either the rows or the error to the fragment. bindCustomerRepairItem
 * fills one row, and bindCustomerRepairItemClick opens the tapped record. Callers should pass the
 * same type value to both the load and the click calls.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.bean.result.wo.CustomerComplainDto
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun BaseListFragment<*, CustomerComplain>.loadCustomerRepairList(
    reset: Boolean,
    type: Int,
    filter: List<ReqPageQuery>
): Job = lifecycleScope.launch {
    val req = ReqPage(
        ReqPageInfo(getPageNO(reset), pageSize),
        filter
    )

    // The request is made inside the flow so that flowOn(Dispatchers.IO) moves the network call
    // off the main thread, while collect stays in lifecycleScope's context.
    flow<CustomerComplainDto> {
        // type: 2 my, 3 complete, 4 notified, otherwise todo
        val result = when (type) {
            2 -> ServiceFactory.woApiService.customerRepairListMy(req)
            3 -> ServiceFactory.woApiService.customerRepairListComplete(req)
            4 -> ServiceFactory.woApiService.customerRepairListNotified(req)
            else -> ServiceFactory.woApiService.customerRepairListTodo(req)
        }
        // A noAuth result is thrown as an exception so that it reaches catch and onCaughtException
        // instead of being shown as data. The fixed text is used only when message is null.
        if (result.noAuth) {
            throw AppNoAuthException(result.message ?: "未授权受用")
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
        .composeDeny(true)
        .catch { error ->
            onCaughtException(error)
        }
        .collect {
            // When state is false, the message goes to onResultError and addData is skipped, so
            // the list keeps its current rows.
            if (it.state) {
                // A null value or null rows becomes an empty list, so a reset page with no rows
                // still goes through addData.
                addData(reset, it.value?.rows ?: emptyList())
            } else {
                onResultError(it.message)
            }
        }
}

/**
 * Binds to the holder's existing view, and each text field goes through defString so that null
 * fields are not passed straight to the views.
 */
fun bindCustomerRepairItem(holder: BaseViewHolder, item: CustomerComplain) {

    val viewBinding = ItemWoCustomerInquiryListBinding.bind(holder.itemView)

    with(viewBinding) {
        /*头部*/
        txtNum.setNumString(item.bx_code.defString())
        // Only the exact string "1" shows the night icon; null or any other value shows the day
        // icon.
        if ("1" == item.night_service) {
            txtNum.setImage(R.mipmap.repair_night)
        } else {
            txtNum.setImage(R.mipmap.repair_day)
        }

        /*详情*/
        // 报修人
        txtPeople.setTitle("报修人")
        txtPeople.setValue(item.bx_user.defString())
        // 楼栋与房号
        txtBuild.setValue(item.building_name.defString() + " " + item.house_code.defString())
        // 报修时间
        txtTime.setValue(item.bx_time.defString())

        // The shown text comes from state_name, while the status passed alongside it is derived
        // from state by getComplainStatus.
        vStateContainer.setStateText(item.state_name.defString(), item.state.getComplainStatus())
    }
}

fun BaseFragment<*>.bindCustomerRepairItemClick(
    type: Int,
    adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
    position: Int
) {
    redirectWOHandle(adapter.data[position].toTransInfo(type == 1, "customer_repair_flow"))
}
