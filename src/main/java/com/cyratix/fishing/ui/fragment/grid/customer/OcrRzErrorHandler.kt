/*
 * Handles a failed OCR flow by showing the error on the fragment's loading view and in a toast.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.result.customer.CustomerOcrDto
import com.cyratix.fishing.helper.app.toastMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * OCR错误处理器
 *
 * 当OCR流程发生异常时触发。
 *
 * 【UI交互】
 * 1. 更新主 LoadingView 为错误状态。
 * 2. 弹出 Toast 提示错误信息。
 */
internal class OcrRzErrorHandler(
    private val fragment: CustomerEditFragment
) {
    suspend operator fun invoke(
        collector: FlowCollector<CustomerOcrDto>,
        e: Throwable
    ) {
        fragment.mBinding.mLoadingView.onError(e)
        // With a null message, toString gives the text "null".
        toastMessage( e.message.toString() )
    }
}
