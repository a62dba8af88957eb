/*
 * Shows a customer complaint work order and lets the current user act on it. handleResult first
 * switches between the default and "ifm" layouts, then fills the order, dispatch, handling,
 * close-approval, return-visit and callback sections. showInfo also wires the staff picker, the
 * 400-character limits and the buttons, and chooses the visible sections from F_state and
 * mTransInfo.editAble. In an editable for_confirm order, showSelectView adds category and urgency
 * pickers, and the chosen category path waits in typeSelectList until submit builds the
 * ComplainOrder. submit validates input for for_confirm and dealing, posts the order with the task
 * id, and closes through finishWOAction.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplainOrder
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.OrderTaskId
import com.cyratix.fishing.bean.result.wo.ReturnResult
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoComplainDistributeInfoBinding
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOApproveFragment
import com.cyratix.fishing.ui.fragment.wo.list.repair.RepairType
import com.cyratix.fishing.widget.load.DefLoadingView
import com.google.gson.reflect.TypeToken
import com.torravik.common.ext.show
import timber.log.Timber

/**
 * State codes of the complaint flow. The branches below compare F_state against these same strings
 * written out in full.
 */
const val COMPLAIN_ESTIMATE = "estimate"
const val COMPLAIN_FOR_CONFIRM = "for_confirm"
const val COMPLAIN_DEALING = "dealing"
const val COMPLAIN_CALL_RETURN_VISIT = "call_return_visit"
const val COMPLAIN_RETURN_VISIT = "return_visit"
const val COMPLAIN_CLOSED = "closed"

class WOPgComplainDetailFragment : BaseWOApproveFragment<FragmentWoComplainDistributeInfoBinding>() {

    /**
     * Holds the category path picked in WOPgComplainTypesDialog and is replaced whole on each
     * pick. submit copies its first two levels into the order.
     */
    private val typeSelectList = mutableListOf<RepairType>()

    override fun initBinding(container: ViewGroup?): FragmentWoComplainDistributeInfoBinding {
        return FragmentWoComplainDistributeInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("投诉工单")
    }

    override val loadingView: DefLoadingView get() = mBinding.mLoadingView


    /**
     * Null leaves the screen as it is. isIFMandDefault runs first, so the layout variant is chosen
     * before any section is filled.
     */
    override fun handleResult(info: ApprovalDetailInfo?) {
        info?.run {
            isIFMandDefault()
            showInfo(this)
            showHandleUsr(this)
            showHandleInfo(this)
            showCloseInfo(this)
            showVisitInfo(this)
            showHuiFangInfo(this)
        }
    }

    /**
     * For the "ifm" org type, the llIfm block replaces llDefault, and the urgency, anonymity and
     * type rows and the urgency picker are hidden.
     */
    private fun isIFMandDefault() {
        if (orgSpecifType() == "ifm") {
            mBinding.llDefault.visibility = View.GONE
            mBinding.llIfm.visibility = View.VISIBLE

            mBinding.vUrgent.visibility = View.GONE
            mBinding.vAnonymous.visibility = View.GONE
            mBinding.vType.visibility = View.GONE
            mBinding.select2.visibility = View.GONE
        } else {
            mBinding.llDefault.visibility = View.VISIBLE
            mBinding.llIfm.visibility = View.GONE
        }
    }

