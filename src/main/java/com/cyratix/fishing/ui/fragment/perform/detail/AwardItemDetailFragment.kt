/*
 * Shows the detail of one award bill item, fetched by an id passed in the fragment arguments.
 * initView sets the title, reads the id, registers loadData as the loading view's retry action and
 * then loads once. loadData runs the API call on the IO dispatcher inside a flow and turns every
 * outcome into a loading-view state. A successful response fills four text views.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.award.AwardItemBillInfo
import com.cyratix.fishing.databinding.FragmentAwardItemDetailBinding
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AwardItemDetailFragment:BaseFragment<FragmentAwardItemDetailBinding>() {

    /**
     * Stays empty if no "data" argument is present, and the request is then sent with the empty
     * id.
     */
    private var mId:String=""

    override fun initBinding(container: ViewGroup?): FragmentAwardItemDetailBinding {
        return FragmentAwardItemDetailBinding.inflate(layoutInflater,container,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("激励详情")

        // Falls back to the current value when the arguments or the key are missing.
        mId=arguments?.getString("data")?:mId

        // Retrying repeats the full request, so the view goes back to its loading state first.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }

        loadData()
    }

    private fun loadData(){
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()

            flow {
                val bean = ServiceFactory.apiService.awardItemBill(mId)
                // A no-auth result is thrown rather than emitted, so it reaches the catch handler
                // together with network and parse failures.
                if (bean.noAuth){
                    throw AppNoAuthException(bean.message?:"未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {e->
                    mBinding.mLoadingView.onError(e)
                }.collect { dto->
                    if (dto.state){
                        mBinding.mLoadingView.onOK()
                        showDetail(dto.value)
                    }else{
                        // A reply with a false state is shown as an error. The fallback text is
                        // used when the server sends no message.
                        mBinding.mLoadingView.onError(AppException(dto.message?:"数据异常"))
                    }
                }
        }
    }

    /**
     * The info may be null, in which case the date view gets null text.
     */
    private fun showDetail(info: AwardItemBillInfo?){
        mBinding.txtDate.text = info?.name
        mBinding.txtIncome.text = info?.bonus.defCurrency()
        mBinding.txtNum.text = info?.orderCode.defString()
        mBinding.txtTime.text = info?.receiveTime.defString()
    }
}
