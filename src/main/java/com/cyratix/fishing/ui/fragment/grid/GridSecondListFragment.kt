/*
 * Shows a paged card list of grid items for one grid and building that arrive as a serialized
 * TransGridSecond argument, with filter and search entry points. initView stores that argument and
 * wires a GridConditionHelper whose callback replaces mGridCondition and reloads through
 * resetFilter. loadData turns the page number and current conditions into a ReqGridList, runs the
 * request on the IO dispatcher, and passes rows to addData or the message to onResultError. Item
 * binding and clicks go to shared grid helpers together with the manager flag.
 */
package com.cyratix.fishing.ui.fragment.grid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridList
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.transfer.TransGridSecond
import com.cyratix.fishing.bean.transfer.TransferGridSearch
import com.cyratix.fishing.databinding.FragmentGridSecondListBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.grid.convertGridItem
import com.cyratix.fishing.helper.logicExt.grid.getGridFilterList
import com.cyratix.fishing.helper.logicExt.grid.getGridFilterValue
import com.cyratix.fishing.helper.logicExt.grid.gridItemClick
import com.cyratix.fishing.helper.logicExt.grid.redirectGridSearch
import com.cyratix.fishing.helper.logicHelper.GridConditionHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 网格二级详情 / 列表
 */
class GridSecondListFragment : BaseListFragment<FragmentGridSecondListBinding, GridItem>() {

    private lateinit var mConditionHelper: GridConditionHelper
    private lateinit var mGridInfo: TransGridSecond
    /**
     * Current filter key to value pairs. The helper callback replaces them as a whole, and the
     * close button empties them.
     */
    private val mGridCondition: MutableMap<String, String> = mutableMapOf()

    private val mIsManager get() = mGridInfo.isManager
    /**
     * Only managers send their org id, with null mapped to an empty string; a non-manager always
     * sends an empty string, whatever orgId holds.
     */
    private val mReqOrgId get() = if (mGridInfo.isManager) mGridInfo.orgId ?: "" else ""
    private val mBuildingId get() = mGridInfo.buildingId ?: ""
    private val mGridId get() = mGridInfo.gridId

    override fun initBinding(container: ViewGroup?): FragmentGridSecondListBinding =
        FragmentGridSecondListBinding.inflate(layoutInflater, container, false)

    override val recyclerView: RecyclerView get() = mBinding.includeRefreshRecycler.recyclerView

    override val refreshLayout: SmartRefreshLayout get() = mBinding.includeRefreshRecycler.refreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrong-typed argument finishes the host activity and returns before
        // mGridInfo is set, so nothing may read the derived getters after that.
        val info = arguments?.getSerializable("data") as? TransGridSecond
        if (info == null) {
            requireActivity().finish()
            return
        }
        showTitle("详情")
        mGridInfo = info
        mBinding.txtPosition.text = info.name.defString()
        // Each confirmed selection replaces the whole condition map rather than merging, then
        // reloads from the first page.
        mConditionHelper = GridConditionHelper(this) {
            mGridCondition.clear()
            mGridCondition.putAll(it)
            resetFilter()
        }
        mBinding.filterResultContainer.show(false)
        mBinding.btnFilter.setOnClickListener { toGridFilter() }
        mBinding.btnSearch.setOnClickListener { toGridSearch() }
        mBinding.btnSearchClose.setOnClickListener {
            mGridCondition.clear()
            // force hides the result bar even if a name were computed, and the reload then runs
            // with no conditions.
            resetFilter(true)
        }
        super.initView(savedInstanceState)
    }

    private fun resetFilter(force: Boolean = false) {
        // The display names are joined with commas, so an empty map gives a blank string and the
        // result bar stays hidden.
        val filterName = "${mGridCondition.getGridFilterList().joinToString(",") { it }}"
        mBinding.txtFilterName.text = filterName
        mBinding.filterResultContainer.show(filterName.isNotBlank() &&!force)
        resetAndRefresh()
    }

    private fun toGridFilter() {
        mConditionHelper.show()
    }

    private fun toGridSearch() {
        val info = TransferGridSearch(
            mReqOrgId,
            mGridId,
            mBuildingId,
            mIsManager,
            false
        )
        redirectGridSearch(info)
    }

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            // The five filter values are looked up under fixed keys in mGridCondition. The page
            // number comes from getPageNO(reset), and the page size is the 20 defined below.
            val body = ReqGridList(
                getPageNO(reset),
                pageSize,
                mReqOrgId, mGridId, mBuildingId,
                mGridCondition.getGridFilterValue("type_cover_state"),
                mGridCondition.getGridFilterValue("type_people"),
                mGridCondition.getGridFilterValue("type_pending"),
                mGridCondition.getGridFilterValue("type_visit"),
                mGridCondition.getGridFilterValue("type_arrears")
            )
            flow {
                val result = ServiceFactory.apiService.gridList(body)
                // A no-auth result becomes an exception, so it goes to onCaughtException in catch
                // instead of reaching collect.
                if (result.noAuth) {
                    throw AppNoAuthException(result.message ?: "未授权受用")
                }
                emit(result)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch { onCaughtException(it) }.collect {
                if (it.state){
                    // A null value or page list still calls addData with an empty list, so the
                    // page update and refresh state are still handled.
                    val list = it.value?.pageList?.rows ?: listOf()
                    addData(reset, list)
                }else{
                    onResultError(it.message)
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<GridItem, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The clicked item is taken by position from the adapter's own data list.
        gridItemClick(adapter.data[position], mIsManager, false)
    }

    override fun convertChildItem(
        holder: BaseViewHolder,
        item: GridItem
    ) {
        convertGridItem(holder, item, mIsManager, false)
    }

    /**
     * The base list fragment reads this column count, together with the card layout and page size
     * below.
     */
    override val gridCount: Int get() = 3

    override val itemLayoutId: Int get() = R.layout.item_grid_card

    override val pageSize: Int get() = 20
}
