/*
 * Loads paged collection work orders into a list fragment and binds each order to an item view
 * with two actions. loadCallWo starts a request on the fragment's lifecycle scope and runs the
 * network call on the IO dispatcher. An unauthorized response is thrown as AppNoAuthException so
 * that the catch step handles it, and the fetched rows are then added to the list. bindCallWoItem
 * fills the item's text. Its left button generates a payment order and then opens a share dialog
 * whose link comes from getShareUrl, and its right button passes the item's url and id to
 * redirectWOHandle.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.biz.ShareSelectConfig
import com.cyratix.fishing.bean.request.ReGenerateOrder
import com.cyratix.fishing.bean.request.ReqCallWo
import com.cyratix.fishing.bean.result.call.CallWoInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.ItemCallWoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.const_.MpShareUrl
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.task.setStateTextColor
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.helper.load.SimpleUiLoadAction
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

fun BaseListFragment<*, CallWoInfo>.loadCallWo(reset: Boolean, keyword: String = ""): Job {
    // The page number is read from reset at once, before the coroutine is launched, so the request
    // uses the page chosen at call time.
    val pageNO = getPageNO(reset)
    return lifecycleScope.launch {
        val wo = ReqCallWo(pageNO, pageSize, keyword)
        flow {
            val resp = ServiceFactory.apiService.callWoList(wo)
            // A noAuth response is thrown rather than emitted, so it reaches onCaughtException
            // through catch and not the state check below.
            if (resp.noAuth) {
                throw AppNoAuthException(message = resp.message ?: "未授权受用")
            }
            emit(resp)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { e ->
                onCaughtException(e)
            }
            .collect { dto ->
                if (dto.state) {
                    // A missing value or rows list becomes an empty page, so addData is still
                    // called with reset.
                    addData(reset, dto.value?.rows ?: emptyList())
                } else {
                    // A response that arrives but has state false is passed to onResultError with
                    // its message.
                    onResultError(dto.message)
                }
            }
    }
}


fun BaseFragment<*>.bindCallWoItem(
    holder: BaseViewHolder,
    item: CallWoInfo,
    dialogHelper: ShareSelectHelper,
) {

    val binding = ItemCallWoBinding.bind(holder.itemView)
    binding.run {
        txtTitle.text = "智收工单"
        bgDecorate.background = requireContext().getStateDrawable()
        txtState.apply {
            setStateTextColor(0)
            text = item.state.getStateString()
        }
        txtTime.text = item.createTime.defString()
        txtContent.text = "催缴总金额：￥${item.arrearsAllCost.defString()}，本年：￥${item.allCurrentFees.defString()}，往年：￥${item.allOldFees.defString()}"
        txtHandlerPos.text = item.houseCode.defString()

        btnLeft.setOnClickListener {
            // The loading dialog is built lazily, on first use inside the coroutine. Both catch
            // and collect hide it, so it is hidden whether the order call fails or returns.
            val mLoadAction = lazy { SimpleUiLoadAction(requireContext()) }
            val payeephone = AppInfo.getUserInfo()?.mobile
            lifecycleScope.launch {
                mLoadAction.value.show()
                // A null phone, name or amount is sent as an empty value, not the text "null".
                val frequest = ReGenerateOrder(
                    item.divideId.toString(),
                    item.billCode.toString(),
                    payeephone?.toString() ?: "",
                    item.ownerPhone?.toString() ?: "",
                    item.ownerName?.toString() ?: "",
                    item.arrearsAllCost?.toString() ?: "",
                    item.ownerName?.toString() ?: ""
                )
                // This uses the same noAuth pattern as loadCallWo, but here a failure is only
                // logged. The user sees no message beyond the dialog closing.
                flow {
                    val resp = ServiceFactory.payApiService.generateOrder(frequest)
                    if (resp.noAuth) {
                        throw AppNoAuthException(message = resp.message ?: "未授权受用")
                    }
                    emit(resp)
                }.flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch { e: Throwable ->
                        mLoadAction.value.hide()
                        Timber.i("==>生成订单异常:${e.message}")
                    }
                    .collect { dto ->
                        mLoadAction.value.hide()
                        if (dto.state) {
                            // pathAction runs with the chosen share target and builds the link
                            // from the item's url and the new order's ids. A missing orderId or
                            // villageId becomes an empty query value.
                            val selectDialog = ShareSelectConfig(
                                title = "智收工单分享",
                                description = "${item.buildingName.defString()}智收工单分享",
                                thumbUrl = "https://cdn.example/init/file/pfile/yyjf_banner.png",
                                pathAction = { isWx ->
                                    val urlSupport = item.url.defString("")
                                    val orderId: String = dto.value?.orderId ?: ""
                                    val villageId: String = dto.value?.villageId ?: ""
                                    urlSupport.getShareUrl(orderId, villageId, isWx)
                                }
                            )
                            dialogHelper.showWithConfig(selectDialog)
                        } else {
                            toastMessage(dto.message.toString())
                        }
                    }
            }
        }

        btnRight.setOnClickListener {
            // The item's url and id fall back to empty strings when null, so the redirect is
            // always called.
            val transInfo = TransProcInfo(
                "eminder_work_order",
                item.url ?: "",
                "",
                item.id ?: ""
            )
            redirectWOHandle(transInfo)
        }
    }
}


/**
 * Any null or unlisted state code gives the same "未知" label.
 */
fun String?.getStateString(): String {
    this?.let{
        return when(it) {
            "completed" -> "已完成"
            "closed" -> "已关闭"
            "executing" -> "执行中"
            "part_closed" -> "部分完成"
            else -> "未知"
        }
    }
    return "未知"
}


/**
 * The receiver is URL-decoded as UTF-8, so "a%2Fb" becomes "a/b". A suffix is then added, chosen
 * from the negated share flag, followed by the query. For example, an orderId of 1 and a villageId
 * of 2 give "a/b<suffix>?OrderID=1&VillageId=2".
 */
private fun String.getShareUrl(orderId: String, villageId: String, isWxShare: Boolean): String {
    val url = URLDecoder.decode(this, "UTF-8")
    // isWxShare true passes false to getWWSuffix. The two ids are inserted into the query as they
    // are, without encoding.
    return "$url${with(MpShareUrl) { (!isWxShare).getWWSuffix() }}?OrderID=$orderId&VillageId=$villageId"
}
