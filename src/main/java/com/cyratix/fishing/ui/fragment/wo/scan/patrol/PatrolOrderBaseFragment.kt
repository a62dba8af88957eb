/*
 * Shows the details of one patrol point, using the router params passed under the "data" argument.
 * initView reads those params and shows either the empty view or the content view. When params
 * exist, it registers loadData as the loading view's retry action and then calls it, so loadData
 * can run again after a failure. loadData fetches the point on the IO dispatcher inside the
 * fragment's lifecycle scope and sends failures to the loading view. onGetResult fills six text
 * rows and the example image list.
 */
package com.cyratix.fishing.ui.fragment.wo.scan.patrol

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.result.wo.PatrolPointDto
import com.cyratix.fishing.bean.result.wo.PatrolPointInfo
import com.cyratix.fishing.databinding.FragmentPatrolOrderBaseBinding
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

/**
 * 巡更点信息
 */
class PatrolOrderBaseFragment : BaseFragment<FragmentPatrolOrderBaseBinding>() {

    private var mData: AppRouterParams? = null

    override fun initBinding(container: ViewGroup?) = FragmentPatrolOrderBaseBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // The safe cast gives null when the argument is missing or of another type, and null leads
        // to the empty view.
        mData = arguments?.getSerializable("data") as? AppRouterParams

        mBinding.vEmpty.show(mData == null);mBinding.vContainer.show(mData != null)
        if (mData == null) {
            // onOK ends the loading state with no request, and no retry action is registered on
            // this path.
            mBinding.mLoadingView.onOK()
            return
        }

        mBinding.mLoadingView.registerRequest { loadData() }

        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            flow<PatrolPointDto> {
                // A null oid falls back to an empty id string.
                val bean = ServiceFactory.woApiService.patrolPoint(mData?.oid ?: "")
                // A noAuth response is thrown inside the flow instead of being emitted, so it
                // travels down to the catch operator.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch { e ->
                        mBinding.mLoadingView.onError(e)
                    }.collect {
                        // handleResult receives the whole bean and hands its unwrapped result to
                        // onGetResult.
                        mBinding.mLoadingView.handleResult(it) { result ->
                            onGetResult(result)
                        }
                    }
        }
    }

    private fun onGetResult(value: PatrolPointInfo?) {
        // A null result leaves every row as it was.
        value ?: return
        mBinding.txtBase1.setValue(value.projectName.defString())
        mBinding.txtBase2.setValue(value.patrolPointName.defString())
        mBinding.txtBase3.setValue(value.getLineName())
        mBinding.txtBase4.setValue(value.getSignTypeName())
        mBinding.txtBase5.setValue(value.getNeedPhoto())
        mBinding.txtBase6.setValue(value.remark.defString())

        // A missing picExampleUrl becomes "[]", so initImage always gets a non-null string.
        mBinding.vImgItem.initImage(value.picExampleUrl.defString("[]"))
    }
}
