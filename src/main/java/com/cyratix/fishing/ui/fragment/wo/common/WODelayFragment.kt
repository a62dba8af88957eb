/*
 * Lets the user apply to delay a work order. initView reads a TransferWODelay from the "data"
 * argument into mData, then sets up a day-count field, a reason field and a picker for up to 9
 * images. On submit, onSubmit checks both text fields and passes the selected images to
 * submitWithFileLogic, which calls getDelayFn with a pic string. getDelayFn builds a ReqPgDelay
 * and runs the handler chosen by WOCommonHandlerFactory. On success the activity finishes and a
 * WOApproveActionEvent is sent.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.databinding.FragmentWoDelayBinding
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

/**
 * 描述 工单-延期
 */
class WODelayFragment : BaseFragment<FragmentWoDelayBinding>() {

    companion object {
        /**
         * Request code given to editImg.initImage, so picker results forwarded from
         * onActivityResult can be matched to the image field.
         */
        const val REQ_FILE = 1001
    }

    /**
     * Assigned only in initView when the argument is a TransferWODelay; onSubmit and getDelayFn
     * read it.
     */
    private lateinit var mData: TransferWODelay

    override fun initBinding(container: ViewGroup?): FragmentWoDelayBinding {
        return FragmentWoDelayBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("申请延期")
        // A missing or wrong-typed argument finishes the activity and returns early, so no submit
        // callback is registered.
        val data = arguments?.getSerializable("data") as? TransferWODelay ?: run {
            requireActivity().finish()
            return
        }
        mData = data
        mBinding.vAlreadyDelay.setValue("0天")
        mBinding.vTimes.setValue("0次")
        mBinding.editDelay.changeInputType(true)

        mBinding.editImg.initImage(REQ_FILE, 9) { this }

        mBinding.btnSubmit.registerCallback {
            onSubmit()
        }
    }

    private fun onSubmit() {
        val delayDay = mBinding.editDelay.getInputValue().trim()
        // Trimming makes whitespace-only input count as empty, so a toast is shown and nothing is
        // sent.
        if (delayDay.isEmpty()) {
            toastMessage("请填写延期天数")
            return
        }
        val delayReason = mBinding.editReason.getInputValue().trim()
        if (delayReason.isEmpty()) {
            toastMessage("请填写延期原因")
            return
        }
        // The first lambda turns the pic string into the request flow; the trailing lambda runs
        // only on success.
        submitWithFileLogic(mBinding.editImg.getSelectImage(), { pic ->
            getDelayFn(delayDay, delayReason, pic)
        }) {
            toastMessage("操作成功")
            requireActivity().finish()
            // The event carries the process instance id from mData.instId.
            CoroutineBus.instance.send(WOApproveActionEvent(mData.instId))
        }
    }

    private suspend fun getDelayFn(delayDay: String, delayReason: String, pic: String): Flow<AnyDto> {
        val request = ReqPgDelay(
            id = mData.id,
            procInstId = mData.instId,
            extensionDays = delayDay, applicationDescription = delayReason, applyFiles = pic
        )
        val handle = WOCommonHandlerFactory.getDelayHandler(mData, request)
        // The handler call runs on Dispatchers.IO; a response with noAuth set throws
        // AppNoAuthException, using the server message or a fallback text, instead of emitting.
        return flow {
            val response = handle.getReqFn()
            if (!response.noAuth) {
                emit(response)
            } else {
                throw AppNoAuthException(response.message ?: "未授权受用")
            }
        }.flowOn(Dispatchers.IO).composeDeny(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to editImg, which receives the request code to compare against
        // REQ_FILE.
        mBinding.editImg.onActivityResult(requestCode, resultCode, data)
    }
}
