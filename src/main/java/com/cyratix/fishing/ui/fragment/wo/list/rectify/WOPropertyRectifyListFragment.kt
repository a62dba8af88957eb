/*
 * Shows a paged list of WOPropertyHandleListInfo items that can be narrowed by two conditions
 * chosen in a filter dialog. The first filter click fetches two dictionaries at the same time and
 * caches them in mSpecialList and mStatusList. The dialog is then built from those caches once and
 * reused. Confirming the dialog writes mFilterSpec and mFilterStatus, and resetFilter turns them
 * into the ReqPageQuery entries in mFilterList. loadData passes that same list to every page load,
 * so each request carries the current filters.
 */
package com.cyratix.fishing.ui.fragment.wo.list.rectify

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.request.wo.handle.DictionaryInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyHandleListInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListTab1Fragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOPropertyRectifyListFragment : BaseWOListTab1Fragment<WOPropertyHandleListInfo>() {

    /**
     * Tags for the two dialog sections, so the callback can route each section's selection to the
     * right field.
     */
    companion object {
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }

    private var mItemDialog: CustomItemDialog? = null
    private val mSpecialList = mutableListOf<DictionaryInfo>()
    private val mStatusList = mutableListOf<DictionaryInfo>()

    /**
     * Holds zero, one or two queries and is rebuilt only by resetFilter; loadData passes this list
     * itself on each load.
     */
    private val mFilterList = mutableListOf<ReqPageQuery>()
    /**
     * An empty string means no filter on this condition.
     */
    private var mFilterSpec: String = ""
    private var mFilterStatus: String = ""

    override fun initEvent() {
        super.initEvent()
        // Action registration happens only when mType is 1.
        if (mType == 1) {
            registerWOAction()
        }
    }

    override fun loadData(reset: Boolean) {
        loadPropertyRectifyList(reset, mType, mFilterList)
    }

    override fun convertChildItem(
        holder: BaseViewHolder,
        item: WOPropertyHandleListInfo
    ) {
        bindPropertyRectifyItem(holder, item)
    }

    override fun onFilterClick() {
        // The fetch runs again whenever either cache is empty, so a dictionary that comes back as
        // an empty list is fetched again on every click.
        if (mSpecialList.isEmpty() || mStatusList.isEmpty()) {
            // Load both dictionaries before the filter dialog can be built
            lifecycleScope.launch {
                mLoadAction.show()
                // Each inner flow emits once, so combine yields a single pair after both requests
                // finish. Any exception from either flow goes to catch, which hides the loading
                // view and shows a toast; this includes the AppNoAuthException thrown when noAuth
                // is set.
                combine(
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(DictionaryQueryType.SPECIAL_CATEGORY.type)
                        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true),
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(DictionaryQueryType.RECTIFICATION_HANDLE_STATUS.type)
                        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true)
                ) { special, status -> special to status
                }.catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect { (special_, status_) ->
                    mLoadAction.hide()
                    if (special_.state && status_.state) {
                        mSpecialList.clear()
                        mSpecialList.addAll(special_.value ?: emptyList())

                        mStatusList.clear()
                        mStatusList.addAll(status_.value ?: emptyList())
                        showDialog()
                    } else {
                        // If the special request succeeded, the status request must have failed,
                        // so its message is shown; otherwise the special message is shown, even
                        // when both failed.
                        val message = if (special_.state) status_.message else special_.message
                        toastMessage(message ?: "获取失败")
                    }
                }
            }
        } else showDialog()
    }

    private fun showDialog() {
        var dialog = mItemDialog
        // The dialog's items are copied from the caches at first build and are not updated
        // afterwards.
        if (dialog == null) {
            dialog = CustomItemDialog(requireActivity())

            dialog.buildItemList(
                listOf(
                    CustomItemDialog.TitleItemBean(
                    title = "专业",
                    type = CONDITION_SPEC,
                    itemList = mSpecialList.map {
                        CustomItemDialog.ItemBean(name = it.name, key = it.key)
                    },
                ),
                    CustomItemDialog.TitleItemBean(
                    title = "工单状态",
                    type = CONDITION_STATUS,
                    itemList = mStatusList.map {
                        CustomItemDialog.ItemBean(name = it.name, key = it.key)
                    },
                ))
            ).buildCallback { list ->
                list.forEach {
                    // Takes the first selected key, or an empty string when nothing is selected,
                    // which clears that condition: ["A"] gives "A", and null or [] gives "".
                    val value = it.selectItem?.takeIf { c -> c.isNotEmpty() }?.get(0) ?: ""
                    when(it.type) {
                        CONDITION_SPEC -> { mFilterSpec = value }
                        CONDITION_STATUS -> { mFilterStatus = value }
                    }
                }
                // Runs after every confirmation, even when the selections did not change.
                resetFilter()
            }
            mItemDialog = dialog
        }
        dialog.show()
    }

    private fun resetFilter() {
        mFilterList.clear()
        // The spec filter goes under "line" and the status filter under "handle_status", always in
        // that order. With only a status chosen, the list holds one entry.
        if (mFilterSpec.isNotEmpty()) mFilterList.add(ReqPageQuery("line", mFilterSpec))
        if (mFilterStatus.isNotEmpty()) mFilterList.add(ReqPageQuery("handle_status", mFilterStatus))
        resetAndRefresh()
    }

    override fun toSearch() {
        // Passes mType to the search screen under the key "data".
        startAct<WOPropertyRectifyListSearchFragment, FragmentContainerActivity>(this, bundleOf("data" to mType), -1)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Click handling is delegated, with mType passed along with the adapter and position.
        bindPropertyRectifyItemClick(mType, adapter, position)
    }

    override val itemLayoutId: Int
        get() = R.layout.item_wo_property_handle_list
}
