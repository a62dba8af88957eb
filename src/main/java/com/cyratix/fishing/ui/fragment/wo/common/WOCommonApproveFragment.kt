/*
 * Shows the details of one approval request and lets the user either approve or reject it, or view
 * its audit history. initView reads a TransProcInfo from the arguments and starts loadData, which
 * runs the detail request and a dictionary request on IO and combines their results. Helper
 * classes handle the combined result and any errors. onHandleResult fills the form from a detail
 * record plus the dictionary lists, and stores the record in mData. mTransInfo.editAble then
 * chooses one of two paths: wire the buttons to a confirmation dialog and onSubmit, or load the
 * audit trail, which onGetAudit draws with the applicant's own step added last.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.ReqApprovalComplete
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.result.wo.ApprovalAuditDto
import com.cyratix.fishing.bean.result.wo.ApprovalAuditInfo
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailDto
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailForm
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.FragmentWoCommonApprovalBinding
import com.cyratix.fishing.helper.convertClassEntity
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.wo.getApproveTypeString
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.form.FormItem
import com.cyratix.fishing.widget.form.FormProgressIndicator
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOCommonApproveFragment : BaseFragment<FragmentWoCommonApprovalBinding>() {

    /**
     * Dictionary keys are joined with commas into the dictionary request in loadData. getName
     * matches on these same names, so a key passed to getName but missing here finds no entries
     * and leaves the raw value shown.
     */
    private val mQueryDict = arrayOf(
        "meter_type",
        "meter_attr",
        "xb",
        "nationality",
        "Country",
        "credentials_type"
    )

    /**
     * Set in initView before the first load. It is lateinit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTransInfo: TransProcInfo
    /**
     * Set only by onHandleResult when it gets non-null data. onGetAudit and onSubmit read it, so
     * they must run after a detail record has arrived.
     */
    lateinit var mData: ApprovalCommonDetailInfo

    override fun initBinding(container: ViewGroup?): FragmentWoCommonApprovalBinding =
        FragmentWoCommonApprovalBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        this.showTitle("工单详情")

        (arguments?.getSerializable("data") as? TransProcInfo ?: run {
            // If the "data" argument is missing or is not a TransProcInfo, the host activity
            // closes and initView returns before any load, so mTransInfo stays unset.
            requireActivity().finish()
            return
        }).also {
            mTransInfo = it
        }
        // A retry from the loading view reruns the same loadData, which fires both requests again.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
    }

    //**********************/
    //**  1. 加载数据 S  **/
    //**********************/
    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()

            // With the current array this gives
            // "meter_type,meter_attr,xb,nationality,Country,credentials_type".
            val tpl = mQueryDict.joinToString(",")
            // combine emits only once each flow has emitted at least once, and pairs their latest
            // values. flowOn moves only the upstream work to IO, so collection runs in
            // lifecycleScope. An exception from either side reaches the catch handler instead of
            // the collector.
            flow<ApprovalCommonDetailDto> { LoadDataRequest(this@WOCommonApproveFragment).collect(this) }
                .flowOn(Dispatchers.IO).composeDeny(true)
                .combine(
                    flow<ComplaintDto> { emitComplaintInfo(tpl) }
                        .flowOn(Dispatchers.IO).composeDeny(true)
                ) { res1: ApprovalCommonDetailDto, res2: ComplaintDto ->
                    LoadDataCombiner().combine(res1, res2)
                }.catch { LoadDataErrorHandler(this@WOCommonApproveFragment).handle(it) }
                .collect(LoadDataCollector(this@WOCommonApproveFragment))
        }
    }


    fun onHandleResult(data: ApprovalCommonDetailInfo?, dicts: List<ComplaintInfo>?) {
        // For null data nothing changes: mData stays unset and neither the buttons nor the audit
        // trail are set up.
        data ?: return
        mData = data
        mBinding.vApproveNum.setValue(data.audit_code.defString())
        mBinding.vApproveType.setValue(data.audit_sub_type.getApproveTypeString())
        mBinding.vApproveProject.setValue(data.project_name.defString())
        mBinding.vApprovePeople.setValue(data.apply_user.defString())
        mBinding.vApproveTime.setValue(data.apply_date.defString())

        val showForm = data.showForm
        mBinding.llApplyInfoJbxx.show(showForm)

        if (showForm) {
            // form_data is converted into ApprovalCommonDetailForm and may yield null. That is why
            // every later read goes through safe calls and defString.
            val form = data.form_data.convertClassEntity(ApprovalCommonDetailForm::class.java)
            val form2 = form?.toFormEssential(data.audit_sub_type ?: "") // 申请详情

            // The branch depends on audit_sub_type: "CHANGEMETER" shows meter fields, "OWNER_ADD"
            // and "OWNER_UPDATE" show customer fields, and any other value shows the generic apply
            // block.
            if (data.audit_sub_type == "CHANGEMETER") {
                mBinding.llApplyInfoMeter.show(true)
                // The meter section is already visible but stays unfilled. This return also skips
                // the editAble step at the end of the method, so neither the buttons nor the audit
                // trail are set up.
                if (form2?.meterTable == null) return

                // The raw category code is shown first. getName then replaces it with the
                // dictionary name if one matches, otherwise the code stays.
                mBinding.vApplyMeterType.setValue(form2?.category.defString())
                getName(
                    mBinding.vApplyMeterType,
                    "meter_type",
                    form2?.category,
                    dicts
                )

                // Here nothing is set beforehand, so with no dictionary match vApplyAttributes
                // keeps whatever it showed before.
                getName(
                    mBinding.vApplyAttributes,
                    "meter_attr",
                    form2?.meterTable?.meter_attr,
                    dicts
                )

                mBinding.vApplySuperiorNumber.setValue(form2?.meterTable?.meter_upper_number.defString())
                mBinding.vApplyOldNumber.setValue(form2?.meterTable?.old_num.defString())
                mBinding.vApplyNewNumber.setValue(form2?.meterTable?.meter_code.defString())
                mBinding.vApplyMeterReason.setValue(form2?.reasonDesc.defString())
            } else if (data.audit_sub_type == "OWNER_ADD"
                || data.audit_sub_type == "OWNER_UPDATE"
            ) {
                mBinding.llApplyInfo1Customer.show(true)
                mBinding.llApplyInfo2Customer.show(true)

                // Only clientType "1" gives the individual-customer label. Any other value,
                // including null, gives the enterprise label.
                mBinding.vApplyCustomerType.setValue(if (form2?.ownerHxIn?.clientType == "1") "个人客户" else "企业客户")
                mBinding.vApplyName.setValue(form2?.ownerHxIn?.name.defString())

                // For example, gender "1" with an "xb" entry holding key "1" shows that entry's
                // name in vApplySex.
                getName(mBinding.vApplySex, "xb", form2?.ownerHxIn?.gender.defString(), dicts)
                getName(mBinding.vApplyMz, "nationality", form2?.ownerHxIn?.nationality.defString(), dicts)
                mBinding.vApplyIdNumber.setValue(form2?.ownerHxIn?.credentialsNo.defString())
                mBinding.vApplyPhone.setValue(form2?.ownerHxIn?.cellphone.defString())
                getName(mBinding.vApplyIdType, "credentials_type", form2?.ownerHxIn?.credentialsType.defString(), dicts)
                mBinding.vApplyBirth.setValue(form2?.ownerHxIn?.birthdate.defString())
                mBinding.vApplyGj.setValue(form2?.ownerHxIn?.homeTown.defString())
                getName(mBinding.vApplyJg, "Country", form2?.ownerHxIn?.country.defString(), dicts)
                mBinding.vApplyHksza.setValue(form2?.ownerHxIn?.householdLocation.defString())

                // The second block shows the pre-change values from the fields ending in 2. Each
                // value is drawn in R.color.read when it differs from the new value beside it.
                if (data.audit_sub_type == "OWNER_UPDATE") {
                    mBinding.llApplyInfo2Customer.show(true)
                    mBinding.llApplyInfo2Customer2.show(true)
                    mBinding.tvTitle2.text = "修改前的客户信息"

                    mBinding.vApplyCustomerType2.setValue(if (form2?.ownerHxIn?.clientType2 == "1") "个人客户" else "企业客户")
                    // The comparison uses raw values, not dictionary names. Two nulls count as
                    // equal, while "A" against "B" colours the field.
                    if (form2?.ownerHxIn?.clientType != form2?.ownerHxIn?.clientType2) {
                        mBinding.vApplyCustomerType2.setTextColour(R.color.read)
                    }

                    mBinding.vApplyName2.setValue(form2?.ownerHxIn?.name2.defString())
                    if (form2?.ownerHxIn?.name != form2?.ownerHxIn?.name2) {
                        mBinding.vApplyName2.setTextColour(R.color.read)
                    }

                    getName(mBinding.vApplySex2, "xb", form2?.ownerHxIn?.gender2.defString(), dicts)
                    if (form2?.ownerHxIn?.gender != form2?.ownerHxIn?.gender2) {
                        mBinding.vApplySex2.setTextColour(R.color.read)
                    }

                    getName(mBinding.vApplyMz2, "nationality", form2?.ownerHxIn?.nationality2.defString(), dicts)
                    if (form2?.ownerHxIn?.nationality != form2?.ownerHxIn?.nationality2) {
                        mBinding.vApplyMz2.setTextColour(R.color.read)
                    }

                    mBinding.vApplyIdNumber2.setValue(form2?.ownerHxIn?.credentialsNo2.defString())
                    if (form2?.ownerHxIn?.credentialsNo != form2?.ownerHxIn?.credentialsNo2) {
                        mBinding.vApplyIdNumber2.setTextColour(R.color.read)
                    }

                    mBinding.vApplyPhone2.setValue(form2?.ownerHxIn?.cellphone2.defString())
                    if (form2?.ownerHxIn?.cellphone != form2?.ownerHxIn?.cellphone2) {
                        mBinding.vApplyPhone2.setTextColour(R.color.read)
                    }

                    getName(mBinding.vApplyIdType2, "credentials_type", form2?.ownerHxIn?.credentialsType2.defString(), dicts)
                    if (form2?.ownerHxIn?.credentialsType != form2?.ownerHxIn?.credentialsType2) {
                        mBinding.vApplyIdType2.setTextColour(R.color.read)
                    }

                    mBinding.vApplyBirth2.setValue(form2?.ownerHxIn?.birthdate2.defString())
                    if (form2?.ownerHxIn?.birthdate != form2?.ownerHxIn?.birthdate2) {
                        mBinding.vApplyBirth2.setTextColour(R.color.read)
                    }

                    mBinding.vApplyGj2.setValue(form2?.ownerHxIn?.homeTown2.defString())
                    if (form2?.ownerHxIn?.homeTown != form2?.ownerHxIn?.homeTown2) {
                        mBinding.vApplyGj2.setTextColour(R.color.read)
                    }

                    getName(mBinding.vApplyJg2, "Country", form2?.ownerHxIn?.country2.defString(), dicts)
                    if (form2?.ownerHxIn?.country != form2?.ownerHxIn?.country2) {
                        mBinding.vApplyJg2.setTextColour(R.color.read)
                    }

                    mBinding.vApplyHksza2.setValue(form2?.ownerHxIn?.householdLocation2.defString())
                    if (form2?.ownerHxIn?.householdLocation != form2?.ownerHxIn?.householdLocation2) {
                        mBinding.vApplyHksza2.setTextColour(R.color.read)
                    }
                }
            } else {
                // Generic request types: the block shows only when isHave is true, but its fields
                // are still filled either way.
                mBinding.llApplyInfoContainer.show(form2?.isHave == true)
                mBinding.vApplyType.setValue(form2?.category.defString())
                mBinding.vApplyNum.setValue(form2?.code.defString())
                // Tapping the request number opens the linked work order through redirectWo, using
                // this detail record.
                mBinding.vApplyNum.registerClickCallback { redirectWo(data) }
                with(mBinding.vApplyDelay) {
                    // The extension days show only when data.isDelay() is true; otherwise the row
                    // is hidden and left unset.
                    val isDelay = data.isDelay()
                    this.show(isDelay)
                    if (isDelay)
                        this.setValue(form2?.extensionDay.defString())
                }
                mBinding.vApplyReason.setValue(form2?.reasonDesc.defString())
                // When photos is null, the text "[]" is passed instead, so initImage gets an empty
                // JSON array.
                mBinding.vApplyImg.initImage(form2?.photos.defString("[]"))
            }
        }

        // editAble shows either the approval input with its buttons or the read-only audit panel,
        // never both.
        val editAble = mTransInfo.editAble
        mBinding.vApproveContainer.show(editAble)
        mBinding.vApproveInfoContainer.show(!editAble)
        if (editAble) {
            // Both buttons go through the confirmation dialog first, passing "agree" or "reject",
            // which onSubmit sends unchanged.
            mBinding.btnAction.onOk { onConfirm("agree") }
            mBinding.btnAction.onDeny { onConfirm("reject") }
        } else {
            loadAuditInfo()
        }
    }

    /**
     * Scans every dictionary whose keyName equals key, then every item whose key equals code, and
     * sets the view to each match's name. With several matches the last one wins. Null dicts, a
     * null keyList or no match leave the view unchanged, and a null code matches only an item with
     * a null key.
     */
    private fun getName(
        view: FormItem,
        key: String,
        code: String?,
        dicts: List<ComplaintInfo>?
    ) {
        dicts?.forEach { dict ->
            if (dict.keyName == key) {
                dict.keyList?.forEach { item ->
                    if (item.key == code) {
                        view.setValue(item.name)
                        Log.d("TAG", item.name)
                    }
                }
            }
        }
    }


    /**
     * Runs only on the read-only path. The audit request has its own error handler and collector,
     * separate from the detail load.
     */
    private fun loadAuditInfo() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad(true)
            flow<ApprovalAuditDto> { LoadAuditInfoRequest(this@WOCommonApproveFragment).collect(this) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { LoadAuditInfoErrorHandler(this@WOCommonApproveFragment).handle(it) }
                .collect(LoadAuditInfoCollector(this@WOCommonApproveFragment))
        }
    }

    /**
     * Items are added in the order they are given, then the applicant's "submitted" step from
     * mData is added last. An empty list therefore still draws one entry.
     */
    fun onGetAudit(it: List<ApprovalAuditInfo>) {
        val data: ArrayList<FormProgressIndicator.ProgressIndicatorBean> = arrayListOf()
        it.forEachIndexed { _, item ->
            data.add(
                FormProgressIndicator.ProgressIndicatorBean(
                    item.auditor.defString(),
                    item.comment.defString(""),
                    item.audit_date.defString(),
                    item.statusName.defString(),
                    item.status.defString(""),
                    item.approvalRole.defString("")
                )
            )
        }
        data.add(
            FormProgressIndicator.ProgressIndicatorBean(
                mData.apply_user.defString(),
                "发起申请",
                mData.apply_date.defString(),
                "已发起",
                "",
                ""
            )
        )

        mBinding.vIndicator.resetData(data)
    }

    private fun onConfirm(isAgree: String) {
        // Any value other than "agree" is treated as rejection for the dialog wording. Pressing
        // cancel closes the dialog without submitting.
        val status = isAgree == "agree"
        val word = if (status) "通过" else "不通过"

        AlertDialog.Builder(requireContext())
            .setTitle("确认审批 $word?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ -> onSubmit(isAgree) }
            .create()
            .show()
    }

    private fun onSubmit(isAgree: String) {
        // The opinion text is read when the user confirms, not when the button is tapped.
        val message = mBinding.vApproveOpinion.getInputValue()
        val taskId = mTransInfo.taskId
        // A missing proc_inst_id_ is sent as an empty string rather than stopping the submit.
        val procInstId = mData.proc_inst_id_ ?: ""
        val body = ReqApprovalComplete(procInstId, taskId, isAgree, message)
        lifecycleScope.launch {
            // The loading action is shown before the request. Failures go to handleSubmitError,
            // and a successful response goes to SubmitResultCollector.
            mLoadAction.show()
            flow<AnyDto> { emitCommonApprovalComplete(body) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { handleSubmitError(it) }
                .collect(SubmitResultCollector(this@WOCommonApproveFragment))
        }
    }


    /**
     * The parameter shadows the mData property. It builds a TransProcInfo for the linked flow from
     * apply_flow_key and apply_instance_id, with "" for missing keys, empty third and fourth
     * arguments, and editAble false.
     */
    private fun redirectWo(mData: ApprovalCommonDetailInfo) {
        val info = TransProcInfo(
            procKey = mData.apply_flow_key ?: "",
            procInstId = mData.apply_instance_id ?: "",
            "",
            "",
            editAble = false
        )
        this.redirectWOHandle(info)
    }
}