    private fun showInfo(info: ApprovalDetailInfo) {

        mBinding.vProject.setValue(info.u_project.defString())
        mBinding.vSpecial.setValue(info.grid_name.defString())
        mBinding.vObjectType.setValue(info.unit_name.defString())
        // An anonymous value of "1" hides the object type, object, complainant and phone rows. Any
        // other value, null included, shows them.
        mBinding.vObjectType.show(info.anonymous != "1")
        mBinding.vObject.setValue(info.house_code.defString())
        mBinding.vObject.show(info.anonymous != "1")
        mBinding.vWorkplace.setValue(info.job_market_name.defString())
        mBinding.vFpSj.setValue(info.dispatch_response_time.defString())
        mBinding.vClSj.setValue(info.process_response_time.defString())
        // "0" reads as no and any other value as yes; null is passed on to defString. is_urgent
        // below follows the same rule.
        mBinding.vNight.setValue(info.night_service?.let {
            if (it == "0") "否" else "是"
        }.defString())
        mBinding.vUser.setValue(info.F_ts_user.defString())
        mBinding.vUser.show(info.anonymous != "1")
        mBinding.vPhone.setValue(info.F_ts_mobile.defString())
        mBinding.vPhone.show(info.anonymous != "1")
        mBinding.vMethod.setValue(info.F_ts_way.defString())

        mBinding.vFirstComplaint.setValue(info.F_original_code.defString())
        mBinding.vAgainComplaint.setValue(info.sub_original_code.defString())
        // Linked earlier orders open read-only through "customer_complain_flow". A missing
        // instance id becomes an empty string.
        mBinding.vFirstComplaint.registerClickCallback {
            redirectWOHandle(TransProcInfo("customer_complain_flow", info.original_inst_id ?: "", "", "", editAble = false))
        }
        mBinding.vAgainComplaint.registerClickCallback {
            redirectWOHandle(TransProcInfo("customer_complain_flow", info.sub_original_inst_id ?: "", "", "", editAble = false))
        }
        // "1" reveals the first link and "2" reveals both. Null, empty, "0" and any unlisted value
        // leave the layout's visibility unchanged.
        when(info.F_unsatisfy_version){
            null,"","0"->{

            }
            "1"->{
                mBinding.vFirstComplaint.visibility = View.VISIBLE
            }
            "2"->{
                mBinding.vFirstComplaint.visibility = View.VISIBLE
                mBinding.vAgainComplaint.visibility = View.VISIBLE
            }
        }

        // complain_type "0" shows the category row and hides the staff row. Other non-null values
        // do the reverse, and null leaves both rows as laid out.
        info.complain_type?.apply {
            if ("0" == this) {
                mBinding.type.visibility = View.VISIBLE
                mBinding.vStaff.visibility = View.GONE
            } else {
                mBinding.type.visibility = View.GONE
                mBinding.vStaff.visibility = View.VISIBLE
            }
        }
        mBinding.vType.setValue(info.complain_type?.let {
            if (it == "0") "物业" else "物业人员"
        }.defString())

        // Both category levels are joined by a dash. For example, "A" and "B" give "A-B".
        mBinding.type.setValue("${info.F_ts_cate.defString()}-${info.F_ts_cate_cc.defString()}")
        mBinding.vStaff.setValue(info.complain_employee.defString())
        mBinding.vUrgent.setValue(info.is_urgent?.let {
            if (it == "0") "否" else "是"
        }.defString())
        // Only "0" reads as not anonymous. Null or any other value shows yes.
        mBinding.vAnonymous.setValue((if (info.anonymous == "0") "否" else "是").defString())
        mBinding.vContent.setValue(info.F_ts_content.defString())
        mBinding.vImage.initImage(info.F_ts_attachment.defString("[]"))

        // Each time the picker is opened, candidates are fetched for the order's process instance,
        // with an empty string if that id is missing. An empty answer shows a toast and no dialog.
        // Otherwise the list is replaced with fullname/id entries and the dialog opens at index 0.
        mBinding.pdUser.registerDialogCallback {
            loadRequestLogic({
                ServiceFactory.woApiService.getUserByConditionComplain(info.proc_inst_id_ ?: "")
            }, successFn = {
                val data = it.value ?: listOf()
                if (data.isEmpty()) {
                    toastMessage("被检查组织负责人为空")
                    return@loadRequestLogic
                }
                val map = data.map { SelectItem(it.fullname, it.id) }
                mBinding.pdUser.resetDataList(map)
                mBinding.pdUser.showDialog(0)
            })
        }

        // The three text fields are capped at 400 characters. Longer input is cut to its first 400
        // characters and a toast reports the limit.
        val maxWord = 400
        mBinding.pdDesc.registerCallback { s ->
            if (s.length > maxWord) {
                mBinding.pdDesc.setInputValue(s.substring(0, maxWord))
                toastMessage("输入的字数超过${maxWord}个")
            }
        }
        mBinding.edHandleResult.registerCallback { s ->
            if (s.length > maxWord) {
                mBinding.edHandleResult.setInputValue(s.substring(0, maxWord))
                toastMessage("输入的字数超过${maxWord}个")
            }
        }
        mBinding.edHandleFeedBack.registerCallback { s ->
            if (s.length > maxWord) {
                mBinding.edHandleFeedBack.setInputValue(s.substring(0, maxWord))
                toastMessage("输入的字数超过${maxWord}个")
            }
        }

        when (info.F_state) {
            "for_confirm" -> {
                // 待确认 --》 可编辑 隐藏处理状况
                mBinding.pdInfoLayout.show(false)
                // An editable for_confirm order swaps the read-only type, staff and urgency rows
                // for the pickers built in showSelectView, and shows the dispatch button.
                if (mTransInfo.editAble) {
                    mBinding.pdLayout.visibility = View.VISIBLE
                    mBinding.vSubmitFcloseHandle.visibility = View.VISIBLE
                    mBinding.type.visibility = View.GONE
                    mBinding.vStaff.visibility = View.GONE
                    mBinding.vUrgent.visibility = View.GONE
                    showSelectView(info)
                } else {
                    mBinding.pdLayout.visibility = View.GONE
                }
            }
            "dealing" -> {
                // 待处理 --》填写处理结果
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                // dealing shows the handling form and its submit button only when the order is
                // editable. The result section stays hidden either way.
                if (mTransInfo.editAble) {
                    mBinding.handleLayout.visibility = View.VISIBLE
                    mBinding.handleResultLayout.visibility = View.GONE
                    mBinding.vSubmitHandle.visibility = View.VISIBLE
                } else {
                    mBinding.handleLayout.visibility = View.GONE
                    mBinding.handleResultLayout.visibility = View.GONE
                }
            }
            "return_visit" -> {
                // 待回访
                mBinding.handleResultLayout.visibility = View.VISIBLE
                // return_visit and call_return_visit are laid out the same way. The result,
                // dispatch and visit sections are shown, the handling submit is hidden, and there
                // is no input form.
                mBinding.vSubmitHandle.visibility = View.GONE

                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }
            "call_return_visit" -> {
                // 待回访
                mBinding.handleResultLayout.visibility = View.VISIBLE
                mBinding.vSubmitHandle.visibility = View.GONE

                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }
            "closed" -> {
                // 关闭
                mBinding.vSubmitHandle.visibility = View.GONE

                // closed shows read-only sections only.
                mBinding.handleResultLayout.visibility = View.VISIBLE
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }
        }

        // The dispatch button submits. Its apply action opens WOPgComplainReplyFragment with
        // arguments built from the order, the task id and the process instance id.
        mBinding.vSubmitFcloseHandle.apply {
            registerCallback {
                submit(info)
            }
            onApplyClick {
                startAct<WOPgComplainReplyFragment, FragmentContainerActivity>(this@WOPgComplainDetailFragment,
                    WOPgComplainReplyFragment.getArgs(
                        info,
                        mTransInfo.taskId,
                        mTransInfo.procInstId
                    )
                )
            }
        }
        mBinding.vSubmitHandle.apply {
            registerCallback {
                submit(info)
            }
            onForwardClick {
                // Forward passes the order's u_project_id as divideId, together with the order id,
                // the task id and the process instance id.
                startAct<WOPgComplainForwardFragment, FragmentContainerActivity>(this@WOPgComplainDetailFragment,
                    bundleOf(
                        "id" to info.id_,
                        "divideId" to info.u_project_id,
                        "taskId" to mTransInfo.taskId,
                        "instId" to mTransInfo.procInstId,
                    )
                )
            }
        }
    }

