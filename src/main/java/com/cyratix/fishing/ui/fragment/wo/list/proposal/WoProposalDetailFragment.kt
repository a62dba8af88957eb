/*
 * Shows the detail of one service proposal and, while it is still unanswered, lets the user post a
 * reply with images. initView reads the routing params from the arguments. loadData then fetches
 * the detail on the IO dispatcher and passes the response through the loading view to
 * handleResult, which fills the proposal and reply sections. Status 0 shows the reply form and
 * submit button, and any other status shows the stored reply instead. submit checks the text,
 * hands the chosen images and a reply flow to submitWithFileLogicHost, and passes finishWOAction
 * as the closing lambda. mTransInfo must be set in initView before loadData or submit run.
 */
package com.cyratix.fishing.ui.fragment.wo.list.proposal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ProposalDeail
import com.cyratix.fishing.bean.request.ProposalReply
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.result.wo.WoProposaListInfo
import com.cyratix.fishing.databinding.FragmentWoProposalDetailBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogicHost
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WoProposalDetailFragment:BaseFragment<FragmentWoProposalDetailBinding>() {

    /**
     * Assigned only in initView; because it is lateinit, reading it before then throws.
     */
    lateinit var mTransInfo:AppRouterParams

    override fun initBinding(container: ViewGroup?) =
        FragmentWoProposalDetailBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("服务建议")
        // If the arguments hold no AppRouterParams under "data", the host activity is finished and
        // initView returns before any request is made.
        mTransInfo =   arguments?.getSerializable("data") as? AppRouterParams ?: kotlin.run {
            requireActivity().finish();return
        }
        view?.clearFocus()
        // Registers loadData as the loading view's retry action, so a reload uses the same params.
        loadingView.registerRequest {loadData()}
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            loadingView.onLoad()
            // A missing id or communityId is sent as an empty string rather than stopping the
            // request.
            val dto = ProposalDeail(
                mTransInfo.id ?: "",
                mTransInfo.communityId ?: ""
            )
            flow {
                 ServiceFactory.sunShineApiService.propertyDetail(dto).let {
                     // A response flagged noAuth becomes an AppNoAuthException, so it reaches the
                     // catch block and shows as an error in the loading view instead of being
                     // treated as data.
                     if(it.noAuth) throw AppNoAuthException(it.message ?: "未授权受用")
                     emit(it)
                 }
             }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch {
                loadingView.onError(it)
            }.collect {
                 // The lambda forwards the unwrapped info to this fragment's handleResult; the
                 // loading view's extension decides when that lambda runs.
                 loadingView.handleResult(it, false){ info -> handleResult(info) }
             }
        }
    }

    val loadingView: DefLoadingView get() = mBinding.mLoadingView

    fun handleResult(info: WoProposaListInfo?){
        // A null payload leaves every view unfilled.
        if (info != null) {
            showInfo(info)
            showReplyInfo(info)
        }
    }

    private fun showInfo(info: WoProposaListInfo) {
        mBinding.vJyType.text = info.typeName.defString()
        // Status 0 shows only the "pending reply" label; any other value shows only the "replied"
        // label, so just one of the two is visible.
        if(info.status==0){
            mBinding.vJyStatus.visibility = View.VISIBLE
            mBinding.vJyStatus.text="待回复"
            mBinding.vJyStatus.setTextColor(resources.getColor(R.color.txtState2))
            mBinding.vJyStatus2.visibility =View.GONE
        }else{
            mBinding.vJyStatus2.visibility = View.VISIBLE
            mBinding.vJyStatus2.text="已回复"
            mBinding.vJyStatus2.setTextColor(resources.getColor(R.color.txtState1))
            mBinding.vJyStatus.visibility =View.GONE
        }
        mBinding.vJyContent.text = info.proposalContent.defString()
        // A missing attachment falls back to "[]" before it is handed to the image host.
        mBinding.vJyImage.initImageHost(info.attachment.defString("[]"),false,info.urlAddress.toString())
        mBinding.vJyPhone.setValue(info.address + " " +info.submitUserName.defString())
        mBinding.vJyTime.setValue(info.submitTime.defString())
        // Only unanswered proposals get the image picker and reply form; answered ones show the
        // reply section that showReplyInfo fills.
        if(info.status==0){
            mBinding.vImageSelect.initImage(10001,6,"[]"){this}
            mBinding.replyLayout.visibility = View.VISIBLE
            mBinding.vProposalSubmit.visibility = View.VISIBLE
            mBinding.replyResultLayout.visibility = View.GONE
        }else{
            mBinding.replyLayout.visibility = View.GONE
            mBinding.vProposalSubmit.visibility = View.GONE
            mBinding.replyResultLayout.visibility = View.VISIBLE
        }
        // The callback is registered on every showInfo call, even when the button is hidden, so a
        // reload registers it again.
        mBinding.vProposalSubmit.registerCallback {  submit() }
    }


    private fun showReplyInfo(info: WoProposaListInfo) {
        mBinding.vReplyResult.text = info.handleResult.defString()
        mBinding.vImageReplyResult.initImageHost(info.handleAttachment.defString("[]"),false,info.urlAddress.toString())
        mBinding.vReplyPhone.setValue(info.handler.defString())
        mBinding.vReplyTime.setValue(info.handleTime.defString())
    }

    private fun submit(){
        val content = mBinding.vReply.getInputValue()
        val images = mBinding.vImageSelect.getSelectImage()
        // Only the text is required; an empty image selection is still submitted.
        if(content.isEmpty()){
            toastMessage("请填写回复内容")
            return
        }
        // The lambda receives the attachment value and returns the reply flow; finishWOAction is
        // passed as the trailing lambda.
        submitWithFileLogicHost(images, "sunshine", { attachment ->
            val dto = ProposalReply(
                mTransInfo.id ?: "",
                attachment,
                content,
                AppInfo.getUserInfo()?.userId ?: "",
                AppInfo.getUserInfo()?.fullname ?: "",
            )
            flow {
                ServiceFactory.sunShineApiService.propertyReply(dto).let {
                    if(it.noAuth) throw AppNoAuthException(it.message ?: "未授权受用")
                    emit(it)
                }
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
        }){finishWOAction()}
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Every activity result goes to the image picker without a request-code check and without
        // calling super.
        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)
    }

}
