/*
 * Binds each CustomerCheckPref to the item_customer_info_checked layout and shows only its name;
 * the read-only customer form uses it for nested check lists.
 */
package com.cyratix.fishing.helper.logicExt.customer

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.customer.CustomerCheckPref
import com.cyratix.fishing.databinding.ItemCustomerInfoCheckedBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomerCheckAdapter : BaseQuickAdapter<CustomerCheckPref, BaseViewHolder>(R.layout.item_customer_info_checked) {
    override fun convert(holder: BaseViewHolder, item: CustomerCheckPref) {
        ItemCustomerInfoCheckedBinding.bind(holder.itemView).apply {
            txt.text = item.name
        }
    }
}
