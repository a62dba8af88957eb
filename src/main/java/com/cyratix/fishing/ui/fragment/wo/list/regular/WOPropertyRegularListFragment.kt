/*
 * Shows a paged list of regular work orders for one order type and lets the user filter it.
 * Loading goes through loadPropertyRegularList with the chosen type, specialty key, status key and
 * an optional resource id, and each row is drawn and clicked through the shared bind helpers. The
 * filter dialog is built on the first filter click once the specialty list has loaded, and each
 * choice made in it resets and reloads the list. Opening with router params hides the filter and
 * limits the list to that resource.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.result.wo.PgResourceTypeInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularListInfo
import com.cyratix.fishing.helper.const_.OrderStatus
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListTab2Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WOPropertyRegularListFragment : BaseWOListTab2Fragment<WOPropertyRegularListInfo>() {
    companion object {
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
        const val PARAM_DATA = "param_data"
    }

    private var mAppRouterParams: AppRouterParams? = null
    private var mItemDialog: CustomItemDialog? = null
    private val mTypeList: MutableList<PgResourceTypeInfo> = ArrayList()
    private var mFilterSpec = ""
    private var mFilterStatus = ""

    // The filter is hidden when the list is opened with router params
    private var mShowFilter = true

    override fun initView(savedInstanceState: Bundle?) {
        mAppRouterParams = arguments?.getSerializable(PARAM_DATA) as? AppRouterParams
        // A missing PARAM_DATA argument, or one that is not an AppRouterParams, leaves the params
        // null, so the filter stays visible and no resource id is sent.
        mShowFilter = mAppRouterParams == null
        super.initView(savedInstanceState)
    }

    override fun initEvent() {
        super.initEvent()
        // Actions are registered only for type 1; other types get the base events alone.
        if (mType == 1)
            registerWOAction()
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_property_regular_list

    override fun loadData(isRefresh: Boolean) {
        loadPropertyRegularList(
            reset = isRefresh,
            type = mType,
            txCode = mFilterSpec,
            status = mFilterStatus,
            resourceId = mAppRouterParams?.oid ?: ""
        )
    }

    override fun convertChildItem(viewHolder: BaseViewHolder, item: WOPropertyRegularListInfo) {
        bindPropertyRegularItem(viewHolder, item)
    }

    override fun showFilter(): Boolean = mShowFilter

    override fun onFilterClick() {
        // The specialty list is fetched only while the cache is empty. An empty response leaves it
        // empty and shows no dialog, so the next click fetches again.
        if (mTypeList.isEmpty())
            loadRequestLogic({
                ServiceFactory.woApiService.pgResourceType()
            }, successFn = {
                val list = it.value ?: listOf()
                if (list.isNotEmpty()) {
                    mTypeList.clear()
                    mTypeList.addAll(list)
                    showDialog()
                }
            })
        else showDialog()
    }

    private fun showDialog() {
        // The dialog is built once and reused, so its specialty options and status options are
        // fixed at the first show.
        if (mItemDialog == null) {
            mItemDialog = CustomItemDialog(requireActivity()).apply {
                val titleList = ArrayList<OrderStatus>()
                titleList.add(OrderStatus.Handle())
                // Every type offers the Handle status; only type 2 also offers Close.
                if (mType == 2)
                    titleList.add(OrderStatus.Close())
                listOf(
                    CustomItemDialog.TitleItemBean(
                        "专业", CONDITION_SPEC,
                        mTypeList.map {
                            CustomItemDialog.ItemBean(it.name, it.key)
                        }
                    ),
                    CustomItemDialog.TitleItemBean(
                        "工单状态", CONDITION_STATUS,
                        titleList.map {
                            CustomItemDialog.ItemBean(it.name, it.value)
                        }
                    )
                ).also { buildItemList(it) }
            }.buildCallback {
                // Each group keeps only its first selected key, or an empty string when nothing is
                // selected, which clears that filter; for example, picking nothing under status
                // sets mFilterStatus to "".
                it.forEach { bean ->
                    val key = bean.selectItem?.takeIf { it2 ->
                        it2.isNotEmpty()
                    }?.get(0) ?: ""
                    when (bean.type) {
                        CONDITION_SPEC -> mFilterSpec = key
                        CONDITION_STATUS -> mFilterStatus = key
                    }
                }
                resetFilter()
            }
        }
        mItemDialog!!.show()
    }

    private fun resetFilter() {
        resetAndRefresh()
    }

    /**
     * The current type is passed under "data", the key the search fragment reads back with getInt.
     */
    override fun toSearch() {
        startAct(
            FragmentContainerActivity::class.java,
            WOPropertyRegularListSearchFragment::class.java,
            this,
            bundleOf("data" to mType),
            -1,
            null,
            -1,
            false
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyRegularListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPropertyRegularItemClick(mType, adapter, position)
    }
}
