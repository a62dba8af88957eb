/*
 * Passes a load failure to the loading view's error state.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

internal fun GridDetailFragment.showLoadError(e: Throwable) {
    mBinding.mLoadingView.onError(e)
}
