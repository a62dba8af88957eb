/*
 * Holds the organization the user selected as lazily created observable state; it has no loading
 * logic of its own.
 */
package com.cyratix.fishing.ui.fragment.wo.property.item.org

import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel

class UserOrgViewModel : BaseViewModel() {
    // 选择的组织
    val mSelectedUserOrg: MutableLiveData<SelectItem> by lazy {
        MutableLiveData<SelectItem>()
    }
}
