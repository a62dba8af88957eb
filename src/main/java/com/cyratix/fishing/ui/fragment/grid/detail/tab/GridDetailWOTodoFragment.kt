/*
 * Loads one grid house's pending work orders page by page and shows them in the list that
 * BaseListFragment manages. loadData builds a request from the house read in initView and runs the
 * API call on the IO dispatcher. It passes the returned rows to addData and tells
 * GridDetailFragment over CoroutineBus whether the page had any rows. convertChildItem binds each
 * AwardWOTaskInfo to the shared work-order item layout and styles it by its overtime state.
 */
package com.cyratix.fishing.ui.fragment.grid.detail.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridWO
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.grid.GridHouse
import com.cyratix.fishing.databinding.FragmentGridDetailWoTodoBinding
import com.cyratix.fishing.databinding.ItemHomePropertyWoBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.task.getStateString
import com.cyratix.fishing.helper.logicExt.task.setStateTextColor
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.grid.detail.GridDetailFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GridDetailWOTodoFragment : BaseListFragment<FragmentGridDetailWoTodoBinding, AwardWOTaskInfo>() {

    /*构建参数*/
    private lateinit var mData: GridHouse

    override fun initBinding(container: ViewGroup?) = FragmentGridDetailWoTodoBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // The "data" argument must hold a GridHouse: if it is missing, the cast of null to a
        // non-null type throws. It is assigned before super.initView, so it is set before the base
        // setup runs.
        mData = arguments?.getSerializable("data") as GridHouse
        super.initView(savedInstanceState)
    }

    override val recyclerView get() = mBinding.includeRefreshRecycler.recyclerView

    override val refreshLayout get() = mBinding.includeRefreshRecycler.refreshLayout

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            // A null houseId is sent as an empty string, and getPageNO(reset) chooses the page
            // number.
            val body = ReqGridWO(mData.houseId.orEmpty(), getPageNO(reset), pageSize)
            flow {
                val dto = ServiceFactory.apiService.gridDetailWOPending(body)
                // Server reports missing authorization in the body instead of an HTTP error
                if (dto.noAuth) throw AppNoAuthException(dto.message ?: "\u672a\u6388\u6743\u53d7\u7528")
                emit(dto)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                onCaughtException(it)
            }.collect {
                if (it.state) {
                    // A missing value or rows list becomes an empty list, so addData still runs
                    // for that page.
                    val rows = it.value?.rows ?: emptyList()
                    addData(reset, rows)
                    // The event is sent for every successful page, so the most recent page decides
                    // the flag: an empty page sends false.
                    CoroutineBus.instance.send(GridDetailFragment.LabelEvent("GridDetailWOTodoFragment", rows.isNotEmpty()))
                } else {
                    // A body whose state is false goes to onResultError with the server message.
                    onResultError(it.message)
                }
            }
        }
    }

    override val itemLayoutId get() = R.layout.item_home_property_wo

    override fun convertChildItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {
        ItemHomePropertyWoBinding.bind(holder.itemView).apply {
            txtTitle.text = item.procDefName.defString()
            txtContent.text = item.pendingContent.defString()
            txtTime.text = item.workCreationDate.dateFmt()

            // A null or non-numeric state string becomes -1 and "2" becomes 2; this one value
            // drives the text, the colour and the background.
            val state = item.workOvertimeState?.toIntOrNull() ?: -1
            txtState.text = state.getStateString()
            txtState.setStateTextColor(state)
            bgDecorate.background = requireContext().getStateDrawable(state)

            // This list hides the user, action and divider views and shows only the spacer.
            txtUserContainer.show(false)
            vActionContainer.show(false)
            txtDivider.show(false)
            vSpace.show(true)
        }
    }
}
