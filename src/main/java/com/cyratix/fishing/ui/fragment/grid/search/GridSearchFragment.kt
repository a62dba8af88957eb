/*
 * Shows a search list of grid-item cards, three per row, driven by a TransGridSearch read from the
 * fragment arguments before the base search setup runs. If that argument is missing, the hosting
 * activity is closed instead. Each load request cancels the previous coroutine job, so at most one
 * load runs at a time.
 */
package com.cyratix.fishing.ui.fragment.grid.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridList
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.transfer.TransGridSearch
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 网格搜索
 */
class GridSearchFragment : BaseSearchFragment<GridItem>() {
    private lateinit var mData: TransGridSearch

    private var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrongly typed "data" argument gives null here, which closes the activity
        // and leaves mData unset.
        val data = arguments?.getSerializable("data") as? TransGridSearch
        if (data != null) {
            mData = data
            // The base setup runs only after mData is assigned, so anything it triggers can read
            // mData.
            super.initView(savedInstanceState)
        } else {
            requireActivity().finish()
        }
    }

    override val itemLayoutId: Int get() = R.layout.item_grid_card

    override fun convertChildItem(holder: BaseViewHolder, item: GridItem) {}

    override fun handleLoadData(reset: Boolean) {
        // Cancels the previous load before starting another, so an older page request cannot
        // finish after a newer one.
        mJob.cancelIfRun()
        // The job is tied to lifecycleScope, so it is also cancelled when the fragment's lifecycle
        // ends.
        mJob = lifecycleScope.launch {
            val req = ReqGridList(getPageNO(reset), pageSize)
        }
    }

    /**
     * Three cards per row in the grid.
     */
    override val gridCount: Int get() = 3
}
