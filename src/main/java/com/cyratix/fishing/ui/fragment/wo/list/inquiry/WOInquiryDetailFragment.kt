/*
 * Renders one inquiry work order from the ApprovalDetailInfo passed to handleResult, and lets the
 * user dispatch it or reply to it. handleResult calls five show methods in turn. showInfo fills
 * the customer rows, picks which sections are visible from the order's state and the editAble flag
 * in mTransInfo, and wires the user picker, the 400-character input limits and three submit bars.
 * Those bars route to submit, handleClose or handleForward. submit reads the current picker and
 * input values and builds an InquiryOrder whose shape depends on the state. It posts the order
 * with mTransInfo.taskId and then calls finishWOAction.
 */
package com.cyratix.fishing.ui.fragment.wo.list.inquiry

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.InquiryOrder
import com.cyratix.fishing.bean.result.wo.OrderTaskId
import com.cyratix.fishing.bean.result.wo.ReturnResult
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoInquiryDistributeInfoBinding
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOApproveFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.ext.show
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timber.log.Timber

/**问询工单 详情处理页面*/
class WOInquiryDetailFragment :
    BaseWOApproveFragment<FragmentWoInquiryDistributeInfoBinding>() {
    override fun initBinding(container: ViewGroup?): FragmentWoInquiryDistributeInfoBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentWoInquiryDistributeInfoBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The base fragment takes its loading view from here, so it is the one declared in this
     * layout's binding.
     */
    override val loadingView: DefLoadingView get() {
        return mBinding.mLoadingView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.showTitle("问询工单")
    }

    override fun handleResult(info: ApprovalDetailInfo?) {
        // A null result ends here, so every show method below can take a non-null info. showInfo
        // runs first because it sets the state-based visibility that the later sections share.
        info ?: return
        showInfo(info)
        showHandleUsr(info)
        showHandleInfo(info)
        showCloseInfo(info)
        showVisitInfo(info)
    }

    private fun showInfo(info: ApprovalDetailInfo) {
        mBinding.topTv.text = "客户问询信息"

        mBinding.vProject.setValue(info.u_project.defString())//所属项目
        mBinding.vSpecial.setValue(info.grid_name.defString())//所属网格
        mBinding.vObjectType.setValue(info.unit_name.defString())//物业形态
        mBinding.vObject.setValue(info.house_code.defString())
        mBinding.vFpSj.setValue(info.dispatch_response_time.defString())//分派时间
        mBinding.vClSj.setValue(info.process_response_time.defString())//处理时间
        // A null night_service stays null, so the row shows the defString fallback. The value "0"
        // shows 否, and any other value, including an empty string, shows 是.
        mBinding.vNight1.setValue((if (info.night_service == null) {
            null
        } else if ("0" == info.night_service) {
            "否"
        } else {
            "是"
        }).defString())//是否夜间服务
        // These generic rows are retitled for inquiries. vNight is reused as the inquiry
        // subcategory, while vNight1 holds the night-service flag.
        mBinding.vUser.setTitle("询问人")
        mBinding.vUser.setValue(info.wx_user.defString())
        mBinding.vPhone.setValue(info.wx_mobile.defString())
        mBinding.vMethod.setTitle("问询方式")
        mBinding.vMethod.setValue(info.wx_way.defString())
        mBinding.type.setTitle("问询大类")
        mBinding.type.setValue(info.wx_cate.defString())
        mBinding.vNight.setTitle("问询小类")
        mBinding.vNight.setValue(info.wx_sub_cate.defString())
        mBinding.vProperty.setTitle("问询类型")
        mBinding.vProperty.setValue(info.wx_type.defString())
        mBinding.vContent.setTitle("问询内容")
        mBinding.vContent.setValue(info.wx_content.defString())
        mBinding.vImage.initImage(info.wx_attachment.defString("[]"))//照片

        // The user list is fetched again each time the picker opens. A null u_project_id is sent
        // as an empty string. An empty or null result shows a toast instead of the dialog, and
        // otherwise the dialog opens at index 0.
        mBinding.pdUser.registerDialogCallback {
            loadRequestLogic({
                ServiceFactory.woApiService.getUserByConditionRoles(info.u_project_id ?: "")
            }
            ) { userList ->
                val list = userList.value ?: listOf()
                when {
                    list.isEmpty() -> toastMessage("被检查组织负责人为空")
                    else -> {
                        val selectItems = list.map {
                            SelectItem(
                                it.name,
                                it.id
                            )
                        }
                        mBinding.pdUser.resetDataList(selectItems)
                        mBinding.pdUser.showDialog(0)
                    }
                }
            }
        }//派单人
        mBinding.pdDesc.registerCallback {
            // Text past 400 characters is cut to its first 400; for example, 405 typed characters
            // keep 400. If setInputValue fires the callback again, the length is now 400, so the
            // check cannot loop.
            if (it.length > 400) {
                mBinding.pdDesc.setInputValue(it.substring(0, 400))
                toastMessage("输入的字数超过${400}个")
            }
        }
        mBinding.edHandleResult.registerCallback {
            if (it.length > 400) {
                mBinding.edHandleResult.setInputValue(it.substring(0, 400))
                toastMessage("输入的字数超过${400}个")
            }
        }
        // Only these four states change visibility. Any other state leaves the layout's defaults
        // as they are.
        when (info.state) {
            "closed" -> {//关闭
                mBinding.vSubmitHandle.visibility = View.GONE
                mBinding.handleResultLayout.visibility = View.VISIBLE
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }
            "for_confirm" -> { //派单
                // An editable order waiting for dispatch shows the dispatch form and the editable
                // pickers from showSelectView in place of the read-only category and type rows. A
                // read-only one hides both the form and its submit bar.
                if (mTransInfo.editAble) {
                    mBinding.pdLayout.visibility = View.VISIBLE
                    mBinding.pdInfoLayout.visibility = View.GONE
                    mBinding.vSubmitFcloseHandle.visibility = View.VISIBLE
                    mBinding.type.visibility = View.GONE
                    mBinding.vProperty.visibility = View.GONE
                    mBinding.vNight.visibility = View.GONE
                    showSelectView(info)
                } else {
                    mBinding.pdLayout.visibility = View.GONE
                    mBinding.pdInfoLayout.visibility = View.GONE
                    mBinding.vSubmitFcloseHandle.visibility = View.GONE
                }
            }
            "return_visit" -> {//回访
                mBinding.handleResultLayout.visibility = View.VISIBLE
                mBinding.vSubmitHandle.visibility = View.GONE
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }
            "dealing" -> {//处理中
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                // When the order is being handled, the handle form is reused as a reply form with
                // the feedback field hidden. That gives submit the reply text it requires in this
                // state.
                if (mTransInfo.editAble) {
                    mBinding.handleLayout.visibility = View.VISIBLE
                    mBinding.edHandleResult.setTitle("回复", true)
                    mBinding.handleTv.text = "回复信息"
                    mBinding.edHandleFeedBack.visibility = View.GONE
                    mBinding.handleResultLayout.visibility = View.GONE
                    mBinding.vSubmitDealingHandle.visibility = View.VISIBLE
                } else {
                    mBinding.handleLayout.visibility = View.GONE
                    mBinding.handleResultLayout.visibility = View.GONE
                }
            }
            else -> {}
        }

        // Each of the three bars has its own visibility set above, so the state decides which
        // submit, close and forward actions the user can reach.
        mBinding.vSubmitFcloseHandle.apply {
            registerCallback {
                submit(info)
            }
            onFCloseClick {//关闭
                handleClose()
            }
            onApplyClick {
                // Reply opens a separate screen, passing the full info plus the task and
                // process-instance ids.
                startAct<WOInquiryReplyFragment, FragmentContainerActivity>(
                    this@WOInquiryDetailFragment,
                    WOInquiryReplyFragment.getArgs(info, mTransInfo.taskId, mTransInfo.procInstId)
                )
            }
        }
        mBinding.vSubmitDealingHandle.apply {
            registerCallback {
                submit(info)
            }
            onCloseClick {//关闭
                handleClose()
            }
            onForwardClick {//问询单转出
                handleForward()
            }
        }
        mBinding.vSubmitHandle.apply {
            registerCallback {
                submit(info)
            }
            onCloseClick {//关闭
                handleClose()
            }
            onForwardClick {//问询单转出
                handleForward()
            }
        }
    }

    /**
     * Sets up three chained pickers, each preset from the order's current values. Category and
     * type lists load from the server only when a dialog opens.
     */
    private fun showSelectView(info: ApprovalDetailInfo) {
        mBinding.selectLayout.visibility = View.VISIBLE
        mBinding.select1.apply {
            show(false)
            setTitle("问询大类", true)
            // A default is set only when both the id and the name exist, so a half-filled category
            // never shows as selected.
            if (info.wx_cate_id != null && info.wx_cate != null) {
                setDefaultValue(
                    SelectItem(
                        info.wx_cate.defString(""),
                        info.wx_cate_id.defString("")
                    )
                )
            }
            // Each top-level category keeps its children in cpt, so the subcategory picker can be
            // filled later without another request. A null children list leaves the dialog closed.
            registerDialogCallback {
                loadRequestLogic({
                    ServiceFactory.woApiService.getComplaintType("inquiry_categories")
                }, "", "") { ret ->
                    ret.value?.children?.let {
                        val selectItems = it.map {
                            SelectItem(
                                it.dataName ?: "",
                                it.categoryId ?: "",
                                cpt = it.children
                            )
                        }
                        mBinding.select1.resetDataList(selectItems)
                        mBinding.select1.showDialog(0)
                    }

                }
            }
            // Confirming a category replaces the subcategory list with that item's children. If
            // cpt is null, select2 keeps whatever list it had before.
            registerConfirmCallback { item ->
                item.cpt?.map {
                    SelectItem(
                        it.dataName ?: "",
                        it.categoryId ?: ""
                    )
                }?.let {
                    mBinding.select2.resetDataList(it)
                }
            }
        }
        mBinding.select2.apply {
            show(false)
            setTitle("问询小类", true)
            if (info.wx_sub_cate_id != null && info.wx_sub_cate != null) {
                setDefaultValue(
                    SelectItem(
                        info.wx_sub_cate.defString(""),
                        info.wx_sub_cate_id.defString("")
                    )
                )
            }
            registerDialogCallback {
                // No request is made here. The dialog shows the list last set by the category
                // confirm, or whatever select2 held before any confirm.
                this.showDialog(0)
            }
        }
        mBinding.select3.apply {
            show(false)
            setTitle("问询类型", true)
            if (info.wx_type_id != null && info.wx_type != null) {
                setDefaultValue(
                    SelectItem(
                        info.wx_type.defString(),
                        info.wx_type_id.defString()
                    )
                )
            }
            registerDialogCallback {
                loadRequestLogic({
                    // The response holds several keyed groups. Only the group whose keyName is
                    // inquiry_type feeds the type picker.
                    ServiceFactory.woApiService.getComplaintInfo("inquiry_type")
                }, "", "") { ret ->
                    ret.value?.forEach {
                        if ("inquiry_type" == it.keyName) {
                            it.keyList?.let { keyList ->
                                val selectItems = keyList.map {
                                    SelectItem(
                                        it.name,
                                        it.key ?: ""
                                    )
                                }
                                mBinding.select3.resetDataList(selectItems)
                                mBinding.select3.showDialog(0)
                            }
                        }
                    }
                }
            }
        }
        // There is no fourth level for inquiries, so this picker stays hidden.
        mBinding.select4.visibility = View.GONE
    }

    private fun submit(info: ApprovalDetailInfo) {
        val selectUser = mBinding.pdUser.getSelectValue()
        val select1 = mBinding.select1.getSelectValue()
        val select2 = mBinding.select2.getSelectValue()
        val select3 = mBinding.select3.getSelectValue()
        val pdDesc = mBinding.pdDesc.getInputValue()
        val handleResult = mBinding.edHandleResult.getInputValue()

        // Dispatch requires a chosen user and a non-empty remark, and handling requires reply
        // text; a missing value shows a toast and returns before any request. Any other state
        // sends a null order, with only the task id.
        val wxOrder = when {
            "for_confirm" == info.state -> {//等待派单
                when {
                    null == selectUser -> {
                        toastMessage("请选择派单人员")
                        return
                    }
                    pdDesc.isEmpty() -> {
                        toastMessage("请填写派单备注")
                        return
                    }
                    else -> {
                        // The process mode falls back to "2" when the order has none. The picker
                        // fields may be null when the user chose nothing and the picker had no
                        // default.
                        InquiryOrder(
                            selectUser.name,
                            selectUser.value,
                            pdDesc,
                            null,
                            info.wx_process_mode ?: "2",
                            info.anonymous,
                            null,
                            info.id_,
                            true,
                            info.state,
                            info.unit_name,
                            info.wx_attachment,
                            null,
                            info.wx_build_id,
                            select1?.name,
                            select1?.value,
                            info.wx_content,
                            info.wx_dk,
                            info.u_project_id,
                            info.wx_house,
                            info.wx_house_id,
                            info.wx_mobile,
                            select2?.name,
                            select2?.value,
                            select3?.name,
                            select3?.value,
                            info.wx_user,
                            info.wx_way,
                            info.wx_way_id
                        )
                    }
                }
            }
            "dealing" == info.state -> {//处理
                when {
                    handleResult.isEmpty() -> {
                        toastMessage("请输入处理结果")
                        return
                    }
                    else -> {
                        // only the flag and the reply text are sent
                        InquiryOrder(
                            null, null, null, null, null, null, null, null,
                            false,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            handleResult
                        )
                    }
                }
            }
            else -> null
        }

        // The request runs for every state that got past validation, including the ones that send
        // a null order.
        loadRequestLogic({
            ServiceFactory.woApiService.inquirySubmitDone(
                ComplainSubmit(
                    wxOrder,
                    OrderTaskId(mTransInfo.taskId)
                )
            )
        }) {
            // The server's message is shown when present. Otherwise the text follows the state
            // flag, and the action finishes either way.
            toastMessage(it.message ?: if (it.state) "提交成功" else "提交失败")
            finishWOAction()
        }
    }

    private fun showHandleUsr(info: ApprovalDetailInfo) {
        // These read-only rows show who dispatched the order and the dispatch remark, and they are
        // filled whatever the state.
        mBinding.pdUserNoe.setValue(info.pd_assignor.defString())
        mBinding.pdPsNoe.setValue(info.pd_remark.defString())
    }

    private fun showHandleInfo(info: ApprovalDetailInfo) {
        // The read-only handle section is relabelled as reply information, and the feedback row is
        // hidden to match the editable reply form.
        mBinding.handleResultTv.text = "回复信息"
        mBinding.edHandleResultNoe.setTitle("回复", false)
        mBinding.edHandleResultNoe.setValue(info.handle_cont.defString())
        mBinding.edHandleFeedBackNoe.visibility = View.GONE
    }

    private fun showCloseInfo(info: ApprovalDetailInfo) {
        // The close-approval block appears only when approvalClose exists. A status outside the
        // four listed leaves the status row as it was.
        if (null != info.approvalClose) {
            mBinding.pdCloseLayout.visibility = View.VISIBLE
            when {
                "reject" == info.approvalClose?.status -> {//已驳回
                    mBinding.closeStatus.setValue("已驳回")
                }
                "approve" == info.approvalClose?.status -> {
                    mBinding.closeStatus.setValue("已通过")
                }
                "in_approval" == info.approvalClose?.status -> {
                    mBinding.closeStatus.setValue("审批中")
                }
                "submit" == info.approvalClose?.status -> {
                    mBinding.closeStatus.setValue("提交审批")
                }
            }
            mBinding.closeAuditDate.setValue((info.approvalClose?.audit_date).defString(""))
            mBinding.closeApplyUser.setValue((info.approvalClose?.apply_user).defString(""))
            mBinding.closeApplyDate.setValue((info.approvalClose?.apply_date).defString(""))
            mBinding.closeApplyReason.setValue(
                (info.approvalClose?.form_data?.apply_reason).defString(""
                )
            )
            // The attachment field is passed with "[]" as its defString fallback, the same way the
            // inquiry photos are.
            mBinding.closeImages.initImage(
                (info.approvalClose?.form_data?.attachment).defString("[]"
                )
            )
        } else {
            mBinding.pdCloseLayout.visibility = View.GONE
        }
    }

    private fun showVisitInfo(info: ApprovalDetailInfo) {
        // A null or empty return_result marks the order as not yet visited, and the other visit
        // fields are skipped.
        if (info.return_result.isNullOrEmpty()) {
            mBinding.edReturnVisitNoe.noVisit(true)
        } else {
            mBinding.edReturnVisitNoe.noVisit(false)
            mBinding.edReturnVisitNoe.setTime(info.return_time)
            // A null score shows as a rating of 0.
            mBinding.edReturnVisitNoe.setRating(info.return_score?.toFloat() ?: 0f)
            mBinding.edReturnVisitNoe.setUser(info.return_user)
            info.return_result?.let {
                var list: List<ReturnResult>? = null
                // A blank string skips parsing. If parsing fails, the error is only logged, list
                // stays null, and no description is set.
                if (it.isNotBlank()) {
                    try {
                        var type: Type = object : TypeToken<List<ReturnResult>>() {}.type
                        list = M_GSON.fromJson(it, type)
                    } catch (ex: Exception) {
                        Timber.d(ex, "==>convert error")
                    }
                }

                list?.let { results ->
                    var desc = ""
                    results.forEach {
                        // Names are joined with a trailing space after each, so results named A
                        // and B give "A B ".
                        desc += it.name + " "
                    }
                    mBinding.edReturnVisitNoe.setDesc(desc)
                }
            }
        }
    }

}
