/*
 * Handles a StringDto result: on success it shows a toast and calls onGetBonusOk, and on failure
 * it only logs the message.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.helper.app.toastMessage
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BonusGetCollector(private val fragment: AwardReUseRateFragment) : FlowCollector<StringDto> {
    override suspend fun emit(dto: StringDto) {
        // Runs before the state check, so the button becomes usable again after either outcome.
        fragment.mBinding.btnReceiveAll.isEnabled = true
        if (dto.state) {
            toastMessage("领取成功")
            fragment.onGetBonusOk()

        } else {
            Timber.d("==>state error: ${dto.message}")
        }
    }
}
