package com.cyratix.fishing.ui.fragment.wo.list.op

import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab2Fragment
import androidx.fragment.app.Fragment

class WOPropertyOPMainFragment : BaseWOListMainTab2Fragment() {

    /**
     * Supplies the list page class for this tab. Any Fragment subclass is accepted.
     */
    override fun getListFragmentClazz(): Class<out Fragment> {
        return WOPropertyOPListFragment::class.java
    }

    override fun getTitle(): String {
        return "秩序巡更"
    }

}
