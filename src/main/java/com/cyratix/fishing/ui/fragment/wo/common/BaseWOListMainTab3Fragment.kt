/*
 * Picks the tab layout by org type. When orgSpecifType() returns "ifm", the mode-1 tabs are built;
 * otherwise the mode-3 tabs are built. Created fragments always go through the mode-3 handler,
 * whichever layout was used.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.helper.const_.WOListTabType
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType

abstract class BaseWOListMainTab3Fragment : BaseWOListMainTabFragment() {
    /**
     * The getter re-evaluates orgSpecifType() on every read of tabInfo.
     */
    override val tabInfo: List<TabInfo> get() = if (orgSpecifType() == "ifm")
        WOListTabType.buildMode1Tab(requireContext(), getListFragmentClazz())
    else
        WOListTabType.buildMode3Tab(requireContext(), getListFragmentClazz())

    override fun processFragment(fragment: Fragment, position: Int) =
        WOListTabType.handleMode3Fragment(fragment, position)
}
