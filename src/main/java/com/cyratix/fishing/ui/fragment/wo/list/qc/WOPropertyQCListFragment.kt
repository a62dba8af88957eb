/*
 * Shows a paged list of property quality-check work orders, with a two-section filter dialog and a
 * jump to keyword search. The chosen keys are kept in mFilterSpec and mFilterPeriod. resetFilter
 * turns the specialty into a query entry in mFilterList, and loadData passes that list plus the
 * period to loadPropertyQCList. The type list must be fetched before the dialog is first built,
 * because the dialog is created once and then reused.
 */
package com.cyratix.fishing.ui.fragment.wo.list.qc

import android.view.View
import androidx.core.os.bundleOf
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.PgResourceTypeInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyQCListInfo
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.logicExt.wo.QC_DATE_RANGE
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListTab2Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**品质检查列表 */
class WOPropertyQCListFragment : BaseWOListTab2Fragment<WOPropertyQCListInfo>() {

    /**
     * Built on the first showDialog call and reused afterwards, so its sections keep the contents
     * mTypeList had at that moment.
     */
    private var mItemDialog: CustomItemDialog? = null
    /**
     * Rebuilt by resetFilter and holds at most one entry, the specialty condition.
     */
    private val mFilterList = ArrayList<ReqPageQuery>()
    private val mTypeList = ArrayList<PgResourceTypeInfo>()
    /**
     * Key of the chosen specialty item; an empty string means no specialty filter.
     */
    private var mFilterSpec = ""
    /**
     * Key of the chosen deadline range from QC_DATE_RANGE; it goes to loading as its own argument,
     * not through mFilterList.
     */
    private var mFilterPeriod = ""

    override fun initEvent() {
        super.initEvent()
        // Work-order actions are registered only for type 1 lists.
        if (mType == 1) registerWOAction()
    }

    override fun loadData(reset: Boolean) {
        loadPropertyQCList(reset, mType, mFilterList, mFilterPeriod)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyQCListInfo) {
        bindPropertyQCItem(holder, item)
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_wo_property_regular_list
    }

    //筛选
    override fun onFilterClick() {
        // Types are fetched only while the list is empty; a null or empty response stores nothing
        // and shows no dialog, so the next click fetches again.
        if (mTypeList.isEmpty()) {
            if (mTypeList.isEmpty()) {
                loadRequestLogic({ ServiceFactory.woApiService.pgResourceType() }) {
                    val list = it.value ?: emptyList()
                    if (list.isEmpty()) return@loadRequestLogic
                    mTypeList.apply {
                        clear()
                        addAll(list)
                    }
                    // Shown only after the types are stored, since the specialty section is built
                    // from mTypeList.
                    showDialog()
                }
            } else {
                showDialog()
            }
        } else {
            showDialog()
        }
    }

    private fun showDialog() {
        val itemDialog = mItemDialog
            ?: CustomItemDialog(requireActivity()).buildItemList(
                listOf(CustomItemDialog.TitleItemBean("专业",
                    CONDITION_SPEC,
                    mTypeList.map { CustomItemDialog.ItemBean(it.name, it.key) }),
                    CustomItemDialog.TitleItemBean("完成截止时间",
                        CONDITION_STATUS,
                        QC_DATE_RANGE.map { CustomItemDialog.ItemBean(it.value, it.key) })
                )
            )
                .buildCallback {
                    // Each section's selection becomes the key of its first selected item, or an
                    // empty string when nothing is picked; e.g. selectItem ["a", "b"] gives "a",
                    // and null or [] gives "".
                    it.forEach { itemBean ->
                        val select = itemBean.selectItem?.let { if (it.isEmpty()) null else it }
                            ?.getOrNull(0) ?: ""
                        // Sections are told apart by the type constants given when the dialog was
                        // built; any other type is ignored.
                        when (itemBean.type) {
                            CONDITION_SPEC -> mFilterSpec = select
                            CONDITION_STATUS -> mFilterPeriod = select
                        }
                    }
                    // Runs after every confirm, even with unchanged choices, so the list reloads
                    // from the start each time.
                    resetFilter()
                }.apply { mItemDialog = this }
        itemDialog.show()
    }

    private fun resetFilter() {
        mFilterList.clear()
        if (mFilterSpec.isNotEmpty())
            // The specialty key is matched against the F_line_code field.
            mFilterList.add(ReqPageQuery("F_line_code", mFilterSpec))
        resetAndRefresh()
    }

    override fun toSearch() {
        // Passes mType under "data", the key WOPropertyQCListSearchFragment reads back in
        // initView.
        startAct(FragmentContainerActivity::class.java,
            WOPropertyQCListSearchFragment::class.java,
            this,
            bundleOf("data" to mType),
            -1,
            null,
            -1,
            false)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyQCListInfo, BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        // Clicks go through the same handler the search fragment uses, keyed by the list type.
        bindPropertyQCItemClick(mType, adapter, position)
    }

    companion object {
        /**
         * Section identifiers that the dialog callback matches on.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }
}
