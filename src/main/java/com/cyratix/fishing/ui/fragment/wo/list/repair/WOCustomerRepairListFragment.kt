/*
 * Shows a paged list of customer repair work orders whose query can be narrowed by a two-part
 * filter dialog. On the first filter click, two dictionaries are fetched in parallel and cached,
 * and the dialog is built from them. Choices made in the dialog are written to mFilterSpec and
 * mFilterStatus, and resetFilter turns them into mFilterList. Every later loadData call passes
 * that shared list, so the filter stays in force on each page and refresh until it is changed.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.request.wo.handle.DictionaryDto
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 客户报修单 工单列表
 * */
class WOCustomerRepairListFragment : BaseWOListTab1Fragment<CustomerComplain>() {

    /**
     * Caches of dictionary entries for the two dialog sections. The network is skipped only when
     * both are non-empty, so an empty result for either one causes a refetch on every filter
     * click.
     */
    val mSpecialList = mutableListOf<DictionaryInfo>()
    val mStatusList = mutableListOf<DictionaryInfo>()
    /**
     * An empty string means no condition is applied for that section.
     */
    private var mFilterSpec = ""
    private var mFilterStatus = ""
    /**
     * Rebuilt only by resetFilter and handed to every load, so the active conditions last across
     * paging.
     */
    private val mFilterList = mutableListOf<ReqPageQuery>()

    /**
     * Created lazily and then reused, so its options are taken from the cached lists as they were
     * at the first build.
     */
    private var mItemDialog: CustomItemDialog? = null

    override fun initEvent() {
        super.initEvent()

        // Work order actions are registered only for mType 1.
        if (mType == 1) {
            registerWOAction()
        }
    }

    override fun loadData(reset: Boolean) { loadCustomerRepairList(reset, mType, mFilterList) }

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) =
        bindCustomerRepairItem(holder, item)

    override fun onFilterClick() {
        if (mSpecialList.isNotEmpty() && mStatusList.isNotEmpty()) {
            showDialog()
        } else {
            lifecycleScope.launch {
                mLoadAction.show()
                // combine emits only after both flows have emitted. Each flow emits exactly once,
                // so collect runs at most once with one pair.
                combine(
                    dictionaryFlow(DictionaryQueryType.REPAIR_AREA)
                        .flowOn(Dispatchers.IO)
                        .composeDeny(true),
                    dictionaryFlow(DictionaryQueryType.WORK_ORDER_STATUS_REPAIR)
                        .flowOn(Dispatchers.IO)
                        .composeDeny(true)
                ) { dto1, dto2 ->
                    dto1 to dto2
                }.catch { err ->
                    mLoadAction.hide()
                    // Reached when either request throws, including the AppNoAuthException from
                    // dictionaryFlow, so the loader is hidden here as well as in collect.
                    toastMessage(err.getErrMessage())
                }.collect {
                    mLoadAction.hide()

                    // Both results must succeed. If the first fails, its message is shown; if only
                    // the second fails, the second's is shown. A null message falls back to the
                    // fixed text.
                    if (it.first.state && it.second.state) {
                        mSpecialList.clear()
                        // A null value is stored as an empty list.
                        mSpecialList.addAll(it.first.value ?: emptyList())
                        mStatusList.clear()
                        mStatusList.addAll(it.second.value ?: emptyList())
                        showDialog()
                    } else {
                        val errMsg = if (!it.first.state) {
                            it.first.message
                        } else {
                            it.second.message
                        }
                        toastMessage(errMsg ?: "获取失败")
                    }
                }
            }
        }
    }

    /**
     * Cold flow with one request and one emission. noAuth is turned into an exception so it goes
     * to catch rather than collect.
     */
    private fun dictionaryFlow(queryType: DictionaryQueryType) = flow<DictionaryDto> {
        val bean = ServiceFactory.woApiService.loadSpecialCategory(queryType.type)
        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
        else emit(bean)
    }

    private fun showDialog() {
        if (mItemDialog == null) {
            mItemDialog = CustomItemDialog(requireActivity())
                .buildItemList(
                    listOf(
                        CustomItemDialog.TitleItemBean(
                            "报修区域",
                            CONDITION_SPEC,
                            mSpecialList.map {
                                CustomItemDialog.ItemBean(it.name, it.key)
                            }),
                        CustomItemDialog.TitleItemBean(
                            "工单状态",
                            CONDITION_STATUS,
                            mStatusList.map {
                                CustomItemDialog.ItemBean(it.name, it.key)
                            })
                    )
                ).buildCallback {
                    // Only the first selected key of each section is used. No selection gives "",
                    // which clears that condition.
                    it.forEach { callback ->
                        val itemValue = callback.selectItem
                            .takeIf { list -> list.isNotEmpty() }
                            ?.first() ?: ""
                        // Callbacks of any other type are ignored.
                        when (callback.type) {
                            CONDITION_SPEC -> mFilterSpec = itemValue
                            CONDITION_STATUS -> mFilterStatus = itemValue
                        }
                    }

                    // Runs once, after every section has been applied, so the list refreshes a
                    // single time.
                    resetFilter()
                }
        }
        mItemDialog?.show()
    }

    private fun resetFilter() {
        // Cleared first so that removed conditions do not linger. For example, spec "3" with an
        // empty status yields only the bx_area_id entry.
        mFilterList.clear()

        if (mFilterSpec.isNotEmpty()) mFilterList.add(ReqPageQuery("bx_area_id", mFilterSpec))
        if (mFilterStatus.isNotEmpty()) mFilterList.add(ReqPageQuery("state", mFilterStatus))

        resetAndRefresh()
    }

    override fun toSearch() {
        // Passes mType under "data" so the search screen can use the same list type.
        startAct<WOCustomerRepairListSearchFragment, FragmentContainerActivity>(this, bundleOf(
            "data" to mType
        ))
    }

    override val itemLayoutId get() = R.layout.item_wo_customer_inquiry_list

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Forwards mType along with the clicked position.
        bindCustomerRepairItemClick(mType, adapter, position)
    }

    companion object {
        /**
         * Tag values that link each dialog section to its field in the callback.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }
}