    /**
     * Called only for an editable for_confirm order. complain_type "0" shows the category picker
     * select1, and other non-null values show the staff row select3 instead; null leaves both as
     * laid out.
     */
    private fun showSelectView(info: ApprovalDetailInfo) {
        mBinding.selectLayout.visibility = View.VISIBLE

        info.complain_type?.apply {
            if ("0" == this) {
                mBinding.select1.visibility = View.VISIBLE
                mBinding.select3.visibility = View.GONE
            } else {
                mBinding.select1.visibility = View.GONE
                mBinding.select3.visibility = View.VISIBLE
            }
        }
        mBinding.select1.apply {
            setTitle("投诉类别", true)
            setDefaultValue(SelectItem(info.F_ts_cate_cc.defString(), info.F_ts_cate_cc_id.defString()))
            registerDialogCallback {
                WOPgComplainTypesDialog(requireActivity()).apply {
                    // A pick replaces typeSelectList with the whole path and shows the name of its
                    // last level in select1. A null last element leaves the shown value unchanged.
                    setCallback {
                        typeSelectList.clear()
                        typeSelectList.addAll(it)
                        val select = it.last()
                        select?.let {
                            mBinding.select1.setDefaultValue(SelectItem(it.dataName, it.dataKey))
                        }
                    }
                }.show()
            }
        }
        mBinding.select2.apply {
            setTitle("是否紧急", true)
            val list = listOf(SelectItem("是", "1"), SelectItem("否", "0"))
            // "No" (index 1) is preselected only when is_urgent is "0". Null or any other value
            // preselects "yes" at index 0.
            resetDataList(list, if ("0" == info.is_urgent) 1 else 0)
            registerDialogCallback {
                showDefDataDialog()
            }
        }
        mBinding.select3.setValue(info.complain_employee.defString())

    }

