/*
 * Logs the failure's message and shows the throwable on the fragment's loading view.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import timber.log.Timber

fun AwardReUseRateFragment.onSummaryError(e: Throwable) {
    Timber.d("==>something error: %s", e.message)
    mBinding.mLoadingView.onError(e)
}
