/*
 * Covers the 业绩 reward board and the 我的 page for logged-in users: claiming bonuses, bonus detail
 * filters, collection and rank tabs, role-dependent boards, cache clearing, applets, avatar
 * upload, account write-off and feedback. Each test scripts taps through run or printed and checks
 * the returned text. Several tests also read server.store() records to see what the backend saved.
 * The two tests that change shared state, the role and the written-off flag, put it back before
 * they end.
 */
package com.cyratix.fishing

import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.image.getFileCacheDir
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

class PerformMyJobsTest : AppHarness() {

    /**
     * Looks up the award record of grid g-001 again on each call, so it reflects the latest claim.
     */
    private fun award() = server.store().find("awards", "gridId", "g-001")

    @Test
    fun rewardBoardClaimsTheCoverBonusAndTogglesReuseKinds() {
        login("zhangsan")
        assertShows(run("tap 业绩", "wait 3000"), "一号网格", "覆盖率奖金累计", "¥320.00", "当前银牌阶段, 再覆盖20户即可进入金牌阶段", "88.9%")
        assertShows(run("tap 全部领取", "wait 2500"), "toast: 领取成功", "¥520.00", "楼道灯不亮")
        // Claiming everything leaves the cover part of toGet empty in the stored award.
        assertShows(award().getAsJsonObject("toGet").get("cvrg").toString(), "[]")
        assertShows(run("tap 复用率", "wait 2500", "tap 私域", "wait 2000"), "私域复用率奖金累计", "42/180户", "23.3%")
        // printed returns text that holds log lines, here the web view loading the rule page.
        assertShows(printed("tap @v_award_btn", "wait 1500"), "[X5] loadUrl", "pages/rule/rule?source=app")
    }

    @Test
    fun bonusDetailListsTheMonthAndOpensOneItem() {
        login("zhangsan")
        assertShows(run("tap 业绩", "wait 3000", "tap 更多", "wait 3000"), "激励明细", "共3笔激励入账", "¥29.00", "上门拜访奖", "覆盖入户奖")
        val fee = run("tap 筛选", "wait 500", "tap 收费", "wait 1500", "tap 确定", "wait 2500")
        assertShows(fee, "共1笔激励入账", "¥15.00", "收费")
        // The 收费 filter must drop the visit bonus that the unfiltered list showed.
        assertFalse(fee, fee.contains("上门拜访奖"))
        assertShows(run("tap 欠费追缴奖", "wait 2500"), "AwardItemDetailFragment", "WO-ad-1203-1")
    }

    @Test
    fun seizeTabOpensBillCollectionForAHouse() {
        login("zhangsan")
        assertShows(run("tap 业绩", "wait 3000", "tap 收缴率", "wait 3000"), "收缴率奖金累计", "完成收费领奖励", "1栋 102室", "2栋 302室")
        assertShows(run("tap @btn_action", "wait 3000"), "GridSeizeFragment")
    }

    @Test
    fun ranksShowPerTabType() {
        login("zhangsan")
        assertShows(run("tap 业绩", "wait 3000", "tap 排名", "wait 3000"), "GridRankFragment", "89.5", "超过80%的网格管家", "孙七", "五号网格", "周八")
        assertShows(run("tap 项目排名", "wait 3000"), "ProjectRankFragment", "项目得分", "90.1", "超过城区75%的管家", "滨江花园", "93.0")
    }

    @Test
    fun aManagerIdentitySeesOnlyTheRankBoard() {
        login("zhangsan")
        run("tap 我的", "wait 1500", "tap 角色变更", "tap 滨江中心(项目经理)", "tap 确定", "wait 3000")
        try {
            val board = run("tap 业绩", "wait 3000")
            assertShows(board, "PerformRankFragment", "\"排名\"", "孙七")
            assertFalse(board, board.contains("\"激励\""))
        } finally {
            run("tap 我的", "wait 1500", "tap 角色变更", "tap 云栖花园(网格管家)", "tap 确定", "wait 3000")
        }
    }

