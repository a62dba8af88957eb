/*
 * Shows a paged work-order list whose rows, loading and clicks go through the shared bindPgItem,
 * loadPgList and bindPgItemClick helpers, keyed by mType. A filter dialog offers resource types
 * fetched from pgResourceType and the fixed PG_WO_STATUS entries. The chosen keys are kept in
 * mFilterSpec and mFilterStatus, turned into ReqPageQuery conditions in mFilterList, and the list
 * is refreshed. Every loadData passes that list. The search button opens WOPgListSearchFragment
 * with the same mType.
 */
package com.cyratix.fishing.ui.fragment.wo.list.distribute

import android.view.View

import androidx.core.os.bundleOf

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.PgResourceTypeInfo
import com.cyratix.fishing.bean.result.wo.WOPgListInfo
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.logicExt.wo.PG_WO_STATUS
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListTab1Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import timber.log.Timber

class WOPgListFragment : BaseWOListTab1Fragment<WOPgListInfo>() {

    /**
     * Built once on the first showDialog and then reused, so its type options come from mTypeList
     * as it was at that moment.
     */
    private var mItemDialog: CustomItemDialog? = null
    /**
     * Filled only by a non-empty pgResourceType response; while it stays empty, each filter click
     * requests the types again.
     */
    private val mTypeList = mutableListOf<PgResourceTypeInfo>()

    /**
     * Current query conditions, rebuilt from scratch by resetFilter and sent with every page load.
     */
    private val mFilterList = mutableListOf<ReqPageQuery>()

    /**
     * An empty value means no condition on this field.
     */
    private var mFilterSpec: String = ""
    private var mFilterStatus: String = ""

    override fun initEvent() {
        super.initEvent()
        // type 1 is the to-do list
        Timber.d("==>initEvent: $mType, is todo: ${mType == 1}")
        // Only this list type registers the work-order actions.
        if (mType == 1) {
            this.registerWOAction()
        }
    }

    override fun toSearch() {
        // Passes mType under the "data" key, which WOPgListSearchFragment reads back so its rows
        // and clicks behave as in this list.
        startAct(
            FragmentContainerActivity::class.java,
            WOPgListSearchFragment::class.java,
            this,
            bundleOf("data" to mType),
            -1,
            null,
            -1,
            false
        )
    }

    override fun loadData(reset: Boolean) {
        // Passing mFilterList makes the active filter apply to resets and to later pages alike.
        loadPgList(reset, mType, mFilterList)
    }


    override fun convertChildItem(holder: BaseViewHolder, item: WOPgListInfo) {
        bindPgItem(holder, item)
    }

    override val itemLayoutId: Int = R.layout.item_wo_pg_list

    override fun onFilterClick() {
        if (mTypeList.isEmpty()) {
            // An empty response returns before showDialog, so the dialog does not open and the
            // next click retries.
            loadRequestLogic({ ServiceFactory.woApiService.pgResourceType() }, successFn = { data ->
                val list = data.value ?: emptyList()
                if (list.isEmpty()) return@loadRequestLogic
                mTypeList.clear()
                mTypeList.addAll(list)
                showDialog()
            })
        } else {
            showDialog()
        }
    }

    private fun showDialog() {
        if (mItemDialog == null) {
            // The dialog is created only when none exists yet.
            mItemDialog = CustomItemDialog(requireActivity()).apply {
                buildItemList(
                    listOf(
                        CustomItemDialog.TitleItemBean(
                            "专业",
                            CONDITION_SPEC,
                            mTypeList.map { CustomItemDialog.ItemBean(it.name, it.key) },
                        ),
                        CustomItemDialog.TitleItemBean(
                            "工单状态",
                            CONDITION_STATUS,
                            PG_WO_STATUS.map { CustomItemDialog.ItemBean(it.value, it.key) },
                        ),
                    )
                ).buildCallback { result ->
                    result.forEach { item ->
                        val str = item.selectItem.takeIf { it.isNotEmpty() }?.getOrNull(0) ?: ""
                        // Each group yields its first selected key, or "" when nothing is picked;
                        // for example, picking only a status leaves mFilterSpec empty.
                        when (item.type) {
                            CONDITION_SPEC -> mFilterSpec = str
                            CONDITION_STATUS -> mFilterStatus = str
                        }
                    }
                    // Runs once, after both fields have been updated, so one refresh covers both
                    // groups.
                    resetFilter()
                }
            }
        }
        mItemDialog?.show()
    }

    private fun resetFilter() {
        // Cleared first so conditions from an earlier selection do not pile up.
        mFilterList.clear()
        if (mFilterSpec.isNotEmpty()) {
            // With a type and a status chosen, the list holds two entries, F_TX_CODE and then
            // F_STATUS.
            mFilterList.add(ReqPageQuery("F_TX_CODE", mFilterSpec))
        }
        if (mFilterStatus.isNotEmpty()) {
            mFilterList.add(ReqPageQuery("F_STATUS", mFilterStatus))
        }
        resetAndRefresh()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPgListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Uses the same helper as the search screen, so a click behaves the same in both places.
        bindPgItemClick(mType, adapter, position)
    }

    companion object {
        /**
         * These tags mark the dialog groups, letting the callback route each selection to its
         * field.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }
}
