/*
 * Tab host for property-handle work orders, supplying the screen title and the list fragment class
 * the base tab fragment shows.
 */
package com.cyratix.fishing.ui.fragment.wo.list.handle

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab1Fragment

class WOPropertyHandleMainFragment : BaseWOListMainTab1Fragment() {

    override fun getTitle() = "不合格处理单"

    override fun getListFragmentClazz(): Class<out Fragment> =
        WOPropertyHandleListFragment::class.java
}
