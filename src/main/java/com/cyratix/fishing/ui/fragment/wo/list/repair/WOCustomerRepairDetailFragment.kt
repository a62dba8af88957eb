/*
 * Shows a customer repair work order from an ApprovalDetailInfo and, depending on its state and
 * whether it is editable, lets the user estimate, dispatch or record handling, then submits a
 * RepairOrder. handleResult fills every section in a fixed order, and its last step can hide
 * sections that earlier steps opened. Picker state lives in the form widgets plus two fields:
 * mTypeSA holds the three category levels read at dispatch time, and mComplaintList caches the
 * area and nature-assessment dictionaries loaded on first use. All submit bars lead into submit,
 * which validates per state, uploads the picked images and posts the order with the task id.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.OrderTaskId
import com.cyratix.fishing.bean.result.wo.RepairOrder
import com.cyratix.fishing.bean.result.wo.ReturnResult
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoRepairInfoBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.onRepairSelect
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOApproveFragment
import com.cyratix.fishing.widget.form.FormPickItem
import com.cyratix.fishing.widget.load.DefLoadingView
import com.google.gson.reflect.TypeToken
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * mTransInfo, handleClose and handleForward come from BaseWOApproveFragment; this class overrides
 * the binding, loading view, title and result hooks and builds the rest from the loaded detail.
 */
class WOCustomerRepairDetailFragment : BaseWOApproveFragment<FragmentWoRepairInfoBinding>() {

    /**
     * Category levels keyed 0, 1 and 2 for levels one to three. The order's levels are put here in
     * showSelectView, the array is cleared when a new area is confirmed, and submit reads it in
     * the for_confirm state, where a missing key yields null for that level.
     */
    private val mTypeSA = SparseArray<RepairType>()
    /**
     * Cache of dictionary groups from getComplaintInfo; while it is empty, opening the area or
     * nature picker triggers a load, and after that the cached lists are reused.
     */
    private val mComplaintList = arrayListOf<ComplaintInfo>()

    /**
     * Label and submitted value pairs for the service identification tags; the tag list shows the
     * labels in this order, so selected index 0 submits "1" and index 1 submits "0".
     */
    private val mSelectTag = listOf(
        "是" to "1",
        "否" to "0",
    )

    override fun initBinding(container: ViewGroup?): FragmentWoRepairInfoBinding {
        return FragmentWoRepairInfoBinding.inflate(layoutInflater, container, false)
    }

    override val loadingView: DefLoadingView get() {
        return mBinding.mLoadingView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("客户报修")
    }

    /**
     * Order matters: showVisitYgInfo runs last so that, for an order with is_yg_work_order "1", it
     * can hide the dispatch, handle, close and submit sections that showInfo and showCloseInfo may
     * have made visible. A null detail leaves the screen untouched.
     */
    override fun handleResult(info: ApprovalDetailInfo?) {
        info?.let {
            showInfo(it)
            showVisitSbfw(it)
            showHandleUsr(it)
            showHandleInfo(it)
            showCloseInfo(it)
            showVisitInfo(it)
            showVisitYgInfo(it)
        }
    }

    private fun showVisitSbfw(data: ApprovalDetailInfo) {
        // Only the exact string "1" shows "是"; null or any other value shows "否".
        mBinding.fServiceIdentificationInfo.setValue(if (data.is_yg_work_order == "1") "是" else "否")
    }

    private fun showCloseInfo(data: ApprovalDetailInfo) {
        val closeInfo = data.approvalClose
        if (closeInfo != null) {
            mBinding.pdCloseLayout.visibility = View.VISIBLE
            // Unrecognised or null statuses fall to "未知" rather than failing.
            val status = when (closeInfo.status) {
                "in_approval" -> "审批中"
                "submit" -> "提交审批"
                "reject" -> "已驳回"
                "approve" -> "已通过"
                else -> "未知"
            }
            mBinding.closeStatus.setValue(status)
            mBinding.closeAuditDate.setValue(closeInfo.audit_date.defString(""))
            mBinding.closeApplyUser.setValue(closeInfo.apply_user.defString(""))
            mBinding.closeApplyDate.setValue(closeInfo.apply_date.defString(""))
            mBinding.closeApplyReason.setValue(closeInfo.form_data?.apply_reason.defString(""))
            // Attachments reach initImage as a string, with "[]" given to defString as the
            // fallback.
            mBinding.closeImages.initImage(closeInfo.form_data?.attachment.defString("[]"))
        } else {
            // Without a close request the whole close section stays hidden.
            mBinding.pdCloseLayout.visibility = View.GONE
        }
    }

