package com.torravik.common.helper.refresh

import android.view.View

/**
 * @description：空视图控制器
 */
interface EmptyRefresh {

    /**
     * 当前视图对象
     */
    val view: View

    /**
     * 当前子项是空的，显示空布局
     */
    fun onEmpty(ch:CharSequence = "")

    /**
     * 当前子项空的是加载错误，显示错误提示
     */
    fun onEmptyFail(ch:CharSequence,
                    resId: Int)

    /**
     * 当前子项空的是加载中，显示加载动画
     */
    fun onEmptyLoading(resId: Int = 0)

    /**
     * 不可用状态时的空布局重试动作
     */
    fun registerAction(action: () -> Unit)
}
