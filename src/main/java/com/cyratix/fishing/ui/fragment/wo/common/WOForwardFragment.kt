/*
 * Screen for forwarding a work order to another person, with a required reason. initView reads a
 * TransferWODelay from the arguments and wires the submit button and person picker. onSubmit
 * validates the input, then collects the flow from getDelayFn: it builds a ReqPgForward through
 * WOCommonHandlerFactory and runs the handler's request on IO. On success it calls
 * finishWOResponse with the instance id and sends a "didTran" event.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoForwardBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOResponse
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.uni.sendUniMPReDidTranEvent
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandlerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOForwardFragment : BaseFragment<FragmentWoForwardBinding>() {

    /**
     * Assigned in initView before the submit callback is registered, so onSubmit and getDelayFn
     * can read it.
     */
    lateinit var mData : TransferWODelay

    override fun initBinding(container: ViewGroup?): FragmentWoForwardBinding {
        return  FragmentWoForwardBinding.inflate(layoutInflater,container,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("转派")

        val data = arguments?.getSerializable("data")
        // A missing or wrongly typed argument closes the host activity and returns early, leaving
        // mData unset and no callbacks registered.
        if(data !is TransferWODelay){
            requireActivity().finish()
            return
        }
        mData = data

        this.mBinding.btnSubmit.registerCallback { onSubmit() }
        this.mBinding.editPeople.initEvent(this,data.divideId)
    }

    private fun onSubmit(){
        // Trimmed, so a reason of only whitespace is rejected as empty.
        val delayReason = this.mBinding.editReason.getInputValue().trim()

        if(delayReason.isEmpty()){
            toastMessage("请填写转派原因")
            return
        }

        val userInfo = mBinding.editPeople.getSelectValue()
        if(userInfo == null){
            toastMessage("请选择转派人")
            return
        }

        // The loader is hidden on both the error path and the collect path, so exactly one of them
        // closes it per submit.
        lifecycleScope.launch {
            mLoadAction.show()
            getDelayFn(delayReason, userInfo).catch {
                mLoadAction.hide()
                toastMessage(it.getErrMessage())
            }.collect {
                mLoadAction.hide()

                // A response with state false shows its own error message instead of finishing.
                if(it.state){
                    toastMessage("操作成功")
                    this@WOForwardFragment.finishWOResponse(mData.instId)
                    this@WOForwardFragment.sendUniMPReDidTranEvent("didTran")
                }else{
                    it.toastErrMessage()
                }
            }
        }
    }

    private suspend fun getDelayFn(delayReason: String,userInfo:SelectItem) : Flow<AnyDto> {
        val forwardHandler = WOCommonHandlerFactory.getForwardHandler(mData,
            ReqPgForward(mData.id,mData.taskId,userInfo.value,userInfo.name,delayReason))
        // flowOn moves only the request to IO; catch and collect still run in lifecycleScope's
        // context.
        return flow<AnyDto> {
            val forwardDto  = forwardHandler.getReqFn()

            // A noAuth response is thrown instead of emitted, using a default message when message
            // is null.
            if(forwardDto.noAuth){
                throw AppNoAuthException(forwardDto.message?:"未授权受用")
            }

            emit(forwardDto)
        }.flowOn(Dispatchers.IO).composeDeny(denyStrategy = true)
    }

}
