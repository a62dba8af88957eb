/*
 * Entry point for the Alibaba cloud push service. register and unbindAlias call the
 * CloudPushService and wrap the caller's RegisterCallback in a DelegateCallback. When no callback
 * is given, a logging-only RegisterEmptyCallback is used. Instances come from Builder, whose
 * configuration methods return the same builder for chaining, and create returns a new CcyPush.
 */
package com.cyratix.push

import android.content.Context
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/**
 * 推送控件初始化配置，通过 [Builder] 创建
 */
class CcyPush private constructor() {
    /**
     * 注册（初始化）
     * [applicationContext]
     * [callback]
     */
    fun register(applicationContext: Context, callback: RegisterCallback = RegisterEmptyCallback()) {
        // The registration result reaches the caller through DelegateCallback.
        PushServiceFactory.getCloudPushService().register(applicationContext, DelegateCallback(callback))
    }

    /**
     * 清除别名绑定
     * [callback]
     */
    fun unbindAlias(callback: RegisterCallback = RegisterEmptyCallback()) {
        // The result of removing the alias is reported through the same wrapper as register.
        PushServiceFactory.getCloudPushService().removeAlias(null, DelegateCallback(callback))
    }

    /**
     * 绑定别名，当前为空实现
     * [account]
     * [callback]
     */
    fun bindAlias(account: String, callback: RegisterCallback = RegisterEmptyCallback()) {

    }

    class Builder {
        /**
         * 配置 阿里云推送
         * [appId]
         * [appSecret]
         */
        fun appBase(appId: String, appSecret: String): Builder {
            return this
        }

        /**
         * 配置 小米推送
         * [miId]
         * [miKey]
         */
        fun xiaomi(miId: String, miKey: String): Builder {
            return this
        }

        fun create(): CcyPush {
            return CcyPush()
        }
    }

    companion object
}