    private fun showInfo(data: ApprovalDetailInfo) {
        mBinding.topTv.setText("客户报修信息")
        mBinding.vProject.setValue(data.u_project.defString())
        mBinding.vSpecial.setValue(data.grid_name.defString())
        mBinding.vObjectType.setValue(data.building_name.defString())
        mBinding.vObject.setValue(data.house_code.defString())
        mBinding.fServiceIdentification.setTagList(mSelectTag.map { it.first })
        // This callback submits directly; in the estimate state submit copies the chosen tag value
        // into is_yg_work_order.
        mBinding.vServiceIdentification.registerCallback { submit(data) }
        mBinding.vUser.setTitle("报修人")
        mBinding.vUser.setValue(data.bx_user.defString())
        mBinding.vPhone.setValue(data.bx_mobile.defString())
        mBinding.vMethod.setTitle("报修方式")
        mBinding.vMethod.setValue(data.bx_way.defString())
        mBinding.area.setValue(data.bx_area.defString())
        mBinding.type.setTitle("报修类别")
        // The three category levels are joined with "-" whatever their content, so there are
        // always two dashes; levels "A", "B", "C" read "A-B-C".
        mBinding.type.setValue(
            listOf(
                data.bx_cate_lv1,
                data.bx_cate_lv2,
                data.bx_cate_lv3
            ).joinToString("-") { it.defString("") }
        )
        mBinding.vNight.setTitle("性质评估")
        mBinding.vNight.setValue(data.bx_property_ass.defString())
        // Appointment date and period apply only to indoor repairs; any other area id, including
        // null, hides both rows.
        if (data.bx_area_id == "indoor") {
            mBinding.vSmRq.show(true)
            mBinding.vSmSj.show(true)
            mBinding.vSmRq.setValue(data.bx_appoint_time.defString())
            mBinding.vSmSj.setValue(data.bx_appoint_time_period.defString())
        } else {
            mBinding.vSmRq.show(false)
            mBinding.vSmSj.show(false)
        }

        // null stays null so defString decides the shown text; "0" means no, and every other
        // value, even an empty string, means yes.
        val value = when (data.night_service) {
            null -> null
            "0" -> "否"
            else -> "是"
        }
        mBinding.vProperty.setTitle("夜间服务")
        mBinding.vProperty.setValue(value.defString())
        mBinding.vContent.setTitle("报修内容")
        mBinding.vContent.setValue(data.bx_content.defString())
        mBinding.vFpSj.setValue(data.dispatch_response_time.defString())
        mBinding.vClSj.setValue(data.process_response_time.defString())
        // The service product row appears only when the product id is neither null nor empty.
        mBinding.vWxfw.show(!data.service_product_id.isNullOrEmpty())
        mBinding.vWxfw.setValue(data.service_product_name.defString(""))
        mBinding.vImage.initImage(data.bx_attachment ?: "[]")
        mBinding.timeOut.setValue(data.c_is_solve.toString().defString())

        // The user list is fetched each time the dialog is requested, using the project id or an
        // empty string. An empty result shows a toast and no dialog; otherwise the list is
        // replaced and the dialog opens at index 0.
        mBinding.pdUser.registerDialogCallback {
            loadRequestLogic(
                submitFn = { ServiceFactory.woApiService.getUserByConditionRoles(data.u_project_id ?: "") },
                successFn = {
                    val records = it.value ?: emptyList()
                    if (records.isEmpty()) {
                        toastMessage("被检查组织负责人为空")
                        return@loadRequestLogic
                    }
                    mBinding.pdUser.resetDataList(records.map { SelectItem(it.name, it.id) })
                    mBinding.pdUser.showDialog(0)
                },
            )
        }
        // Shared length limit for the dispatch remark and handling result inputs below.
        val maxNum400 = 400
        // Text longer than the limit is cut to its first 400 characters and a toast is shown; for
        // example, 405 typed characters leave 400.
        mBinding.pdDesc.registerCallback {
            if (it.length > maxNum400) {
                mBinding.pdDesc.setInputValue(it.substring(0, maxNum400))
                toastMessage("输入的字数超过${maxNum400}个")
            }
        }
        mBinding.edHandleResult.registerCallback {
            if (it.length > maxNum400) {
                mBinding.edHandleResult.setInputValue(it.substring(0, maxNum400))
                toastMessage("输入的字数超过${maxNum400}个")
            }
        }
        // Only these five states change visibility here; any other state keeps the layout defaults
        // for these sections, apart from what showVisitYgInfo hides afterwards.
        when (data.state) {
            "estimate" -> {
                mBinding.handleResultLayout.visibility = View.GONE
                mBinding.pdInfoLayout.visibility = View.GONE
                // The service identification editor is offered only when the order is editable in
                // the estimate step.
                if (mTransInfo.editAble) {
                    mBinding.llServiceIdentification.visibility = View.VISIBLE
                    mBinding.vServiceIdentification.visibility = View.VISIBLE
                } else {
                    mBinding.llServiceIdentification.visibility = View.GONE
                    mBinding.vServiceIdentification.visibility = View.GONE
                }
            }

            "for_confirm" -> {
                mBinding.pdInfoLayout.visibility = View.GONE
                // When editable, the read-only area, category, assessment and night service rows
                // are hidden because showSelectView replaces them with pickers.
                if (mTransInfo.editAble) {
                    mBinding.pdLayout.visibility = View.VISIBLE
                    mBinding.vSubmitFcloseHandle.visibility = View.VISIBLE
                    mBinding.area.visibility = View.GONE
                    mBinding.handleResultLayout.visibility = View.GONE
                    mBinding.type.visibility = View.GONE
                    mBinding.vNight.visibility = View.GONE
                    mBinding.vProperty.visibility = View.GONE
                    showSelectView(data)
                } else {
                    mBinding.pdLayout.visibility = View.GONE
                    mBinding.handleResultLayout.visibility = View.GONE
                }
            }

            "dealing" -> {
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                // When editable, the handling form with materials, image picker, hours, timeout
                // and joint handlers is shown; results for the image picker are routed to it
                // through onActivityResult below.
                if (mTransInfo.editAble) {
                    mBinding.stuff.visibility = View.VISIBLE
                    mBinding.handleLayout.visibility = View.VISIBLE
                    mBinding.editEdHandleImg.initImage(10001, 6, "[]") { this }
                    mBinding.edHandleFeedBack.visibility = View.GONE//增补反馈隐藏
                    mBinding.handleResultLayout.visibility = View.GONE
                    mBinding.vSubmitDealingHandle.visibility = View.VISIBLE
                    //下面显示的字段
                    mBinding.repairTime.visibility = View.VISIBLE//维修工时
                    mBinding.repairTime.changeInputType(true)
                    mBinding.timeOut.visibility = View.VISIBLE//是否超时
                    mBinding.joinPeople.visibility = View.VISIBLE//协同人员
                } else {
                    mBinding.handleLayout.visibility = View.GONE
                    mBinding.handleResultLayout.visibility = View.GONE
                }
            }

            "closed" -> {
                // closed and return_visit show the same read-only sections and hide the submit
                // bar.
                mBinding.vSubmitHandle.visibility = View.GONE
                mBinding.handleResultLayout.visibility = View.VISIBLE
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }

            "return_visit" -> {
                mBinding.handleResultLayout.visibility = View.VISIBLE
                mBinding.vSubmitHandle.visibility = View.GONE
                mBinding.pdInfoLayout.visibility = View.VISIBLE
                mBinding.returnVisitLayout.visibility = View.VISIBLE
            }

        }
        //发起，驳回
        mBinding.vSubmitHandle.apply {
            // All three submit bars send the current detail to submit, so the state check inside
            // submit, not the bar that was tapped, decides what is validated and sent.
            registerCallback { submit(data) }
            onCloseClick { handleClose() }
            onForwardClick { handleForward() }
        }
        //待派单完成
        mBinding.vSubmitFcloseHandle.hideReply()
        mBinding.vSubmitFcloseHandle.apply {
            registerCallback { submit(data) }
            onFCloseClick { handleClose() }
        }
        //处理中完成
        mBinding.vSubmitDealingHandle.apply {
            registerCallback { submit(data) }
            onCloseClick { handleClose() }
            onForwardClick { handleForward() }
        }
    }


