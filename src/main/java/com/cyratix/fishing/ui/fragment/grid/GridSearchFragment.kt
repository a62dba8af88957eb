/*
 * Shows a searchable list of grid items, fetched once and then filtered locally as the user types.
 * Each keyword change is stored in mKeyWord and pushed into a StateFlow. The flow is debounced by
 * 300 ms and then drives queryData and showEmptyView. queryData loads all items into mDataList
 * with a single request, and filterDisplay copies the matches into the adapter. The
 * TransferGridSearch argument supplies the request ids and the isManager/isOut flags that decide
 * which field is matched.
 */
package com.cyratix.fishing.ui.fragment.grid

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridList
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.result.grid.GridListDto
import com.cyratix.fishing.bean.transfer.TransferGridSearch
import com.cyratix.fishing.databinding.FragmentGridSearchBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.ext.isRun
import com.cyratix.fishing.helper.logicExt.grid.convertGridItem
import com.cyratix.fishing.helper.logicExt.grid.gridItemClick
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GridSearchFragment : BaseFragment<FragmentGridSearchBinding>() {

    /**
     * filterDisplay and showEmptyView read this value rather than the flow value; it is set before
     * emitting, so it is already current when the debounced collector runs.
     */
    private var mKeyWord: String = ""
    /**
     * The collector gets this initial "" at once, so one query runs 300 ms after setup even with
     * no typing; a StateFlow skips a value equal to the current one, so that emit triggers
     * nothing.
     */
    private val mStateFlow = MutableStateFlow("")
    /**
     * Holds the unfiltered result; once it is non-empty, queryData makes no further network calls.
     */
    private val mDataList = ArrayList<GridItem>()
    private lateinit var mAdapter: BaseQuickAdapter<GridItem, BaseViewHolder>
    private var mReqJob: Job? = null
    /**
     * Assigned in initView before initAdapter, whose convert and click callbacks read its flags.
     */
    private lateinit var mData: TransferGridSearch

    override fun initBinding(container: ViewGroup?): FragmentGridSearchBinding {
        return FragmentGridSearchBinding.inflate(layoutInflater, container, false)
    }

    override fun needLayoutFix() = false

    override fun initView(savedInstanceState: Bundle?) {
        this.hideToolBar(true)
        // A missing or wrongly typed argument finishes the host activity, and the return skips all
        // listener and adapter setup.
        val data = arguments?.getSerializable("data") as? TransferGridSearch
        if (data == null) {
            requireActivity().finish()
            return
        }
        mData = data
        mBinding.searchView.registerChangeListener {
            mKeyWord = it
            lifecycleScope.launch {
                mStateFlow.emit(it)
            }
        }
        // Debounce keyword changes before querying/filtering
        lifecycleScope.launch {
            mStateFlow.asStateFlow().debounce(300).collect {
                queryData()
                showEmptyView()
            }
        }
        initAdapter()
        showEmptyView()
    }

    private fun initAdapter() {
        mAdapter = object : BaseQuickAdapter<GridItem, BaseViewHolder>(R.layout.item_grid_card) {
            override fun convert(holder: BaseViewHolder, item: GridItem) {
                convertGridItem(holder, item, mData.isManager, mData.isOut)
            }
        }
        mAdapter.defEmpty(requireContext())
        // The position indexes the filtered list held by the adapter, not mDataList.
        mAdapter.setOnItemClickListener { _, _, i ->
            gridItemClick(mAdapter.data[i], mData.isManager, mData.isOut)
        }
        mBinding.recyclerView.apply {
            addVerticalLM(3)
            adapter = mAdapter
        }
    }

    private fun queryData() {
        // All items are loaded once, later keyword changes only filter locally
        if (mDataList.isNotEmpty()) {
            filterDisplay()
            return
        }
        // Stops a second request from starting while mReqJob, per isRun, is still running.
        if (mReqJob.isRun()) return
        val realFlow = flow<GridListDto> {
            // Page 1 with a page size of 20000 fetches the whole set in one call; rows beyond that
            // size are never loaded.
            val res = ServiceFactory.apiService.gridList(
                ReqGridList(
                    1,
                    20000, mData.orgId, mData.gridId, mData.buildingId
                )
            )
            // The thrown exception reaches the catch below, which shows its message as a toast.
            if (res.noAuth) {
                throw AppNoAuthException(res.message ?: "未授权受用")
            }
            emit(res)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { e ->
                toastMessage(e.getErrMessage())
            }
        mReqJob = lifecycleScope.launch {
            realFlow.collect { res ->
                if (res.state) {
                    val data = res.value?.pageList?.rows ?: emptyList()
                    mDataList.clear()
                    mDataList.addAll(data)
                    filterDisplay()
                } else {
                    toastMessage(res.message ?: "查询失败")
                }
            }
        }
    }

    private fun filterDisplay() {
        val data = ArrayList<GridItem>()
        mDataList.forEach {
            // Managers match on orgName, or buildingName when orgName is null; other users match
            // on buildingName when isOut is set and on houseCode otherwise.
            val keyWord = if (mData.isManager) {
                it.orgName ?: it.buildingName.defString("")
            } else {
                if (mData.isOut) {
                    it.buildingName.defString("")
                } else {
                    it.houseCode.defString("")
                }
            }
            // The match is a case-sensitive substring test: houseCode "A-101" matches keyword
            // "10", and an empty keyword matches every item.
            if (keyWord.indexOf(mKeyWord) >= 0) {
                data.add(it)
            }
        }
        mAdapter.setList(data)
    }

    private fun showEmptyView() {
        // The empty view is shown only while the keyword is blank.
        mBinding.emptyView.show(mKeyWord.isBlank())
    }

}
