/*
 * Loads and displays customer complaint work orders for the list screens. loadCustomerComplainList
 * picks one of four paged endpoints by a type code, runs the call on the IO dispatcher, and hands
 * the rows or the error back to the calling BaseListFragment. bindCustomerComplainItem fills one
 * list row from a CustomerComplain. bindCustomerComplainItemClick opens the tapped order. The list
 * and search screens share these functions, so the same type code gives the same endpoint, row
 * content and click route on both.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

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
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.wo.getComplainStatus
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
 * Returns the launched Job so a caller can cancel a load that is still running before it starts
 * another. reset goes to both getPageNO and addData, so the requested page number and the way the
 * rows are merged follow the same flag.
 */
fun BaseListFragment<*, CustomerComplain>.loadCustomerComplainList(
    reset: Boolean, type: Int, filter: List<ReqPageQuery>
): Job = lifecycleScope.launch {
    // The filter conditions go into the request unchanged, next to the page number from
    // getPageNO(reset) and the fragment's pageSize.
    val page = ReqPage(ReqPageInfo(getPageNO(reset), pageSize), filter)
    flow {
        emit(
            // type picks the list: 1 to do, 2 created, 3 done, anything else informed
            when (type) {
                1 -> ServiceFactory.woApiService.complainListDo(page)
                2 -> ServiceFactory.woApiService.complainListCreate(page)
                3 -> ServiceFactory.woApiService.complainListDone(page)
                else -> ServiceFactory.woApiService.complainListInform(page)
            }.apply {
                // A response flagged noAuth becomes an AppNoAuthException, carrying the server
                // message or a fixed fallback text. The catch operator sits downstream of this
                // throw, so the exception goes to onCaughtException and never reaches collect.
                if (noAuth) throw AppNoAuthException(message ?: "未授权受用")
            }
        )
    }.flowOn(Dispatchers.IO).composeDeny(true).catch { onCaughtException(it) }.collect {
        // Rows are added only when state is true, and a null value or null rows count as an empty
        // page. When state is false, the server message goes to onResultError.
        if (it.state) addData(reset, it.value?.rows ?: emptyList()) else onResultError(it.message)
    }
}

fun bindCustomerComplainItem(holder: BaseViewHolder, item: CustomerComplain) {
    with(ItemWoCustomerInquiryListBinding.bind(holder.itemView)) {
        txtNum.setNumString(item.F_ts_code.defString())
        // Only the exact string "1" picks the night icon. Null or any other value shows the day
        // icon.
        if ("1" == item.night_service) {
            txtNum.setImage(R.mipmap.repair_night)
        } else {
            txtNum.setImage(R.mipmap.repair_day)
        }
        // is_response follows the same rule. Only "1" counts as responded and is drawn in
        // txtPrimary; anything else shows as not responded in the theme colour.
        if ("1" == item.is_response) {
            txtNum.setState1("已响应", R.color.txtPrimary)
        } else {
            txtNum.setState1("未响应", R.color.colorMainTheme)
        }
        txtPeople.setTitle("投诉人")
        // anonymous is an Int here. Only 0 reveals the complainant's name; any other value blanks
        // it.
        if (item.anonymous == 0) {
            txtPeople.setValue(item.F_ts_user.defString())
        } else {
            txtPeople.setValue("")
        }
        // For the "ifm" org type, customer_type is ignored and the row always shows the workplace
        // name.
        if (orgSpecifType() == "ifm") {
            txtBuild.setTitle("职场名称")
            txtBuild.setValue(item.job_market_name.defString())
        } else {
            if (item.customer_type == "1") {
                txtBuild.setTitle("房产")
                if (item.anonymous == 0) {
                    // Building and house code are joined by one space. For example, building "A"
                    // and house "101" give "A 101". An anonymous complaint blanks the whole value.
                    txtBuild.setValue("${item.building_name.defString()} ${item.house_code.defString()}")
                } else {
                    txtBuild.setValue("")
                }
            } else {
                txtBuild.setTitle("公司名称")
                txtBuild.setValue(item.b_customer.defString())
            }
        }
        txtTime.setValue(item.F_ts_time.defString())
        // The label text comes straight from F_state_name. The second argument is derived from
        // F_state by getComplainStatus.
        vStateContainer.setStateText(item.F_state_name.defString(), item.F_state.getComplainStatus())
    }
}

/**
 * Only type 1 passes true as the first argument of toTransInfo. customer_type "1" routes through
 * "customer_complain_flow" and every other value through "customer_company_complain_flow", the
 * same keys the two detail screens use for their linked orders.
 */
fun BaseFragment<*>.bindCustomerComplainItemClick(
    type: Int,
    adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
    position: Int
) {
    // The order is read from adapter.data by position, so position must be a valid index into the
    // adapter's current data.
    with(adapter.data[position]) {
        val record = type == 1
        if (customer_type == "1") {
            this@bindCustomerComplainItemClick.redirectWOHandle(toTransInfo(record, "customer_complain_flow"))
        } else {
            this@bindCustomerComplainItemClick.redirectWOHandle(toTransInfo(record, "customer_company_complain_flow"))
        }
    }
}
