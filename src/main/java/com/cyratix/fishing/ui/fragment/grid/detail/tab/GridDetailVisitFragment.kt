/*
 * Shows a paged list of visit records for one grid house, whose GridHouse arrives in the "data"
 * argument. loadData sends the house id and page number to the API on the IO dispatcher. It passes
 * rows to addData and failures to onResultError or onCaughtException. Each row is one month with a
 * child view per visited customer. The fixed title bar's time text follows the month of the top
 * visible row, both while scrolling and after every load.
 */
package com.cyratix.fishing.ui.fragment.grid.detail.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridWO
import com.cyratix.fishing.bean.result.grid.GridHouse
import com.cyratix.fishing.bean.result.grid.GridVisitInfo
import com.cyratix.fishing.databinding.FragmentGridDetailVisitBinding
import com.cyratix.fishing.databinding.ItemGridDetailVisitBinding
import com.cyratix.fishing.databinding.ItemGridDetailVisitChildBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.grid.onPositionScroll
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GridDetailVisitFragment : BaseListFragment<FragmentGridDetailVisitBinding, GridVisitInfo>() {

    /**
     * Set in initView from the fragment arguments; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: GridHouse

    /**
     * Falls back to an empty string when the house has no id, so the request is still built rather
     * than failing on null.
     */
    val mHouseId
        get() = mData.houseId ?: ""

    override fun initBinding(container: ViewGroup?): FragmentGridDetailVisitBinding {
        return FragmentGridDetailVisitBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before anything else so mHouseId can be read once loading starts; a missing or
        // wrongly typed argument fails this cast.
        mData = arguments?.getSerializable("data") as GridHouse
        super.initView(savedInstanceState)
        mBinding.includeRefreshRecycler.recyclerView.onPositionScroll {
            // The scroll callback can report a position outside the current data, for example
            // during a reset, so it is bounds-checked before indexing.
            if (mAdapter.data.isNotEmpty() && it in mAdapter.data.indices) {
                val data = mAdapter.data[it]
                changeTitle(data.mothDay.defString())
            }
        }
        mBinding.includeTitle.btnFilter.show(false)
        checkAdapterData()
    }

    /**
     * Keeps the title in step with the list, using "--" when it is empty.
     * findFirstVisibleItemPosition returns -1 when nothing is laid out, so coerceIn clamps it: -1
     * becomes 0, and 5 with three items becomes 2.
     */
    fun checkAdapterData() {
        if (mAdapter.data.isNotEmpty()) {
            val lm = mBinding.includeRefreshRecycler.recyclerView.layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            val data = mAdapter.data[first.coerceIn(mAdapter.data.indices)]
            changeTitle(data.mothDay.defString())
        } else {
            changeTitle("--")
        }
    }

    private fun changeTitle(title: String) {
        mBinding.includeTitle.txtTime.text = title
    }

    override val recyclerView get() = mBinding.includeRefreshRecycler.recyclerView

    override val refreshLayout get() = mBinding.includeRefreshRecycler.refreshLayout

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            flow {
                val wo = ReqGridWO(mHouseId, getPageNO(reset), pageSize)
                val bean = ServiceFactory.apiService.gridDetailVisit(wo)
                // Turned into an exception so the catch below handles it along with network
                // errors.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    onCaughtException(it)
                }.collect {
                    if (it.state) {
                        addData(reset, it.value?.rows ?: emptyList())
                    } else {
                        onResultError(it.message)
                    }
                    // Runs after both success and error so the title matches whatever data the
                    // adapter now holds.
                    checkAdapterData()
                }
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: GridVisitInfo) {
        ItemGridDetailVisitBinding.bind(holder.itemView).run {
            // The first row hides its own header; later rows show one, with their filter button
            // hidden.
            includeTitle.root.show(holder.adapterPosition > 0)
            if (holder.adapterPosition > 0) {
                includeTitle.btnFilter.show(false)
            }
            includeTitle.txtTime.text = item.mothDay
            val visitCustomers = item.visitCustomers
            txtNum.text = "本月已完成 ${visitCustomers.size}次拜访"

            // Holders are recycled, so old child views are cleared first; otherwise visits from a
            // previous binding would pile up.
            childContainer.removeAllViews()
            for (vc in visitCustomers) {
                val layout = View.inflate(requireContext(), R.layout.item_grid_detail_visit_child, null)
                val childBinding = ItemGridDetailVisitChildBinding.bind(layout)
                childBinding.run {
                    txtEvent.text = vc.serviceTypeName.defString()
                    txtTime.text = vc.creationDate.dateFmt()
                    txtDesc.text = vc.visitDescription.defString()
                }
                childContainer.addView(layout)
            }
        }
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_grid_detail_visit
    }
}
