package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.grid.GridDetailDto
import com.cyratix.fishing.helper.logicExt.handleResult

import kotlinx.coroutines.flow.FlowCollector

internal class GridDetailLoadCollector(private val fragment: GridDetailFragment) :
        FlowCollector<GridDetailDto> {

    override suspend fun emit(value: GridDetailDto) {
        // Each detail result goes to the loading view, which hands the detail to
        // GridDetailLoadedHandler.
        fragment.mBinding.mLoadingView.handleResult(value, false, GridDetailLoadedHandler(fragment))
    }

}
