/*
 * Base type for route handlers: subclasses implement handleAction and run work against the
 * activity passed at construction.
 */
package com.cyratix.fishing.helper.router

import androidx.fragment.app.FragmentActivity

/**
 * 前置处理抽象类
 * */
abstract class BaseRouterHandler(val activity: FragmentActivity) {

    /**
     * 所有注册action动作消费
     * */
    abstract fun handleAction()

    protected fun executeOnActivity(action: (FragmentActivity) -> Unit) {
        action.invoke(activity)
    }
}
