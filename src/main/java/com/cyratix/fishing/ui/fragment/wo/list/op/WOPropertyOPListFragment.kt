/*
 * Shows the property patrol work-order list tab, with mType choosing which list is loaded. Router
 * parameters come from the arguments bundle, and their oid filters the list by patrol point.
 * Loading, row binding and clicks are delegated to the shared helpers in PropertyOPListExt. Search
 * opens WOPropertyOPListSearchFragment inside FragmentContainerActivity, passing mType on.
 */
package com.cyratix.fishing.ui.fragment.wo.list.op

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.result.wo.WOPropertyOPListInfo
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListTab2Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 巡查工单
 */
class WOPropertyOPListFragment : BaseWOListTab2Fragment<WOPropertyOPListInfo>() {

    /**
     * Argument keys; of these, only PARAM_DATA is read in this class.
     */
    companion object {
        const val PARAM_DATA = "param_data" //传递的参数
        const val CONDITION_STATUS = "condition_status"
        const val CONDITION_SPEC = "condition_spec"
    }

    private var mAppRouterParams: AppRouterParams? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView so the parameters are already set when the base setup runs.
        mAppRouterParams = arguments?.getSerializable(PARAM_DATA) as? AppRouterParams
        super.initView(savedInstanceState)
    }

    override fun initEvent() {
        super.initEvent()
        // Actions are registered only for type 1.
        if (mType == 1) {//新
            registerWOAction()
        }
    }

    override fun loadData(reset: Boolean) {
        // Without router parameters or an oid, an empty patrol point id is sent.
        loadPropertyOPList(reset, mType, patrolPointId = mAppRouterParams?.oid ?: "")
    }

    /**
     * No filter is offered on this list.
     */
    override fun showFilter() = false

    override val itemLayoutId get() = R.layout.item_wo_property_regular_list

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyOPListInfo) = bindPropertyOPItem(holder, item)

    /**
     * The "data" key matches the key the search fragment reads with getInt.
     */
    override fun toSearch() = startAct<WOPropertyOPListSearchFragment, FragmentContainerActivity>(this, bundleOf("data" to mType))

    override fun onItemClick(adapter: BaseQuickAdapter<WOPropertyOPListInfo, BaseViewHolder>, view: View, position: Int) = bindPropertyOPItemClick(mType, adapter, position)

}
