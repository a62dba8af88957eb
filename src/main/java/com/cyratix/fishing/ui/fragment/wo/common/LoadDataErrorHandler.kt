/*
 * Shows a failed detail load in the fragment's loading view, with no toast.
 */
package com.cyratix.fishing.ui.fragment.wo.common


internal class LoadDataErrorHandler(private val fragment: WOCommonApproveFragment) {
    fun handle(e: Throwable) {
        val loadingView =
            fragment.mBinding.mLoadingView
        loadingView.onError(e)
    }
}
