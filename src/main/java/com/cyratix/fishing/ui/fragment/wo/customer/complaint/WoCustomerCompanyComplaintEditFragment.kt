/*
 * Drives the company customer complaint form in two modes, chosen by whether an ApprovalDetailInfo
 * arrives as the "data" argument. With no detail, a new complaint is entered. Dictionary pickers
 * are loaded by initData, and the region picker fetches its data when first opened. The client,
 * staff and project pickers open other screens, and their choices come back on CoroutineBus,
 * matched by a key made from this fragment's toString() plus a field suffix. With a detail,
 * intAgainView fills the fields from the stored complaint and locks most of them. In both modes
 * the assignee picker and the submit button are wired. Submit validates the form and hands a
 * ComplaintSubmitFlowBuilder to submitWithOptionFileLogic.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.transfer.wo.TransComplaintProect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoCustomerComplaintComplaintEditBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.submitWithOptionFileLogic
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.staff.WOStaffSelectFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.CustomerPComplainListSearchFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.CustomerRComplainListSearchFragment
import com.cyratix.fishing.widget.form.FormPickItem
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 公司投诉工单编辑页使用的常量。
 */
const val HEAD_ORGID = "2255f907-33d4-43fb-9c27-8eda2eae99c7"
/**
 * These are the keyName values that initData routes to pickers. initData compares against string
 * literals, so changing a constant here does not change that routing.
 */
const val B_COMPLAIN_WAY      = "b_complain_way"
const val B_COMPLAIN_TYPE     = "b_complain_type"
const val B_COMPLAIN_CATEGORY = "b_complain_category"

/**
 * The form values live in the bound picker and input widgets. approvalDetailInfo and the
 * customer_classification fields are read by ComplaintSubmitFlowBuilder at submit time, so they
 * must be set before submit runs.
 */
