/*
 * Thin extension entry points that pass a TransferWODelay to the matching redirect handler for
 * delay, close or forward actions; forwarding can be started from an Activity as well as from a
 * BaseFragment.
 */
package com.cyratix.fishing.helper.logicExt.wo

import android.app.Activity
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.ui.base.BaseFragment

fun BaseFragment<*>.handleWODelay(info: TransferWODelay) {
    this.redirectDelayHandle(info)
}

fun BaseFragment<*>.handleWOClose(info: TransferWODelay) {
    this.redirectCloseHandle(info)
}

fun BaseFragment<*>.handleWOForward(info: TransferWODelay) {
    this.redirectForwardHandle(info)
}

fun Activity.handleWOForward(info: TransferWODelay) {
    this.redirectForwardHandle(info)
}
