/*
 * Checks the work-order list screens: which orders each tab shows or hides, how the filters narrow
 * them, what a search with no match and with a match shows, and that tapping a row opens the right
 * detail. Expected rows are not fixed lists; they are computed from the server's store at run
 * time. top picks the newest codes of one flow that pass a predicate built from done, mine,
 * created and involved. assertShows and assertHides then compare those codes with the screen text.
 * unqualifiedList runs the same checks for three flows that share one layout.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.Test

class WoListJobsTest : AppHarness() {

    /**
     * The id that mine, created and involved match against; the lists are opened after logging in
     * as zhangsan.
     */
    private val me = "u-001"

    /**
     * A missing _done counts as not done.
     */
    private fun JsonObject.done() = this["_done"]?.asBoolean == true
    private fun JsonObject.mine() = this["_assignee"]?.asString == me
    private fun JsonObject.created() = this["_creator"]?.asString == me
    /**
     * True for the assignee, for the creator, or for any id listed in _parts.
     */
    private fun JsonObject.involved() = mine() || created() || this["_parts"]?.asJsonArray?.any { it.asString == me } == true

    /** Codes of the newest orders of a flow that pass p, as the list shows them at its top. */
    private fun top(flow: String, n: Int = 2, p: (JsonObject) -> Boolean) = server.store().records("workOrders")
        .filter { it["_flow"].asString == flow && p(it) }.sortedByDescending { it["createTime"].asLong }.take(n).map { it["code"].asString }

    /**
     * Fails on the first text found and prints the whole screen; an empty list checks nothing.
     */
    private fun assertHides(screen: String, vararg texts: String) =
        texts.forEach { if (screen.contains(it)) throw AssertionError("'$it' is on the screen:\n$screen") }

    /**
     * Logs in before opening, so the tests that use it do no login of their own.
     */
    private fun openList(path: String): String {
        login("zhangsan")
        return run("open EYSmart://Home/$path", "wait 2500")
    }

    private fun search(text: String) = run("tap 搜索", "wait 1000", "type @custom_input $text", "wait 2000")

    @Test
    fun hubFromTheMyPageOpensThePropertyAndCustomerLists() {
        login("zhangsan")
        // The hub must list every order kind.
        assertShows(run("tap 我的", "wait 2000", "tap 历史工单", "wait 2500"), "WOHistoryMainFragment", "定期工作", "派工单", "不合格处理单",
            "不合格整改单", "供方不合格单", "品质检查", "设备点检", "秩序巡更", "空置房巡查", "装修巡查", "客户问询", "客户报修", "客户投诉", "服务建议",
            "动火申报", "访客登记", "物品放行", "装修登记", "装修验收", "违规整改")
        val repairs = top("customer_repair_flow") { it.mine() && !it.done() }
        assertShows(run("tap 客户报修", "wait 2500"), "WOCustomerRepairListMainFragment", *repairs.toTypedArray())
        assertShows(run("back", "wait 1000", "tap 秩序巡更", "wait 2500"), "WOPropertyOPMainFragment", *top("zyxcgd", 1) { it.mine() && !it.done() }.toTypedArray())
        // The printed text must hold the web load of the visitor list under the server's base URL.
        assertShows(printed("back", "wait 1000", "tap 访客登记", "wait 2000"), "[X5] loadUrl ${server.baseUrl()}h5/oula/#/dashboard/visit/List")
    }

    @Test
    fun dispatchListTabsFilterSearchAndOpen() {
        val todo = top("zypgdlc") { it.mine() && !it.done() }
        val closed = top("zypgdlc", 1) { it.done() && it.involved() }
        val screen = openList("dispatchlistOrderList")
        assertShows(screen, "WOPgListMainFragment", "待办", "我的", "已结", *todo.toTypedArray())
        assertHides(screen, *closed.toTypedArray())
        // Up to nine of my open orders with F_STATUS "2", the status the 处理中 filter is expected to
        // keep.
        val dealing = top("zypgdlc", 9) { it.mine() && !it.done() && it["F_STATUS"].asString == "2" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 处理中", "tap @btn_sure", "wait 2000")
        assertShows(filtered, *dealing.toTypedArray())
        assertHides(filtered, *(todo - dealing).toTypedArray())
        assertShows(run("tap 已结", "wait 2000"), *closed.toTypedArray())
        run("tap 待办", "wait 1000")
        // A search with no match shows the empty-list text; typing again narrows the list to a
        // real order.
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
        // My open assigned orders must not show under that filter.
        assertHides(my, *todo.toTypedArray())
        assertShows(search("没有这个问询"), "暂无数据")
        // Found by its content, so the test does not depend on the seed's code.
        val parking = server.store().find("workOrders", "wx_content", "停车位租赁咨询")["code"].asString
        assertShows(run("type @custom_input 停车位", "wait 2000"), parking)
        assertShows(run("tap $parking", "wait 2500"), "WOInquiryDetailFragment")
    }

    @Test
    fun customerRepairListTabsFilterSearchAndOpen() {
        val todo = top("customer_repair_flow") { it.mine() && !it.done() }
        // The repair list has a 知会 tab in addition to the usual ones.
        assertShows(openList("repairOrderList"), "WOCustomerRepairListMainFragment", "知会", *todo.toTypedArray())
        val dealing = top("customer_repair_flow", 9) { it.mine() && !it.done() && it["state"].asString == "dealing" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 处理中", "tap @btn_sure", "wait 2000")
        assertShows(filtered, "\"处理中\"", *dealing.toTypedArray())
        // Besides the other codes, the waiting-for-dispatch status label must be gone after
        // filtering.
        assertHides(filtered, *(todo - dealing).toTypedArray(), "\"待派单\"")
        // Up to three orders whose _copyTo lists me; the 知会 tab must show them.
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
        // The first match in store order, not the newest; the 我的 tab must show its code, building
        // and house, and the responded label.
        val own = server.store().records("workOrders").first { it["_flow"].asString == "customer_complain_flow" && it.created() }
        val my = run("tap 我的", "wait 2000")
        assertShows(my, own["code"].asString, "${own["building_name"].asString} ${own["house_code"].asString}", "已响应")
        assertHides(my, *top("customer_complain_flow") { it.mine() && !it.done() && !it.created() }.toTypedArray())
        assertShows(search("没有这个投诉"), "暂无数据")
        assertShows(run("type @custom_input 电梯异响", "wait 2000", "tap ${own["code"].asString}", "wait 2500"), "WOPgComplainDetailFragment")
    }

    @Test
    fun qualityCheckListTabsFilterSearchAndOpen() {
        val todo = top("pzjcgd") { it.mine() && !it.done() }
        val done = top("pzjcgd") { it.done() && it.involved() }
        assertShows(openList("qualityOrderList"), "WOPropertyQCMainFragment", "待处理", "已处理", *todo.toTypedArray())
        assertShows(run("tap 已处理", "wait 2000"), *done.toTypedArray())
        // Done equipment-line orders, chosen by lineCode; a missing lineCode counts as not
        // equipment.
        val equipment = top("pzjcgd", 9) { it.done() && it.involved() && it["lineCode"]?.asString == "equipment" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 设备", "tap @btn_sure", "wait 2000")
        assertShows(filtered, *equipment.toTypedArray())
        assertHides(filtered, *(done - equipment).toTypedArray())
        // Needs at least one done order outside the equipment line; that order is made due today
        // by setting completionDeadline to today's date in yyyy-MM-dd form.
        val dueToday = (done - equipment)[0]
        server.store().find("workOrders", "code", dueToday).addProperty("completionDeadline", java.time.LocalDate.now().toString())
        val today = run("tap @btn_filter", "wait 1500", "tap 设备", "tap 当天", "tap @btn_sure", "wait 2000")
        assertShows(today, dueToday)
        // With the same-day choice, the order due today must show and every equipment order must
        // be hidden.
        assertHides(today, *equipment.toTypedArray())
        assertShows(search("没有这个检查"), "暂无数据")
        // Searches by the last six characters of the code, then opens that order.
        assertShows(run("type @custom_input ${equipment[0].takeLast(6)}", "wait 2000", "tap ${equipment[0]}", "wait 2500"), "WOPropertyQCInfoFragment")
    }

    /** The three unqualified-order lists share their tabs, status filter, search and detail. */
    private fun unqualifiedList(path: String, flow: String, status: Pair<String, String>, detail: String) {
        val todo = top(flow) { it.mine() && !it.done() }
        assertShows(openList(path), "待办", "我的", "已结", *todo.toTypedArray())
        val own = top(flow, 9) { it.created() }
        assertShows(run("tap 我的", "wait 2000"), *own.toTypedArray())
        // status.first is the handle_status value, and status.second is the filter label that must
        // keep exactly those of my own orders.
        val picked = top(flow, 9) { it.created() && it["handle_status"].asString == status.first }
        val filtered = run("tap @btn_filter", "wait 1500", "tap ${status.second}", "tap @btn_sure", "wait 2000")
        assertShows(filtered, *picked.toTypedArray())
        assertHides(filtered, *(own - picked).toTypedArray())
        assertShows(search("没有这个单"), "暂无数据")
        // picked needs at least one order; the last six characters of its code are enough to find
        // it.
        assertShows(run("type @custom_input ${picked[0].takeLast(6)}", "wait 2000"), picked[0])
        assertShows(run("tap ${picked[0]}", "wait 2500"), detail)
    }

    /**
     * All three flows pass "close" as the status value; only the path, flow, filter label and
     * detail screen differ.
     */
    @Test
    fun unqualifiedHandleListTabsFilterSearchAndOpen() =
        unqualifiedList("unqualifiedOrderList", "unqualified_handle_flow", "close" to "已处理", "UnqualifiedHandleDetailFragment")

    @Test
    fun rectificationListTabsFilterSearchAndOpen() =
        unqualifiedList("rectifyOrderList", "unqualified_rectification_flow", "close" to "已完成", "RecitifyDetailInfoFragment")

    @Test
    fun supplierUnqualifiedListTabsFilterSearchAndOpen() =
        unqualifiedList("supplierUnqualifiedOrderList", "supplier_disqualification_flow", "close" to "已完成", "UnqualifiedSupplierDetailInfoFragment")

    @Test
    fun regularWorkListTabsFilterSearchAndOpen() {
        val todo = top("zyjhgd") { it.mine() && !it.done() }
        val done = top("zyjhgd") { it.done() && it.involved() }
        assertShows(openList("planOrderList"), "WOPropertyRegularMainFragment", *todo.toTypedArray())
        assertShows(run("tap 已处理", "wait 2000"), *done.toTypedArray())
        // This flow marks the line in F_TX_CODE, where quality checks use lineCode.
        val equipment = top("zyjhgd", 9) { it.done() && it.involved() && it["F_TX_CODE"].asString == "equipment" }
        val filtered = run("tap @btn_filter", "wait 1500", "tap 设备", "tap @btn_sure", "wait 2000")
        assertShows(filtered, *equipment.toTypedArray())
        assertHides(filtered, *(done - equipment).toTypedArray())
        assertShows(search("没有这个工作"), "暂无数据")
        // Searching 配电房 is expected to bring up the newest equipment order.
        assertShows(run("type @custom_input 配电房", "wait 2000", "tap ${equipment[0]}", "wait 2500"), "WoPropertyRegularDetailFragment", equipment[0])
    }

    @Test
    fun orderPatrolListTabsSearchAndOpen() {
        val todo = top("zyxcgd") { it.mine() && !it.done() }
        val done = top("zyxcgd") { it.done() && it.involved() }
        val screen = openList("zxxgOrderList")
        assertShows(screen, "WOPropertyOPMainFragment", *todo.toTypedArray())
        // Done rounds stay off the first tab.
        assertHides(screen, *done.toTypedArray())
        assertShows(run("tap 已处理", "wait 2000"), *done.toTypedArray())
        assertShows(search("没有这个巡更"), "暂无数据")
        // Searches 白班, then opens the newest done round.
        assertShows(run("type @custom_input 白班", "wait 2000", "tap ${done[0]}", "wait 2500"), "WOPropertyOPInfoFragment", done[0])
    }

    @Test
    fun pointCheckListShowsTheProjectsChecksAndScansToStartOne() {
        val checks = server.store().records("pointChecks")
        // Only checks of project p-001 are expected; every other check in the store must be
        // hidden.
        val here = checks.filter { it["massifId"].asString == "p-001" }.map { it["checkRecordCode"].asString }
        val screen = openList("pointCheckList")
        assertShows(screen, "WOPropertyECListFragment", *here.toTypedArray())
        assertHides(screen, *(checks.map { it["checkRecordCode"].asString } - here).toTypedArray())
        // An invalid scan leaves the list open.
        assertShows(run("tap 扫码", "wait 1000", "scan 不是设备码", "wait 1500"), "WOPropertyECListFragment")
        // A resource code opens a new point-check form showing the object's address.
        assertShows(run("tap 扫码", "wait 1000", "scan {\"params\":{\"oid\":\"res-001\"}}", "wait 2500"), "WOPropertyDjFragment", "对象地址")
        assertShows(run("back", "wait 1000", "tap ${here[0]}", "wait 2500"), "WOPropertyDjInfoFragment")
    }

    @Test
    fun proposalListShowsEveryProposalAndOpensOne() {
        val proposals = server.store().records("proposals")
        val screen = openList("fwjyOrderList")
        // The first three proposals in store order must be on the screen.
        assertShows(screen, "WOProposalListFragment", "建议列表", *proposals.map { it["proposalContent"].asString }.take(3).toTypedArray())
        // The first proposal with status 0 must open as awaiting a reply.
        val open = proposals.first { it["status"].asInt == 0 }["proposalContent"].asString
        assertShows(run("tap $open", "wait 2500"), "WoProposalDetailFragment", open, "待回复")
    }
}
