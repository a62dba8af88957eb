package com.cyratix.fishing

import org.junit.Test

class GridJobsTest : AppHarness() {

    @Test
    fun houseDetailShowsItsTabsAndATagAddedThere() {
        login("zhangsan")
        assertShows(run("tap 网格", "wait 2500", "tap 1栋", "wait 2500", "tap 1-101", "wait 2500"), "房产详情", "物业缴费", "拜访记录", "添加标签")
        assertShows(run("tap 添加标签", "type @edit_input 有宠物", "tap 确定", "wait 1500"), "toast: 添加成功", "\"有宠物\"")
        assertShows(server.store().records("tags").toString(), "有宠物")
    }
}
