/*
 * Shows one property dispatch work order as a read-only detail view and lets the user either
 * submit the handling step or the evaluation step for it. Once the base class delivers the detail,
 * handleResult fills the header form, shows the delay and close sections when they exist, and
 * passes the order status to a step handler. That handler decides which input or read-only panels
 * appear. It also wires the submit callbacks, which post to the work-order API and then finish the
 * action. The detail is kept in mDetail and must be loaded before either submit path runs, because
 * both read its id and fields.
 */
package com.cyratix.fishing.ui.fragment.wo.property.distribute

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.bean.biz.form.FormEntity
import com.cyratix.fishing.bean.biz.wo.WOStep
import com.cyratix.fishing.bean.biz.wo.WOStepAction
import com.cyratix.fishing.bean.request.wo.ReqPgApprove
import com.cyratix.fishing.bean.request.wo.ReqPgCheck
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.databinding.FragmentWoPropertyDistributeInfoBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.form.initReadOnlyForm
import com.cyratix.fishing.helper.logicExt.wo.getPassName
import com.cyratix.fishing.helper.logicExt.wo.submitLogic
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.wostep.WOStepHandler
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOApproveFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WOPropertyDistributeInfoFragment : BaseWOApproveFragment<FragmentWoPropertyDistributeInfoBinding>() {

    /**
     * Lazy so that mTransInfo is read only on first use, which happens inside handleResult rather
     * than during construction.
     */
    private val mStepHelper: WOStepHandler by lazy { WOStepHandler(mTransInfo.procKey) }

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyDistributeInfoBinding {
        return FragmentWoPropertyDistributeInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("派工单")
    }

    /**
     * A null result returns at once, leaving the previous mDetail and views untouched.
     */
    override fun handleResult(info: ApprovalDetailInfo?) {
        info ?: return
        mDetail = info
        mBinding.headRecycler.initReadOnlyForm(
            listOf(
                FormEntity("物业项目", mDetail.F_DIVIDE_NAME),
                FormEntity("专业", mDetail.F_TX_NAME),
                FormEntity("对象分类", mDetail.F_RES_TYPE_NAME),
                FormEntity("对象", mDetail.F_RES_NAME),
                FormEntity(type = "item_divider"),
                FormEntity("负责人", mDetail.F_PROC_NAME),
                FormEntity("工单类型", mDetail.F_TYPE_NAME),
                FormEntity("问题描述", mDetail.F_DESC),
                FormEntity("位置", mDetail.F_LOCATION),
                FormEntity("图片", mDetail.F_BEF_PIC, type = "item_image")
            )
        )
        mBinding.apply {
            // The delay and close sections are toggled together with their content, so a missing
            // approval record both hides the section and skips binding it.
            val delay = mDetail.approvalDelay != null
            vDelayContainer.show(delay)
            if (delay) {
                vDelayContainer.bindContent(mDetail.approvalDelay)
            }

            val close = mDetail.approvalClose != null
            vCloseContainer.show(close)
            if (close) {
                vCloseContainer.bindContent(mDetail.approvalClose)
            }
        }

        // step 0: handle, step 1: evaluate
        mStepHelper.handleVisible(
            mCanEdit, mDetail.F_STATUS, listOf(
                WOStep(
                    0,
                    listOf(WOStepAction(mBinding.vHandle)),
                    listOf(WOStepAction(mBinding.vHandleInfo) { showHandleInfo() })
                ),
                WOStep(
                    1,
                    listOf(WOStepAction(mBinding.vEvaluate) { }),
                    listOf(WOStepAction(mBinding.vEvaluateInfo) { showEvaluateInfo() })
                )
            )
        )

        mBinding.vContainerHandle.apply {
            registerCallback {
                onSubmitHandle()
            }
            onDelayClick {
                handleDelay()
            }
            onCloseClick {
                handleClose()
            }
            onForwardClick {
                handleForward()
            }
        }

        // The tag order matters: onSubmitEvaluate maps index 0 to "1" and every other index to
        // "0".
        mBinding.edEvaluateResult.setTagList(listOf("通过", "不通过"))
        mBinding.btnEvaluateSubmit.registerCallback {
            onSubmitEvaluate()
        }
        // Starts the evaluation rating at 5 before the user touches it.
        mBinding.edEvaluateRating.setRating(5f)
        // The request code 1001 is the same value as REQ_FILE. The picker's results come back
        // through onActivityResult below.
        mBinding.edPhotoPick.initImage(1001, 4) { this@WOPropertyDistributeInfoFragment }
    }

    /**
     * 确认评价
     */
    private fun onSubmitEvaluate() {
        val opinion = mBinding.edEvaluateOpinion.getInputValue()
        // An empty opinion shows a toast and sends nothing.
        if (opinion.isEmpty()) {
            toastMessage("验收意见不能为空")
            return
        }
        // A null detail id is sent as an empty string. Choosing the first tag ("通过") sends result
        // "1"; choosing "不通过" sends "0".
        val check = ReqPgCheck(
            mDetail.id_ ?: "",
            mTransInfo.taskId,
            (if (mBinding.edEvaluateResult.getSelectIndex() == 0) "1" else "0"),
            opinion,
            mBinding.edEvaluateRating.getRating()
        )
        // On a successful check call, finishWOAction closes out the work-order flow.
        submitLogic({
            ServiceFactory.woApiService.pgOrderCheck(check)
        }) {
            finishWOAction()
        }
    }

    private fun showEvaluateInfo() {
        mBinding.txtEvaluateResult.setTagList(
            listOf(mDetail.F_CHECK_RESULT.getPassName()),
            editable = false
        )
        mBinding.txtEvaluateOpinion.setValue(mDetail.F_CHECK_CONTENT.defString())
        // A missing score shows as 0 stars instead of failing.
        mBinding.txtEvaluateRating.setRating(mDetail.F_SCORE?.toFloat() ?: 0f)
    }

    private fun showHandleInfo() {
        mBinding.txtJoint.setValue(mDetail.joint_processor.defString())
        mBinding.txtHandleResult.setValue(mDetail.F_PROC_CONTENT.defString())
        // When there are no after-handling pictures, the image list is given the string "[]" so it
        // still has a list to parse.
        mBinding.txtHandleImg.initImage(mDetail.F_AFT_PIC.defString("[]"))
    }

    private fun onSubmitHandle() {
        val result = mBinding.edHandleResult.getInputValue()
        // An empty handling opinion stops submission before any image is uploaded.
        if (result.isEmpty()) {
            toastMessage("处理意见不能为空")
            return
        }
        val id = mDetail.id_ ?: ""
        val taskId = mTransInfo.taskId
        val joint = mBinding.edHandleUser.getInputValue()
        // submitWithFileLogic first handles the selected images and passes the resulting ids into
        // the lambda. The lambda builds the approve request from values captured before the upload
        // started.
        submitWithFileLogic(
            mBinding.edPhotoPick.getSelectImage(),
            { imageIds ->
                val approve = ReqPgApprove(id, result, joint, taskId, imageIds)
                flow {
                    val bean = ServiceFactory.woApiService.pgOrderApprove(approve)
                    // A response flagged noAuth is turned into an AppNoAuthException, using the
                    // server message or a default text. Otherwise the response is emitted, and the
                    // flow runs on the IO dispatcher.
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true)
            },
            successMsg = "审批成功"
        ) {
            finishWOAction()
        }
    }

    /**
     * Lets the base class show and hide the loading view that belongs to this layout.
     */
    override val loadingView: DefLoadingView
        get() = mBinding.mLoadingView

    companion object {
        const val REQ_FILE = 1001
    }

    /**
     * Every activity result is handed to the photo picker without calling the superclass
     * implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.edPhotoPick.onActivityResult(requestCode, resultCode, data)
    }
}