    /**
     * Inputs are read first and then validated for the current state. A failed check shows a toast
     * and returns before any request is made.
     */
    private fun submit(info: ApprovalDetailInfo) {
        val usr = mBinding.pdUser.getSelectValue()
        val result = mBinding.pdDesc.getInputValue()
        val reason = mBinding.edHandleResult.getInputValue()
        val feedback = mBinding.edHandleFeedBack.getInputValue()

        var po: ComplainOrder? = null
        when (info.F_state) {
            "for_confirm" -> {
                if (usr == null) {
                    toastMessage("请选择派单人员")
                    return
                }

                // A category is required only when complain_type is "0". Otherwise type may be
                // null, and F_ts_cate and F_ts_cate_id go out as null unless typeSelectList
                // overrides them.
                val type = mBinding.select1.getSelectValue()
                val urgent = mBinding.select2.getSelectValue()
                if (info.complain_type == "0" && type == null) {
                    toastMessage("请选择投诉类别")
                    return
                }
                if (urgent == null) {
                    toastMessage("请选择是否紧急")
                    return
                }

                po = ComplainOrder(
                    F_pd_assignor = usr.name,
                    F_pd_assignor_id = usr.value,
                    F_pd_remark = result,
                    ts_process_mode = info.ts_process_mode ?: "2",
                    F_state = info.F_state,
                    F_ts_build_id = info.F_ts_build_id,
                    F_ts_cate = type?.name,
                    F_ts_cate_id = type?.value,
                    F_ts_cate_cc = info.F_ts_cate_cc,
                    F_ts_cate_cc_id = info.F_ts_cate_cc_id,
                    F_ts_content = info.F_ts_content,
                    F_ts_dk = info.F_ts_dk,
                    F_ts_dk_id = info.F_ts_dk_id,
                    F_ts_house = info.F_ts_house,
                    F_ts_house_id = info.F_ts_house_id,
                    F_ts_mobile = info.F_ts_mobile,
                    F_ts_user = info.F_ts_user,
                    F_ts_way = info.F_ts_way,
                    F_ts_way_id = info.F_ts_way_id,
                    is_urgent = urgent.value,
                )
                // the chosen category path overrides the first two category levels
                typeSelectList.forEachIndexed { index, type ->
                    when (index) {
                        // Levels past index 1 are ignored. For example, the path [X, Y, Z] sets
                        // the category from X and the sub-category from Y, and drops Z.
                        0 -> {
                            po!!.F_ts_cate = type.dataName
                            po!!.F_ts_cate_id = type.dataKey
                        }
                        1 -> {
                            po!!.F_ts_cate_cc = type.dataName
                            po!!.F_ts_cate_cc_id = type.dataKey
                        }
                        else -> {

                        }
                    }
                }
            }
            "dealing" -> {
                if (reason.isEmpty()) {
                    toastMessage("请输入处理结果")
                    return
                }
                // The length checks count characters and come after the empty check. For example,
                // a 19-character result fails the 20-character minimum, and the feedback needs at
                // least 30 characters.
                if (reason.length < 20) {
                    toastMessage("处理结果最少20字")
                    return
                }
                if (feedback.isEmpty()) {
                    toastMessage("请输入反馈意见")
                    return
                }
                if (feedback.length < 30) {
                    toastMessage("反馈意见最少30字")
                    return
                }

                // In dealing, only the handling result, the feedback and the current urgency are
                // filled.
                po = ComplainOrder(
                    F_handle_result = reason,
                    feedback = feedback,
                    is_urgent = info.is_urgent
                )
            }
        }

        // The order is posted with the task id from mTransInfo. successFn shows the server message
        // or a fallback text, then calls finishWOAction.
        loadRequestLogic({
            ServiceFactory.woApiService.complainSubmitDone(ComplainSubmit(po, OrderTaskId(mTransInfo.taskId)))
        }, successFn = {
            toastMessage(it.message ?: if (it.state) "提交成功" else "提交失败")
            finishWOAction()
        })
    }

    /**
     * Shows the user the dispatch came from, the assignee and the dispatch remark.
     */
    private fun showHandleUsr(info: ApprovalDetailInfo) {
        mBinding.pdUserFromNoe.setValue(info.F_pd_user.defString())
        mBinding.pdUserNoe.setValue(info.F_pd_assignor.defString())
        mBinding.pdPsNoe.setValue(info.F_pd_remark.defString())
    }

