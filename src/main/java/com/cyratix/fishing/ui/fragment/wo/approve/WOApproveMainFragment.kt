/*
 * Tab container titled with the approvals heading, holding two tabs that both host
 * WOApproveListFragment. processFragment gives each tab its mode through the "data" argument,
 * which the list fragment reads in initView.
 */
package com.cyratix.fishing.ui.fragment.wo.approve

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment

/**
 * 我的审批 Tab Container
 */
class WOApproveMainFragment : BaseSmallTabFragment() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("我的审批")
    }

    override val tabInfo: List<TabInfo> get() = listOf(
        TabInfo("待审批", WOApproveListFragment::class.java),
        TabInfo("已审批", WOApproveListFragment::class.java),
    )

    override fun processFragment(fragment: Fragment, position: Int) {
        // Position 0 maps to TYPE_TODO and any other position to TYPE_DONE. This must stay in step
        // with the tab order in tabInfo.
        val requiredType = if (position == 0) WOApproveListFragment.TYPE_TODO
        else WOApproveListFragment.TYPE_DONE
        // The "data" key must match the key read by getInt in WOApproveListFragment.
        fragment.arguments = bundleOf("data" to requiredType)
    }
}
