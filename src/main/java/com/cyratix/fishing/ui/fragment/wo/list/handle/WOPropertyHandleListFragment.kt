/*
 * Shows a paged list of property-handle work orders that the user can filter by two
 * dictionary-backed conditions. loadData passes the current mFilterList to loadPropertyHandleList,
 * and each row is bound by bindPropertyHandleItem. The filter button loads both dictionaries once,
 * caches them, and then opens a dialog. The dialog callback stores the chosen keys, and
 * resetFilter turns them into query conditions before calling resetAndRefresh.
 */
package com.cyratix.fishing.ui.fragment.wo.list.handle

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WOPropertyHandleListFragment: BaseWOListTab1Fragment<WOPropertyHandleListInfo>() {

    /**
     * The dialog is created on first use and then reused. Its sections are built from the
     * dictionaries at that moment, so later changes to the cached lists do not reach it.
     */
    private var mItemDialog: CustomItemDialog? = null

    /**
     * The cached dictionary entries are replaced only when both requests succeed together.
     */
    private val mSpecialList = mutableListOf<DictionaryInfo>()
    private val mStatusList = mutableListOf<DictionaryInfo>()

    /**
     * Holds the query conditions sent with every load. resetFilter clears and rebuilds it.
     */
    private val mFilterList = mutableListOf<ReqPageQuery>()
    /**
     * Holds the selected dictionary keys. An empty string means that condition is not applied.
     */
    private var mFilterSpec = ""
    private var mFilterStatus = ""

    override val itemLayoutId get() = R.layout.item_wo_property_handle_list

    override fun initEvent() {
        super.initEvent()
        if (mType == 1) registerWOAction()
    }

    override fun loadData(reset: Boolean) {
        loadPropertyHandleList(reset, mType, mFilterList)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) {
        bindPropertyHandleItem(holder, item)
    }

    /**
     * The dictionaries are fetched again whenever either cache is empty, and both requests are
     * repeated even if one list is already filled.
     */
    override fun onFilterClick() {
        if (mSpecialList.isEmpty() || mStatusList.isEmpty()) {
            lifecycleScope.launch {
                mLoadAction.show()
                // combine pairs the latest emission of each flow and emits once both have produced
                // a value. Each request runs on Dispatchers.IO. Any exception, including the
                // thrown AppNoAuthException, reaches catch, which hides the loader and shows the
                // error text.
                combine(
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(DictionaryQueryType.SPECIAL_CATEGORY.type)
                        // unauthorized responses are turned into an exception
                        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true),

                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(DictionaryQueryType.UNQUALIFIED_HANDLE_STATUS.type)
                        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true)
                ) { first, second ->
                    Pair(first, second)
                }.catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect { (first, second) ->
                    mLoadAction.hide()
                    // Both responses must report success. Otherwise the message comes from the
                    // first failure. For example, if the first succeeds and the second fails,
                    // second.message is shown, and the fixed text is used if that message is null.
                    if (first.state && second.state) {
                        mSpecialList.clear()
                        // A null value is stored as an empty list.
                        mSpecialList.addAll(first.value ?: emptyList())

                        mStatusList.clear()
                        mStatusList.addAll(second.value ?: emptyList())

                        showDialog()

                    } else {
                        toastMessage((if (!first.state) first.message else second.message) ?: "获取失败")
                    }
                }
            }
        } else {
            showDialog()
        }
    }

    private fun showDialog() {
        if (mItemDialog == null) {
            mItemDialog = CustomItemDialog(requireActivity())
                .buildItemList(listOf(
                    CustomItemDialog.TitleItemBean("专业", CONDITION_SPEC, mSpecialList.map {
                        CustomItemDialog.ItemBean(it.name, it.key)
                    }),
                    CustomItemDialog.TitleItemBean("工单状态", CONDITION_STATUS, mStatusList.map {
                        CustomItemDialog.ItemBean(it.name, it.key)
                    })
                ))
                .buildCallback {
                    it.forEach { bean ->
                        when (bean.type) {
                            // Only the first selected key is kept. A null or empty selection
                            // resets the filter to an empty string, which removes that condition.
                            CONDITION_SPEC -> mFilterSpec = bean.selectItem?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
                            CONDITION_STATUS -> mFilterStatus = bean.selectItem?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
                        }
                    }
                    resetFilter()
                }
        }
        mItemDialog?.show()
    }

    /**
     * For example, a spec key of "A" with no status produces the single condition ("line", "A").
     * With both keys empty the list stays empty and the load runs unfiltered.
     */
    private fun resetFilter() {
        mFilterList.clear()
        if (mFilterSpec.isNotEmpty()) {
            mFilterList.add(ReqPageQuery("line", mFilterSpec))
        }
        if (mFilterStatus.isNotEmpty()) {
            mFilterList.add(ReqPageQuery("handle_status", mFilterStatus))
        }
        resetAndRefresh()
    }

    override fun toSearch() {
        // The search screen receives mType under the "data" key.
        startAct<WOPropertyHandleListSearchFragment, FragmentContainerActivity>(this@WOPropertyHandleListFragment, bundleOf("data" to mType))
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPropertyHandleItemClick(mType, adapter, position)
    }

    companion object {
        /**
         * These tags link each dialog section to its entry in the callback results.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }
}
