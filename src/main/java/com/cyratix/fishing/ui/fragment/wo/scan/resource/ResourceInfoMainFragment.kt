/*
 * Hosts a two-tab screen of pending orders and resource details. initView keeps the router params
 * from its own "data" argument. processFragment then gives tab 0 a flag of 1 under "data" plus the
 * params under "param_data", and every other tab the params under "data".
 */
package com.cyratix.fishing.ui.fragment.wo.scan.resource

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment
import com.cyratix.fishing.ui.fragment.wo.list.regular.WOPropertyRegularListFragment

class ResourceInfoMainFragment: BaseSmallTabFragment() {

    private var mData: AppRouterParams? = null

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("对象信息")

        (arguments?.getSerializable("data") as? AppRouterParams)?.let {
            mData = it
        }
        super.initView(savedInstanceState)
    }

    override val tabInfo: List<TabInfo> get() = listOf(
        TabInfo("待处理工单", WOPropertyRegularListFragment::class.java),
        TabInfo("对象信息", ResourceInfoBaseFragment::class.java),
    )

    override fun processFragment(fragment: Fragment, position: Int) {
        when(position) {
            // Tab 1 is ResourceInfoBaseFragment, which reads "data" as AppRouterParams; a null
            // mData makes it show its empty view.
            0 -> fragment.arguments = bundleOf("data" to 1, "param_data" to mData)
            else -> fragment.arguments = bundleOf("data" to mData)
        }
    }
}
