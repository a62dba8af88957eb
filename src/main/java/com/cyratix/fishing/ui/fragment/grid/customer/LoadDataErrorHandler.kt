/*
 * Reports a failure in the complaint-and-customer load flow by putting the fragment's loading view
 * into its error state.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import androidx.core.util.Pair

import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.result.wo.ComplaintDto

import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载错误处理器
 *
 * 在数据加载流 (Flow) 发生异常时触发。
 *
 * 【UI交互】
 * 更新 `LoadingView` 状态为 Error，显示错误信息。
 */
internal class LoadDataErrorHandler(
    private val fragment: CustomerEditFragment
) {
    /**
     * Nothing is emitted to the collector, so downstream gets no pair after an error.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<ComplaintDto, SingleEntity<CustomerInfo>>>,
        e: Throwable
    ) {
        fragment.mBinding.mLoadingView.onError(e)
    }
}
