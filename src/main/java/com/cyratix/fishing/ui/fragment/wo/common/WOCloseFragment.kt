/*
 * Screen for applying to close a work order. It takes a TransferWODelay from the "data" argument,
 * requires a reason, uploads any selected images and sends a close request built from the order's
 * ids. Image picker results come back through onActivityResult to the editImg view. On success it
 * shows a toast, finishes the activity and posts a WOApproveActionEvent with the instance id.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.databinding.FragmentWoCloseBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandlerFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WOCloseFragment : BaseFragment<FragmentWoCloseBinding>() {

    /**
     * Set in initView before any handler uses it; if the argument is missing, the activity is
     * finished instead.
     */
    private lateinit var mData: TransferWODelay

    companion object {
        const val REQ_FILE = 0x3E9
    }

    override fun initBinding(container: ViewGroup?): FragmentWoCloseBinding {
        return FragmentWoCloseBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("申请闭单")
        val data = arguments?.getSerializable("data") as? TransferWODelay
        if (data == null) {
            requireActivity().finish()
            return
        }
        mData = data
        mBinding.btnSubmit.registerCallback { onSubmit() }
        mBinding.editImg.apply {
            // Uses REQ_FILE as the request code and allows at most 9 images; the lambda returns
            // this fragment.
            initImage(REQ_FILE,9) {
                this@WOCloseFragment
            }
        }
    }

    private fun onSubmit() {
        val reason = mBinding.editReason.getInputValue().trim()
        // The reason is trimmed first, so input made only of whitespace counts as empty.
        if (reason.isEmpty()) {
            toastMessage("请填写关闭原因")
            return
        }
        // The selected images go to submitWithFileLogic, and its string result is passed to
        // getDelayFn as the file argument of the request.
        submitWithFileLogic(mBinding.editImg.getSelectImage(),{
            getDelayFn(reason,it)
        }, successFn = {
            toastMessage("操作成功")
            requireActivity().finish()
            CoroutineBus.instance.send(WOApproveActionEvent(mData.instId))
        })
    }

    private suspend fun getDelayFn(reason: String, it: String): Flow<AnyDto> {
        val req = ReqOrderClose(mData.id,mData.instId,mData.taskId,reason,it)
        // WOCommonHandlerFactory picks the close handler from mData and the request; the handler's
        // getReqFn supplies the result.
        val handle = WOCommonHandlerFactory.getCloseHandler(mData,req)
        // Run the close request on IO and fail with AppNoAuthException when the result reports no authorization
        return flow<AnyDto> {
            val bean = handle.getReqFn()
            if (bean.noAuth) {
                throw AppNoAuthException(bean.message ?: "未授权受用")
            }
            emit(bean)
        }.flowOn(Dispatchers.IO).composeDeny(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Forwards every result to editImg, which also receives the REQ_FILE results.
        mBinding.editImg.onActivityResult(requestCode, resultCode, data)
    }

}
