/*
 * Puts WOPgListFragment into the shared tabbed list container and gives that screen its title
 * text.
 */
package com.cyratix.fishing.ui.fragment.wo.list.distribute

import androidx.fragment.app.Fragment

import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab1Fragment

class WOPgListMainFragment : BaseWOListMainTab1Fragment() {

    override fun getListFragmentClazz(): Class<out Fragment> {
        return WOPgListFragment::class.java
    }

    override fun getTitle(): String = "派工单"
}
