/*
 * Shows a paged list of customer inquiries whose pages are loaded by loadCustomerInquiryList,
 * using mType and a list of query filters. On the first filter click, two dictionaries (inquiry
 * types and work-order statuses) are fetched together and cached in mSpecialList and mStatusList.
 * A CustomItemDialog is then built from those lists. Its callback stores the chosen keys, and
 * resetFilter turns them into ReqPageQuery entries in mFilterList before a reset refresh, so the
 * following loadData sends them. Search and item clicks are forwarded with mType.
 */
package com.cyratix.fishing.ui.fragment.wo.list.inquiry

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.request.wo.handle.DictionaryInfo
import com.cyratix.fishing.bean.result.wo.CustomerComplain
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

class WOCustomerInquiryListFragment : BaseWOListTab1Fragment<CustomerComplain>() {

    /**
     * Created on the first showDialog and reused afterwards, so its sections keep the dictionary
     * contents from that moment.
     */
    private var mItemDialog: CustomItemDialog? = null

    val mSpecialList = mutableListOf<DictionaryInfo>()
    val mStatusList = mutableListOf<DictionaryInfo>()


    /**
     * Passed by reference to loadCustomerInquiryList and rebuilt in place by resetFilter; an empty
     * list means no filter is applied.
     */
    private var mFilterList = mutableListOf<ReqPageQuery>()
    /**
     * An empty string means nothing is selected; resetFilter skips empty values.
     */
    private var mFilterSpec = ""
    private var mFilterStatus = ""

    override fun initEvent() {
        super.initEvent()

        // The work-order action is registered only for the tab whose mType is 1.
        if (mType == 1) {
            registerWOAction()
        }
    }

    override fun loadData(reset: Boolean) {
        loadCustomerInquiryList(reset, mType, mFilterList)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) {
        bindCustomerInquiryItem(holder, item)
    }

    override fun onFilterClick() {
        // Both caches must be non-empty to skip the fetch, so if either dictionary comes back
        // empty, every click fetches both again.
        if (mSpecialList.isNotEmpty() && mStatusList.isNotEmpty()) {
            showDialog()
        } else {
            // Load both dictionaries in parallel before showing the filter dialog
            lifecycleScope.launch {
                mLoadAction.show()
                // combine emits a Pair once each flow has emitted, and each request runs on
                // Dispatchers.IO through flowOn. A noAuth response throws AppNoAuthException,
                // which reaches the catch below.
                combine(flow {
                    val bean = ServiceFactory.woApiService.loadSpecialCategory(
                        DictionaryQueryType.INQUIRY_TYPE.type
                    )
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true), flow {
                    val bean = ServiceFactory.woApiService.loadSpecialCategory(
                        DictionaryQueryType.WORK_ORDER_STATUS_INQUIRY.type
                    )
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true)) { t1, t2 ->
                    Pair(t1, t2)
                }.catch {
                    // Any exception from either request ends here; the loader is hidden and the
                    // error text is toasted, and no dialog is shown.
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect {
                    mLoadAction.hide()

                    // Both responses must report success. Otherwise the first failing one's
                    // message is shown, with a fixed fallback text; for example, if only the
                    // second fails, its message is used.
                    if (it.first.state && it.second.state) {
                        mSpecialList.clear()
                        // A null value is stored as an empty list, which makes the cache check
                        // above fail next time.
                        mSpecialList.addAll(it.first.value ?: emptyList())
                        mStatusList.clear()
                        mStatusList.addAll(it.second.value ?: emptyList())

                        showDialog()
                    } else {
                        toastMessage(
                            (if (!it.first.state) it.first.message else it.second.message) ?: "获取失败"
                        )
                    }
                }
            }
        }
    }


    fun showDialog() {
        if (mItemDialog == null) {
            mItemDialog = CustomItemDialog(requireActivity()).apply {
                buildItemList(
                    listOf(
                        CustomItemDialog.TitleItemBean(
                            "问询类型", CONDITION_SPEC,
                            mSpecialList.map { CustomItemDialog.ItemBean(it.name, it.key) }), CustomItemDialog.TitleItemBean(
                            "工单状态", CONDITION_STATUS,
                            mStatusList.map { CustomItemDialog.ItemBean(it.name, it.key) }
                        )
                    )
                )
                    .buildCallback { select ->
                        select.forEach {
                            // Only the first selected key is kept, and no selection yields "",
                            // which clears that filter.
                            val key = it.selectItem.takeIf { items -> items.isNotEmpty() }?.get(0) ?: ""
                            // The section types are the constants passed to TitleItemBean above,
                            // which maps each section back to its field.
                            when (it.type) {
                                CONDITION_SPEC -> mFilterSpec = key
                                CONDITION_STATUS -> mFilterStatus = key
                            }
                        }

                        resetFilter()
                    }
            }
        }


        mItemDialog?.show()
    }

    private fun resetFilter() {
        mFilterList.clear()
        // Both set gives two entries, type first and then state; neither set leaves the list
        // empty.
        if (mFilterSpec.isNotEmpty()) {
            mFilterList.add(ReqPageQuery("wx_type_id", mFilterSpec))
        }
        if (mFilterStatus.isNotEmpty()) {
            mFilterList.add(ReqPageQuery("state", mFilterStatus))
        }

        // This is called after mFilterList is rebuilt, so the reload sees the new filters.
        resetAndRefresh()
    }

    override fun toSearch() {
        // The search screen receives mType under the bundle key "data".
        startAct(
            FragmentContainerActivity::class.java,
            WOCustomerInquiryListSearchFragment::class.java,
            this,
            bundleOf("data" to mType),
            -1,
            null,
            -1,
            false
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindCustomerInquiryItemClick(mType, adapter, position)
    }

    companion object {
        /**
         * These tags tie each dialog section to the field its selection is written into.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_customer_inquiry_list
}
