/*
 * Shows one page-by-page list of approvals, either pending or finished, chosen by the "data"
 * argument. loadData builds a ReqPage from the page number and mFilterCondition and calls the
 * pending or finished endpoint on the IO dispatcher. It passes the rows to addData, or an error
 * message to onResultError. The filter dialog writes mFilterType and mFilterStatus, and
 * resetFilter turns them into query conditions before calling resetAndRefresh. Tapping a row opens
 * the handling screen, with a flag saying whether the list is the pending one.
 */
package com.cyratix.fishing.ui.fragment.wo.approve

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.ApproveListInfo
import com.cyratix.fishing.databinding.ItemWoApproveListBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.registerCommonApprove
import com.cyratix.fishing.helper.logicExt.wo.APPROVE_CONDITION_STATUS
import com.cyratix.fishing.helper.logicExt.wo.APPROVE_CONDITION_TYPE
import com.cyratix.fishing.helper.logicExt.wo.getApproveStatus
import com.cyratix.fishing.helper.logicExt.wo.getApproveTypeString
import com.cyratix.fishing.helper.logicExt.wo.redirectWOProcessHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.wo.common.BaseCommonWOFilterFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 我的审批列表
 */
class WOApproveListFragment : BaseCommonWOFilterFragment<ApproveListInfo>() {
    companion object {
        const val TYPE_TODO = 0
        const val TYPE_DONE = 1
        const val CONDITION_TYPE = "condition_type"
        const val CONDITION_STATUS = "condition_status"
    }

    /**
     * Picks the endpoint and the isTodo flag. Any value other than TYPE_TODO is treated as the
     * finished list.
     */
    var mType = TYPE_TODO
    private var mItemDialog: CustomItemDialog? = null

    /**
     * Sent with every page request and changed only in resetFilter, so the chosen filter stays in
     * force while paging.
     */
    private val mFilterCondition = mutableListOf<ReqPageQuery>()
    /**
     * An empty or blank value means no condition for that key, because resetFilter skips blank
     * values.
     */
    private var mFilterType = ""
    private var mFilterStatus = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView so mType is already set when the base setup runs. If the
        // argument is missing, the current value (TYPE_TODO) is kept.
        mType = arguments?.getInt("data", mType) ?: mType
        super.initView(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        this.registerCommonApprove()
    }

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            val pageNO: Int = getPageNO(reset)
            val reqPage = ReqPage(ReqPageInfo(pageNO, pageSize), mFilterCondition)
            flow {
                // The two endpoints take the same ReqPage and differ only by mType.
                val bean = if (mType == TYPE_TODO) ServiceFactory.woApiService.approveListTodo(reqPage)
                else ServiceFactory.woApiService.approveListDone(reqPage)
                // A no-auth response is thrown instead of emitted, so it reaches onCaughtException
                // through catch and never reaches collect.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onCaughtException(it) }
                .collect {
                // When state is false, the server message is shown, or a fixed fallback text if
                // the message is null.
                if (it.state) {
                    // Null rows become an empty list, so addData still runs and paging can end
                    // normally.
                    addData(reset, it.value?.rows.orEmpty())
                } else {
                    onResultError(it.message ?: "数据异常")
                }
            }
        }
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_approve_list

    override fun convertChildItem(holder: BaseViewHolder, item: ApproveListInfo) {
        // Binds the row views through view binding on the holder's existing itemView.
        with(ItemWoApproveListBinding.bind(holder.itemView)) {
            txtNum.setNumString(item.audit_code.defString())
            txtPeople.setValue(item.apply_user.defString())
            txtType.setValue(item.audit_sub_type.getApproveTypeString())
            txtProject.setValue(item.divide_name.defString())
            txtTime.setValue(item.apply_date.defFmt())
            vStateContainer.setStateText(
                item.statusName.defString(),
                item.status.getApproveStatus()
            )
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<ApproveListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position]
        val isTodo = mType == TYPE_TODO
        this.redirectWOProcessHandle(item.toProcInfo(isTodo))
    }

    override fun onFilterClick() {
        // The dialog is built once, on the first click, with its items and callback. Later clicks
        // reuse it and only call show.
        mItemDialog = (mItemDialog ?: CustomItemDialog(requireActivity()).apply {
            // Each map entry becomes an ItemBean made from its value first and its key second.
            val items = arrayOf(
                CustomItemDialog.TitleItemBean(
                    "审批类型", CONDITION_TYPE,
                    APPROVE_CONDITION_TYPE.map { (key, value) -> CustomItemDialog.ItemBean(value, key) }
                ), CustomItemDialog.TitleItemBean(
                    "工单状态", CONDITION_STATUS,
                    APPROVE_CONDITION_STATUS.map { (key, value) -> CustomItemDialog.ItemBean(value, key) }
                )
            )
            buildItemList(items.toList())
                .buildCallback {
                    // Each title group sets the field that matches its type. A group with any
                    // other type is ignored.
                    it.forEach { item ->
                        // first selected value, or empty when nothing is selected
                        val value = item.selectItem?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
                        when (item.type) {
                            CONDITION_TYPE -> mFilterType = value
                            CONDITION_STATUS -> mFilterStatus = value
                        }
                    }
                    // Runs only after both fields are updated, so the conditions are rebuilt from
                    // the full selection.
                    resetFilter()
                }
        }).apply {
            show()
        }
    }

    /**
     * Example: with mFilterType "1" and mFilterStatus blank, the list ends up as the single
     * condition audit_type=1. Note the query keys differ from the dialog's CONDITION_* keys.
     */
    private fun resetFilter() {
        mFilterCondition.clear()
        if (mFilterType.isNotBlank()) {
            mFilterCondition.add(ReqPageQuery("audit_type", mFilterType))
        }
        if (mFilterStatus.isNotBlank()) {
            mFilterCondition.add(ReqPageQuery("status", mFilterStatus))
        }
        // Reloads the list using the rebuilt conditions.
        resetAndRefresh()
    }
}
