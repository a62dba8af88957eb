/*
 * Gives the base work-order tab screen the supplier list fragment class and its title.
 */
package com.cyratix.fishing.ui.fragment.wo.list.supplier

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab1Fragment

class WOPropertySupplierMainFragment : BaseWOListMainTab1Fragment() {
    override fun getListFragmentClazz(): Class<out Fragment> = WOPropertySupplierListFragment::class.java

    override fun getTitle(): String = "供方不合格单"
}
