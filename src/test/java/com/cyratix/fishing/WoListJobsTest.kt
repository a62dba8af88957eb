package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.Test

class WoListJobsTest : AppHarness() {

    private val me = "u-001"

    private fun JsonObject.done() = this["_done"]?.asBoolean == true
    private fun JsonObject.mine() = this["_assignee"]?.asString == me
    private fun JsonObject.created() = this["_creator"]?.asString == me
    private fun JsonObject.involved() = mine() || created() || this["_parts"]?.asJsonArray?.any { it.asString == me } == true

    /** Codes of the newest orders of a flow that pass p, as the list shows them at its top. */
    private fun top(flow: String, n: Int = 2, p: (JsonObject) -> Boolean) = server.store().records("workOrders")
        .filter { it["_flow"].asString == flow && p(it) }.sortedByDescending { it["createTime"].asLong }.take(n).map { it["code"].asString }

    private fun assertHides(screen: String, vararg texts: String) =
        texts.forEach { if (screen.contains(it)) throw AssertionError("'$it' is on the screen:\n$screen") }

    private fun openList(path: String): String {
        login("zhangsan")
        return run("open EYSmart://Home/$path", "wait 2500")
    }

    private fun search(text: String) = run("tap 搜索", "wait 1000", "type @custom_input $text", "wait 2000")

    @Test
    fun hubFromTheMyPageOpensThePropertyAndCustomerLists() {
        login("zhangsan")
        assertShows(run("tap 我的", "wait 2000", "tap 历史工单", "wait 2500"), "WOHistoryMainFragment", "定期工作", "派工单", "不合格处理单",
            "不合格整改单", "供方不合格单", "品质检查", "设备点检", "秩序巡更", "客户问询", "客户报修", "客户投诉", "服务建议")
        val repairs = top("customer_repair_flow") { it.mine() && !it.done() }
        assertShows(run("tap 客户报修", "wait 2500"), "WOCustomerRepairListMainFragment", *repairs.toTypedArray())
        assertShows(run("back", "wait 1000", "tap 秩序巡更", "wait 2500"), "WOPropertyOPMainFragment", *top("zyxcgd", 1) { it.mine() && !it.done() }.toTypedArray())
    }

    @Test
    fun dispatchListTabsFilterSearchAndOpen() {
        val todo = top("zypgdlc") { it.mine() && !it.done() }
        val closed = top("zypgdlc", 1) { it.done() && it.involved() }
        val screen = openList("dispatchlistOrderList")
        assertShows(screen, "WOPgListMainFragment", "待办", "我的", "已结", *todo.toTypedArray())
        assertHides(screen, *closed.toTypedArray())
        val dealing = top("zypgdlc", 9) { it.mine() && !it.done() && it["F_STATUS"].asString == "2" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 处理中", "tap @btn_sure", "wait 2000")
        assertShows(filtered, *dealing.toTypedArray())
        assertHides(filtered, *(todo - dealing).toTypedArray())
        assertShows(run("tap 已结", "wait 2000"), *closed.toTypedArray())
        run("tap 待办", "wait 1000")
        assertShows(search("没有这个工单"), "暂无数据")
        assertShows(run("type @custom_input 大门", "wait 2000"), "修复小区大门")
        assertShows(run("tap 修复小区大门", "wait 2500"), "WOPropertyDistributeInfoFragment", "\"派工单\"")
    }

    @Test
    fun customerInquiryListTabsFilterSearchAndOpen() {
        val todo = top("customer_enquiry_flow") { it.mine() && !it.done() }
        val ended = top("customer_enquiry_flow", 9) { it.created() && it["state"].asString == "end" }
        assertShows(openList("inquiryOrderList"), "WOCustomerInquiryListMainFragment", *todo.toTypedArray())
        val my = run("tap 我的", "wait 2000", "tap @btn_filter", "wait 1500", "tap 已完成", "tap @btn_sure", "wait 2000")
        assertShows(my, *ended.toTypedArray())
        assertHides(my, *todo.toTypedArray())
        assertShows(search("没有这个问询"), "暂无数据")
        val parking = server.store().find("workOrders", "wx_content", "停车位租赁咨询")["code"].asString
        assertShows(run("type @custom_input 停车位", "wait 2000"), parking)
        assertShows(run("tap $parking", "wait 2500"), "WOInquiryDetailFragment")
    }

    @Test
    fun customerRepairListTabsFilterSearchAndOpen() {
        val todo = top("customer_repair_flow") { it.mine() && !it.done() }
        assertShows(openList("repairOrderList"), "WOCustomerRepairListMainFragment", "知会", *todo.toTypedArray())
        val dealing = top("customer_repair_flow", 9) { it.mine() && !it.done() && it["state"].asString == "dealing" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 处理中", "tap @btn_sure", "wait 2000")
        assertShows(filtered, "\"处理中\"", *dealing.toTypedArray())
        assertHides(filtered, *(todo - dealing).toTypedArray(), "\"待派单\"")
        val informed = top("customer_repair_flow", 3) { it["_copyTo"]?.asJsonArray?.any { c -> c.asString == me } == true }
        assertShows(run("tap 知会", "wait 2000"), *informed.toTypedArray())
        assertShows(search("没有这个报修"), "暂无数据")
        val drain = server.store().find("workOrders", "bx_content", "厨房下水道堵塞")["code"].asString
        assertShows(run("type @custom_input 下水道", "wait 2000"), drain)
        assertShows(run("tap $drain", "wait 2500"), "WOCustomerRepairDetailFragment", "\"客户报修\"")
    }

    @Test
    fun customerComplaintListTabsFilterSearchAndOpen() {
        val todo = top("customer_complain_flow") { it.mine() && !it.done() }
        assertShows(openList("complaintOrderList"), "WOPgListComplainMainFragment", *todo.toTypedArray())
        val dealing = top("customer_complain_flow", 9) { it.mine() && !it.done() && it["F_state"].asString == "dealing" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 处理中", "tap @btn_sure", "wait 2000")
        assertShows(filtered, *dealing.toTypedArray())
        assertHides(filtered, *(todo - dealing).toTypedArray())
        val own = server.store().records("workOrders").first { it["_flow"].asString == "customer_complain_flow" && it.created() }
        val my = run("tap 我的", "wait 2000")
        assertShows(my, own["code"].asString, "${own["building_name"].asString} ${own["house_code"].asString}", "已响应")
        assertHides(my, *todo.toTypedArray())
        assertShows(search("没有这个投诉"), "暂无数据")
        assertShows(run("type @custom_input 电梯异响", "wait 2000", "tap ${own["code"].asString}", "wait 2500"), "WOPgComplainDetailFragment")
    }
}
