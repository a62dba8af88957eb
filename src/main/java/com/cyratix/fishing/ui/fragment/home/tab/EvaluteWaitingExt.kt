/*
 * Loads pages of events awaiting evaluation for the selected organisation and binds each one into
 * a list row with a share button. loadEvaluateWaiting builds the request from the fragment's
 * paging state and runs the API call on the IO dispatcher. A no-auth reply is turned into an
 * exception for onCaughtException, and returned rows go to addData. bindEvaluateWaitItem fills the
 * row, and its share callback builds the link through getShareUrl.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.biz.ShareSelectConfig
import com.cyratix.fishing.bean.request.ReqEvaluateWaiting
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.evaluate.EvaluateWaitingInfo
import com.cyratix.fishing.databinding.ItemEvaluateWaitingBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.MpShareUrl
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun BaseListFragment<*, EvaluateWaitingInfo>.loadEvaluateWaiting(reset: Boolean, keyword: String = ""): Job {
    // The page number is read before the coroutine starts, not when it runs.
    val pageNo = getPageNO(reset)
    // With no selected identity or no orgId, an empty orgId is sent.
    val orgId = AppInfo.getSelectUserIdentity()?.orgId?:""
    return lifecycleScope.launch {
        val waiting = ReqEvaluateWaiting(
            orgId = orgId,
            pageBean = ReqPageInfo(page = pageNo, pageSize = pageSize),
            eventContent = keyword
        )
        flow {
            val bean = ServiceFactory.apiService.evaluateWaitingList(waiting)
            // A no-auth reply is thrown instead of emitted, so it reaches the catch block rather
            // than collect, with a fixed fallback when the reply has no message.
            if (bean.noAuth) {
                throw AppNoAuthException(bean.message?: "未授权受用")
            }
            emit(bean)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch {
                onCaughtException(it)
            }.collect {
                if (it.state) {
                    // A null value or null rows still calls addData, with an empty list.
                    addData(reset, it.value?.rows ?: emptyList())
                } else {
                    onResultError(it.message)
                }
            }
    }
}

fun BaseFragment<*>.bindEvaluateWaitItem(holder: BaseViewHolder, item: EvaluateWaitingInfo, dialogHelper: ShareSelectHelper) {
    val binding = ItemEvaluateWaitingBinding.bind(holder.itemView)
    binding.txt1.text = item.eventType.defString()
    binding.txt2.text = item.eventCreateDate.defString()
    binding.txt3.text = item.eventContent.defString()
    binding.txtHandlerName.text = item.ownerName.defString()
    // Building name and house number are joined by one space.
    binding.txtHandlerPos.text = item.buildingName.defString()+" "+ item.houseNo.defString()

    binding.btnShare.setOnClickListener {
        dialogHelper.showWithConfig(
            ShareSelectConfig(
                title = "待评价的工单分享",
                description = "待评价的工单分享",
                thumbUrl = "https://share.example/media/assets/images_c/lALPDhJzx2LUgp3NA8DNBLA_1200_960.png"
            ) {
                // A missing url becomes an empty string, and a missing eventId becomes an empty
                // id.
                val url = item.url.defString("")
                val eventId = item.eventId
                getShareUrl(url, eventId?:"", it)
            }
        )
    }
}

/**
 * Decodes the url, then adds the suffix picked by the negated isWx flag and the id; for url
 * "a%2Fb" and id "7" the result is "a/b" + suffix + "?id=7".
 */
private fun getShareUrl(url: String, id: String, isWx: Boolean): String {
    val mUrl = URLDecoder.decode(url, "UTF-8")
    val suffix = with(MpShareUrl) { (!isWx).getWWSuffix() }
    return "$mUrl$suffix?id=$id"
}
