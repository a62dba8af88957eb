/*
 * Shows a paged list of customer complaint work orders with a two-section filter dialog. Before
 * the first dialog can open, onFilterClick fetches the response-state and order-status
 * dictionaries in parallel and stores them in mResponseList and mStatusList. When the dialog's
 * selections are applied, they are written into mResponseStatus and mFilterStatus, and resetFilter
 * turns those into ReqPageQuery entries in mFilterList. loadData passes that same list to every
 * page request, so a filter change takes effect on the refresh that resetFilter triggers.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.request.wo.handle.DictionaryInfo
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListTab1Fragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WOPgListComplainFragment : BaseWOListTab1Fragment<CustomerComplain>() {

    /**
     * Created on the first showDialog call and reused afterwards, so its sections keep the items
     * the lists held when it was built.
     */
    private var mItemDialog: CustomItemDialog? = null

    private val mSpecialList = mutableListOf<DictionaryInfo>()
    private val mStatusList = mutableListOf<DictionaryInfo>()
    private val mResponseList = mutableListOf<DictionaryInfo>()

    /**
     * The list object is passed by reference to each load and is cleared and refilled in place by
     * resetFilter.
     */
    private var mFilterList: MutableList<ReqPageQuery> = mutableListOf()
    private var mFilterSpec = ""
    private var mFilterStatus = ""
    private var mResponseStatus = ""

    override val itemLayoutId: Int get() = R.layout.item_wo_customer_inquiry_list

    override fun initEvent() {
        super.initEvent()
        // The work order action is registered only when mType is 1; other list types skip it.
        if (mType == 1) {
            this.registerWOAction()
        }
    }

    override fun loadData(reset: Boolean) {
        this.loadCustomerComplainList(reset, mType, mFilterList)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) {
        bindCustomerComplainItem(holder, item)
    }

    override fun onFilterClick() {
        // When mSpecialList or mStatusList is empty, both dictionaries are fetched before the
        // dialog opens; otherwise the dialog opens at once.
        if (mSpecialList.isEmpty() || mStatusList.isEmpty()) {
            lifecycleScope.launch {
                mLoadAction.show()

                val t1Request = flow {
                    val bean = ServiceFactory.woApiService.loadSpecialCategory(
                        DictionaryQueryType.WORK_ORDER_RESPONSE_COMPLAIN.type
                    )
                    // A response flagged noAuth becomes an exception, which the catch below turns
                    // into a toast instead of a result.
                    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                    this.emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true)

                val t2Request = flow {
                    val bean = ServiceFactory.woApiService.loadSpecialCategory(
                        DictionaryQueryType.WORK_ORDER_STATUS_COMPLAIN.type
                    )
                    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                    this.emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true)

                // combine emits only after both flows have produced a value, and each flow emits
                // once, so collect sees a single pair holding both responses.
                t1Request.combine(t2Request) { dto1, dto2 ->
                    Pair(dto1, dto2)
                }.catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect { pair ->
                    mLoadAction.hide()
                    val resultT = pair.first
                    val resultT1 = pair.second
                    // Both lists are replaced only when both requests succeed, so a partial
                    // failure leaves the earlier contents untouched.
                    if (resultT.state && resultT1.state) {
                        mResponseList.clear()
                        mResponseList.addAll(resultT.value ?: emptyList())
                        mStatusList.clear()
                        mStatusList.addAll(resultT1.value ?: emptyList())
                        showDialog()
                    } else {
                        // If the first request failed, its message is shown; otherwise the
                        // second's is. Either falls back to a fixed text when the message is null.
                        toastMessage(if (!resultT.state) resultT.message ?: "获取失败" else resultT1.message ?: "获取失败")
                    }
                }
            }
        } else {
            showDialog()
        }

    }

    fun showDialog() {
        mItemDialog = mItemDialog ?: CustomItemDialog(requireActivity()).apply {
            buildItemList(
                listOf(
                    CustomItemDialog.TitleItemBean(
                        "响应状态", "is_response", mResponseList.map {
                            CustomItemDialog.ItemBean(it.name, it.key)
                        }
                    ),
                    CustomItemDialog.TitleItemBean(
                        "工单状态", "condition_status", mStatusList.map {
                            CustomItemDialog.ItemBean(it.name, it.key)
                        }
                    )
                )
            )
            buildCallback {
                for (result in it) {
                    // Only the first selected item in each section is used, and an empty selection
                    // becomes "", which resetFilter treats as no filter.
                    var value = result.selectItem?.firstOrNull() ?: ""
                    when(result.type) {
                        "is_response" -> mResponseStatus = value
                        "condition_status" -> mFilterStatus = value
                    }
                }

                resetFilter()
            }
        }
        mItemDialog?.show()
    }

    private fun resetFilter() {
        // The list is rebuilt from scratch on each apply. For example, status "2" with no response
        // choice yields a single entry, F_state = 2.
        mFilterList.clear()
        if (mFilterStatus.isNotEmpty()) {
            // The dialog's condition_status section maps to the F_state query field, while
            // is_response keeps the same name.
            mFilterList.add(ReqPageQuery("F_state", mFilterStatus))
        }
        if (mResponseStatus.isNotEmpty()) {
            mFilterList.add(ReqPageQuery("is_response", mResponseStatus))
        }

        // Inherited reset and reload, so the new filters apply starting from the first page.
        resetAndRefresh()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindCustomerComplainItemClick(mType, adapter, position)
    }

    override fun toSearch() {
        // The current mType is passed under the "data" key so the search screen queries the same
        // list type.
        startAct<WOCustomerComplainListSearchFragment, FragmentContainerActivity>(
            this,
            bundleOf("data" to mType)
        )
    }

    companion object {

        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
        const val RESPONSE_STATUS = "is_response"
    }
}