    private fun showHandleInfo(info: ApprovalDetailInfo) {
        mBinding.edHandleResultNoe.setValue(info.F_handle_result.defString())
        mBinding.edHandleFeedBackNoe.setValue(info.feedback.defString())
    }

    private fun showCloseInfo(info: ApprovalDetailInfo) {
        // When approvalClose is present, the close-approval section is shown, its status codes map
        // to labels, and unknown codes show "未知". When it is absent, the section is hidden.
        info.approvalClose?.apply {
            mBinding.pdCloseLayout.visibility = View.VISIBLE
            mBinding.closeStatus.setValue( when(status){
                "reject"->"已驳回"
                "submit"->"提交审批"
                "approve"->"已通过"//已通过
                "in_approval"->"审批中"
                else -> "未知"
            })
            mBinding.closeAuditDate.setValue(audit_date.defString(""))
            mBinding.closeApplyUser.setValue(apply_user.defString(""))
            mBinding.closeApplyDate.setValue(apply_date.defString(""))
            mBinding.closeApplyReason.setValue(form_data?.apply_reason.defString(""))
            mBinding.closeImages.initImage(form_data?.attachment.defString("[]"))
        } ?: run { mBinding.pdCloseLayout.visibility = View.GONE }
    }

    private fun showVisitInfo(info: ApprovalDetailInfo) {
        // Visit details appear only when F_return_result is non-empty. A null score shows as 0
        // stars.
        if (info.F_return_result.isNullOrEmpty()) {
            mBinding.edReturnVisitNoe.noVisit(true)
        } else {
            mBinding.edReturnVisitNoe.noVisit(false)
            mBinding.edReturnVisitNoe.setTime(info.F_return_time)
            mBinding.edReturnVisitNoe.setRating(info.F_return_score?.toFloat() ?: 0f)
            mBinding.edReturnVisitNoe.setUser(info.F_return_user)

            // A blank result skips parsing. The JSON list of ReturnResult is joined by name, each
            // name followed by a space; for example, names A and B give "A B ". A parse error is
            // logged and leaves the description unset.
            info.F_return_result?.takeIf { it.isNotBlank() }?.run {
                val list: List<ReturnResult>? = try {
                    M_GSON.fromJson(this, object : TypeToken<List<ReturnResult>>() {}.type)
                } catch (e: Exception) {
                    Timber.d(e, "==>convert error")
                    null
                }
                list?.let {
                    var desc = ""
                    it.forEach { item ->
                        desc = "$desc${item.name} "
                    }
                    mBinding.edReturnVisitNoe.setDesc(desc)
                }
            }
        }
    }

    private fun showHuiFangInfo(info: ApprovalDetailInfo) {
        // The section is hidden when no callback user is recorded, or for the "ifm" org type.
        if (info.return_visit_user.isNullOrEmpty() || orgSpecifType() == "ifm") {
            mBinding.huiFangLayout.visibility = View.GONE
        } else {
            mBinding.huiFangLayout.visibility = View.VISIBLE
            mBinding.huiFangUser.setValue(info.return_visit_user.defString(""))
            mBinding.huiFangTime.setValue(info.return_visit_time.defString(""))
            // Status "4" and any unlisted code both show the same "错误" label.
            mBinding.huiFangSituation.setValue(when (info.return_complete_status) {
                "1" -> "已完成"
                "2" -> "无答应"
                "3" -> "拒访"
                "4" -> "错误"
                else -> {
                    "错误"
                }
            })
            // c_is_solve is an Int: 0 means unresolved and 1 resolved. Any other value or null
            // shows the error label.
            mBinding.huiFangReturn.setValue(when (info.c_is_solve) {
                0 -> "未解决"
                1 -> "已解决"
                else -> {
                    "错误"
                }
            })
            mBinding.huiFangRating.setRating(info.service_quality_score?.toFloat() ?: 0f)

            // The quality labels are parsed and joined the same way as the visit result above.
            info.service_quality_content?.takeIf { it.isNotBlank() }?.run {
                val list: List<ReturnResult>? = try {
                    M_GSON.fromJson(this, object : TypeToken<List<ReturnResult>>() {}.type)
                } catch (e: Exception) {
                    Timber.d(e, "==>convert error")
                    null
                }
                list?.let {
                    var label = ""
                    it.forEach { item ->
                        label = "$label${item.name} "
                    }
                    mBinding.huiFangLabel.setValue(label)
                }
            }
            // The detail row reuses rerurn_remark.
            mBinding.huiFangDetail.setValue(info.rerurn_remark.defString(""))
        }
    }


}
