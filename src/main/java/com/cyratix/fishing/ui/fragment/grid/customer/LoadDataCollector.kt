/*
 * Ends the load flow by driving the fragment's loading view and, when the complaint result
 * succeeded, passing the complaint list and the customer entity to the fragment.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import androidx.core.util.Pair

import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.helper.exception.AppException

import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据加载收集器 (最终回调)
 *
 * 【UI交互】
 * 1. 校验获取到的投诉信息数据是否有效。
 * 2. 若有效，隐藏加载视图，并调用 `onGetResult`。
 * 3. 若无效，显示错误信息。
 */
class LoadDataCollector(
    private val fragment: CustomerEditFragment
) : FlowCollector<Pair<ComplaintDto, SingleEntity<CustomerInfo>>> {
    override suspend fun emit(value: Pair<ComplaintDto, SingleEntity<CustomerInfo>>) {
        val resultForm = value.first
        val resultInfo = value.second

        // Only the complaint result's state picks the branch; the customer entity is not checked
        // here.
        if (resultForm.state) {
            // 【成功分支】
            // 1. 隐藏加载动画
            fragment.mBinding.mLoadingView.onOK()

            // 2. 将结果交给 onGetResult
            fragment.onGetResult(resultForm.value ?: emptyList(), resultInfo.entity)
        } else {
            // 数据加载失败
            fragment.mBinding.mLoadingView.onError(AppException(resultForm.message ?: "数据字典有误"))
        }
    }
}
