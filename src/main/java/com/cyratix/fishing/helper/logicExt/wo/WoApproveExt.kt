package com.cyratix.fishing.helper.logicExt.wo

import android.app.Activity
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.ui.base.BaseFragment

/**
 * These extensions only forward to the redirect handlers, passing the fragment as host.
 */
fun BaseFragment<*>.handleWODelay(info: TransferWODelay) {
    redirectDelayHandle(this, info)
}

fun BaseFragment<*>.handleWOClose(info: TransferWODelay) {
    redirectCloseHandle(this, info)
}

fun BaseFragment<*>.handleWOForward(info: TransferWODelay) {
    redirectForwardHandle(this, info)
}

/**
 * Only forward has an Activity overload here; delay and close need a BaseFragment.
 */
fun Activity.handleWOForward(info: TransferWODelay) {
    redirectForwardHandle(this, info)
}
