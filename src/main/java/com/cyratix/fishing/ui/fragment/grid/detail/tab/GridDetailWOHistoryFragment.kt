/*
 * Shows one grid house's work-order history as a paged, pull-to-refresh list. The GridHouse comes
 * from the fragment arguments and supplies the houseId for every page request. loadData fetches
 * one page on the IO dispatcher and sends a no-auth reply to onCaughtException through the flow's
 * catch. It passes successful rows to addData, and convertChildItem then fills each row view.
 */
package com.cyratix.fishing.ui.fragment.grid.detail.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridWO
import com.cyratix.fishing.bean.result.award.toProcInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.grid.GridHouse
import com.cyratix.fishing.databinding.FragmentGridDetailWoHistoryBinding
import com.cyratix.fishing.databinding.ItemGridDetailWoHistoryBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GridDetailWOHistoryFragment : BaseListFragment<FragmentGridDetailWoHistoryBinding, AwardWOTaskInfo>() {

    private lateinit var mData: GridHouse

    override fun initBinding(container: ViewGroup?): FragmentGridDetailWoHistoryBinding {
        return FragmentGridDetailWoHistoryBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stored before super.initView so mData is set before the base class setup runs; the cast
        // fails if arguments or the "data" entry is missing.
        mData = arguments?.getSerializable("data") as GridHouse
        super.initView(savedInstanceState)
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.includeRefreshRecycler.recyclerView
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return mBinding.includeRefreshRecycler.refreshLayout
    }

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            // A null houseId is sent as an empty string; getPageNO(reset) picks the page number
            // for a fresh or appended load.
            val wo = ReqGridWO(mData.houseId ?: "", getPageNO(reset), pageSize)
            flow {
                val bean = ServiceFactory.apiService.gridDetailWOHistory(wo)
                // Throwing here skips collect and routes the reply to onCaughtException; the fixed
                // text is used only when the reply has no message.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onCaughtException(it) }
                .collect {
                    // A false state goes to onResultError, while a successful reply with no value
                    // adds an empty list.
                    if (it.state) addData(reset, it.value?.rows ?: emptyList())
                    else onResultError(it.message)
                }
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {
        val binding = ItemGridDetailWoHistoryBinding.bind(holder.itemView)
        binding.apply {
            // Every row gets the same state drawable and "已完结" label, whatever the item holds.
            bgDecorate.background = requireContext().getStateDrawable(2)
            txtTitle.text = item.procDefName.defString()
            txtTime.text = item.workCreationDate.dateFmt()
            txtState.text = "已完结"
            txtContent.text = item.pendingContent.defString()
            // A null evalStart shows zero stars.
            ratingbar.rating = item.evalStart?.toFloat() ?: 0f
        }
        binding.btnMore.setOnClickListener {
            this.redirectWOHandle(item.toProcInfo(false))
        }
    }

    /**
     * Must be the layout that ItemGridDetailWoHistoryBinding.bind expects in convertChildItem.
     */
    override val itemLayoutId get() = R.layout.item_grid_detail_wo_history

}
