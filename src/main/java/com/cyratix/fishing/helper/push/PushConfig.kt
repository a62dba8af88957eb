/*
 * Initialises the cloud push service and a lazily built CcyPush client at application start, and
 * binds or unbinds a user id on the cloud push service. Results of both bind calls go to a
 * DelegateCallback wrapping a RegisterEmptyCallback.
 */
package com.cyratix.fishing.helper.push

import android.app.Application
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.cyratix.push.CcyPush
import com.cyratix.push.DelegateCallback
import com.cyratix.push.RegisterEmptyCallback

object PushConfig {

    /**
     * Built on first use, which is the register call in init.
     */
    private val mPush by lazy { CcyPush.Builder().create() }

    fun init(app: Application) {
        PushServiceFactory.init(app)
        mPush.register(app)
    }

    // 推送账号与用户绑定，退出登录时解绑
    fun bindAccount(userId: String) {
        PushServiceFactory.getCloudPushService().bindAccount(userId, DelegateCallback(RegisterEmptyCallback()))
    }

    fun unbindAccount() {
        PushServiceFactory.getCloudPushService().unbindAccount(DelegateCallback(RegisterEmptyCallback()))
    }
}
