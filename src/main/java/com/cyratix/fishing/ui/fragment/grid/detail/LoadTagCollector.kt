/*
 * Passes the rows of a successful tag-list result to handleTag, using an empty list when value or
 * rows is null; a failed state only shows a toast.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.grid.GridTagDto
import com.cyratix.fishing.helper.app.toastMessage

import kotlinx.coroutines.flow.FlowCollector

internal class LoadTagCollector(private val fragment: GridDetailFragment) : FlowCollector<GridTagDto> {

    override suspend fun emit(value: GridTagDto) {
        if (value.state) {
            fragment.handleTag(value.value?.rows ?: emptyList())
        } else {
            toastMessage(value.message ?: "获取标签异常")
        }
    }
}
