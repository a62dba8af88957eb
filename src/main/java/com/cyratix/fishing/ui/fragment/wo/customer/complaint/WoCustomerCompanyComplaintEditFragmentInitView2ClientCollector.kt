/*
 * Fills the complaint form's client fields from one received account: the client picker gets a
 * single entry with index 0, the contact, phone and department inputs are filled in, department
 * editing is turned off, and the classification id and name are stored on the fragment.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import com.cyratix.fishing.bean.widget.SelectItem
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView2ClientCollector(
    private val `this$0`: WoCustomerCompanyComplaintEditFragment
) : FlowCollector<NeoAccountUserDtO> {
    override suspend fun emit(value: NeoAccountUserDtO) {
        val it = value
        // The account name labels the entry, and a null account id is replaced by an empty id.
        val item = SelectItem(it.accountName, it.accountId ?: "")
        val list = listOf(item)
        `this$0`.mBinding.vClientName.resetDataList(list, 0)
        `this$0`.mBinding.vPeople.setInputValue(it.ownerName.toString())
        `this$0`.mBinding.vPhone.setInputValue(it.phone.toString())
        `this$0`.mBinding.vDepartment.setInputValue(it.dimDepart.toString())
        `this$0`.mBinding.vDepartment.isEnabled = false
        `this$0`.customer_classification_id = it?.customerClassId.toString()
        `this$0`.customer_classification_name = it?.className.toString()
    }
}
