/*
 * Opens FragmentContainerActivity from a fragment through startAct, hosting either
 * CustomerDetailFragment or WorkPreviewMainFragment. The customer id travels in the bundle under
 * "data", while the work preview passes no bundle. The remaining arguments are the same in both
 * calls.
 */
package com.cyratix.fishing.helper.ext

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerDetailFragment
import com.cyratix.fishing.ui.fragment.home.workpreview.WorkPreviewMainFragment

/**
 * 跳转 顾客详情
 */
fun Fragment.redirectCustomerDetail(id:String) {
    startAct(
        FragmentContainerActivity::class.java,
        CustomerDetailFragment::class.java,
        this,
        bundleOf("data" to id),
        -1,
        null,
        -1,
        false
    )
}

/**
 * 跳转 看工程
 */
fun Fragment.redirectWorkPreview() {
    startAct(
        FragmentContainerActivity::class.java,
        WorkPreviewMainFragment::class.java,
        this,
        null,
        -1,
        null,
        -1,
        false
    )
}
