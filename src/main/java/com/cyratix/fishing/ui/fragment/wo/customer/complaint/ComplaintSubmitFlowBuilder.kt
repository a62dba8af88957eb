/*
 * Turns the validated form values into one CompanyComplainSubmitDetail and returns a cold flow
 * that submits it. Each selector is split into its name and its value; the optional project, staff
 * and category are sent as null when nothing was chosen. The customer classification and the
 * approval detail are read from the fragment when invoke runs, not when the builder is made.
 * Nothing is sent until the returned flow is collected, and the request then runs on
 * Dispatchers.IO through ComplaintSubmitRequestBlock.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.wo.CompanyComplainSubmitDetail
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.ext.composeDeny
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 拼接投诉工单提交参数，返回提交请求流（[ComplaintSubmitRequestBlock]）。
 */
internal class ComplaintSubmitFlowBuilder(
    private val desc: String,
    private val clientName: SelectItem,
    private val fragment: WoCustomerCompanyComplaintEditFragment,
    private val phone: String,
    private val department: String,
    private val contactName: String,
    private val method: SelectItem,
    private val vRegion: SelectItem,
    private val vProject: SelectItem?,
    private val type: SelectItem,
    private val vStaff: SelectItem?,
    private val category: SelectItem?,
    private val urgent: SelectItem,
    private val vAssign: SelectItem
) {
    suspend operator fun invoke(arg: String): Flow<BaseBean<*>> {
        val clients_name = clientName.name
        val clients_value = clientName.value
        val customer_classification_id = fragment.customer_classification_id
        val customer_classification_name = fragment.customer_classification_name
        val Complaint_method_value = method.value
        val Complaint_method_name = method.name
        val Region_value = vRegion.value
        val Region_name = vRegion.name
        val Project_value = vProject?.value
        val Project_name = vProject?.name
        val Complaint_type_value = type.value
        val Complaint_type_name = type.name
        val Direct_principal_name = vStaff?.name
        val Direct_principal_value = vStaff?.value
        val Complain_category_value = category?.value
        val Complain_category_name = category?.name
        val urgent_value = urgent.value
        val Designated_staff_name = vAssign.name
        val Designated_staff_value = vAssign.value
        // 原始单号为空时使用当前单号
        val approval_matters_related =
            if (fragment.approvalDetailInfo == null) ""
            else if (fragment.approvalDetailInfo?.original_id == "") fragment.approvalDetailInfo?.id_
            else fragment.approvalDetailInfo?.original_id
        // is_change is "1" exactly when the page was opened with an approval detail. A newly
        // created complaint gets an empty value.
        val is_change = if (fragment.approvalDetailInfo == null) "" else "1"
        // The detail is built from positional arguments, so their order must match the
        // CompanyComplainSubmitDetail constructor. The string passed to invoke goes first.
        val detail = CompanyComplainSubmitDetail(
            arg,
            desc,
            "0",
            clients_name,
            clients_value,
            customer_classification_id,
            customer_classification_name,
            phone,
            department,
            contactName,
            "",
            Complaint_method_value,
            Complaint_method_name,
            Region_value,
            Region_name,
            Project_value,
            Project_name,
            Complaint_type_value,
            Complaint_type_name,
            Direct_principal_name,
            Direct_principal_value,
            Complain_category_value,
            Complain_category_name,
            urgent_value,
            Designated_staff_name,
            Designated_staff_value,
            approval_matters_related,
            "",
            is_change
        )
        // The flow body runs again on each collection, so collecting the returned flow twice would
        // send the submission twice.
        return flow<BaseBean<*>> {
            ComplaintSubmitRequestBlock(detail).invoke(this)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
    }
}
