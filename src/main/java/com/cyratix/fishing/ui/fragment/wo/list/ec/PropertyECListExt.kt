/*
 * Loads, binds and routes pages of inspection records for a list fragment. loadPropertyECList
 * builds a page request filtered by the selected identity's orgId. It makes the service call on
 * the IO dispatcher inside the fragment's lifecycleScope. Rows then go to addData, and failures go
 * to onCaughtException or onResultError. bindPropertyECItem fills one row view from a
 * WOPropertyECListInfo, and bindPropertyECItemClick turns the tapped record into a transfer object
 * for redirectWOHandle.
 */
package com.cyratix.fishing.ui.fragment.wo.list.ec

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPropertyECListInfo
import com.cyratix.fishing.databinding.ItemWoPropertyEcListBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.ECState
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getNormalStatus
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
 * <pre>
 *      desc  : 物业设备点检列表相关
 * </pre>
 */

fun BaseListFragment<*, WOPropertyECListInfo>.loadPropertyECList(
    reset: Boolean,
    searchValue: String = ""
): Job {

    val query = mutableListOf<ReqPageQuery>()
    // With no selected identity, or a null orgId, the massifId filter is still sent, with an empty
    // string value.
    val select: String = AppInfo.getSelectUserIdentity()?.orgId ?: ""

    query.add(ReqPageQuery("massifId", select))

    // Held in a val so the coroutine, flow and collector lambdas below, whose own receivers
    // differ, can reach the fragment's paging and error callbacks.
    val fragment = this
    return fragment.lifecycleScope.launch {

        // The page number comes from getPageNO(reset), so a reset load and a next-page load differ
        // here and in the reset flag passed to addData.
        val dto = ReqPage(
            ReqPageInfo(fragment.getPageNO(reset), fragment.pageSize),
            query
        )

        flow {
            val bean = ServiceFactory.woApiService.propertyECList(dto)
            // A noAuth response is thrown as AppNoAuthException so it reaches the catch block
            // instead of the collector; a null message falls back to the fixed text.
            if (bean.noAuth) {
                throw AppNoAuthException(bean.message ?: "未授权受用")
            } else emit(bean)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch {
                // Exceptions from the request or the noAuth check end the flow here, so no rows
                // are added for this load.
                fragment.onCaughtException(it)
            }
            .collect {
                // A false state means the call returned but reported failure; a null value still
                // passes an empty list to addData.
                if (it.state) {
                    fragment.addData(reset, it.value?.rows ?: listOf())
                } else fragment.onResultError(it.message)
            }
    }
}

/**
 * Binds by wrapping the holder's existing itemView, so the view must have been inflated from the
 * matching item layout; every text field goes through defString first.
 */
fun bindPropertyECItem(holder: BaseViewHolder, item: WOPropertyECListInfo) {

    ItemWoPropertyEcListBinding.bind(holder.itemView).apply {

        txtNum.setNumString(item.checkRecordCode.defString())

        txtCheckTitle.setValue(item.checkName.defString())
        txtProject.setValue(item.massifName.defString())
        txtTargetName.setValue(item.resourceName.defString())

        txtCheckPeople.setValue(item.createName.defString())
        txtTime.setValue(item.createTime.defString())

        // The single isUnusual value drives both the state label, via ECState.getStateBody, and
        // the status passed with it.
        vStateContainer.setStateText(
            ECState.getStateBody(item.isUnusual).name, item.isUnusual.getNormalStatus()
        )
    }
}

fun BaseFragment<*>.bindPropertyECItemClick(
    adapter: BaseQuickAdapter<WOPropertyECListInfo, BaseViewHolder>,
    position: Int
) {
    // position indexes adapter.data directly, so it must be a current data index; the record is
    // converted with false and the fixed process key.
    redirectWOHandle(
        adapter.data[position].toTransInfo(false, procKey = "wo_property_sbdj")
    )
}
