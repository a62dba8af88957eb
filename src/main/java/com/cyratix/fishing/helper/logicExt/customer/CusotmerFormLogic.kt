/*
 * Fills a RecyclerView with read-only customer form rows and uses one layout per form item type.
 * getFormDelegateInfo maps each view type in CustomerFormFactory.FORM_DATA to its layout, then
 * finds each row's view type from its type string. convert then binds the matching layout as a
 * title/value row, a nested list of check items, or a phone row that asks before dialing when
 * tapped.
 */
package com.cyratix.fishing.helper.logicExt.customer

import android.util.SparseIntArray
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.customer.CustomerCheckForm
import com.cyratix.fishing.bean.biz.customer.CustomerForm
import com.cyratix.fishing.databinding.ItemCustomerFormCheckBinding
import com.cyratix.fishing.databinding.ItemCustomerFormInfoBinding
import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.initDelegate
import com.cyratix.fishing.helper.logicExt.confirmDialPhone
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 绑定只读表单数据
 */
fun RecyclerView.initCustomerReadOnlyForm(
    formList: List<CustomerForm>,
) {
    val formAdapter = object : BaseDelegateMultiAdapter<CustomerForm, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, item: CustomerForm) {
            val title = item.title.defString()
            // A type string not listed here, like the divider, leaves the inflated layout unbound.
            when(item.type) {
                "item" -> {
                    ItemCustomerFormInfoBinding.bind(holder.itemView).apply {
                        txtTitle.text = title
                        txtValue.text = item.value.defString()
                    }
                }
                "item_check_item" -> {
                    // A check row whose item is not a CustomerCheckForm is left unbound.
                    val checkForm = item as? CustomerCheckForm ?: return
                    ItemCustomerFormCheckBinding.bind(holder.itemView).apply {
                        // Each bind of this row creates a new nested adapter.
                        val formCheckAdapter = CustomerCheckAdapter().apply {
                            setList(checkForm.checkList)
                        }
                        recyclerCheck.apply {
                            addVerticalLM(2)
                            adapter = formCheckAdapter
                        }
                    }
                }

                "item_phone" -> {
                    ItemCustomerFormInfoBinding.bind(holder.itemView).apply {
                        txtTitle.text = title
                        val value = item.value.defString("")
                        txtValue.apply {
                            text = value
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_phone, 0)
                            // Passes the shown value to confirmDialPhone as a one-element list.
                            setOnClickListener { it.context.confirmDialPhone(listOf(value)) }
                        }
                    }
                }

                "item_divider" -> {

                }
            }
        }
    }
    // The delegate info is installed before the list is set, so view types can be resolved from
    // the first bind.
    formAdapter.initDelegate(getFormDelegateInfo())
    formAdapter.setList(formList)
    addVerticalLM(1)
    adapter = formAdapter
}

private fun getFormDelegateInfo(): MultiTypeDelegateInfo<CustomerForm> {
    // Maps view type to layout resource; if two FORM_DATA entries share a view type, the later put
    // wins.
    val pair = SparseIntArray()
    CustomerFormFactory.FORM_DATA.forEach {
        pair.put(it.viewType, it.viewResId)
    }
    // 按表单项类型解析对应的视图类型
    return MultiTypeDelegateInfo<CustomerForm>(pair) { dataList, position ->
        CustomerFormFactory.getResType(dataList[position].type)
    }
}
