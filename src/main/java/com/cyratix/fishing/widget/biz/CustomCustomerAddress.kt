package com.cyratix.fishing.widget.biz

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.HouseUserInfo
import com.cyratix.fishing.databinding.CustomCustomerAddressBinding
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.ui.dialog.CustomerAddrDialog

class CustomCustomerAddress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mDialog: CustomerAddrDialog? = null

    private val mCustomerList = mutableListOf<HouseUserInfo>()

    private var mChooseCompleteCallback: () -> Unit = {}
    private var mShowCompleteCallback: () -> Unit = {}
    private val mBinding = run {
        LayoutInflater.from(context).inflate(R.layout.custom_customer_address, this, true)
        CustomCustomerAddressBinding.bind(this)
    }

    private var mCustomerPhone: CustomerAddrDialog.CustomerPhone? = null

    init {
        mBinding.customBtnModify.setOnClickListener {
            showDialog()
        }
    }

    /**
     * The cast fails if this view was created with a context that is not an Activity.
     */
    private val mActivity: Activity
        get() = context as Activity

    /**
     * The dialog is built once and reused. The list and selected index are pushed into it on that
     * first build, and later initCustomer or setSelect calls push them into an existing dialog.
     */
    private fun showDialog() {
        if (mDialog == null) {
            mDialog = CustomerAddrDialog(mActivity).apply {
                // The choice updates the shown info before the confirm callback runs, so
                // customerPhone already returns it there.
                registerCallback { phone ->
                    showPhoneInfo(phone)
                    mChooseCompleteCallback()
                }
                show()

                resetCustomer(mCustomerList)
                changeRadioSelect(index, mCustomerPhone?.name, mCustomerPhone?.phone)
            }
        } else {
            mDialog?.show()
        }
    }

    /**
     * Read when the dialog is first built; -2 is also the default in setSelect.
     */
    private var index = -2

    fun setSelect(index:Int = -2){
        this.index = index
        mDialog?.changeRadioSelect(index, mCustomerPhone?.name, mCustomerPhone?.phone)
    }

    fun showPhoneInfo(info: CustomerAddrDialog.CustomerPhone?) {
        mCustomerPhone = info
        mBinding.customName.text = info?.name.defString()
        mBinding.customAddress.text = info?.phone.defString()
    }

    fun initCustomer(customerList: List<HouseUserInfo>) {
        mCustomerList.clear()
        mCustomerList.addAll(customerList)
        mDialog?.resetCustomer(mCustomerList)
        // An empty list clears the name and phone; otherwise the first customer is preselected,
        // with null fields shown as empty strings.
        showPhoneInfo(if (mCustomerList.isEmpty()) null else mCustomerList.first().let {
            CustomerAddrDialog.CustomerPhone(it.ownerName ?: "", it.cellphone ?: "")
        })
    }

    fun registerConfirm(callback: () -> Unit) {
        mChooseCompleteCallback = callback
    }

    fun registerShow(callback: () -> Unit) {
        mShowCompleteCallback = callback
    }

    val customerPhone: CustomerAddrDialog.CustomerPhone?
        get() = mCustomerPhone
}
