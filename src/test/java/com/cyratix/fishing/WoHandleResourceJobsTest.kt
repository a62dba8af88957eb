/*
 * Processes resource-side jobs on seeded orders and checks both the screens and the stored
 * record's JSON. A test that changes an order wraps its body in restoring. restoring gives the
 * test the record as it sits in the store and, whether the test passes or fails, writes the old
 * fields back, so other tests see the seed unchanged. photos expands image file names into picker
 * steps that are spread into run together with the other steps.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

/** Regular work, quality check, order patrol, point check and scanned objects, as 孙七 (科创园区). */
class WoHandleResourceJobsTest : AppHarness() {

    /**
     * restoring relies on this being the stored record itself, so the app's writes show up on it.
     */
    private fun wo(id: String): JsonObject = server.store().find("workOrders", "id", id)

    /** Runs the job on a seeded order of this test class, then puts the order back as it was. */
    private fun restoring(id: String, job: (JsonObject) -> Unit) {
        val order = wo(id)
        // A deep copy taken before the job runs, so the job's writes cannot reach it.
        val before = order.deepCopy()
        try {
            job(order)
        } finally {
            // The fields are replaced inside the same object instead of swapping the object, so
            // the store's reference stays valid; keys the job added are dropped as well, and this
            // runs even when the job throws.
            order.entrySet().clear()
            before.entrySet().forEach { order.add(it.key, it.value) }
        }
    }

    /**
     * For each name, png is called on /tmp/<name> and three steps are added: tap the add box, pick
     * the file, wait; two names give six steps.
     */
    private fun photos(vararg files: String) = files.flatMap { png("/tmp/$it"); listOf("tap @v_add_container", "pick /tmp/$it", "wait 500") }.toTypedArray()

    @Test
    fun regularWorkIsProcessedWithScanAndPhotosAndAsksToDelay() = restoring("wo-h13-r1") { order ->
        login("sunqi")
        run("tap 搜索", "wait 1000", "type @custom_input 空调机组", "wait 2000", "tap 去处理", "wait 2500")
        // Submitting a rating with no note brings up the prompt for the handling note.
        assertShows(run("tap 评价", "tap A 通过", "tap 提交"), "WoPropertyRegularDetailFragment", "A 通过", "请填写处理说明")
        run("type @custom_edit 滤网已清洗", *photos("rw-a.png", "rw-b.png"))
        // A note and photos are not enough; a scan is still required.
        assertShows(run("tap 提交"), "请完成扫码！")
        // Scanned text that is not the expected JSON is refused.
        assertShows(run("tap @img_scan", "wait 500", "scan 不是二维码", "wait 500"), "数据有误")
        assertShows(run("tap @img_scan", "wait 500", "scan {\"params\":{\"oid\":\"res-h13-1\"}}", "wait 1500"), "扫码成功", "扫码完毕")
        assertShows(run("tap 提交", "wait 3000"), "工单提交成功")
        // The processed order must reach status "4", read as a string.
        assertEquals("4", order["F_STATUS"].asString)
        assertShows(order.toString(), "\"F_CONTENT\":\"滤网已清洗\"", "rw-a.png", "rw-b.png", "\"F_WK_RESULT\":\"A\"")
        assertShows(run("open EYSmart://Home/planOrderList", "wait 2500", "tap 已处理", "wait 2000"), "JH202512121301")
        // Nested, so the second order is restored too, before the outer restore of r1.
        restoring("wo-h13-r2") { other ->
            run("tap 待处理", "wait 1500", "tap JH202512121302", "wait 2500", "tap 延期", "wait 1500")
            // Submitting an empty delay request is refused with a prompt for the number of days.
            assertShows(run("tap 提交", "wait 300"), "WoPropertyRegularDelayFragment", "请填写延期天数")
            assertShows(run("type @custom_value 3", "type @custom_edit 等待配件到货", "tap 提交", "wait 2500"), "操作成功")
            // The request is stored under _ext, with the days as the string "3" and
            // applicationState "1".
            assertShows(other["_ext"].toString(), "\"extensionDays\":\"3\"", "等待配件到货", "\"applicationState\":\"1\"")
            // Reopening the delay shows the pending request and its 3 days instead of a new form.
            assertShows(run("tap JH202512121302", "wait 2500", "tap 延期", "wait 1500"), "审批中，请等待", "申请延期信息", "3天")
        }
    }

