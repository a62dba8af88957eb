/*
 * Checks the home screen and its task tabs against the server store: the dashboard card and
 * notices, the quota banner, pending property tasks, approvals, service evaluations, period
 * evaluations, smart collection, repairs copied to the user, project orders, the pull-down
 * workbench and its customisation. open logs in and switches to a tab. mine picks the store
 * records assigned to u-001 that are not done, and the expected "共N个筛选结果" counts and titles are
 * computed from it. The workbench test removes the layout it saved in finally.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HomeJobsTest : AppHarness() {

    private fun open(tab: String): String {
        login("zhangsan")
        return run("tap $tab", "wait 2000")
    }

    /**
     * A record counts only if its _assignee is u-001 and _done is missing or not true. Records
     * without _assignee fail the first test and are skipped.
     */
    private fun mine(coll: String, p: (JsonObject) -> Boolean) =
        server.store().records(coll).filter { it["_assignee"]?.asString == "u-001" && it["_done"]?.asBoolean != true && p(it) }

    @Test
    fun dashboardShowsUserCardAndNoticesAndOpensTheNoticeList() {
        // The first notice's title is read from the store, so the dashboard check follows the
        // store's data.
        val notice = server.store().records("notices")[0]["title"].asString
        assertShows(login("zhangsan"), "\"张三\"", notice)
        assertShows(run("tap $notice", "wait 1500"), "WebFragment")
    }

    @Test
    fun quotaBannerOpensTheIndicatorDetailTabs() {
        // The banner texts are checked only after confirming that the first quotaNorth record has
        // serverType "1".
        assertEquals("1", server.store().records("quotaNorth")[0]["serverType"].asString)
        assertShows(login("zhangsan"), "\"覆盖率\"", "已覆盖166/180", "高于平均水平", "低于平均水平")
        assertShows(run("tap @btn_more", "wait 2000"), "QuotaDetailFragment", "指标详情", "120户", "180户", "服务覆盖明细")
        assertShows(run("tap 收缴率", "wait 1500"), "QuotaDetailSeizeFragment", "88.1万")
    }

    @Test
    fun pendingPropertyTasksFilterSearchAndOpen() {
        val all = mine("workOrders") { true }.size
        assertShows(open("物业工单"), "共${all}个筛选结果")
        assertShows(run("tap 筛选", "wait 1500"), "工单类型", "超时状态")
        val dispatch = mine("workOrders") { it["_flow"].asString == "zypgdlc" }
        // The filtered count must equal the number of pending zypgdlc records; dispatch[0] throws
        // if there are none.
        assertShows(run("tap 派工单", "tap @btn_sure", "wait 1500"), "共${dispatch.size}个筛选结果", dispatch[0]["subject"].asString)
        // A search with no match shows 暂无数据; the next search for 下水道 then finds the kitchen drain
        // repair.
        assertShows(run("tap 搜索", "wait 1000", "type @custom_input 没有这个工单", "wait 1500"), "暂无数据")
        assertShows(run("type @custom_input 下水道", "wait 1500"), "厨房下水道堵塞")
        assertShows(run("tap 去处理", "wait 2500"), "WOCustomerRepairDetailFragment", "\"客户报修\"")
    }

    @Test
    fun pendingApprovalOpensTheApproveScreen() {
        val audits = mine("audits") { true }
        assertShows(open("审批任务"), "共${audits.size}个筛选结果", audits[0]["subject"].asString)
        // The approve screen shows the audit_code of the first pending audit.
        assertShows(run("tap 去处理", "wait 2500"), "WOCommonApproveFragment", audits[0]["audit_code"].asString)
    }

    @Test
    fun serviceEvaluationSearchesAndSharesTheRatingLinkToWeWork() {
        val waiting = server.store().records("evaluateWaiting")
        assertShows(open("服务评价"), waiting[0]["eventContent"].asString, waiting[1]["eventContent"].asString)
        // Without the WeWork app installed, sharing is refused with this toast.
        assertShows(run("tap 分享", "wait 500", "tap 企业微信", "wait 1500"), "toast: 未安装企微")
        installApp("com.tencent.wework")
        val shared = printed("tap 分享", "wait 500", "tap 企业微信", "wait 2000")
        // The shared path is the record's url followed by ".html?id=" and its eventId, then a
        // comma.
        assertShows(shared, "[WeWork] sendMessage", "path=${waiting[0]["url"].asString}.html?id=${waiting[0]["eventId"].asString},")
        assertShows(run("tap 搜索", "wait 1000", "type @custom_input 噪音", "wait 1500"), "噪音扰民处理")
    }

    @Test
    fun periodEvaluationsShowTheirStates() {
        login("zhangsan")
        assertShows(run("open EYSmart://Home/periodEvaluate", "wait 2500"), "第四季度满意度评价", "进行中", "第三季度满意度评价", "已结束")
        assertShows(run("tap 第四季度满意度评价", "wait 2500"), "EvaluateDetailFragment", "客服服务", "进行中")
    }

    @Test
    fun smartCollectionOrderGeneratesAPayOrderAndSharesIt() {
        assertShows(open("智收工单"), "\"1-101\"", "催缴总金额：￥476.00")
        installApp("com.tencent.wework")
        assertShows(run("tap 缴费分享", "wait 2000"), "分享到")
        // single requires exactly one payOrders record, so generating the share must create one
        // order; its request carries OrderNo "BILL0".
        val order = server.store().records("payOrders").single()
        assertEquals("BILL0", order["request"].asJsonObject["OrderNo"].asString)
        assertShows(printed("tap 企业微信", "wait 2000"), "[WeWork] sendMessage", "OrderID=${order["orderNo"].asString}")
    }

    @Test
    fun oneGridRepairsFilterByStatusAndSearch() {
        val notified = server.store().records("workOrders").filter {
            // These are customer repairs whose _copyTo text mentions u-001 and whose state is not
            // "closed".
            it["_flow"].asString == "customer_repair_flow" && it["_copyTo"]?.toString()?.contains("u-001") == true && it["state"].asString != "closed"
        }
        assertShows(open("一格维修"), "共${notified.size}个筛选结果", notified[0]["bx_content"].asString)
        assertShows(run("tap 筛选", "wait 1500"), "报修区域", "户内", "工单状态", "待回访")
        val back = notified.filter { it["state"].asString == "return" }
        // The state "return" is the one filtered by 待回访.
        assertShows(run("tap 待回访", "tap @btn_sure", "wait 1500"), "共${back.size}个筛选结果", back[0]["bx_content"].asString)
        assertShows(run("tap 搜索", "wait 1000", "type @custom_input 门禁", "wait 1500"), "门禁卡失灵")
    }

    @Test
    fun projectOrdersFilterSearchAndItemActions() {
        // Project orders are those of the four resource flows; zyxcgd is the one filtered by 秩序巡更.
        val resource = mine("workOrders") { it["_flow"].asString in listOf("zypgdlc", "zyxcgd", "zyjhgd", "pzjcgd") }
        assertShows(open("项目工单"), "共${resource.size}个筛选结果", "\"处理\"", "\"转派\"")
        val patrol = resource.filter { it["_flow"].asString == "zyxcgd" }
        assertShows(run("tap 筛选", "wait 1500", "tap 秩序巡更", "tap @btn_sure", "wait 1500"), "共${patrol.size}个筛选结果", patrol[0]["subject"].asString)
        assertShows(run("tap 转派", "wait 2500"), "Forward")
    }

    @Test
    fun pullingDownTheHomeOpensWorkbenchAppletsOfEachKindAndTheRoleChip() {
        login("zhangsan")
        // 历史工单 is not on screen before the pull-down, so the tap reports "nothing to tap".
        assertShows(printed("tap 历史工单"), "nothing to tap")
        // Each applet kind reports differently: H5 pages through X5, native screens by fragment,
        // Flutter pages through FlutterBoost, and uni programs through DCloud.
        assertShows(printed("pull", "wait 1500", "tap 公告", "wait 1500"), "[X5] loadUrl ${server.baseUrl()}h5/oula/#/dashboard/notion")
        assertShows(run("back", "wait 1000", "pull", "wait 1500", "tap 历史工单", "wait 2000"), "WOHistoryMainFragment")
        assertShows(printed("back", "wait 1000", "pull", "wait 1500", "tap 抄表", "wait 1500"), "[FlutterBoost] open MeterReadingLlsitPage")
        assertShows(printed("back", "wait 1000", "pull", "wait 1500", "tap 增值服务", "wait 1500"), "[DCloud] openUniMP YOUR_UNI_ADDED_SERVICE_APP_ID")
        // The role chip lists the user's role in each project.
        assertShows(run("pull", "wait 1500", "tap 网格管家", "wait 1000"), "云栖花园(网格管家)", "滨江中心(项目经理)")
    }

    @Test
    fun theWorkbenchIsCustomisedSavedAndShownAgainAfterANewLogin() {
        // me is the store's user object, read again after saving to see _workbench.
        val me = server.store().userBy("account", "zhangsan")
        login("zhangsan")
        run("pull", "wait 1500", "tap 更多", "wait 2500", "tap 管理", "wait 500")
        try {
            // Toggling 公告 and 周期评价 twice reaches a point where one more function would exceed
            // nine, which is refused.
            assertShows(run("tap 公告", "tap 周期评价", "tap 公告", "tap 周期评价"), "toast: 最多展示 9个功能")
            assertShows(run("move 派工单 历史工单", "tap 保存", "wait 2000"), "toast: 编辑成功")
            // The saved list holds nine codes, with gzt_pgd moved to second place and no
            // period-evaluation entry.
            assertEquals(listOf("gzt_orders", "gzt_pgd", "gzt_meter", "gzt_added", "gzt_approve", "gzt_bx", "gzt_pzjc", "gzt_sbdj", "gzt_notice"),
                me["_workbench"].asJsonArray.map { it.asString })
            val panel = run("back", "wait 1000")
            // The panel must not show 周期评价, and 派工单 must come before 抄表. A missing 抄表 gives
            // indexOf −1, which also fails the check.
            assertFalse(panel, panel.contains("周期评价") || panel.indexOf("\"派工单\"") > panel.indexOf("\"抄表\""))
            run("back", "wait 1000", "tap 我的", "wait 1500", "tap 退出登录", "tap 确定", "wait 1500")
            // Logging out and back in by hand shows the layout is loaded from the server rather
            // than kept on screen.
            val again = run("type @input_account zhangsan", "type @input_pwd 123456", "tap @check_agree", "tap 登录", "wait 3000", "pull", "wait 1500")
            assertShows(again, "\"派工单\"", "\"公告\"")
            assertFalse(again, again.contains("周期评价") || again.indexOf("\"派工单\"") > again.indexOf("\"抄表\""))
        } finally {
            // Removing _workbench restores the default layout for later tests.
            me.remove("_workbench")
        }
    }

    @Test
    fun socialOrderTabShowsTheUnderConstructionPage() {
        assertShows(open("社商订单"), "CommonBuildingFragment", "\"建设中\"")
        // The under-construction page is expected to have no recyclerView.
        assertFalse(device.screen().contains("@recyclerView"))
    }
}
