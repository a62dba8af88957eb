/*
 * Lets a fragment pick an organization from a list that is fetched once and then kept for reuse.
 * The list is shown in a single-choice picker. When the cache is empty, show requests the list
 * through loadRequestLogic, stores it in mDataList and opens the picker. Later calls reopen the
 * picker straight away, whatever orgId they pass. The picker is built only once, and the chosen
 * row's name and id go to mSelectCallback as a SelectItem.
 */
package com.cyratix.fishing.helper.logicHelper

import com.cyratix.fishing.bean.request.ReqSimpleOrg
import com.cyratix.fishing.bean.result.quota.SimpleOrgInfo
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.dialog.CustomSinglePicker

class SimpleOrgSelectHelper(val fragment: BaseFragment<*>, var mSelectCallback: (SelectItem) -> Unit) {

    private var mDialog: CustomSinglePicker? = null

    private val mDataList = mutableListOf<SimpleOrgInfo>()

    fun show(orgId: String) {
        if (mDataList.isEmpty()) {
            requestData(orgId)
        } else {
            showDialog()
        }
    }

    private fun requestData(orgId: String) {
        val org = ReqSimpleOrg(orgId)
        fragment.loadRequestLogic({ ServiceFactory.apiService.simpleOrgList(org) }) { data ->
            val list = data.value ?: listOf()
            // An empty or null result only shows a toast and leaves the cache empty, so the next
            // show call sends the request again.
            if (list.isEmpty()) {
                toastMessage("无同级机构")
            } else {
                mDataList.addAll(list)
                showDialog()
            }
        }
    }

    fun showDialog() {
        val dialog = mDialog
        if (dialog == null) {
            val context = fragment.requireActivity()
            val newDialog = CustomSinglePicker(context)
            mDialog = newDialog
            newDialog.show()
            // Labels are read from mDataList once, when the picker is built, so a picked index
            // points to the same row in mDataList. Null names or ids become empty strings.
            newDialog.setCustomTitle("请选择")
                .setDateList(mDataList.map { it.orgName.defString("") })
                .registerCallback { index ->
                    val selectItem = mDataList[index]
                    mSelectCallback(SelectItem(selectItem.orgName.defString(""), selectItem.orgId.defString("")))
                }
        } else {
            dialog.show()
        }
    }
}
