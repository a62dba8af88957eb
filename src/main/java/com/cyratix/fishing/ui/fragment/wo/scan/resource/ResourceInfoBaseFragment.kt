/*
 * Shows the resource details for one order. The AppRouterParams passed under the "data" argument
 * supply the oid, loadData fetches the matching resource over the network, and onGetResult copies
 * the returned fields into three groups of text rows. Without params the empty view is shown and
 * no request is made. mData is set once in initView and read by every later loadData call, so
 * initView must run before any load.
 */
package com.cyratix.fishing.ui.fragment.wo.scan.resource

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.result.wo.OrderResourceDto
import com.cyratix.fishing.bean.result.wo.OrderResourceInfo
import com.cyratix.fishing.databinding.FragmentResouceInfoBaseBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ResourceInfoBaseFragment: BaseFragment<FragmentResouceInfoBaseBinding>() {

    /**
     * Router params from the arguments; null means the empty view is shown and no request is sent.
     */
    private var mData: AppRouterParams? = null

    override fun initBinding(container: ViewGroup?): FragmentResouceInfoBaseBinding = FragmentResouceInfoBaseBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument and a value of another type both give null through the safe cast.
        mData = arguments?.getSerializable("data") as? AppRouterParams
        val isEmpty = mData == null

        mBinding.vEmpty.show(isEmpty)
        mBinding.vContainer.show(!isEmpty)
        if(isEmpty) {
            mBinding.mLoadingView.onOK()
        } else {
            // loadData is handed to the loading view and also called once directly, so the first
            // request starts right away.
            mBinding.mLoadingView.registerRequest { loadData() }
            loadData()
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            flow<OrderResourceDto> {
                // The request runs on Dispatchers.IO because of flowOn below; the empty fallback
                // is not reached from initView, which only loads when mData is non-null.
                val bean = ServiceFactory.woApiService.orderResource(mData?.oid ?: "")
                // A response flagged noAuth becomes an exception, so it takes the same catch path
                // as network failures and ends in onError instead of being emitted.
                if(bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                // catch sits after flowOn and composeDeny, so it receives errors thrown upstream,
                // including the AppNoAuthException above.
                mBinding.mLoadingView.onError(it)
            }.collect {
                // Collection runs in lifecycleScope rather than on the IO dispatcher; the lambda
                // receives an OrderResourceInfo? from handleResult and forwards it.
                mBinding.mLoadingView.handleResult(it) { info ->
                    onGetResult(info)
                }
            }
        }
    }

    //更新数据
    private fun onGetResult(value: OrderResourceInfo?) {
        // A null info leaves every row showing whatever it showed before.
        if(value == null) return

        mBinding.txtBase1.setValue(value.massifName.defString())
        mBinding.txtBase2.setValue(value.lineName.defString())
        mBinding.txtBase3.setValue(value.resourceClassification.defString())
        mBinding.txtBase4.setValue(value.resourceCode.defString())
        mBinding.txtBase5.setValue(value.resourceName.defString())

        mBinding.txtFund1.setValue(value.basicBrand.defString())
        mBinding.txtFund2.setValue(value.basicSpecificationType.defString())
        mBinding.txtFund3.setValue(value.basicNumber.defString())
        mBinding.txtFund4.setValue(value.basicImportanceDegree.defString())
        mBinding.txtFund5.setValue(value.basicRemark.defString())

        mBinding.txtSpace1.setValue(value.resourceLocationTypeValue.defString())
        mBinding.txtSpace2.setValue(value.buildingNumber.defString())
        mBinding.txtSpace3.setValue(value.buildingFloor.defString())
        mBinding.txtSpace4.setValue(value.spaceType.defString())
        mBinding.txtSpace5.setValue(value.spaceName.defString())
        mBinding.txtSpace6.setValue(value.specificLocation.defString())
    }
}
