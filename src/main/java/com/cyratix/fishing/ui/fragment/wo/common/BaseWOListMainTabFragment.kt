/*
 * Shared base for list tab hosts. Subclasses supply a title and the list fragment class used by
 * the tab builders. Search display is turned on, and the title is shown after the parent's view
 * setup.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyratix.fishing.helper.ext.showTitle

abstract class BaseWOListMainTabFragment : BaseSmallTabFragment() {
    abstract fun getTitle(): String
    abstract fun getListFragmentClazz(): Class<out Fragment>
    override fun searchDisplay() = true
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle(getTitle())
    }
}