    private fun showSelectView(data: ApprovalDetailInfo) {
        // The area picker gets the order's area as its default only when bx_area_id is non-empty.
        mBinding.selectLayout.visibility = View.VISIBLE
        mBinding.select1.initCheckType(
            if (data.bx_area_id.isNullOrEmpty()) null
            else SelectItem(data.bx_area.defString(""), data.bx_area_id.defString(""))
        )
        // Confirming an area empties the category picker and mTypeSA, so category levels from the
        // previous area are not sent with the new one.
        mBinding.select1.registerConfirmCallback {
            mBinding.select2.resetDataList(emptyList(), -1)
            mTypeSA.clear()
        }
        mBinding.select2.apply {
            // Putting the order's current levels in mTypeSA first means a dispatch that leaves the
            // category alone sends the original ids and names.
            mTypeSA.put(0, RepairType().defValue(data.bx_cate_lv1_id, data.bx_cate_lv1))
            mTypeSA.put(1, RepairType().defValue(data.bx_cate_lv2_id, data.bx_cate_lv2))
            mTypeSA.put(2, RepairType().defValue(data.bx_cate_lv3_id, data.bx_cate_lv3))
            setTitle("报修类别", true)
            // onRepairSelect receives mTypeSA and a lambda returning the selected area value, or
            // "" when none is selected.
            onRepairSelect(mTypeSA, "请选择报修区域", { "" }) { mBinding.select1.getSelectValue()?.value ?: "" }
        }
        // The nature assessment picker is hidden but still gets its default, so submit reads the
        // order's existing assessment as pdCp.
        mBinding.select3.visibility = View.GONE
        mBinding.select3.initCheckType(
            if (data.bx_property_ass_id.isNullOrEmpty()) null
            else SelectItem(data.bx_property_ass.defString(""), data.bx_property_ass_id.defString(""))
        )
        mBinding.select4.apply {
            val items = listOf(
                SelectItem("是", "1"),
                SelectItem("否", "0")
            )
            // Preselects index 1 ("否") only when night_service is "0"; null or any other value
            // preselects index 0 ("是").
            resetDataList(items, if ("0" == data.night_service) 1 else 0)
            registerDialogCallback { showDefDataDialog() }
        }
    }

