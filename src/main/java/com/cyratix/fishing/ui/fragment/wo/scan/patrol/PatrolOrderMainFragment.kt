/*
 * Hosts two tabs for one patrol item. It sets the title, keeps the router params from its own
 * arguments, and then defers to the base tab setup. processFragment gives each tab fragment its
 * arguments by position.
 */
package com.cyratix.fishing.ui.fragment.wo.scan.patrol

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment
import com.cyratix.fishing.ui.fragment.wo.list.op.WOPropertyOPListFragment

/**
 * 巡更详情
 */
class PatrolOrderMainFragment : BaseSmallTabFragment() {

    private var mData: AppRouterParams? = null

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("巡更信息")

        val data = arguments?.getSerializable("data") as? AppRouterParams
        // A missing or mistyped argument leaves mData unchanged.
        if (data != null) mData = data

        // This runs after mData is set, so any tab set up during it sees the params.
        super.initView(savedInstanceState)
    }

    /**
     * The getter builds a new list on each access.
     */
    override val tabInfo get() = listOf(
        TabInfo("待处理工单", WOPropertyOPListFragment::class.java),
        TabInfo("对象信息", PatrolOrderBaseFragment::class.java)
    )

    override fun processFragment(fragment: Fragment, position: Int) {
        when (position) {
            // The first tab gets the fixed value 1 under "data" and the params under "param_data".
            // The other tab gets the params under "data", which is the key PatrolOrderBaseFragment
            // reads.
            0 -> fragment.arguments = bundleOf("data" to 1, "param_data" to mData)
            else -> fragment.arguments = bundleOf("data" to mData)
        }
    }

}
