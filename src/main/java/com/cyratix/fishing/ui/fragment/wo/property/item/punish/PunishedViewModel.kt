/*
 * Loads the punishment grade options for a type key and keeps them, along with the chosen grade,
 * as observable state. A non-empty result is published to the grade list. A null or empty result
 * only shows a toast.
 */
package com.cyratix.fishing.ui.fragment.wo.property.item.punish

import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.toLiveValue
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel

class PunishedViewModel : BaseViewModel() {

    val mPunishmentGradeList by lazy { MutableLiveData<List<SelectItem>>() } // 处分档次列表
    val mSelectedPunishGrade by lazy { MutableLiveData<SelectItem>() } // 选中的处分档次

    fun loadPunishGrade(typeKey: String) { // 加载处分档次
        loadRequestLogic({ ServiceFactory.woApiService.loadSpecialCategory(typeKey) }) {
            it.value.let { data ->
                if (data.isNullOrEmpty()) {
                    toastMessage("数据为空")
                } else {
                    it.toLiveValue(mPunishmentGradeList)
                }
            }
        }
    }
}
