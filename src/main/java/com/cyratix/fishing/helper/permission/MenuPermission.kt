/*
 * Builds menus from the signed-in user's permission data in AppInfo. The bottom navigation starts
 * from a fixed list of four tabs and drops each tab whose menu code is missing from the user's
 * modules. The My page list maps the children of the My module to AppletInfo items. With no user
 * data, both functions return empty lists.
 */
package com.cyratix.fishing.helper.permission

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.MenuCode
import com.cyratix.fishing.helper.ext.NavMapper
import com.cyratix.fishing.ui.fragment.grid.GridMainFragment
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import com.cyratix.fishing.ui.fragment.my.MyMainFragment
import com.cyratix.fishing.ui.fragment.perform.PerformMainFragment

/**
 * 底部导航：按用户权限菜单过滤，顺序固定为 首页、业绩、网格、我的
 * rank 为true时业绩页展示排行（深色头部），状态栏使用浅色图标
 */
fun buildMainMenu(rank: Boolean): List<NavMapper> {
    val codes = AppInfo.getUserAuthInfo()?.appAuthMenuDetailVO?.map { it.moduleCode } ?: emptyList()
    // The order comes from this list, not from the server; for example, codes holding only MAIN_MY
    // and MAIN_HOME yield the home tab, then the my tab.
    return listOf(
        NavMapper(R.id.nav_home, R.drawable.selector_nav_home, R.string.nav_home, MenuCode.MAIN_HOME, HomeMainFragment::class.java),
        NavMapper(R.id.nav_perform, R.drawable.selector_nav_perform, R.string.nav_perform, MenuCode.MAIN_PERFORM, PerformMainFragment::class.java, !rank),
        NavMapper(R.id.nav_grid, R.drawable.selector_nav_grid, R.string.nav_grid, MenuCode.MAIN_GRID, GridMainFragment::class.java),
        NavMapper(R.id.nav_my, R.drawable.selector_nav_my, R.string.nav_my, MenuCode.MAIN_MY, MyMainFragment::class.java),
    ).filter { it.menuCode in codes }
}

/**
 * 我的页面应用：权限菜单中 我的 的子菜单
 */
fun buildMyMenu(): List<AppletInfo> {
    val menu = AppInfo.getUserAuthInfo()?.appAuthMenuDetailVO
        ?.find { it.moduleCode == MenuCode.MAIN_MY }
        ?.children ?: emptyList()
    return menu.map {
        // Null text fields become empty strings, and moduleType and moduleCode pass through as
        // they are.
        AppletInfo(it.name ?: "", it.moduleType, it.moduleCode, it.titleIcon ?: "", it.innerLinkPath ?: "", it.outLinkPath ?: "", 0, it.moduleParam ?: "")
    }
}
