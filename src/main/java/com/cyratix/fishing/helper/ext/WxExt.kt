/*
 * These guards run the share action only when the matching app is installed; otherwise they show a
 * toast and skip the action.
 */
package com.cyratix.fishing.helper.ext

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.share.ww.RxWW
import com.cyratix.share.wx.RxWechat

inline fun RxWechat.handleWx(action: RxWechat.() -> Unit) {
    if (!isWxInstall()) {
        toastMessage("未安装微信")
        return
    }
    action()
}

inline fun RxWW.handleWW(action: RxWW.() -> Unit) {
    if (!isWWInstall) {
        toastMessage("未安装企微")
        return
    }
    action()
}
