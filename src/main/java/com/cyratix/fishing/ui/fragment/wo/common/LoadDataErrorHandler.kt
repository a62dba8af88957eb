package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.databinding.FragmentWoCommonApprovalBinding

internal class LoadDataErrorHandler(private val fragment: WOCommonApproveFragment) {
    /**
     * Unlike the audit-info handler, this shows no toast.
     */
    fun handle(e: Throwable) {
        val loadingView =
            (fragment.mBinding as FragmentWoCommonApprovalBinding).mLoadingView
        loadingView.onError(e)
    }
}