    /**
     * Id and name both pass through defString("") before being stored.
     */
    private fun RepairType.defValue(id: String?, name: String?): RepairType = apply {
        dataKey = id.defString("")
        dataName = name.defString("")
    }

    /**
     * Used by the area and nature pickers: an open with an empty cache calls loadComplaintList,
     * later opens reuse mComplaintList.
     */
    private fun FormPickItem.initCheckType(defaultCheck: SelectItem?) {
        defaultCheck?.let { setDefaultValue(it) }
        registerDialogCallback {
            if (mComplaintList.isEmpty()) {
                loadComplaintList()
            } else {
                showDialog()
            }
        }
    }

    /**
     * One request fetches both dictionary groups, so both pickers are filled from the same
     * response before the tapped picker shows its dialog. An empty response only shows a toast and
     * leaves the cache empty, so the next tap requests again.
     */
    private fun FormPickItem.loadComplaintList() {
        loadRequestLogic<ComplaintDto>(
            submitFn = { ServiceFactory.woApiService.getComplaintInfo("repair_area,repair_nature_assessment") },
            successFn = {
                val records = it.value ?: emptyList()
                if (records.isEmpty()) {
                    toastMessage("数据为空")
                    return@loadRequestLogic
                }
                mComplaintList.clear()
                mComplaintList.addAll(records)
                mBinding.select1.initDefItem("repair_area")
                mBinding.select3.initDefItem("repair_nature_assessment")
                showDefDataDialog()
            },
        )
    }

