/*
 * Runs the common handling of dispatch orders and customer inquiries: processing and checking,
 * applying to close or delay, forwarding, and the flow history. newWo copies a seeded order with
 * new ids and code. Each test drives the screens and compares the copy, which is the stored
 * object, with what the backend wrote. dropCopies removes these copies and every application that
 * points at them, matching both by the pi-h13- prefix.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

class WoHandleCommonJobsTest : AppHarness() {

    /** A new order of a seeded one's kind and state for zhangsan (a copy of it), newest so that it heads its list. */
    private fun newWo(fromPi: String, codeField: String, vararg fields: Pair<String, String>): JsonObject {
        val store = server.store()
        // n goes into every new id and code. With n=9, the copy gets wo-h13-9, pi-h13-9,
        // task-h13-9, and H139 in both code and codeField.
        val n = store.nextId("")
        val wo = store.find("workOrders", "procInstId", fromPi).deepCopy().apply {
            (listOf("id" to "wo-h13-$n", "procInstId" to "pi-h13-$n", "taskId" to "task-h13-$n", "code" to "H13$n", codeField to "H13$n") + fields)
                .forEach { (k, v) -> addProperty(k, v) }
            addProperty("createTime", System.currentTimeMillis())
        }
        // The copy is appended at the end of workOrders.
        store.coll("workOrders").add(wo)
        return wo
    }

    /** A new dispatch order in 处理中. */
    private fun newPg(subject: String) = newWo("pi-017", "F_ORDER_NO", "subject" to subject, "F_DESC" to subject)

    /** A new customer inquiry waiting for its reply; the list shows its code. */
    private fun newInquiry() = newWo("pi-008", "wx_code", "wx_content" to "门禁卡补办咨询H13")

    /**
     * Opens the inquiry list and then the given copy by its code.
     */
    private fun inquiry(wo: JsonObject) = run("open EYSmart://Home/inquiryOrderList", "wait 2500", "tap ${wo["code"].asString}", "wait 2500")

    /**
     * Logs in as zhangsan and opens the copy from the dispatch list by its subject, returning that
     * screen.
     */
    private fun open(wo: JsonObject): String {
        login("zhangsan")
        return run("open EYSmart://Home/dispatchlistOrderList", "wait 2500", "tap ${wo["subject"].asString}", "wait 2500")
    }

    /** The copies and the applications made for them go, so that later list tests see the seed's lists. */
    @After
    fun dropCopies() = synchronized(server.store()) { listOf("workOrders" to "procInstId", "audits" to "apply_instance_id").forEach { (name, field) ->
        val c = server.store().coll(name)
        // Orders are matched by procInstId and applications by apply_instance_id. Walking
        // backwards keeps indices valid while removing.
        for (i in c.size() - 1 downTo 0) if (c[i].asJsonObject[field]?.asString?.startsWith("pi-h13-") == true) c.remove(i)
    } }

    /**
     * Returns the applications with the order's instance id and the given audit type. single() in
     * the tests checks that there is exactly one.
     */
    private fun audit(wo: JsonObject, type: String) = server.store().records("audits")
        .filter { it["apply_instance_id"].asString == wo["procInstId"].asString && it["audit_type"].asString == type }

    @Test
    fun dispatchOrderIsProcessedThenFailsAndPassesItsCheck() {
        val wo = newPg("更换单元门禁H13")
        assertShows(open(wo), "WOPropertyDistributeInfoFragment", "\"更换单元门禁H13\"", "处理结果", "延期", "关闭", "转发")
        // An empty handling opinion is refused.
        assertShows(run("tap 提交", "wait 300"), "toast: 处理意见不能为空")
        png("/tmp/pg-after.png")
        val list = run("type @ed_handle_user 李四", "type @ed_handle_result 已更换门禁主板", "tap @ed_photo_pick/v_add_container", "pick /tmp/pg-after.png", "wait 800",
            "tap 提交", "wait 2500")
        assertShows(list, "toast: 审批成功", "WOPgListMainFragment", wo["code"].asString, "待验收")
        // F_STATUS reads 3 after handling, 2 after a failed check and 4 after a passed one. Each
        // read sees the backend's write because wo is the stored object.
        assertEquals("3", wo["F_STATUS"].asString)
        // the handling photos are kept as the image objects that the detail's 处理图片 reads
        assertTrue(JsonParser.parseString(wo["F_AFT_PIC"].asString).asJsonArray[0].asJsonObject["path"].asString.endsWith("pg-after.png"))
        assertShows(run("tap 更换单元门禁H13", "wait 2500", "tap 提交评价", "wait 300"), "toast: 验收意见不能为空", "\"已更换门禁主板\"", "\"李四\"")
        run("tap 不通过", "type @ed_evaluate_opinion 刷卡仍无反应", "tap 提交评价", "wait 2500")
        assertEquals("2", wo["F_STATUS"].asString)
        run("tap 更换单元门禁H13", "wait 2500", "type @ed_handle_result 已更换读卡器", "tap 提交", "wait 2500")
        run("tap 更换单元门禁H13", "wait 2500", "tap 通过", "type @ed_evaluate_opinion 验收合格", "tap 提交评价", "wait 2500")
        assertEquals("4", wo["F_STATUS"].asString)
        assertEquals("验收合格", wo["F_CHECK_CONTENT"].asString)
        assertShows(run("tap 已结", "wait 2000"), wo["code"].asString, "已完成")
    }

    @Test
    fun applyToCloseADispatchOrderOpensAnApproval() {
        val wo = newPg("拆除违章雨棚H13")
        // let only orders the steps; open's screen is discarded.
        assertShows(open(wo).let { run("tap 关闭", "wait 1500", "tap 提交", "wait 300") }, "WOCloseFragment", "申请闭单", "toast: 请填写关闭原因")
        assertShows(run("type @edit_reason 业主已自行拆除", "tap 提交", "wait 2500"), "toast: 操作成功", "WOPgListMainFragment")
        assertEquals("submit", audit(wo, "INNER_AUDIT_FORCE_CLOSE").single()["status"].asString)
        assertShows(run("tap 拆除违章雨棚H13", "wait 2500"), "\"审批中\"", "\"业主已自行拆除\"")
        // a second application while the first waits is refused by the backend (the screen reports any answer as success)
        run("tap 关闭", "wait 1500", "type @edit_reason 再次申请", "tap 提交", "wait 2500")
        // There is still only one application after the second try.
        assertEquals(1, audit(wo, "INNER_AUDIT_FORCE_CLOSE").size)
        val ask = newInquiry()
        assertShows(run("back", "wait 1000").let { inquiry(ask) }.let { run("tap 申请关闭", "wait 1500", "type @edit_reason 客户已自行办理", "tap 提交", "wait 2500") },
            "toast: 操作成功", "WOCustomerInquiryListMainFragment")
        // form_data is a JSON string, so it is parsed again to read the reason.
        assertEquals("客户已自行办理", audit(ask, "INNER_AUDIT_FORCE_CLOSE").single()["form_data"].asString.let { JsonParser.parseString(it).asJsonObject["applicationDescription"].asString })
        assertEquals(1, ask["fclose_is_applying"].asInt)
    }

    @Test
    fun applyToDelayADispatchOrderOpensAnApproval() {
        val wo = newPg("疏通雨水管H13")
        assertShows(open(wo).let { run("tap 延期", "wait 1500", "tap 提交", "wait 300") }, "WODelayFragment", "申请延期", "toast: 请填写延期天数")
        assertShows(run("type @edit_delay 3", "tap 提交", "wait 300"), "toast: 请填写延期原因")
        assertShows(run("type @edit_reason 等待管道配件", "tap 提交", "wait 2500"), "toast: 操作成功", "WOPgListMainFragment")
        // extensionDays comes back as the string 3.
        assertEquals("3", audit(wo, "INNER_AUDIT_POSTPONED").single()["form_data"].asString.let { JsonParser.parseString(it).asJsonObject["extensionDays"].asString })
        assertEquals(1, wo["F_EXT_STATUS"].asInt)
        assertShows(run("tap 疏通雨水管H13", "wait 2500"), "\"3天\"", "\"审批中\"", "\"等待管道配件\"")
        // decided under my approvals (put on top of the list), the order's detail shows the decision
        val audits = server.store().coll("audits")
        val live = audits.first { it.asJsonObject["apply_instance_id"].asString == wo["procInstId"].asString }
        // live moves to index 0, and the records that were before it each move down one place.
        for (i in audits.indexOf(live) downTo 1) audits.set(i, audits.get(i - 1)); audits.set(0, live)
        assertShows(run("open EYSmart://Home/approveList", "wait 2500", "tap ${live.asJsonObject["audit_code"].asString}", "wait 2500"), "工单延期-派工单", "等待管道配件")
        run("type @v_approve_opinion/custom_edit 同意延期", "tap 确定", "wait 300", "tap 确认", "wait 2500")
        // Approving writes the decision into approvalDelay on the order.
        assertEquals("approve", wo["approvalDelay"].asJsonObject["status"].asString)
        assertShows(run("open EYSmart://Home/dispatchlistOrderList", "wait 2500", "tap 疏通雨水管H13", "wait 2500"), "\"3天\"", "\"已通过\"")
    }

    @Test
    fun forwardADispatchOrderToAnotherStaff() {
        val wo = newPg("检修消防栓H13")
        assertShows(open(wo).let { run("tap 转发", "wait 1500", "type @edit_reason 非本专业", "tap 提交", "wait 300") }, "WOForwardFragment", "toast: 请选择转派人")
        assertShows(run("tap @edit_people", "wait 2000", "tap 按组织架构", "wait 2000", "tap 云栖花园", "wait 2000", "tap 李四", "wait 1500"), "WOForwardFragment", "\"李四\"")
        val list = run("tap 提交", "wait 2500")
        assertShows(list, "toast: 操作成功", "WOPgListMainFragment")
        // A forwarded order leaves the list, and _assignee holds the chosen staff's id.
        assertTrue(!list.contains("检修消防栓H13"))
        assertEquals("u-002", wo["_assignee"].asString)
        val ask = newInquiry()
        run("back", "wait 1000")
        inquiry(ask)
        val asks = run("tap 转发", "wait 1500", "tap @edit_people", "wait 2000", "tap 按组织架构", "wait 2000", "tap 云栖花园", "wait 2000",
            "tap 王五", "wait 1500", "type @edit_reason 转交客服专员", "tap 提交", "wait 2500")
        assertShows(asks, "toast: 操作成功", "WOCustomerInquiryListMainFragment")
        assertTrue(!asks.contains(ask["code"].asString))
        assertEquals("u-003", ask["_assignee"].asString)
    }

    @Test
    fun flowHistoryListsEveryStepOfAnOrder() {
        val wo = newPg("粉刷连廊H13")
        open(wo)
        run("type @ed_handle_result 连廊已粉刷两遍", "tap 提交", "wait 2500", "tap 粉刷连廊H13", "wait 2500")
        assertShows(run("tap 流程记录", "wait 2500"), "WOHistoryFragment", "历史流程", "\"发起\"", "\"连廊已粉刷两遍\"", "\"张三\"")
        // After one handling submit, the copy's history must hold two steps.
        assertEquals(2, wo["_history"].asJsonArray.size())
    }
}
