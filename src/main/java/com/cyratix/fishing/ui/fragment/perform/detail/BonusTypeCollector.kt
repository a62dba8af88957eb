/*
 * Handles the bonus type list for the filter dialog. The load indicator is hidden first on every
 * result; success refills mBonusTypeList and opens the dialog, and failure shows a toast.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.DicTypeDto
import com.cyratix.fishing.helper.app.toastMessage
import kotlinx.coroutines.flow.FlowCollector

internal class BonusTypeCollector(private val fragment: AwardDetailFragment) : FlowCollector<DicTypeDto> {
    override suspend fun emit(dto: DicTypeDto) {
        fragment.mLoadAction.hide()
        if (dto.state) {
            val data = dto.value ?: emptyList()
            // Clearing before addAll makes each load replace the list rather than append
            // duplicates.
            fragment.mBonusTypeList.clear()
            fragment.mBonusTypeList.addAll(data)
            fragment.showFilterDialog()
        } else {
            toastMessage(dto.message ?: "加载失败")
        }
    }
}
