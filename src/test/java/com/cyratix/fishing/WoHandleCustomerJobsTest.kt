/*
 * Drives the app through customer work-order jobs: replying to inquiries, dispatching and handling
 * repairs and complaints, forwarding an order to another staff member, replying to service
 * proposals, and opening web and mini-program order pages. Each test first clones a seeded record
 * with order, which gives it fresh ids and codes and the newest createTime. It then logs in, runs
 * UI steps and checks both the screen text and the fields of that clone. The clone object itself
 * is what goes into the store, so the checks expect to find the app's submitted values on that
 * same object.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.Test

class WoHandleCustomerJobsTest : AppHarness() {

    /**
     * A getter, so each use calls server.store() again rather than holding one reference.
     */
    private val store get() = server.store()
    /**
     * Counter appended to every generated id, so two orders cloned in the same millisecond still
     * differ.
     */
    private var n = 0

    /** A new order copied from a seeded one, newest in its lists; the seeded ones stay as they are. */
    private fun order(from: String, vararg set: Pair<String, Any>): JsonObject {
        // A deep copy, so the edits below leave the seeded record as it is.
        val o = store.find("workOrders", "id", from).deepCopy()
        // Example: at a clock of 1700000012345 ms and n = 0, millis modulo 100000000 is 12345, so
        // the id is "t123450"; the next call gives "t123451".
        val id = "t${System.currentTimeMillis() % 100000000}${n++}"
        // Keeps the seed's first two code characters as a prefix before the new id; tests tap and
        // search list rows by this code.
        val code = o["code"].asString.take(2) + id
        // Only the code fields the seed already has are rewritten, so whichever one a list shows
        // carries the new code.
        listOf("code", "wx_code", "bx_code", "F_ts_code").forEach { if (o.has(it)) o.addProperty(it, code) }
        o.addProperty("id", "wo-$id"); o.addProperty("procInstId", "pi-$id"); o.addProperty("taskId", "task-$id")
        // Adding n gives two clones made in the same millisecond a fixed order, with the later one
        // newest.
        o.addProperty("createTime", System.currentTimeMillis() + n)
        // The clone starts with no history, so history checks see only entries written during the
        // test.
        o.remove("_history")
        // Applied last, so these overrides beat both copied and generated fields; Gson turns an
        // Int into a JSON number and a Boolean into a JSON boolean.
        set.forEach { (k, v) -> o.add(k, com.google.gson.Gson().toJsonTree(v)) }
        // The same object is stored and returned, which is how the tests read the app's later
        // writes from it.
        store.coll("workOrders").add(o)
        return o
    }

    private val JsonObject.code get() = this["code"].asString
    /**
     * Returns null when the key is absent, instead of throwing.
     */
    private fun JsonObject.s(k: String) = this[k]?.asString

    /**
     * The message is the text of what, so a failure prints the whole order JSON.
     */
    private fun check(cond: Boolean, what: Any) { if (!cond) throw AssertionError(what.toString()) }

    @Test
    fun anInquiryIsRepliedToFromItsList() {
        // Both inquiries are newer than every seed; b is opened first to show the tapped row is
        // the one that opens.
        val a = order("wo-008", "wx_content" to "电梯年检时间咨询")
        val b = order("wo-008", "wx_content" to "快递柜位置咨询")
        login("zhangsan")
        assertShows(run("open EYSmart://Home/inquiryOrderList", "wait 2500", "tap ${b.code}", "wait 2500"),
            "WOInquiryDetailFragment", "快递柜位置咨询", "回复信息")
        // An empty result is refused with a toast, and the state check after it shows the order
        // stays in dealing.
        assertShows(run("tap 提交", "wait 500"), "toast: 请输入处理结果")
        check(b.s("state") == "dealing", b)
        assertShows(run("type @ed_handle_result/custom_edit 快递柜在2栋东侧", "tap 提交", "wait 2500"), "toast: 操作成功", b.code, "待回访")
        assertShows(run("tap ${a.code}", "wait 2500", "type @ed_handle_result/custom_edit 本月20日年检", "tap 提交", "wait 2500"), a.code, "待回访")
        // Each reply is stored only on its own order.
        check(a.s("state") == "return" && a.s("handle_cont") == "本月20日年检" && b.s("handle_cont") == "快递柜在2栋东侧", listOf(a, b))
    }

    @Test
    fun anInquiryWaitingForDispatchIsRepliedToDirectly() {
        val wo = order("wo-039", "wx_content" to "小区快递柜收费咨询")
        login("zhangsan")
        // This seed's detail shows a dispatcher field, so the reply goes through the separate form
        // that 申请 opens.
        assertShows(run("open EYSmart://Home/inquiryOrderList", "wait 2500", "tap ${wo.code}", "wait 2500"), "WOInquiryDetailFragment", "派单人员*")
        assertShows(run("tap 申请", "wait 1500"), "WOInquiryReplyFragment")
        run("type @edit_input 快递柜前十二小时免费，超时每天一元", "type @edit_feedback 已告知业主", "tap @btn_submit", "wait 2500")
        // A direct reply moves the order straight to return, without a dispatch step.
        check(wo.s("state") == "return" && wo.s("handle_cont") == "快递柜前十二小时免费，超时每天一元", wo)
        // The history screen must show the reply text as a quoted string.
        assertShows(run("tap ${wo.code}", "wait 2500", "tap 流程记录", "wait 2500"), "WOHistoryFragment", "\"快递柜前十二小时免费，超时每天一元\"")
    }

    @Test
    fun aRepairIsDispatchedThenHandled() {
        val wo = order("wo-001", "bx_content" to "地下车库漏水")
        login("zhangsan")
        assertShows(run("open EYSmart://Home/repairOrderList", "wait 2500", "tap ${wo.code}", "wait 2500"),
            "WOCustomerRepairDetailFragment", "地下车库漏水", "派单人员*", "夜间服务*")
        // Submitting before a dispatcher is picked is refused.
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择派单人员")
        run("tap @pd_user", "wait 1500", "tap 张三", "tap 确定", "type @pd_desc/custom_edit 尽快处理", "tap 提交", "wait 2500")
        // Picking 张三 must set _assignee to u-001, and the dispatch remark must appear both in
        // pd_remark and in the history.
        check(wo.s("state") == "dealing" && wo.s("_assignee") == "u-001" && wo.s("pd_remark") == "尽快处理" && wo["_history"].toString().contains("尽快处理"), wo)
        // Once dispatched, reopening the order shows the handling form together with the remark.
        assertShows(run("tap ${wo.code}", "wait 2500"), "处理结果", "维修工时", "尽快处理")
        assertShows(run("tap 提交", "wait 500"), "toast: 请输入处理结果")
        run("type @ed_handle_result/custom_edit 已更换破损管道", "type @repairTime/custom_value 2", "tap 提交", "wait 2500")
        // The hour value is read back as the string "2", as it was typed.
        check(wo.s("state") == "return" && wo.s("handle_result") == "已更换破损管道" && wo.s("handle_man_hour") == "2", wo)
        // device.screen() rechecks the screen after the submit has led back to the list.
        assertShows(device.screen(), wo.code, "待回访")
    }

    @Test
    fun aComplaintIsDispatchedHandledAndRepliedTo() {
        // Shared overrides that put both complaints at the confirm step; with customer_type "1"
        // the detail is WOPgComplainDetailFragment, while "0" in the next test gives the company
        // form.
        val confirm = arrayOf("_step" to 1, "F_state" to "confirm", "state" to "confirm", "customer_type" to "1")
        val a = order("wo-006", "F_ts_content" to "夜间施工噪音", *confirm, "complain_type" to "0", "F_ts_way_id" to "phone",
            "F_ts_cate_cc" to "服务态度", "F_ts_cate_cc_id" to "fwtd")
        val b = order("wo-006", "F_ts_content" to "垃圾清运不及时", *confirm)
        login("zhangsan")
        assertShows(run("open EYSmart://Home/complaintOrderList", "wait 2500", "tap ${a.code}", "wait 2500"),
            "WOPgComplainDetailFragment", "夜间施工噪音", "派单人员*", "是否紧急*")
        assertShows(run("tap 确定", "wait 500"), "toast: 请选择派单人员")
        run("tap @pd_user", "wait 1500", "tap 张三", "tap 确定", "type @pd_desc/custom_edit 请今日处理", "tap 确定", "wait 2500")
        // The category id is expected to come from the F_ts_cate_cc_id value set on the clone.
        check(a.s("F_state") == "dealing" && a.s("F_pd_assignor") == "张三" && a.s("F_ts_cate_id") == "fwtd", a)
        run("tap ${a.code}", "wait 2500", "type @ed_handle_result/custom_edit 已处理")
        // A result that is too short is refused, which is why the next result text is long.
        assertShows(run("tap 确定", "wait 500"), "toast: 处理结果最少20字")
        run("type @ed_handle_result/custom_edit 已与施工方沟通，夜间二十二点后停止一切施工作业，并张贴告示",
            "type @ed_handle_feed_back/custom_edit 业主对处理结果表示满意，施工方已签署承诺书，物业将在一周内每晚巡查两次确认执行情况",
            "tap 确定", "wait 2500")
        // The history holds the result as a quoted string.
        check(a.s("F_state") == "return" && a.s("F_handle_result")!!.startsWith("已与施工方沟通") && a["_history"].toString().contains("\"已与施工方沟通"), a)
        // a direct reply instead of a dispatch goes on to the return visit
        run("tap ${b.code}", "wait 2500", "tap 直接回复", "wait 1500", "type @edit_input 已联系环卫公司增加清运频次，每日早晚各一次，问题已解决",
            "type @edit_feedback 已电话告知业主新的清运安排，业主表示认可，后续一周将每日检查垃圾清运情况并记录", "tap @btn_submit", "wait 2500")
        // ts_process_mode "1" marks the direct-reply path.
        check(b.s("F_state") == "return" && b.s("ts_process_mode") == "1", b)
    }

    @Test
    fun aCompanyComplaintIsDispatchedHandledAndRated() {
        val wo = order("wo-006", "F_ts_content" to "写字楼空调不制冷", "_step" to 1, "F_state" to "confirm", "state" to "confirm", "customer_type" to "0")
        login("zhangsan")
        assertShows(run("open EYSmart://Home/complaintOrderList", "wait 2500", "tap ${wo.code}", "wait 2500"),
            "WOPgCompanyComplainDetailFragment", "写字楼空调不制冷", "派单人员*")
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择派单人员")
        // This time the dispatcher is picked through the organisation tree, not the flat list.
        run("tap @pd_user", "wait 2500", "tap 按组织架构", "wait 1500", "tap 云栖花园", "wait 2500", "tap 张三", "wait 2000")
        run("type @pd_desc/custom_edit 请联系工程部", "tap 提交", "wait 2500")
        check(wo.s("F_state") == "dealing" && wo.s("F_pd_assignor") == "张三" && wo.s("F_pd_remark") == "请联系工程部", wo)
        run("tap ${wo.code}", "wait 2500", "type @ed_handle_result/custom_edit 已更换压缩机", "tap 确定", "wait 2500")
        check(wo.s("F_state") == "return" && wo.s("F_handle_result") == "已更换压缩机", wo)
        assertShows(run("tap ${wo.code}", "wait 2500"), "已更换压缩机", "评价说明*")
        assertShows(run("tap 提交", "wait 500"), "toast: 请输入评价说明")
        run("type @pd_evaluation/custom_edit 客户认可处理结果", "tap 提交", "wait 2500")
        // Rating ends the order; s reads _done as text, so a boolean true or a string true both
        // give "true".
        check(wo.s("F_state") == "end" && wo.s("rerurn_remark") == "客户认可处理结果" && wo.s("_done") == "true", wo)
    }

    @Test
    fun theStaffPickerReturnsTheChosenPersonToTheForwardForm() {
        // There are no confirm overrides here, so the detail offers 转发 instead of dispatch.
        val wo = order("wo-006", "F_ts_content" to "楼道堆放杂物", "customer_type" to "1")
        login("zhangsan")
        run("open EYSmart://Home/complaintOrderList", "wait 2500", "tap ${wo.code}", "wait 2500", "tap 转发", "wait 1500")
        assertShows(run("tap @btn_submit", "wait 500"), "WOPgComplainForwardFragment", "toast: 请选择转派人")
        assertShows(run("tap @edit_people", "wait 2500", "tap 按组织职务", "wait 1500"), "WOStaffSelectFragment", "网格管家", "维修工程师", "项目经理")
        // Back leaves the picker without a choice, so the form can open it again on another tab.
        run("back", "wait 1000")
        assertShows(run("tap @edit_people", "wait 2500", "tap 按组织架构", "wait 1500"), "WOStaffSelectFragment", "云栖物业集团", "按组织职务")
        assertShows(run("tap 云栖花园", "wait 2500"), "WOOrgStaffFragment", "\"王五\"", "13800000002")
        // Choosing a person returns to the forward form, which then shows that name.
        assertShows(run("tap 王五", "wait 2000"), "WOPgComplainForwardFragment", "\"王五\"")
        // Picking again replaces 王五 with 李四; the check below expects u-002.
        assertShows(run("tap @edit_people", "wait 2500", "tap 按组织架构", "wait 1500", "tap 云栖花园", "wait 2500", "tap 李四", "wait 2000"), "\"李四\"")
        run("type @edit_reason/custom_edit 属于李四负责楼栋", "tap @btn_submit", "wait 2500")
        // The history must hold the forward target and the reason in one entry.
        check(wo.s("_assignee") == "u-002" && wo["_history"].toString().contains("转派给李四 属于李四负责楼栋"), wo)
    }

    @Test
    fun aServiceProposalIsReadAndRepliedTo() {
        // A clone of sg-0 with an id taken from the clock modulo 100000; the tests find it by its
        // content text.
        val p = store.find("proposals", "id", "sg-0").deepCopy().apply {
            addProperty("id", "sg-t${System.currentTimeMillis() % 100000}"); addProperty("proposalContent", "建议增设儿童游乐设施")
        }
        store.coll("proposals").add(p)
        login("zhangsan")
        assertShows(run("open EYSmart://Home/fwjyOrderList", "wait 2500", "tap 建议增设儿童游乐设施", "wait 2500"),
            "WoProposalDetailFragment", "建议增设儿童游乐设施", "待回复")
        assertShows(run("tap @v_proposal_submit", "wait 500"), "toast: 请填写回复内容")
        run("type @v_reply/custom_edit 已纳入明年改造计划", "tap @v_proposal_submit", "wait 2500")
        // handler is expected to be the display name of the logged-in user.
        check(p.s("status") == "1" && p.s("handleResult") == "已纳入明年改造计划" && p.s("handler") == "张三", p)
        assertShows(run("tap 建议增设儿童游乐设施", "wait 2500"), "已回复", "已纳入明年改造计划")
    }

    @Test
    fun webAndUniOrderKindsOpenTheirPagesWithTheOrdersParameters() {
        // Marks both orders as finished and assigned to u-001, so they show under the house's
        // order history.
        val done = arrayOf("_done" to true, "_assignee" to "u-001")
        // _flow decides how 更多 opens the order: zxglnew as a web page, va_service_flow as a mini
        // program.
        val web = order("wo-004", "_flow" to "zxglnew", "subject" to "装修登记 1-101", *done)
        val uni = order("wo-004", "_flow" to "va_service_flow", "subject" to "增值服务 1-102", "houseId" to "h-1102", *done)
        login("zhangsan")
        run("tap 网格", "wait 2500", "tap 1栋", "wait 2500", "tap 1-101", "wait 2500", "tap 历史工单", "wait 2000")
        // The printed text must contain the web load call, with this order's id as the query.
        assertShows(printed("tap 更多", "wait 2500"), "[X5] loadUrl", "?id=${web.s("id")}")
        assertShows(device.screen(), "WebFragment")
        run("back", "wait 1000", "back", "wait 1000", "tap 1-102", "wait 2500", "tap 历史工单", "wait 2000")
        // The mini-program call must carry the clone's procInstId as proInstId and its id as ID_.
        assertShows(printed("tap 更多", "wait 2500"), "[DCloud] openUniMP", "proInstId=${uni.s("procInstId")}", "ID_=${uni.s("id")}")
    }
}