    private fun FormPickItem.initDefItem(name: String) {
        // Takes the first group whose keyName equals name, or an empty list when none matches; the
        // current selection's value is passed along so a preset default can be kept among the new
        // items.
        val rType = mComplaintList.firstOrNull { it.keyName == name }?.keyList ?: emptyList()
        resetDataListDefValue(rType.map {
            SelectItem(
                it.name.defString(""),
                it.key.defString("")
            )
        }, getSelectValue()?.value ?: "")
    }

    /**
     * Starts from a copy of the loaded detail's fields, then overrides only what the current state
     * edits.
     */
    private fun submit(data: ApprovalDetailInfo) {
        val pdUser = mBinding.pdUser.getSelectValue()
        val repairArea = mBinding.select1.getSelectValue()
        val repairCategory = mBinding.select2.getSelectValue()
        val pdCp = mBinding.select3.getSelectValue()
        val pdNt = mBinding.select4.getSelectValue()

        // The index is used directly into mSelectTag, so it must be 0 or 1; see mSelectTag for
        // which value each gives.
        val index = mBinding.fServiceIdentification.getSelectIndex()
        val property_assessment = mSelectTag[index].second

        val pdDesc = mBinding.pdDesc.getInputValue()

        val result = mBinding.edHandleResult.getInputValue()
        val time = mBinding.repairTime.getInputValue()
        val joinPeople = mBinding.joinPeople.getInputValue()

        val mWoCustomerRepairEntity = RepairOrder(

            assign_grab_user_id = pdUser?.value,
            assign_grab_user = pdUser?.name,
            pd_remark = data.pd_remark,
            state = data.state,
            wx_build_id = data.wx_build_id,
            building_name = data.building_name,
            bx_code = data.bx_code,
            id_ = data.id_,
            anonymous = data.anonymous,
            c_deadline_time = data.c_deadline_time,
            bx_time = data.bx_time,
            handle_cont = data.handle_cont,
            state_name = data.state_name,
            bx_appoint_time = data.bx_appoint_time,
            bx_appoint_time_period_id = data.bx_appoint_time_period_id,
            bx_appoint_time_period = data.bx_appoint_time_period,
            bx_area_id = data.bx_area_id,
            bx_area = data.bx_area,
            bx_area_dictionary = data.bx_area_dictionary,
            bx_cate_lv3_id = data.bx_cate_lv3_id,
            bx_cate_lv3 = data.bx_cate_lv3,
            bx_cate_lv2 = data.bx_cate_lv2,
            bx_cate_lv1_id = data.bx_cate_lv1_id,
            bx_cate_lv1 = data.bx_cate_lv1,
            bx_cate_lv2_id = data.bx_cate_lv2_id,
            bx_content = data.bx_content,
            bx_dk_id = data.bx_dk_id,
            bx_dk = data.bx_dk,
            bx_house_id = data.bx_house_id,
            bx_house = data.bx_house,
            bx_mobile = data.bx_mobile,
            bx_property_ass_id = data.bx_property_ass_id,
            bx_property_ass = data.bx_property_ass,
            bx_user = data.bx_user,
            bx_way_id = data.bx_way_id,
            bx_way = data.bx_way,
            night_service = data.night_service,
            night_service_name = data.night_service_name
        )

        // Only the estimate step sends the service identification value.
        if (data.state == "estimate") {
            mWoCustomerRepairEntity.is_yg_work_order = property_assessment
        }

        // For "for_confirm", the checks run in this order: dispatcher, category, night service.
        // The first one missing shows a toast and stops the submit. The area (repairArea) and the
        // nature assessment (pdCp) are not checked here and may be sent as null.
        if (data.state == "for_confirm") {
            if (pdUser == null) {
                toastMessage("请选择派单人员")
                return
            }
            if (repairCategory == null) {
                toastMessage("请选择报修类别")
                return
            }
            if (pdNt == null) {
                toastMessage("请选择夜间服务")
                return
            }
            // The category comes from mTypeSA, not from repairCategory, which is only checked for
            // presence; levels missing from mTypeSA are sent as null.
            val cateLv1 = mTypeSA.get(0)
            val cateLv2 = mTypeSA.get(1)
            val cateLv3 = mTypeSA.get(2)
            mWoCustomerRepairEntity.bx_cate_lv1 = cateLv1?.dataName
            mWoCustomerRepairEntity.bx_cate_lv1_id = cateLv1?.dataKey
            mWoCustomerRepairEntity.bx_cate_lv2 = cateLv2?.dataName
            mWoCustomerRepairEntity.bx_cate_lv2_id = cateLv2?.dataKey
            mWoCustomerRepairEntity.bx_cate_lv3 = cateLv3?.dataName
            mWoCustomerRepairEntity.bx_cate_lv3_id = cateLv3?.dataKey
            mWoCustomerRepairEntity.assign_grab_user = pdUser.name
            mWoCustomerRepairEntity.assign_grab_user_id = pdUser.value
            mWoCustomerRepairEntity.pd_remark = pdDesc
            // isEdit is set to true only on this dispatch path.
            mWoCustomerRepairEntity.isEdit = true
            mWoCustomerRepairEntity.bx_area = repairArea?.name
            mWoCustomerRepairEntity.bx_area_id = repairArea?.value
            mWoCustomerRepairEntity.bx_property_ass = pdCp?.name
            mWoCustomerRepairEntity.bx_property_ass_id = pdCp?.value
            mWoCustomerRepairEntity.night_service = pdNt.value
            mWoCustomerRepairEntity.night_service_name = pdNt.name
        } else if (data.state == "dealing") {
            // In the dealing state the handling result is the only required field; hours, joint
            // handlers and materials are sent as entered, even when empty.
            if (result.isEmpty()) {
                toastMessage("请输入处理结果")
                return
            }
            val stuff = mBinding.stuff.getValues()
            mWoCustomerRepairEntity.handle_result = result
            mWoCustomerRepairEntity.handle_man_hour = time
            mWoCustomerRepairEntity.joint_processor = joinPeople
            mWoCustomerRepairEntity.sub_repair_materials = stuff
        }

        // The images picked in editEdHandleImg are passed first, and submitFlow stores the url it
        // receives in handle_attach before building the request. On success the server message, or
        // a fallback chosen by state, is toasted and finishWOAction runs whether state is true or
        // false.
        submitWithFileLogic(
            mBinding.editEdHandleImg.getSelectImage(),
            submitFlow = { url ->
                mWoCustomerRepairEntity.handle_attach = url
                flow {
                    // The order is wrapped with the task id from mTransInfo as doNextParam, and
                    // the call runs on the IO dispatcher.
                    val bean = ServiceFactory.woApiService.repairSubmitDone(
                        ComplainSubmit(
                            bizData = mWoCustomerRepairEntity,
                            doNextParam = OrderTaskId(mTransInfo.taskId)
                        )
                    )
                    // A noAuth response becomes AppNoAuthException, with a default message when
                    // none is sent, instead of being emitted.
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true)
            },
            successFn = {
                toastMessage(it.message ?: if (it.state) "提交成功" else "提交失败")
                finishWOAction()
            })
    }

