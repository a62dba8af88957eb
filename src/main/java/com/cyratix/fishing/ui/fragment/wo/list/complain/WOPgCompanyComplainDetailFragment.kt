/*
 * Shows a company complaint work order and lets the current user act on it. BaseWOApproveFragment
 * delivers the loaded ApprovalDetailInfo to handleResult, which fills the read-only sections.
 * Inside showInfo, the code also wires the staff picker, the 400-character limits and the buttons,
 * and decides which sections are visible from F_state and mTransInfo.editAble. All three submit
 * buttons call submit, which builds a ComplainOrder for the current state and posts it with the
 * task id. Staff picked in WOStaffSelectFragment come back over CoroutineBus and are matched to
 * this instance by its toString().
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplainOrder
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.OrderTaskId
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoCompanyComplainDistributeInfoBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOApproveFragment
import com.cyratix.fishing.ui.fragment.wo.common.staff.WOStaffSelectFragment
import com.cyratix.fishing.ui.fragment.wo.customer.complaint.WoCustomerCompanyComplaintEditFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

const val B_COMPLAIN_METHOD = "complaint_method"

class WOPgCompanyComplainDetailFragment: BaseWOApproveFragment<FragmentWoCompanyComplainDistributeInfoBinding>() {
    override fun initBinding(container: ViewGroup?): FragmentWoCompanyComplainDistributeInfoBinding {
        return FragmentWoCompanyComplainDistributeInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("投诉工单")
    }

    override val loadingView: DefLoadingView get() {
        return mBinding.mLoadingView
    }

    /**
     * A null result leaves the layout untouched. Otherwise the four show methods run in turn, and
     * each writes only its own views.
     */
    override fun handleResult(info: ApprovalDetailInfo?) {
        info?.let {
            showInfo(it)
            showHandleUsr(it)
            showHandleInfo(it)
            showVisitInfo(it)
        }
    }

    /**
     * A fixed id passed as divideId both to the staff picker and to the forward screen. Unlike on
     * the other complaint detail screen, it is not taken from the order.
     */
    private val divideId = "2255f907-33d4-43fb-9c27-8eda2eae99c7"


    private fun showInfo(info: ApprovalDetailInfo) {
        mBinding.vClientName.setValue(info.b_customer.defString())
        mBinding.vUser.setValue(info.F_ts_user.defString())
        mBinding.vPhone.setValue(info.F_ts_mobile.defString())
        mBinding.vDepartmen.setValue(info.b_customer_dept.defString())


        // F_unsatisfy_version "1" reveals the first-complaint link and "2" reveals both links.
        // Null, "0" or any other value leaves their visibility as the layout sets it.
        val f_unsatisfy_version = info.F_unsatisfy_version
        if (f_unsatisfy_version!= null && "0" != f_unsatisfy_version){
            if ("1" == f_unsatisfy_version){
                mBinding.vFirstComplaint.visibility = View.VISIBLE
            } else if ("2" == f_unsatisfy_version){
                mBinding.vFirstComplaint.visibility = View.VISIBLE
                mBinding.vAgainComplaint.visibility = View.VISIBLE
            }
        }
        mBinding.vFirstComplaint.setValue(info.F_original_code.defString())
        mBinding.vAgainComplaint.setValue(info.sub_original_code.defString())
        // Tapping a link opens the earlier order read-only through the company complaint flow. A
        // missing instance id becomes an empty string.
        mBinding.vFirstComplaint.registerClickCallback {
            val procInfo = TransProcInfo("customer_company_complain_flow", info.original_inst_id?:"", "", "", editAble = false)
            redirectWOHandle(procInfo)
        }
        mBinding.vAgainComplaint.registerClickCallback {
            val procInfo = TransProcInfo("customer_company_complain_flow", info.sub_original_inst_id?:"", "", "", editAble = false)
            redirectWOHandle(procInfo)
        }


        mBinding.vMethod.setValue(info.b_complain_way_name.defString())
        // Complaint types "operate" and "market" show the category row and hide the staff row. Any
        // other non-null type does the reverse, and null leaves both rows as laid out.
        when(info.b_complain_type){
            null -> {}
            "operate", "market" ->{
                mBinding.type.visibility = View.VISIBLE
                mBinding.vStaff.visibility = View.GONE
            }else-> {
                mBinding.type.visibility = View.GONE
                mBinding.vStaff.visibility = View.VISIBLE
            }
        }
        mBinding.vType.setValue(info.b_complain_type_name.defString())
        mBinding.type.setValue(info.b_complain_category_name.defString())
        mBinding.vStaff.setValue(info.complain_employee.defString())
        mBinding.vRegion.setValue(info.b_region.defString())
        mBinding.vProject.setValue(info.b_projects.defString())
        // Only "0" reads as no and any other non-null value reads as yes. Null is passed on to
        // defString.
        mBinding.vUrgent.setValue(when(info.is_urgent){
            null -> null
            "0" -> "否"
            else ->"是"
        }.defString())
        mBinding.vContent.setValue(info.F_ts_content.defString())
        mBinding.vImage.initImage(info.F_ts_attachment.defString("[]"))


        // The picker opens the staff selection screen with this fragment's toString() as the
        // request id, so the reply can be routed back to this instance.
        mBinding.pdUser.registerDialogCallback {
            startAct<WOStaffSelectFragment, FragmentContainerActivity>(
                this,
                bundleOf(
                    "data" to TransStaffSelect(
                        this@WOPgCompanyComplainDetailFragment.toString(),
                        divideId
                    )
                )
            )
        }
        // drop(1) skips the first value the bus hands this collector. The id filter then keeps
        // only events that answer this instance's request. The picked staff member replaces the
        // picker list as its single entry, selected at index 0.
        lifecycleScope.launch {
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<StaffSelectEvent>()
                .filter {
                    it.id == this@WOPgCompanyComplainDetailFragment.toString()
                }
                .collect {
                    mBinding.pdUser.resetDataList(listOf(SelectItem(it.info.name, it.info.id)), 0)
                }
        }
        // Text longer than 400 characters is cut back to its first 400 and a toast reports the
        // limit. If setting the value fires the callback again, the 400-character text passes the
        // check and is not cut twice.
        mBinding.pdDesc.registerCallback {
            if (it.length > 400){
                mBinding.pdDesc.setInputValue(it.substring(0, 400))
                toastMessage("输入的字数超过${400}个")
            }
        }
        mBinding.edHandleResult.registerCallback {
            if (it.length > 400){
                mBinding.edHandleResult.setInputValue(it.substring(0, 400))
                toastMessage("输入的字数超过${400}个")
            }
        }
        mBinding.edHandleFeedBack.registerCallback {
            if (it.length > 400){
                mBinding.edHandleFeedBack.setInputValue(it.substring(0, 400))
                toastMessage("输入的字数超过${400}个")
            }
        }

        // region 是否可以编辑
        if ("for_confirm" == info.F_state){
            // for_confirm hides the assignment details. Only an editable order shows the dispatch
            // form and its button.
            mBinding.pdInfoLayout.visibility = View.GONE
            if (mTransInfo.editAble){
                mBinding.pdLayout.visibility = View.VISIBLE
                mBinding.vSubmitDispatch.visibility = View.VISIBLE
            } else {
                mBinding.pdLayout.visibility = View.GONE
            }
        } else if ("dealing" == info.F_state){
            // dealing shows the assignment details. An editable order also shows the handling form
            // and its submit button, while the handling result stays hidden either way.
            mBinding.pdInfoLayout.visibility = View.VISIBLE
            if (mTransInfo.editAble){
                mBinding.handleLayout.visibility = View.VISIBLE
                mBinding.handleResultLayout.visibility = View.GONE
                mBinding.vSubmitHandle.visibility = View.VISIBLE
            } else {
                mBinding.handleLayout.visibility = View.GONE
                mBinding.handleResultLayout.visibility = View.GONE
            }
        } else if ("return_visit" == info.F_state){
            // return_visit shows the visit form and its button only when the order is editable.
            // The handling result and assignment sections are always shown.
            if (mTransInfo.editAble){
                mBinding.returnVisit.visibility = View.VISIBLE
                mBinding.vSubmitVisitHandle.visibility = View.VISIBLE
            }
            mBinding.handleResultLayout.visibility = View.VISIBLE
            mBinding.vSubmitHandle.visibility = View.GONE
            mBinding.pdInfoLayout.visibility = View.VISIBLE
        } else if ("closed" == info.F_state){
            // closed shows every read-only section and no input form.
            mBinding.vSubmitHandle.visibility = View.GONE
            mBinding.handleResultLayout.visibility = View.VISIBLE
            mBinding.pdInfoLayout.visibility = View.VISIBLE
            mBinding.returnVisitLayout.visibility = View.VISIBLE
        }
        // endregion

        mBinding.vSubmitVisitHandle.registerCallback {
            // All three buttons run the same submit, and what it sends depends on F_state, not on
            // which button was pressed.
            submit(info)
        }
        mBinding.vSubmitDispatch.registerCallback {
            submit(info)
        }
        mBinding.vSubmitHandle.registerCallback {
            submit(info)
        }
        // Forward opens WOPgComplainForwardFragment with the order id, the fixed divideId, and the
        // current task and process instance ids.
        mBinding.vSubmitHandle.onForwardClick {
            startAct<WOPgComplainForwardFragment, FragmentContainerActivity>(
                this, bundleOf(
                    "id" to info.id_,
                    "divideId" to divideId,
                    "taskId" to mTransInfo.taskId,
                    "instId" to mTransInfo.procInstId,
                )
            )
        }
    }

    /**
     * All inputs are read up front. Then only the inputs the current state needs are checked; a
     * failed check shows a toast and returns before any request is made.
     */
    private fun submit(info: ApprovalDetailInfo) {
        val userInfo = mBinding.pdUser.getSelectValue()
        val desc = mBinding.pdDesc.getInputValue()
        val handleResult =  mBinding.edHandleResult.getInputValue()
        val remake = mBinding.pdEvaluation.getInputValue()
        // The rating is sent as the text of its Float. For example, 4.5 becomes "4.5".
        val score = mBinding.customRatingbar.rating.toString()
        var cp: ComplainOrder? = null

        if ("for_confirm" == info.F_state){
            if (userInfo == null) {
                toastMessage("请选择派单人员")
                return
            }
            // Dispatch uses the picked staff name and value, the description, and the order's
            // ts_process_mode, falling back to "2" when that is null.
            cp = ComplainOrder(userInfo.name, userInfo.value, desc, info.ts_process_mode ?: "2")
        } else if ("dealing" == info.F_state){
            if (handleResult.isEmpty()){
                toastMessage("请输入处理结果")
                return
            }
            val feedBack =  mBinding.edHandleFeedBack.getInputValue()
            // Only the last five positions carry data here: false, then the handling result and
            // the feedback. The return-visit branch below fills the last two positions instead,
            // with the evaluation text and the score.
            cp = ComplainOrder(
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                false, handleResult, feedBack, null, null
            )
        } else if ("return_visit" == info.F_state){
            if (remake.isEmpty()){
                toastMessage("请输入评价说明")
                return
            }
            cp = ComplainOrder(
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, remake, score
            )
        }
        loadRequestLogic({
            ServiceFactory.woApiService.complainSubmitDone(
                ComplainSubmit(cp, OrderTaskId(mTransInfo.taskId))
            )
        }, successFn = {
            toastMessage(it.message ?: if (it.state) "提交成功" else "提交失败")
            if (it.state){
                // After a successful return visit on an order whose is_allow_upgrade is "0", a
                // dialog offers to reopen the complaint. Either button finishes the activity, and
                // the positive button also opens the company complaint edit screen with this
                // order. Every other success goes through finishWOAction.
                if ("return_visit" == info.F_state && info.is_allow_upgrade == "0") {
                    AlertDialog.Builder(requireContext())
                        .setTitle("评价成功")
                        .setMessage("如果该处理结果让客户不满意，可申请重新处理")
                        .setNegativeButton("不了，谢谢") { _, _ ->
                            requireActivity().finish()
                        }
                        .setPositiveButton("申请重新处理"){ _, _ ->
                            requireActivity().finish()
                            startAct<WoCustomerCompanyComplaintEditFragment, FragmentContainerActivity>(
                                this,
                                bundleOf("data" to info)
                            )
                        }
                        .create()
                        .show()
                } else {
                    finishWOAction()
                }
            }
        })
    }

    /**
     * Shows who dispatched the order and the dispatch remark.
     */
    private fun showHandleUsr(info: ApprovalDetailInfo) {
        mBinding.pdUserNoe.setValue(info.F_pd_assignor.defString())
        mBinding.pdPsNoe.setValue(info.F_pd_remark.defString())
    }

    private fun showHandleInfo(info: ApprovalDetailInfo) {
        mBinding.edHandleResultNoe.setValue(info.F_handle_result.defString())
        mBinding.edHandleFeedBackNoe.setValue(info.feedback.defString())
    }

    /**
     * Return-visit details are shown only when rerurn_remark is non-empty. A null score shows as 0
     * stars.
     */
    private fun showVisitInfo(info: ApprovalDetailInfo) {
        if (info.rerurn_remark.isNullOrEmpty()){
            mBinding.edReturnVisitNoe.noVisit(true)
        } else {
            mBinding.edReturnVisitNoe.noVisit(false)
            mBinding.edReturnVisitNoe.setTime(info.F_return_time)
            mBinding.edReturnVisitNoe.setRating(info.F_return_score?.toFloat()?:0.0f)
            mBinding.edReturnVisitNoe.setUser(info.F_return_user)
            mBinding.edReturnVisitNoe.setDesc(info.rerurn_remark)
        }
    }
}
