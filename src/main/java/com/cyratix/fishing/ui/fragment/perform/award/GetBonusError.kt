/*
 * Error handler for a StringDto flow: it logs the throwable's message and re-enables the
 * receive-all button.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.base.StringDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

fun AwardReUseRateFragment.onGetBonusError(collector: FlowCollector<in StringDto>, e: Throwable) {
    Timber.d("==>load error: ${e.message}")
    mBinding.btnReceiveAll.isEnabled = true

}
