/*
 * Main tab screen titled for regular work that supplies WOPropertyRegularListFragment as its list
 * page.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab2Fragment

class WOPropertyRegularMainFragment : BaseWOListMainTab2Fragment() {
    override fun getTitle(): String = "定期工作"
    override fun getListFragmentClazz(): Class<out Fragment> = WOPropertyRegularListFragment::class.java
}