    private fun showHandleUsr(data: ApprovalDetailInfo) {
        // Read-only dispatcher and dispatch remark for orders past dispatch.
        mBinding.pdUserNoe.setValue(data.assign_grab_user.defString())
        mBinding.pdPsNoe.setValue(data.pd_remark.defString())
    }

    private fun showHandleInfo(data: ApprovalDetailInfo) {
        // Any handle_is_paid other than 0 reads "是".
        val value = if (data.handle_is_paid == 0) "否" else "是"
        mBinding.edHandleResult1.setValue(value)
        mBinding.edHandleResult2.setValue(data.handle_man_hour.defString())
        mBinding.edHandleResult3.setValue(data.c_deadline_timeout.defString())
        // Materials are listed read-only: the add control and prices are hidden before each stored
        // material is added as a StuffItem.
        mBinding.edHandleResult4.hideAdd()
        mBinding.edHandleResult4.hidePrice()
        data.sub_repair_materials?.forEach {
            mBinding.edHandleResult4.onAdd(
                WOCustomerRepairStuffDialog.StuffItem().apply {
                    count = it.quantity
                    name = it.name
                    total = it.total_price
                    unit = it.meins
                    price = it.price
                }
            )
        }
        mBinding.edHandleResult5.setValue(data.joint_processor.defString())
        // This row shows pd_remark, the same value as the dispatch remark above.
        mBinding.edHandleResult6.setValue(data.pd_remark.defString())
        mBinding.vHandleResultImage.initImage(data.handle_attach.defString("[]"))
    }


