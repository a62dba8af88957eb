/*
 * Handles each tag-add result for the grid detail screen, always hiding the loading indicator
 * before reporting success or failure.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.app.toastMessage
import kotlinx.coroutines.flow.FlowCollector

class GridDetailAddCollector(
    private val fragment: GridDetailFragment
) : FlowCollector<AnyDto> {
    override suspend fun emit(value: AnyDto) {
        fragment.run {
            val dto = value
            mLoadAction.hide()
            if (dto.state) {
                toastMessage("添加成功")
                loadTagInfo()

                // Notify the dialog before dismissing it; both calls are skipped when mAddDialog
                // is null.
                mAddDialog?.onAddOk()
                mAddDialog?.dismiss()
            } else {
                toastMessage(dto.message ?: "新增失败")
            }
        }
    }
}