class WoCustomerCompanyComplaintEditFragment :
    BaseFragment<FragmentWoCustomerComplaintComplaintEditBinding>() {

    /**
     * Null means a new complaint; non-null means re-editing a stored one. initView sets it once
     * from the arguments. The submit builder derives approval_matters_related and is_change from
     * it.
     */
    internal var approvalDetailInfo: ApprovalDetailInfo? = null
    /**
     * Each picker is given a one-item list built from the stored detail, selected at index 0, and
     * then locked by disabling input or clicks. The problem description, attachments and assignee
     * stay editable. The customer classification is copied from the approvalDetailInfo field
     * rather than from event; initView passes the same object for both.
     */
    private fun intAgainView(event: ApprovalDetailInfo?) {
        if (event == null) return
        customer_classification_id = approvalDetailInfo?.customer_classification_id.toString()
        customer_classification_name = approvalDetailInfo?.customer_classification_name.toString()

        //客户名称
        val vClientName = SelectItem(event.b_customer ?: "", event.b_customer_id ?: "")
        mBinding.vClientName.resetDataList(listOf(vClientName), 0)

        //投诉人姓名
        mBinding.vPeople.setInputValue(event.F_ts_user.toString())
        mBinding.vPeople.isEnabled = false

        //投诉人联系电话
        mBinding.vPhone.setInputValue(event.F_ts_mobile.toString())
        mBinding.vPhone.isEnabled = false

        //所在部门
        mBinding.vDepartment.setInputValue(event.b_customer_dept.toString())
        mBinding.vDepartment.isEnabled = false

        //投诉方式
        val vMethod = SelectItem(event.b_complain_way_name ?: "", event.b_complain_way ?: "")
        mBinding.vMethod.resetDataList(listOf(vMethod), 0)
        mBinding.vMethod.isClickable = false

        //投诉类型
        val vType = SelectItem(event.b_complain_type_name ?: "", event.b_complain_type ?: "")
        mBinding.vType.resetDataList(listOf(vType), 0)
        mBinding.vType.isClickable = false

        //投诉类别
        val vCategory =
            SelectItem(event.b_complain_category_name ?: "", event.b_complain_category ?: "")
        mBinding.vCategory.resetDataList(listOf(vCategory), 0)
        mBinding.vCategory.isClickable = false
        // This reads the vType value set just above, so it must stay after the vType reset.
        // Example: a stored type "market" shows vCategory, and the line below then hides vStaff.
        mBinding.vCategory.show(mBinding.vType.getSelectValue()?.value == "operate" || mBinding.vType.getSelectValue()?.value == "market")

        //人员选择
        val vStaff =
            SelectItem(event.complain_employee ?: "", event.complain_employee_id ?: "")
        mBinding.vStaff.resetDataList(listOf(vStaff), 0)
        mBinding.vStaff.isClickable = false
        // vStaff is shown only for the type value "employee". This mirrors the rule the vType
        // confirm callback applies in new-complaint mode.
        mBinding.vStaff.show(mBinding.vType.getSelectValue()?.value == "employee")


        //合作大区
        val vRegion = SelectItem(event.b_region ?: "", event.b_region_id ?: "")
        mBinding.vRegion.resetDataList(listOf(vRegion), 0)
        mBinding.vRegion.isClickable = false

        //合作项目
        val vProject = SelectItem(event.b_projects ?: "", event.b_project_ids ?: "")
        mBinding.vProject.resetDataList(listOf(vProject), 0)
        mBinding.vProject.isClickable = false

        //是否紧急
        val vUrgent = SelectItem(
            if (event?.is_urgent == "1") {
                "是"
            } else {
                "否"
            }, event.is_urgent ?: ""
        )
        mBinding.vUrgent.resetDataList(listOf(vUrgent), 0)
        mBinding.vUrgent.isClickable = false

        //问题描述
        mBinding.vProblemDesc.setInputValue(event.F_ts_content.toString())

        //附件
        mBinding.vImageSelect.initImage(
            REQ_IMG,
            9,
            event?.F_ts_attachment ?: "[]"
        ) { this@WoCustomerCompanyComplaintEditFragment }

        //指派人
        val vAssign = SelectItem(event.F_pd_assignor ?: "", event.F_pd_assignor_id ?: "")
        // The assignee is prefilled but not locked, because initView registers its dialog callback
        // in both modes.
        mBinding.vAssign.resetDataList(listOf(vAssign), 0)
    }


    /**
     * The "data" argument decides the branch. New complaints wire every picker and load the
     * dictionaries; re-edits only prefill the fields. The assignee picker, its bus listener and
     * the submit button are wired in both cases.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.showTitle("企业客户投诉")

        // A "data" value that is Serializable but not an ApprovalDetailInfo makes this cast throw.
        approvalDetailInfo =
            arguments?.getSerializable("data")?.run { this as ApprovalDetailInfo }
        if (approvalDetailInfo == null) {
            //客户名称
            mBinding.vClientName.registerDialogCallback {
                startAct<CustomerRComplainListSearchFragment, FragmentContainerActivity>(this@WoCustomerCompanyComplaintEditFragment,
                    bundleOf("data" to toString())
                )
            }
            // The client choice returns as a NeoAccountUserDtO whose pageId matches this
            // fragment's toString(). drop(1) skips the first value the bus hands to this
            // collector. The listener lives as long as lifecycleScope.
            lifecycleScope.launch {
                CoroutineBus.instance.mBus.drop(1)
                    .filter { it is NeoAccountUserDtO }.map { it as NeoAccountUserDtO }
                    .filter { it.pageId == this@WoCustomerCompanyComplaintEditFragment.toString() }
                    .collect(WoCustomerCompanyComplaintEditFragmentInitView2ClientCollector(this@WoCustomerCompanyComplaintEditFragment))
            }
            //投诉方式
            mBinding.vMethod.apply {
                registerDialogCallback { showDialog() }
            }

            //投诉类型
            mBinding.vType.apply {
                registerDialogCallback { showDialog() }
                registerConfirmCallback {
                    mBinding.vCategory.show(it.value == "operate" || it.value == "market")
                    mBinding.vStaff.show(it.value == "employee")
                }
            }

            //人员选择
            mBinding.vStaff.registerDialogCallback {
                // The "vStaff" suffix keeps this picker's reply apart from the "vProject" and
                // "vAssign" replies, which use the same StaffSelectEvent type. The listener below
                // filters on the same key.
                val key = this@WoCustomerCompanyComplaintEditFragment.toString() + "vStaff"
                startAct<WOStaffSelectFragment, FragmentContainerActivity>(this@WoCustomerCompanyComplaintEditFragment,
                    bundleOf("data" to TransStaffSelect(
                        key,
                        "2255f907-33d4-43fb-9c27-8eda2eae99c7"
                    ))
                )
            }
            lifecycleScope.launch {
                CoroutineBus.instance.mBus.drop(1)
                    .filter { it is StaffSelectEvent }.map { it as StaffSelectEvent }
                    .filter {
                        it.id == this@WoCustomerCompanyComplaintEditFragment.toString() + "vStaff"
                    }
                    .collect(WoCustomerCompanyComplaintEditFragmentInitView6StaffCollector(this@WoCustomerCompanyComplaintEditFragment))
            }

            //合作大区
            mBinding.vRegion.registerDialogCallback {
                // On first tap the region list is fetched with requestOrgTree, and
                // OrgTreeResultHandler receives the result. Once the picker holds data, later taps
                // only reopen the dialog.
                selectPickItem(mBinding.vRegion, "未获取到大区信息", {
                    requestOrgTree()
                }, OrgTreeResultHandler(this@WoCustomerCompanyComplaintEditFragment))
            }

            //合作项目
            mBinding.vProject.registerDialogCallback {
                // The project search needs a region, because the selected region value is passed
                // to it.
                if (mBinding.vRegion.getSelectValue() == null) {
                    toastMessage("请选择项目")
                } else {
                    // When no staff event is held, the project search gets empty strings for the
                    // staff id and name. Otherwise it gets the held event's info id and name.
                    val transComplaintProect = if (staffSelectEvent == null) {
                        TransComplaintProect(
                            this@WoCustomerCompanyComplaintEditFragment.toString() + "vProject",
                            mBinding.vRegion.getSelectValue()?.value ?: "",
                            "", ""
                        )
                    } else {
                        TransComplaintProect(
                            this@WoCustomerCompanyComplaintEditFragment.toString() + "vProject",
                            mBinding.vRegion.getSelectValue()?.value ?: "",
                            staffSelectEvent?.info?.id, staffSelectEvent?.info?.name
                        )
                    }
                    startAct<CustomerPComplainListSearchFragment, FragmentContainerActivity>(this@WoCustomerCompanyComplaintEditFragment,
                        bundleOf("data" to transComplaintProect)
                    )
                }
            }
            // The project choice also returns as a StaffSelectEvent, told apart by the "vProject"
            // key suffix.
            lifecycleScope.launch {
                CoroutineBus.instance.mBus.drop(1)
                    .filter { it is StaffSelectEvent }.map { it as StaffSelectEvent }
                    .filter {
                        it.id == this@WoCustomerCompanyComplaintEditFragment.toString() + "vProject"
                    }
                    .collect(StaffProjectSelectCollector(this@WoCustomerCompanyComplaintEditFragment))
            }
            //投诉类别
            mBinding.vCategory.apply {
                registerDialogCallback { showDialog() }
            }

            //是否紧急
            mBinding.vUrgent.apply {
                // The urgency options are fixed locally as value "0" for "否" and "1" for "是". No
                // request is made for them.
                resetDataList(
                    listOf(
                        SelectItem("否", "0"),
                        SelectItem("是", "1")
                    )
                )
                registerDialogCallback { showDialog() }
            }

            //附件选择
            mBinding.vImageSelect.initImage(
                REQ_IMG,
                9
            ) { this@WoCustomerCompanyComplaintEditFragment }
            // Dictionary loading runs only for new complaints. In re-edit mode the method, type
            // and category pickers hold just the stored values.
            initData()
        } else {
            // This branch is reached only when approvalDetailInfo is non-null.
            intAgainView(approvalDetailInfo!!)
        }
        //指派人选择
        mBinding.vAssign.registerDialogCallback {
            val key = this@WoCustomerCompanyComplaintEditFragment.toString() + "vAssign"
            startAct<WOStaffSelectFragment, FragmentContainerActivity>(this@WoCustomerCompanyComplaintEditFragment,
                bundleOf("data" to TransStaffSelect(
                    key,
                    "2255f907-33d4-43fb-9c27-8eda2eae99c7"
                ))
            )
        }
        // This listener is registered in both modes, so the assignee can be changed while
        // re-editing. Matching uses the "vAssign" key built in the dialog callback above.
        lifecycleScope.launch {
            CoroutineBus.instance.mBus.drop(1)
                .filter { it is StaffSelectEvent }.map { it as StaffSelectEvent }
                .filter {
                    it.id == this@WoCustomerCompanyComplaintEditFragment.toString() + "vAssign"
                }
                .collect(ComplaintAssignCollector(this@WoCustomerCompanyComplaintEditFragment))
        }
        mBinding.btnSubmit.registerCallback {
            submit()
        }
    }

    /**
     * The empty errorMsg makes ComplaintNetErrorHandler toast the exception's own message. Entries
     * whose keyName is not one of the three keys are ignored. The method picker uses setComplain;
     * the type and category pickers use setkey.
     */
    private fun initData() {
        net("", {
            fetchComplaintInfo()
        }) {
            it.value?.forEach { it ->
                when (it.keyName) {
                    "b_complain_way" -> {
                        setComplain(mBinding.vMethod, it)
                    }
                    "b_complain_type" -> {
                        setkey(mBinding.vType, it)
                    }
                    "b_complain_category" -> {
                        setkey(mBinding.vCategory, it)
                    }
                }
            }
        }
    }

    /**
     * A null keyList leaves the picker untouched. A null key becomes the value "".
     */
    private fun setComplain(pickItem: FormPickItem, it: ComplaintInfo) {
        it.keyList?.also {
            pickItem.resetDataList(it.map {
                SelectItem(
                    it.name, it.key ?: ""
                )
            })
        }
    }

    /**
     * This fills the picker the same way as setComplain: a null keyList leaves it unchanged, and a
     * null key becomes "".
     */
    private fun setkey(
        pickItem: FormPickItem,
        it: ComplaintInfo
    ) {
        it.keyList?.also {
            pickItem.resetDataList(it.map {
                SelectItem(
                    it.name, it.key ?: ""
                )
            })
        }
    }

    /**
     * A picker that already holds data just opens its dialog. An empty one triggers a fetch, and
     * result is expected to fill it.
     */
    private fun <T : BaseStateBean> selectPickItem(
        pickItem: FormPickItem, errorMsg: String, request: suspend () -> T, result: (T) -> Unit
    ) {
        if (pickItem.mNotEmpty) pickItem.showDialog()
        else net(errorMsg, request, result)
    }

    /**
     * result is called for every emitted bean without checking its state flag. Only failures,
     * including AppNoAuthException from ComplaintNetRequestBlock, go to the error handler.
     */
    private fun <T : BaseStateBean> net(
        errorMsg: String, request: suspend () -> T, result: (T) -> Unit
    ) {
        // The loader is shown before the request and hidden when a response arrives. The request
        // itself runs on Dispatchers.IO, and failures go to ComplaintNetErrorHandler with errorMsg.
        lifecycleScope.launch {
            mLoadAction.show()
            flow<T> {
                ComplaintNetRequestBlock(request).invoke(this)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch { ComplaintNetErrorHandler(this@WoCustomerCompanyComplaintEditFragment, errorMsg).invoke(this, it) }
                .collect {
                    mLoadAction.hide()
                    result(it)
                }
        }
    }

    /**
     * The checks run in form order. The first one that fails toasts its message and returns, so
     * each tap shows at most one message and nothing is sent.
     */
    fun submit() {
        //客户名称
        val vClientName = mBinding.vClientName.getSelectValue()
        if (vClientName == null) {
            toastMessage("请选择客户名称")
            return
        }
        //投诉人姓名
        val vPeople = mBinding.vPeople.getInputValue()
        if (vPeople.isEmpty()) {
            toastMessage("请输入投诉人姓名")
            return
        }
        //投诉人联系电话
        val vPhone = mBinding.vPhone.getInputValue()
        if (vPhone.isEmpty()) {
            toastMessage("请输入投诉人联系方式")
            return
        }


        //所在部门
        val vDepartment = mBinding.vDepartment.getInputValue()
        if (vDepartment.isEmpty()) {
            toastMessage("请输入所在部门")
            return
        }


        //投诉方式
        val vMethod = mBinding.vMethod.getSelectValue()
        if (vMethod == null) {
            toastMessage("请选择投诉方式")
            return
        }
        //投诉类型
        val vType = mBinding.vType.getSelectValue()
        if (vType == null) {
            toastMessage("请选择投诉类型")
            return
        }


        //投诉类别
        val vCategory = mBinding.vCategory.getSelectValue()
        //员工
        val vStaff = mBinding.vStaff.getSelectValue()
        // The category is required only for "operate" and "market", and a staff member only for
        // "employee". Other types need neither. Both values are still passed to the builder, as
        // null when nothing is selected.
        if (vType.value == "operate" || vType.value == "market") {
            if (vCategory == null) {
                toastMessage("请选择投诉类别")
                return
            }
        } else if (vType.value == "employee") {
            if (vStaff == null) {
                toastMessage("请选择投诉员工")
                return
            }
        }


        //合作大区
        val vRegion = mBinding.vRegion.getSelectValue()
        if (vRegion == null) {
            toastMessage("请选择合作大区")
            return
        }

        //是否紧急
        val vUrgent = mBinding.vUrgent.getSelectValue()
        if (vUrgent == null) {
            toastMessage("请选择是否紧急")
            return
        }
        //问题描述
        val vProblemDesc = mBinding.vProblemDesc.getInputValue()
        if (vProblemDesc.isEmpty()) {
            toastMessage("请输入投诉内容")
            return
        }


        //指派人
        val vAssign = mBinding.vAssign.getSelectValue()
        if (vAssign == null) {
            toastMessage("请选择指派人")
            return
        }
        // The project is optional. The builder accepts null and sends null for both its name and
        // its value.
        val vProject = mBinding.vProject.getSelectValue()
        // The builder captures the current widget values now. submitWithOptionFileLogic calls its
        // invoke later with a string, which becomes the detail's first field.
        submitWithOptionFileLogic(
            mBinding.vImageSelect.getSelectOptionImage(),
            ComplaintSubmitFlowBuilder(
                vProblemDesc,
                vClientName,
                this@WoCustomerCompanyComplaintEditFragment,
                vPhone,
                vDepartment,
                vPeople,
                vMethod,
                vRegion,
                vProject,
                vType,
                vStaff,
                vCategory,
                vUrgent,
                vAssign
            )::invoke
        ) {
            // On success the server message is toasted when present. finishWOAction then receives
            // a WOActionEvent(true).
            it.message?.let { message ->
                toastMessage(message)
            }
            finishWOAction(WOActionEvent(true))
        }
    }


    /**
     * When set, this supplies the staff id and name passed to the project search. When null, the
     * search is opened without them.
     */
    internal var staffSelectEvent: StaffSelectEvent? = null
    /**
     * Both values start empty and are set only by intAgainView. ComplaintSubmitFlowBuilder reads
     * them at submit.
     */
    var customer_classification_id: String = ""
    var customer_classification_name: String = ""
    companion object {
        /**
         * This request code tags image-picker results. onActivityResult forwards every result to
         * vImageSelect unfiltered.
         */
        const val REQ_IMG = 1001
    }

    override fun initBinding(container: ViewGroup?): FragmentWoCustomerComplaintComplaintEditBinding =
        FragmentWoCustomerComplaintComplaintEditBinding.inflate(layoutInflater, container, false)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)
    }

}