    /*回访相关信息*/
    private fun showVisitInfo(data: ApprovalDetailInfo) {
        // A null or empty return_result means no return visit yet; otherwise time, score (0 when
        // null) and user are shown.
        if (data.return_result.isNullOrEmpty()) {
            mBinding.edReturnVisitNoe.noVisit(true)
        } else {
            mBinding.edReturnVisitNoe.noVisit(false)
            mBinding.edReturnVisitNoe.setTime(data.return_time)
            mBinding.edReturnVisitNoe.setRating(data.return_score?.toFloat() ?: 0f)
            mBinding.edReturnVisitNoe.setUser(data.return_user)

            val returnResult = data.return_result
            // A whitespace-only value passes the check above but not this one, so the visit block
            // shows without a description.
            if (!returnResult.isNullOrBlank()) {
                // A malformed JSON string is logged and leaves the description unset instead of
                // failing the screen.
                val resultList: List<ReturnResult>? = try {
                    M_GSON.fromJson(returnResult, object : TypeToken<List<ReturnResult>>() {}.type)
                } catch (e: Exception) {
                    Timber.d(e, "==>convert error")
                    null
                }

                // 遍历 resultList，获取其中的信息
                if (resultList != null) {
                    // Each name is followed by a space, so names "A" and "B" give "A B ".
                    var desc = ""
                    resultList.forEach { result ->
                        desc += result.name + " "
                    }
                    mBinding.edReturnVisitNoe.setDesc(desc)
                }
            }
        }
    }

    private fun showVisitYgInfo(data: ApprovalDetailInfo) {
        // An order with is_yg_work_order "1" is shown read-only: dispatch, handling, close and all
        // three submit bars are hidden whatever the state, and the dispatch info stays visible.
        if (data.is_yg_work_order == "1") {
            mBinding.pdLayout.visibility = View.GONE
            mBinding.pdInfoLayout.visibility = View.VISIBLE
            mBinding.handleLayout.visibility = View.GONE
            mBinding.handleResultLayout.visibility = View.GONE
            mBinding.pdCloseLayout.visibility = View.GONE
            mBinding.vSubmitHandle.visibility = View.GONE
            mBinding.vSubmitFcloseHandle.visibility = View.GONE
            mBinding.vSubmitDealingHandle.visibility = View.GONE

            //室内报修且有人工费时显示费用信息
            if (data.bx_area_id == "indoor" && !data.artificial_cost.isNullOrEmpty()) {
                // The cost section repeats the materials list with only the add control hidden;
                // unlike showHandleInfo, hidePrice is not called here.
                mBinding.serviceYgLayout.visibility = View.VISIBLE
                mBinding.vServiceCost.setValue(data.artificial_cost.defString())
                mBinding.vCostAll.setValue(data.handle_fee.defString())
                mBinding.vYgHandleResult4.hideAdd()
                data.sub_repair_materials?.forEach {
                    mBinding.vYgHandleResult4.onAdd(
                        WOCustomerRepairStuffDialog.StuffItem().apply {
                            count = it.quantity
                            name = it.name
                            total = it.total_price
                            unit = it.meins
                            price = it.price
                        }
                    )
                }
                mBinding.vYgHandleResultImage.initImage(data.handle_attach.defString("[]"))
            } else {
                mBinding.serviceYgLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Activity results go only to the handling image picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.editEdHandleImg.onActivityResult(requestCode, resultCode, data)
    }

}
