/*
 * Bottom sheet that lets the user pick a customer from a list of house users or type a name and
 * phone number, then hands the choice to a registered callback. resetCustomer builds the list
 * rows. The row selection and the manual radio button are kept in step through changeRadioSelect,
 * which also records mRadioIndex. On submit, mRadioIndex decides the source: -1 reads the two edit
 * fields, and any other value reads that entry of mDataList. The manual fields can be edited only
 * while the manual option is chosen.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.view.children
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.HouseUserInfo
import com.cyratix.fishing.databinding.DialogCustomerChooseBinding
import com.cyratix.fishing.databinding.ItemCustomerAddressBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.github.gzuliyujiang.dialog.BottomDialog

class CustomerAddrDialog @JvmOverloads constructor(
    activity: Activity,
    @StyleRes val themeResId: Int = R.style.DialogTheme_Sheet,
): BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogCustomerChooseBinding
    /**
     * Backs the rows in customerContainer index for index, so a row's index is also its index into
     * this list.
     */
    private val mDataList = arrayListOf<HouseUserInfo>()

    // -1 means the manually entered customer is chosen
    private var mRadioIndex = -1

    /**
     * Does nothing until registerCallback replaces it; it receives the chosen name and phone just
     * before the dialog dismisses.
     */
    private var mCallback: (CustomerPhone) -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_customer_choose, null)
    }

    override fun initView() {
        super.initView()
        mBinding = DialogCustomerChooseBinding.bind(contentView)
        // Choosing manual entry clears every row's selection, sets mRadioIndex to -1 and unlocks
        // the edit fields; clicking the button again while it is selected does nothing.
        mBinding.btnRadio.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            it.isSelected = true
            clearRadioSelect()
            enableEdit(true)
        }
        mBinding.dialogTitle.registerCloseListener{
            dismiss()
        }
        mBinding.btnSubmit.registerCallback {
            // Submit is blocked only when there are no rows and manual entry is not selected.
            if (mDataList.isEmpty() && !mBinding.btnRadio.isSelected) {
                toastMessage("请选择")
                return@registerCallback
            }
            if (mRadioIndex == -1) {
                val name = mBinding.editName.inputValue
                val phone = mBinding.editPhone.inputValue
                if (name.isEmpty() || phone.isEmpty()) {
                    toastMessage("姓名手机号不能为空")
                    return@registerCallback
                }
                mCallback.invoke(CustomerPhone(name, phone))
            } else {
                // Null owner fields become empty strings in the result.
                val bean = mDataList[mRadioIndex]
                mCallback.invoke(CustomerPhone(bean.ownerName ?: "", bean.cellphone ?: ""))
            }
            dismiss()
        }
        // The fields start locked until manual entry is chosen.
        enableEdit(false)
    }

    private fun enableEdit(enable: Boolean) {
        mBinding.editName.enableEdit(enable)
        mBinding.editPhone.enableEdit(enable)
    }
    /**
     * Uses mBinding, so it must run after initView. It replaces all rows and preselects the first.
     * For example, with two users row 0 is selected and mRadioIndex becomes 0, while an empty list
     * selects manual entry and unlocks the fields.
     */
    fun resetCustomer(list: List<HouseUserInfo>) {
        mDataList.clear()
        mDataList.addAll(list)
        mBinding.customerContainer.removeAllViews()
        list.forEachIndexed { index, bean ->
            val itemView = View.inflate(context, R.layout.item_customer_address, null)
            val itemBinding = ItemCustomerAddressBinding.bind(itemView)
            itemBinding.txtName.text = bean.ownerName ?: ""
            itemBinding.txtPos.text = bean.relationName ?: ""
            itemBinding.txtPhone.text = bean.cellphone ?: ""
            itemView.isSelected = index == 0
            mBinding.customerContainer.addView(itemView)
            itemView.setOnClickListener {
                if (it.isSelected) return@setOnClickListener
                onRadioClick(index)
            }
        }
        val listEmpty = mDataList.isEmpty()
        if (listEmpty) {
            mBinding.btnRadio.isSelected = true
            mRadioIndex = -1
        } else {
            mRadioIndex = 0
        }
        enableEdit(listEmpty)
    }

    private fun onRadioClick(index: Int) {
        changeRadioSelect(index)
        mBinding.btnRadio.isSelected = false
        enableEdit(false)
    }

    /**
     * Selects by index from outside. -1 selects manual entry and fills the fields with name and
     * phone, turning null into an empty string. Any index from 0 up selects that row and locks the
     * fields. Values below -1 change nothing.
     */
    fun changeRadioSelect(index: Int, name: String? = null, phone: String? = null) {
        if (index == -1) {
            mBinding.btnRadio.isSelected = true
            clearRadioSelect()
            enableEdit(true)
            mBinding.editName.inputValue = name ?: ""
            mBinding.editPhone.inputValue = phone ?: ""
        } else if (index > -1) {
            // With a single Int argument, this resolves to the private overload rather than
            // calling itself.
            changeRadioSelect(index)
            mBinding.btnRadio.isSelected = false
            enableEdit(false)
        }
    }

    private fun clearRadioSelect() {
        changeRadioSelect(-1)
    }

    /**
     * Marks only the child at index as selected; with -1 no child matches, so all rows are
     * cleared.
     */
    private fun changeRadioSelect(index: Int) {
        mBinding.customerContainer.children.forEachIndexed { i, child ->
            child.isSelected = index == i
        }
        mRadioIndex = index
    }

    fun registerCallback(callback: (CustomerPhone) -> Unit) {
        this.mCallback = callback
    }

    class CustomerPhone(val name: String, val phone: String)
}