    /** 张三's regular work shows its times as text and, processed, is 4 (已关闭 in the app's codes). */
    @Test
    fun regularWorkDetailShowsItsTimesAndAProcessedOrderIsClosed() = restoring("wo-022") { order ->
        login("zhangsan")
        // Formatted in the JVM's default time zone, so the detail must show the same local time;
        // for example, 0 ms in UTC formats as 1970-01-01 00:00:00.
        val created = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(order["F_CREATE_TIME"].asLong))
        assertShows(run("open EYSmart://Home/planOrderList", "wait 2500", "tap JH202512100022", "wait 2500"), "WoPropertyRegularDetailFragment", "工单创建时间", created, "1号消防泵")
        run("tap 评价", "tap A 通过", "type @custom_edit 消防泵运行正常", *photos("rz-a.png"), "tap @img_scan", "wait 500", "scan {\"params\":{\"oid\":\"res-001\"}}", "wait 1500")
        assertShows(run("tap 提交", "wait 3000"), "工单提交成功")
        assertEquals("4", order["F_STATUS"].asString)
        assertShows(run("tap 已处理", "wait 2000"), "JH202512100022", "已关闭")
    }

    @Test
    fun qualityCheckIsDoneAndAFailedItemRaisesAnOrder() = restoring("wo-h13-q1") { order ->
        login("sunqi")
        run("open EYSmart://Home/qualityOrderList", "wait 2500", "tap PZ202512121301", "wait 2500")
        // An unqualified rating asks whether to raise a dispatch order for the failed item.
        assertShows(run("tap 评价", "tap 不合格", "wait 1000"), "WOPropertyQCInfoFragment", "大堂地面清洁", "是否需要针对不通过项创建派工单？")
        assertShows(run("tap 创建", "wait 1500"), "WOWorkplacePropertyDistributeFragment", "派工单", "科创园区")
        // After going back from the dispatch form, a 一般 rating still needs images before it can be
        // submitted.
        assertShows(run("back", "wait 1000", "tap 评价", "tap 一般", "tap 提交", "wait 300"), "请上传图片")
        assertShows(run(*photos("qc-a.png", "qc-b.png"), "tap 提交", "wait 3000"), "WOPropertyQCListFragment", "提交成功")
        assertEquals("2", order["workOrderState"].asString)
        // The 一般 rating is stored as F_check_result "B", and both photo names end up in the
        // record.
        assertShows(order.toString(), "\"F_check_result\":\"B\"", "qc-a.png", "qc-b.png", "\"F_processing_person_name\":\"孙七\"")
        assertShows(run("tap 已处理", "wait 2000"), "PZ202512121301")
    }

    @Test
    fun orderPatrolRoundIsSignedByScanWithPhotoAndHandled() = restoring("wo-h13-p1") { order ->
        login("sunqi")
        run("open EYSmart://Home/zxxgOrderList", "wait 2500", "tap XG202512121301", "wait 2500")
        // Submitting too early shows the round's points and says that point 1 is not signed in.
        assertShows(run("tap 提交", "wait 300"), "WOPropertyOPInfoFragment", "A座环线", "第2个巡更点", "A座一层", "第1个巡更点还未签到")
        // The scanned code must match the point being signed; point 2's code fails for point 1.
        assertShows(run("tap 未签到", "wait 500", "scan {\"params\":{\"oid\":\"pp-h13-2\"}}", "wait 1000"), "签到失败，请扫描正确的二维码")
        // After a correct scan, a photo becomes the next requirement.
        assertShows(run("back", "tap 未签到", "wait 500", "scan {\"params\":{\"oid\":\"pp-h13-1\"}}", "wait 1000", "tap 提交", "wait 300"), "已签到", "第1个巡更点还未拍照")
        // The app stays on the info page once the first point is complete.
        assertShows(run("tap @v_add_container", "wait 1500", *photos("op-a.png"), "tap 提交", "wait 2500"), "WOPropertyOPInfoFragment")
        run("tap 未签到", "wait 500", "scan {\"params\":{\"oid\":\"pp-h13-2\"}}", "wait 1000")
        // For point 2, a description is required before submitting.
        assertShows(run("tap 提交", "wait 300"), "已签到", "请输入说明信息")
        assertShows(run("type @custom_edit 巡更正常", "tap 提交", "wait 3000"), "WOPropertyOPListFragment", "提交成功")
        // sign_result is stored as the number 1, and a photo name ending in _water.jpg must appear
        // in the record.
        assertShows(order.toString(), "\"F_plan_work_order_state\":\"2\"", "巡更正常", "_water.jpg", "\"sign_result\":1")
        assertShows(run("tap 已处理", "wait 2000"), "XG202512121301")
    }

    @Test
    fun pointCheckRecordOpensFromItsLinkAndTheList() {
        login("sunqi")
        // push sends a payload that names the detail path and procInstId; the record screen must
        // show each item's name, range and result.
        val record = run("push {\"moduleType\":\"original_type\",\"innerLinkPath\":\"EYSmart://Home/pointCheckDetail\",\"params\":{\"procInstId\":\"pc-h13-1\",\"isEdit\":\"0\"}}", "wait 2500")
        assertShows(record, "WOPropertyDjInfoFragment", "空调机组点检", "DJ-H13-01", "1号空调机组", "A座屋面机房", "回风温度偏高", "回风温度(℃)", "18-28", "不合格", "运行无异响", "合格")
        assertShows(run("back", "wait 1000", "open EYSmart://Home/pointCheckList", "wait 2500", "tap DJ-H13-01", "wait 2500"), "WOPropertyDjInfoFragment", "空调机组点检")
    }

    @Test
    fun scannedPatrolPointAndResourceShowTheirObjectAndOpenOrders() {
        login("sunqi")
        // A scan that is not a patrol code leaves the app on MainActivity.
        assertShows(run("tap @btn_scan", "wait 500", "scan 不是巡更点", "wait 1500"), "MainActivity")
        val patrol = run("tap @btn_scan", "wait 500", "scan {\"moduleType\":\"original_type\",\"innerLinkPath\":\"EYSmart://Home/patrolOrderList\",\"params\":{\"oid\":\"pp-h13-1\"}}", "wait 2500")
        assertShows(patrol, "PatrolOrderMainFragment", "巡更信息", "XG202512121301", "XG202512121302")
        assertShows(run("tap 对象信息", "wait 2000"), "PatrolOrderBaseFragment", "科创园区", "A座大堂", "秩序", "夜间重点")
        // The same scan route with a resource code opens the resource page, which lists that
        // resource's orders.
        run("back", "wait 1000", "tap @btn_scan", "wait 500", "scan {\"moduleType\":\"original_type\",\"innerLinkPath\":\"EYSmart://Home/resourceOrderList\",\"params\":{\"oid\":\"res-h13-1\"}}", "wait 2500")
        assertShows(device.screen(), "ResourceInfoMainFragment", "空调机组月度保养", "JH202512121301", "冷却塔月度保养", "JH202512121302")
    }
}
