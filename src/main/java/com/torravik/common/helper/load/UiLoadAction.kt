package com.torravik.common.helper.load

/**
 * @description：ui 加载的一些动作
 */
interface UiLoadAction {

    /**
     * 展示
     */
    fun show(message: String? = null)

    /**
     * 隐藏
     */
    fun hide()

    /**
     * 加载隐藏
     * @param canInterrupt boolean 是否可以打断加载回调
     * @param hideAction 见 [Function]
     */
    fun onHide(canInterrupt: Boolean = true, hideAction: () -> Unit) {}
}
