/*
 * Shows a thrown base-info error on the fragment's loading view.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

internal fun AwardDetailFragment.onBaseInfoError(e: Throwable) {
    mBinding.mLoadingView.onError(e)
}
