/*
 * Fetches professional category options through the same dictionary request that the punishment
 * loader uses, keyed by the query type's type value. One loader publishes into this view model's
 * own list, and the other writes into a LiveData the caller supplies, so one view model can fill
 * several lists. Neither loader checks for empty results.
 */
package com.cyratix.fishing.ui.fragment.wo.property.item.special

import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.toLiveValue
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType

class ProfessionalViewModel : BaseViewModel() {
    val mProfessionalList by lazy { MutableLiveData<List<SelectItem>>() } // 专业列表
    val mSelectedProfessional by lazy { MutableLiveData<SelectItem>() } // 选中的专业

    fun loadSpecialCategory(queryType: DictionaryQueryType) { // 加载专业类型
        loadRequestLogic({ ServiceFactory.woApiService.loadSpecialCategory(queryType.type) }) {
            it.toLiveValue(mProfessionalList)
        }
    }

    /**
     * The caller owns the target LiveData, so this view model's own list is not updated.
     */
    fun loadSpecialCategory2(
        queryType: DictionaryQueryType,
        liveData: MutableLiveData<List<SelectItem>>
    ) { // 加载专业类型
        loadRequestLogic({ ServiceFactory.woApiService.loadSpecialCategory(queryType.type) }) {
            it.toLiveValue(liveData)
        }
    }
}
