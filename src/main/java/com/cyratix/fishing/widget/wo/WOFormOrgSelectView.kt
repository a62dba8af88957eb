/*
 * A FrameLayout around a FormPickItem that offers the current user's organizations as choices. At
 * construction, initDefOrg builds one SelectItem per orgId from the identity list in AppInfo and
 * preselects the organization of the first identity flagged as chosen. It also wires the picker's
 * dialog and confirm callbacks. Confirmations go to the callback set by registerConfirmCallback,
 * and resetSelectOrg can select an item and stop the dialog from opening through mEnableSelect.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomWoFormOrgSelectBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.widget.form.FormPickItem

class WOFormOrgSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomWoFormOrgSelectBinding
    /**
     * The default does nothing until registerConfirmCallback replaces it.
     */
    private var mConfirmCallback: (SelectItem) -> Unit = {}
    /**
     * Checked each time the picker asks for its dialog; when false, the dialog does not open.
     */
    private var mEnableSelect = true

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.WOFormOrgSelectView, defStyleAttr, defStyleAttr)
        // Index 1 is the title, and index 0 is the required flag, which defaults to false.
        val title = attr.getString(1)
        val isRequire = attr.getBoolean(0, false)
        attr.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_wo_form_org_select, this, true)
        mBinding = CustomWoFormOrgSelectBinding.bind(this)
        mBinding.customProjectPicker.setTitle(title, isRequire)
        initDefOrg()
    }

    private fun initDefOrg() {
        // With no user info the list is empty, so the picker gets no items and index -1.
        val userIdentityList = AppInfo.getUserInfo()?.userIdentityList ?: listOf()
        // One entry per organization
        val identityList = userIdentityList.groupBy { it.orgId }.toList()
            .map { SelectItem(it.second.first().orgName, it.first.defString("")) }
        val chooseItem = userIdentityList.firstOrNull { it.chooseFlag }
        // The index is -1 when no identity is flagged. Identities with orgIds a, b, a where the
        // second is flagged give items a and b, in order of first appearance, and index 1.
        val selectIndex = identityList.indexOfFirst { chooseItem?.orgId == it.value }
        mBinding.customProjectPicker.resetDataList(identityList, selectIndex)
        mBinding.customProjectPicker.registerDialogCallback {
            if (mEnableSelect) {
                // selectIndex is fixed at init, so the dialog opens at the initial choice even
                // after resetSelectOrg or a confirm.
                mBinding.customProjectPicker.showDialog(selectIndex)
            }
        }
        mBinding.customProjectPicker.registerConfirmCallback {
            mConfirmCallback(it)
        }

    }

    fun getPickupFormItem(): FormPickItem {
        return mBinding.customProjectPicker
    }

    fun getSelectValue(): SelectItem? {
        return mBinding.customProjectPicker.getSelectValue()
    }

    fun registerConfirmCallback(callback: (SelectItem) -> Unit) {
        this.mConfirmCallback = callback
    }

    fun resetSelectOrg(selectItem: SelectItem, enableSelect: Boolean = true) {
        // The flag is stored before selecting, and it applies to later taps on the picker.
        this.mEnableSelect = enableSelect
        mBinding.customProjectPicker.selectItem(selectItem)
    }
}
