/*
 * Shows a paged list of supplier-handled work-order items, handing loading, row binding and item
 * clicks to shared helpers along with mType and the current filter list. The first filter tap
 * fetches two dictionaries in parallel, caches them and opens a two-section item dialog. The
 * dialog callback keeps the first chosen key of each section, and resetFilter turns those keys
 * into query conditions before resetAndRefresh reloads the list. Later taps reuse the cached
 * dictionaries and the same dialog instance.
 */
package com.cyratix.fishing.ui.fragment.wo.list.supplier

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
import android.view.View

class WOPropertySupplierListFragment : BaseWOListTab1Fragment<WOPropertyHandleListInfo>() {
    /**
     * Created on the first showDialog and then reused, so its options are never rebuilt from a
     * later dictionary fetch.
     */
    private var mItemDialog: CustomItemDialog? = null
    /**
     * Conditions passed to every loadData call; only resetFilter rebuilds it, and it holds zero to
     * two entries.
     */
    private val mFilterList = mutableListOf<ReqPageQuery>()

    /**
     * Chosen dictionary keys; an empty string means that section adds no condition.
     */
    private var mFilterSpec = ""
    private var mFilterStatus = ""

    companion object {
        /**
         * Type tags that tie each dialog section to the field its selection updates in the
         * callback.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }

    override val itemLayoutId: Int
        get() = R.layout.item_wo_property_handle_list

    /**
     * Dictionary caches; both must be non-empty for onFilterClick to skip the network fetch.
     */
    private val mSpecialList = mutableListOf<DictionaryInfo>()
    private val mStatusList = mutableListOf<DictionaryInfo>()

    override fun initEvent() {
        super.initEvent()
        // The work-order action is registered only when mType is 1.
        if (mType == 1) {
            this.registerWOAction()
        }
    }

    override fun loadData(reset: Boolean) {
        this.loadPropertySupplierList(reset, mType, mFilterList)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) {
        bindPropertySupplierItem(holder, item)
    }

    override fun onFilterClick() {
        // If either cached list is empty, for example because the server returned no value, every
        // click fetches both dictionaries again.
        if (mSpecialList.isNotEmpty() && mStatusList.isNotEmpty()) {
            showDialog()
        } else {
            lifecycleScope.launch {
                mLoadAction.show()
                // combine emits a pair once each flow has emitted, and each request runs on the IO
                // dispatcher.
                combine(
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(
                            DictionaryQueryType.SPECIAL_CATEGORY.type
                        )
                        // A no-auth response is thrown as an exception, so the catch below hides
                        // the loader and toasts its message.
                        if (bean.noAuth)
                            throw AppNoAuthException(bean.message ?: "未授权受用")

                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true),
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(
                            DictionaryQueryType.SUPPLIER_HANDLE_STATUS.type
                        )
                        if (bean.noAuth)
                            throw AppNoAuthException(bean.message ?: "未授权受用")

                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true)
                ) { dic1, dic2 ->
                    Pair(dic1, dic2)
                }.catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect {
                    mLoadAction.hide()
                    // A failed state in either result stops here and leaves the caches untouched;
                    // the first dictionary's message wins, and fallback text is used when it is
                    // null.
                    if (!it.first.state || !it.second.state) {
                        toastMessage((if (!it.first.state) it.first.message else it.second.message) ?: "获取失败")
                        return@collect
                    }

                    // Each list is cleared before addAll, so a refetch replaces the entries
                    // instead of appending to them.
                    mSpecialList.clear()
                    mSpecialList.addAll(it.first.value ?: emptyList())
                    mStatusList.clear()
                    mStatusList.addAll(it.second.value ?: emptyList())
                    showDialog()
                }
            }
        }
    }

    private fun showDialog() {
        // The dialog is built once, from the contents the lists have at that moment.
        if (mItemDialog == null)
            mItemDialog = CustomItemDialog(requireActivity()).apply {
                buildItemList(
                    listOf(
                        CustomItemDialog.TitleItemBean(
                            "专业", CONDITION_SPEC,
                            mSpecialList.map { info ->
                                CustomItemDialog.ItemBean(info.name, info.key)
                            }
                        ),
                        CustomItemDialog.TitleItemBean(
                            "工单状态", CONDITION_STATUS,
                            mStatusList.map { info ->
                                CustomItemDialog.ItemBean(info.name, info.key)
                            }
                        )
                    )
                ).buildCallback { results ->
                        results.forEach {
                            // first selected key, or empty when nothing is selected
                            val selected = it.selectItem?.takeIf { list -> list.isNotEmpty() }?.get(0) ?: ""
                            // Results with any other type tag are ignored.
                            when (it.type) {
                                CONDITION_SPEC -> {
                                    mFilterSpec = selected
                                }

                                CONDITION_STATUS -> {
                                    mFilterStatus = selected
                                }
                            }
                        }
                        resetFilter()
                    }
            }
        mItemDialog?.show()
    }

    private fun resetFilter() {
        // Example: spec "A" with an empty status gives the single condition line=A, and both empty
        // give an empty list, which reloads without filters.
        mFilterList.clear()
        if (mFilterSpec.isNotEmpty())
            mFilterList.add(ReqPageQuery("line", mFilterSpec))
        if (mFilterStatus.isNotEmpty())
            mFilterList.add(ReqPageQuery("handle_status", mFilterStatus))
        resetAndRefresh()
    }

    override fun toSearch() {
        // Opens the search screen in a container activity and passes mType under the key "data".
        startAct<WOPropertySupplierListSearchFragment, FragmentContainerActivity>(
            this, bundleOf("data" to mType)
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
        view: View, position: Int
    ) {
        // Click handling is delegated, with mType passed along with the adapter and position.
        bindPropertySupplierItemClick(mType,adapter,position)
    }
}
