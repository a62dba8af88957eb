/*
 * Builds its tabs with WOListTabType's mode-2 layout for the subclass's list fragment class, and
 * passes each created fragment and its position to the mode-2 handler.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.helper.const_.WOListTabType

abstract class BaseWOListMainTab2Fragment : BaseWOListMainTabFragment() {
    override val tabInfo: List<TabInfo> get() = WOListTabType.buildMode2Tab(requireContext(), getListFragmentClazz())
    override fun processFragment(fragment: Fragment, position: Int) =
        WOListTabType.handleMode2Fragment(fragment, position)
}
