/*
 * Shows a customer's preferences and lifestyle fields as a read-only form. The form is rebuilt
 * each time registerCustomerInfoChange delivers a CustomerInfo. CustomerFormFactory supplies the
 * preference options, and only the checked ones are shown, grouped as a single check form at the
 * top. The title card's action opens CustomerPreEditFragment for the customer id taken from the
 * "data" argument.
 */
package com.cyratix.fishing.ui.fragment.grid.customer.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyratix.fishing.bean.biz.customer.CustomerCheckForm
import com.cyratix.fishing.bean.biz.customer.CustomerForm
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.transfer.TransCustomerAction
import com.cyratix.fishing.databinding.FragmentCustomerDetailPrefBinding
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.ext.dateParse9
import com.cyratix.fishing.helper.logicExt.customer.CustomerFormFactory
import com.cyratix.fishing.helper.logicExt.customer.initCustomerReadOnlyForm
import com.cyratix.fishing.helper.logicExt.customer.registerCustomerInfoChange
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerPreEditFragment

class CustomerDetailPrefFragment : BaseFragment<FragmentCustomerDetailPrefBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentCustomerDetailPrefBinding {
        return FragmentCustomerDetailPrefBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the argument is missing, mUserId becomes an empty string.
        mUserId = arguments?.getString("data").orEmpty()

        mBinding.cardTitle.onActionClick { startCustomerEdit() }
        initEvent()
    }

    private var mUserId: String = ""
    private fun startCustomerEdit() {
        // Unlike the info tab, this screen forwards no divide id.
        val transData = TransCustomerAction(false, customerId = mUserId)
        startAct<CustomerPreEditFragment, FragmentContainerActivity>(this@CustomerDetailPrefFragment,
            bundleOf("data" to transData)
        )
    }


    private fun initEvent() {
        this.registerCustomerInfoChange() {
            showCustomerInfo(it)
        }
    }

    private fun showCustomerInfo(info: CustomerInfo) {
        val list = CustomerFormFactory.getRelatePref(info)
        // Only the checked options are kept, so a customer with nothing checked gets an empty
        // check form.
        val prefList = list.filter { it.isChecked() }.toMutableList()

        mBinding.recyclerItem.initCustomerReadOnlyForm(
            listOf(
                CustomerCheckForm(prefList),
                CustomerForm(type = "item_divider"),
                CustomerForm("交通工具", info.trafficToolName),
                CustomerForm("健康状态", info.healthStateName),
                CustomerForm("社交活跃程度", info.socialActivityName),
                CustomerForm("业主业务类型", info.ownerBusinessTypeName),
                CustomerForm(type = "item_divider"),
                CustomerForm("常离开时间", getFmtTime(info.leaveTime)),
                CustomerForm("常返回时间", getFmtTime(info.returnTime)),
                CustomerForm(type = "item_divider"),
                CustomerForm("就读学校", info.school),
                CustomerForm("特长", info.specialty),
                CustomerForm("兴趣爱好", info.hobby),
            )
        )

    }

    /**
     * The value is parsed with dateParse9 and reformatted with AppExt.dateFmt10. A null or
     * unparsable value becomes an empty string, so the row still shows, but blank.
     */
    private fun getFmtTime(time: String?): String {
        return time.dateParse9()?.let { AppExt.dateFmt10.format(it) } ?: ""
    }


}