    @Test
    fun settingsClearTheFileCacheAndOpenTheNotificationSettings() {
        login("zhangsan")
        // A file written straight into the app's file cache must be gone after 清除缓存 is confirmed.
        val cached = File(RuntimeEnvironment.getApplication().getFileCacheDir(), "old.jpg").apply { writeText("x") }
        assertShows(run("tap 我的", "wait 1500", "tap 清除缓存"), "确认清除？")
        assertShows(run("tap 确定", "wait 2000"), "toast: 清除成功")
        assertFalse(cached.exists())
        assertShows(run("tap 通知设置"), "是否关闭通知")
        assertShows(printed("tap 关闭"), "android.settings.APP_NOTIFICATION_SETTINGS")
    }

    @Test
    fun myPageShowsTheAppletsAndOpensThem() {
        login("zhangsan")
        val my = run("tap 我的", "wait 2000")
        assertShows(my, "张三", "历史工单", "激励规则")
        assertFalse(my, my.contains("个人信息"))
        assertShows(run("tap 历史工单", "wait 2500"), "WOHistoryMainFragment")
        assertShows(run("back", "wait 1000", "tap 激励规则", "wait 2000"), "WebFragment")
    }

    @Test
    fun avatarUploadedTwiceIsStoredOnTheUser() {
        login("zhangsan")
        run("tap 我的", "wait 2000", "tap @v_avatar_container", "wait 1500")
        // Two uploads in a row. After each one, the stored photo path must name the file just
        // picked, so the second replaces the first.
        listOf("/tmp/pm-a.png" to "a", "/tmp/pm-b.png" to "b").forEach { (file, name) ->
            png(file)
            assertShows(run("tap @v_avatar", "tap 相册", "wait 500", "pick $file", "wait 3000"), "toast: 修改成功")
            assertShows(server.store().user("u-001").get("photo").asString, "media/", "pm-$name.png")
        }
    }

    @Test
    fun writeOffEndsTheAccountAndItsNextLogin() {
        login("zhaoliu")
        assertShows(run("tap 我的", "wait 2000", "tap @v_avatar_container", "wait 1500", "tap 注销账号"), "是否确认注销")
        assertShows(run("tap 确定", "wait 2500"), "toast: 操作成功")
        assertShows(server.store().user("u-004").toString(), "\"_writtenOff\":true")
        // The in-memory user is cleared and the app relaunched, so the next login goes to the
        // backend, which refuses the written-off account.
        AppInfo.clearUser()
        device = com.cyratix.device.Device().apply { launch(); settle(1500) }
        assertShows(run("type @input_account zhaoliu", "type @input_pwd 123456", "tap @check_agree", "tap 登录", "wait 3000"), "LoginActivity", "toast: 账号已注销")
        // Removing the flag lets zhaoliu log in again in later tests.
        server.store().user("u-004").remove("_writtenOff")
    }

    @Test
    fun feedbackWithTwoPicturesIsStored() {
        login("zhangsan")
        png("/tmp/pm-c.png"); png("/tmp/pm-d.png")
        // Input made only of spaces keeps 提交 disabled.
        assertShows(run("tap 我的", "wait 2000", "tap 反馈", "wait 1500", "type @edit_input    "), "\"提交\" [disabled]")
        run("type @edit_input 小区门禁经常失灵", "tap @v_add_container", "pick /tmp/pm-c.png", "wait 1000",
            "tap @v_add_container", "pick /tmp/pm-d.png", "wait 1000", "tap 产品建议")
        assertShows(run("tap 提交", "wait 3000"), "toast: 感谢您的反馈，我们会努力做得更好")
        // The newest feedback record must hold the text, the chosen category and both pictures.
        val fb = server.store().records("feedbacks").last().toString()
        assertShows(fb, "小区门禁经常失灵", "产品建议", "pm-c.png", "pm-d.png")
    }

}
