/*
 * Runs approval and handling flows on work orders and audits: a forced close, a rejected
 * postponement, an unqualified appeal, rectification with and without delay, and a supplier check.
 * Each test first makes copies of seeded records with fresh, then drives the screens through run.
 * It checks both the screen text and the copy itself, since fresh returns the very object it put
 * in the store. dropCopies runs after every test and removes each record whose id starts with
 * h13-.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test

class WoHandleApproveJobsTest : AppHarness() {

    /** A new record copied from a seeded one (new ids and code, newest first), so the seed stays as it was. */
    private fun fresh(coll: String, seedId: String, vararg set: Pair<String, Any>): JsonObject {
        val store = server.store()
        // n feeds every new id, instance id, task id and code. For example, n=5 gives id h13-5,
        // instance h13pi-5 and code H135.
        val n = store.nextId("").toInt()
        return store.find(coll, "id", seedId).deepCopy().apply {
            // Every spelling of the id and instance id keys is set, so whichever key a screen
            // reads finds the new value.
            listOf("id", "ID_", "id_").forEach { addProperty(it, "h13-$n") }
            listOf("procInstId", "PROC_INST_ID_", "proc_inst_id_", "proInsId").forEach { addProperty(it, "h13pi-$n") }
            addProperty("taskId", "h13task-$n")
            // createTime is now plus n, so two copies made in the same millisecond still differ.
            addProperty("createTime", System.currentTimeMillis() + n)
            addProperty(if (coll == "audits") "audit_code" else "code", "H13${n}")
            // Values other than String must be Numbers, as the cast shows. _step to 1 is one such
            // value.
            set.forEach { (k, v) -> if (v is String) addProperty(k, v) else addProperty(k, v as Number) }
            synchronized(store) { // first in its collection, so the lists show it on top
                val c = store.coll(coll); c.add(this)
                // The copy is appended, then each element moves one place toward the end and the
                // copy goes to index 0. For example, [a,b,c] becomes [a,b,c,x], then [a,a,b,c],
                // then [x,a,b,c]. This happens under the store's lock, which dropCopies also
                // takes.
                for (i in c.size() - 1 downTo 1) c.set(i, c.get(i - 1)); c.set(0, this)
            }
        }
    }

    /** The copies leave the shared store again, so later tests see the seed's lists. */
    @After
    fun dropCopies() = synchronized(server.store()) {
        listOf("workOrders", "audits").map { server.store().coll(it) }.forEach { c ->
            for (i in c.size() - 1 downTo 0) if (c[i].asJsonObject["id"]?.asString?.startsWith("h13-") == true) c.remove(i)
        }
    }

    /**
     * Reads a field as a string and fails when the key is absent.
     */
    private fun JsonObject.s(k: String) = this[k].asString

    @Test
    fun approveAForcedCloseFromTheHomeTabClosesItsOrder() {
        val wo = fresh("workOrders", "wo-017")
        val audit = fresh("audits", "au-006", "apply_instance_id" to wo.s("procInstId"), "subject" to "派工单强制闭单申请 ${wo.s("code")}",
            "status" to "submit", "statusName" to "待审批")
        // The copy starts undone and without the seed's history.
        audit.addProperty("_done", false); audit.remove("_history")
        login("zhangsan")
        assertShows(run("tap 审批任务", "wait 2000"), audit.s("subject"))
        assertShows(run("tap 去处理", "wait 2500"), "WOCommonApproveFragment",
            audit.s("audit_code"), "强制闭单-派工单", "门锁已由业主更换")
        assertShows(run("type @v_approve_opinion/custom_edit 同意闭单", "tap 确定", "wait 300"), "确认审批 通过?")
        assertShows(run("tap 确认", "wait 2500"), "toast: 提交成功", "HomeMainFragment")
        // audit and wo are the stored objects, so their text shows what approving wrote to both.
        assertShows(audit.toString(), "\"status\":\"approve\"", "同意闭单", "\"_done\":true")
        assertShows(wo.toString(), "\"_closed\":true", "\"F_STATUS\":\"4\"", "审批同意关闭")
    }

    @Test
    fun myApprovalsToDoAndDoneWithARejection() {
        val wo = fresh("workOrders", "wo-017")
        val audit = fresh("audits", "au-004", "apply_instance_id" to wo.s("procInstId"))
        login("zhangsan")
        assertShows(run("open EYSmart://Home/approveList", "wait 2500"), "WOApproveMainFragment", "待审批", "已审批", audit.s("audit_code"), "工单延期-派工单")
        assertShows(run("tap ${audit.s("audit_code")}", "wait 2500"), "化粪池清理车辆排期已满", "云栖花园")
        run("type @v_approve_opinion/custom_edit 配件可先调拨", "tap 取消", "wait 300")
        // Pressing 取消 and then confirming ends in the reject status checked below.
        assertShows(run("tap 确认", "wait 2500"), "toast: 提交成功", "WOApproveListFragment")
        assertShows(audit.toString(), "\"status\":\"reject\"", "配件可先调拨")
        // A rejected postponement must leave no extensionDays on the order.
        if (wo.has("extensionDays")) throw AssertionError("a rejected postponement extended the order")
        assertShows(run("tap 已审批", "wait 2000"), audit.s("audit_code"), "已驳回")
        assertShows(run("tap ${audit.s("audit_code")}", "wait 2500"), "配件可先调拨", "已驳回", "发起申请")
    }

    @Test
    fun unqualifiedHandlingIsAppealedThenApproved() {
        val wo = fresh("workOrders", "wo-010")
        login("zhangsan")
        run("open EYSmart://Home/unqualifiedOrderList", "wait 2500")
        // Appealing without an opinion is refused with a toast.
        assertShows(run("tap ${wo.s("code")}", "wait 2500", "tap 申诉", "wait 300"), "UnqualifiedHandleDetailFragment", "toast: 请输入申诉意见")
        assertShows(run("type @v_complaint_reason/custom_edit 堆物系业主临时放置", "tap 申诉", "wait 2500"), "toast: 操作成功", "申诉待审批")
        assertShows(wo.toString(), "\"handle_status\":\"appealStep\"", "\"is_appeal\":\"YES\"", "堆物系业主临时放置")
        assertShows(run("tap ${wo.s("code")}", "wait 2500", "tap 同意", "wait 300"), "toast: 请输入审批意见")
        assertShows(run("type @v_approve_advice/custom_edit 申诉属实", "tap 同意", "wait 2500"), "toast: 操作成功")
        assertShows(wo.toString(), "\"handle_status\":\"close\"", "\"appeal_state\":\"YES\"", "申诉属实", "\"_done\":true")
        assertShows(run("tap 已结", "wait 2000"), wo.s("code"), "已处理")
    }

    @Test
    fun rectificationIsHandledThenVerified() {
        val wo = fresh("workOrders", "wo-012")
        login("zhangsan")
        run("open EYSmart://Home/rectifyOrderList", "wait 2500")
        assertShows(run("tap ${wo.s("code")}", "wait 2500", "type @v_action_cause_analysize/custom_edit 维保单位漏记", "tap 提交", "wait 300"),
            "RecitifyDetailInfoFragment", "toast: 请输入整改措施")
        assertShows(run("type @v_action_measure_step/custom_edit 补录并每月抽查", "tap 提交", "wait 2500"), "toast: 提交成功", "待验证")
        assertShows(wo.toString(), "\"handle_status\":\"checkStep\"", "维保单位漏记", "补录并每月抽查")
        run("tap ${wo.s("code")}", "wait 2500")
        // Submitting without a result is refused. Confirming the picker without choosing an option
        // leads to the pass status checked below.
        assertShows(run("tap 提交", "wait 300"), "toast: 请选择验证结果")
        assertShows(run("tap @v_action_check_result", "wait 500"), "合格", "不合格", "延期整改")
        run("tap 确定", "type @v_action_check_comment/custom_edit 记录已补齐")
        assertShows(run("tap 提交", "wait 2500"), "toast: 提交成功")
        assertShows(wo.toString(), "\"handle_status\":\"close\"", "\"verification_status\":\"pass\"", "记录已补齐", "\"_done\":true")
        assertShows(run("tap 已结", "wait 2000"), wo.s("code"), "已完成")
    }

    @Test
    fun aRectificationPutOffGoesThroughItsDelaySteps() {
        // This copy starts at the check step with cause and measures filled, so the flow goes
        // straight to verification.
        val wo = fresh("workOrders", "wo-012", "_step" to 1, "handle_status" to "checkStep", "status" to "checkStep", "cause_analysis" to "配件缺货", "measures" to "更换配件")
        login("zhangsan")
        run("open EYSmart://Home/rectifyOrderList", "wait 2500", "tap ${wo.s("code")}", "wait 2500", "tap @v_action_check_result", "wait 500", "tap 延期整改", "tap 确定",
            "tap @v_delay_time", "wait 500", "tap 确定", "type @v_action_check_comment/custom_edit 配件未到需延期")
        // Choosing 延期整改 with a date moves the order to delayProcessStep. Delay handling and delay
        // verification then close it.
        assertShows(run("tap 提交", "wait 2500"), "toast: 提交成功", "延期待整改")
        assertShows(wo.toString(), "\"handle_status\":\"delayProcessStep\"", "\"is_delay\":\"YES\"")
        run("tap ${wo.s("code")}", "wait 2500", "type @v_delay_handle_edit_reason/custom_edit 配件延迟到货", "type @v_delay_handle_edit_step/custom_edit 到货后当日安装")
        assertShows(run("tap 提交", "wait 2500"), "toast: 提交成功", "延期待验证")
        run("tap ${wo.s("code")}", "wait 2500", "tap @v_delay_verify_edit_result", "wait 500", "tap 合格", "tap 确定",
            "type @v_delay_verify_edit_comment/custom_edit 已安装复查合格", "tap 提交", "wait 2500")
        assertShows(wo.toString(), "\"handle_status\":\"close\"", "配件延迟到货", "已安装复查合格", "\"_done\":true")
    }

    @Test
    fun supplierUnqualifiedIsConfirmedThenVerified() {
        val wo = fresh("workOrders", "wo-014")
        login("zhangsan")
        run("open EYSmart://Home/supplierUnqualifiedOrderList", "wait 2500")
        assertShows(run("tap ${wo.s("code")}", "wait 2500", "type @v_action_cause_analysize/custom_edit 新员工未培训", "tap 提交", "wait 300"),
            "UnqualifiedSupplierDetailInfoFragment", "toast: 请输入预防措施")
        assertShows(run("type @v_action_measure_step/custom_edit 上岗前统一培训", "tap 提交", "wait 2500"), "toast: 提交成功", "待验证")
        assertShows(wo.toString(), "\"handle_status\":\"verification\"", "新员工未培训", "上岗前统一培训")
        run("tap ${wo.s("code")}", "wait 2500")
        assertShows(run("tap 提交", "wait 300"), "toast: 请输入验证情况")
        assertShows(run("type @v_action_check_result/custom_edit 复查合格", "tap 提交", "wait 2500"), "toast: 提交成功")
        assertShows(wo.toString(), "\"handle_status\":\"close\"", "复查合格", "\"verification_user_name\":\"张三\"", "\"_done\":true")
        assertShows(run("tap 已结", "wait 2000"), wo.s("code"), "已完成")
    }
}
