package com.cyratix.fishing.helper.ext

/**
 * Description: 底部导航各种操作回调
 */
interface BottomNavigationTabListener {
    /**
     * 底部导航静态Menu切换
     *
     * @param tabIndex
     */
    fun onItemSelect(tabIndex: Int) {}

    /**
     * 底部导航静态Menu重复切换
     *
     * @param tabIndex
     */
    fun onItemReSelect(tabIndex: Int) {}

    /**
     * 底部导航长按动作
     *
     * @param tabIndex
     */
    fun onLongPress(tabIndex: Int) {}

    /**
     * 底部导航双击动作
     *
     * @param tabIndex
     */
    fun onDoublePress(tabIndex: Int) {}
}
