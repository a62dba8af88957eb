/*
 * Tab host for unqualified rectification orders; it gives the base tab fragment its title and the
 * list fragment class it should create.
 */
package com.cyratix.fishing.ui.fragment.wo.list.rectify

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab1Fragment

/**
 * 不合格整改单
 */
class WOPropertyRectifyMainFragment: BaseWOListMainTab1Fragment() {
    override fun getListFragmentClazz(): Class<out Fragment> {
        return WOPropertyRectifyListFragment::class.java
    }
    override fun getTitle() = "不合格整改单"
}
