/*
 * Shows a customer's contact and identity details as a read-only form. The form is rebuilt each
 * time registerCustomerInfoChange delivers a CustomerInfo. The customer id comes from the string
 * argument "data". The title card's action opens CustomerEditFragment with that id and with the
 * divide id remembered from the most recent info.
 */
package com.cyratix.fishing.ui.fragment.grid.customer.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyratix.fishing.bean.biz.customer.CustomerForm
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.transfer.TransCustomerAction
import com.cyratix.fishing.databinding.FragmentCustomerDetailInfoBinding
import com.cyratix.fishing.helper.logicExt.customer.initCustomerReadOnlyForm
import com.cyratix.fishing.helper.logicExt.customer.registerCustomerInfoChange
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerEditFragment

class CustomerDetailInfoFragment : BaseFragment<FragmentCustomerDetailInfoBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentCustomerDetailInfoBinding {
        return FragmentCustomerDetailInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the argument is missing, mUserId becomes an empty string.
        mUserId = arguments?.getString("data").orEmpty()

        mBinding.cardTitle.onActionClick { startCustomerEdit() }

        initEvent()
    }

    private var mUserId: String = ""

    private fun startCustomerEdit() {
        // mDivideId stays null until the first info arrives, so an edit started before then passes
        // a null divide id.
        val transData = TransCustomerAction(false, customerId = mUserId, divideId = mDivideId)
        startAct<CustomerEditFragment, FragmentContainerActivity>(this@CustomerDetailInfoFragment,
            bundleOf("data" to transData)
        )
    }


    private fun initEvent() {
        this.registerCustomerInfoChange() {
            showCustomerInfo(it)
        }
    }

    private var mDivideId: String? = null

    private fun showCustomerInfo(info: CustomerInfo) {
        // This is remembered here so that startCustomerEdit can forward it later.
        mDivideId = info.divideId
        // Rows appear in list order. Phone fields use the item_phone row type, and item_divider
        // entries insert separators. The bill-receiver flag shows 否 only for the exact value "0",
        // so null or any other value shows 是.
        mBinding.recyclerItem.initCustomerReadOnlyForm(
            listOf(
                CustomerForm("联系电话", info.cellphone, "item_phone"),
                CustomerForm("联系电话2", info.cellphone2, "item_phone"),
                CustomerForm("联系电话3", info.cellphone3, "item_phone"),
                CustomerForm("固定电话", info.telephone, "item_phone"),
                CustomerForm("微信号", info.wechat),
                CustomerForm("QQ", info.qq),
                CustomerForm("邮箱", info.email),
                CustomerForm("账单接收人", if (info.isRecceptBill == "0") "否" else "是"),
                CustomerForm(type = "item_divider"),
                CustomerForm("户口所在地", info.householdLocation),
                CustomerForm("证件类型", info.credentialsTypeName),
                CustomerForm("证件号码", info.credentialsNo),
                CustomerForm("出生日期", info.birthdate),
                CustomerForm("学历", info.educationName),
                CustomerForm("通讯地址", info.commAddress),
            )
        )
    }


}
