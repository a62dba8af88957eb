/*
 * Base for list tabs: reads its type from the "data" argument, then reruns toSearch when a
 * small-tab event picks its tab.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle

import com.cyratix.fishing.helper.logicExt.wo.registerSmallTabEvent

abstract class BaseWOListTab2Fragment<T> : BaseCommonWOFilterFragment<T>() {

    var mType: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
        this.registerSmallTabEvent() {
            // The event index is zero-based and mType is one-based, so type 1 answers index 0.
            if(it == mType - 1){
                toSearch()
            }
        }
        initEvent()
    }
    protected open fun initEvent() {}

    abstract fun toSearch()
}
