/*
 * Filter list fragment that reads its tab type from the "data" argument, reruns toSearch when the
 * matching small tab is selected, and leaves further event wiring to initEvent.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import com.cyratix.fishing.helper.logicExt.wo.registerSmallTabEvent

abstract class BaseWOListTab1Fragment<T> : BaseCommonWOFilterFragment<T>() {
    var mType = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Set before super.initView. With no arguments mType stays 1, but a Bundle without "data"
        // yields 0. For example, mType 2 responds to small tab index 1.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
        // Search again when the small tab matching this type is selected
        registerSmallTabEvent { if (it == mType - 1) toSearch() }
        initEvent()
    }
    protected open fun initEvent() {}
    abstract fun toSearch()
}
