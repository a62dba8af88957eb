/*
 * Tab container page that supplies WOPropertyQCListFragment as its list class together with a
 * fixed title.
 */
package com.cyratix.fishing.ui.fragment.wo.list.qc

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab2Fragment

/**品质检查 */
class WOPropertyQCMainFragment : BaseWOListMainTab2Fragment() {

    override fun getListFragmentClazz(): Class<out Fragment> {
        return WOPropertyQCListFragment::class.java
    }

    override fun getTitle(): String {
        return "品质检查"
    }

}
