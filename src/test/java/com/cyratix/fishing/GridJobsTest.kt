/*
 * Covers the grid tab for a grid keeper: its counters, buildings and houses, tags on the house
 * detail, SMS fee reminders, visits, arrears lists and registration, bill collection with a
 * QR-coded pay order, prepayment, temporary charges and a manager's org-chart view. Most tests log
 * in as zhangsan, drive the screens with run or printed, then check what the server store kept.
 * The manager test changes zhangsan's chosen identity and restores it in finally, because the
 * other tests expect the grid keeper role.
 */
package com.cyratix.fishing

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Test

class GridJobsTest : AppHarness() {

    /**
     * Opens a house from the grid tab by tapping its building and then its code.
     */
    private fun house(building: String, code: String) = run("tap 网格", "wait 2500", "tap $building", "wait 2500", "tap $code", "wait 2500")

    @Test
    fun myGridShowsItsCountersBuildingsAndTheirHouses() {
        login("zhangsan")
        val grid = run("tap 网格", "wait 2500")
        // The grid counters (unpaid 1375, 5 to visit, 100% complete) come from the store, and 1栋
        // shows its balance -1375.
        assertShows(grid, "云栖花园-一号网格", "\"未缴费\"", "\"1375\"", "\"待访\"", "\"5\"", "\"完善度\"", "\"100%\"", "\"1栋\"", "\"-1375\"")
        assertShows(run("tap 1栋", "wait 2500"), "GridSecondListFragment", "\"1-101\"", "\"已复用\"", "\"1-302\"", "\"-825\"", "\"未覆盖\"")
        // Choosing another grid reloads the building list, and 1栋 must no longer appear.
        assertShows(run("back", "wait 1000", "tap 选择楼栋", "wait 1500"), "\"一号网格\"", "\"二号网格\"")
        val second = run("tap 二号网格", "tap 确定", "wait 2500")
        assertShows(second, "\"二号网格 \"", "\"2栋\"")
        if (second.contains("\"1栋\"")) throw AssertionError(second)
    }

    @Test
    fun houseDetailShowsItsTabsAndATagAddedThere() {
        login("zhangsan")
        assertShows(house("1栋", "1-101"), "房产详情", "物业缴费", "拜访记录", "\"独居老人\"", "添加标签")
        // Each tag is added through an input dialog and shows on the detail once confirmed.
        assertShows(run("tap 添加标签", "type @edit_input 有宠物", "tap 确定", "wait 1500"), "toast: 添加成功", "\"有宠物\"")
        assertShows(run("tap 添加标签", "type @edit_input 常出差", "tap 确定", "wait 1500"), "\"常出差\"")
        // Adding a name the house already has is refused with 标签重复.
        assertShows(run("tap 添加标签", "type @edit_input 有宠物", "tap 确定", "wait 500"), "toast: 标签重复")
        assertShows(run("back", "tap 独居老人"), "确认删除?")
        val after = run("tap 确定", "wait 1500")
        assertShows(after, "\"有宠物\"", "\"常出差\"")
        if (after.contains("\"独居老人\"")) throw AssertionError(after)
        // Deleting 独居老人 sets isDeleted 1 on its record rather than removing it.
        assertShows(server.store().records("tags").toString(), "\"labelName\":\"有宠物\"", "\"labelName\":\"常出差\"", "\"labelName\":\"独居老人\",\"isDeleted\":1")
        // The call prompt uses the owner's phone number.
        assertShows(run("tap 拨打电话"), "确认拨打 13900000001 ?")
    }

    @Test
    fun feeTabRemindsTheOwnerBySms() {
        login("zhangsan")
        assertShows(house("1栋", "1-302"), "欠费金额", "¥825.00", "预存余额", "¥100.00")
        assertShows(run("tap 短信提醒"), "用户会收到一条短信通知,确认发送提醒？")
        assertShows(run("tap 取消", "wait 500"), "房产详情")
        // Cancelling must send nothing, so no smsNotices record may mention h-1302.
        if (server.store().records("smsNotices").any { it.toString().contains("h-1302") }) throw AssertionError("sent on cancel")
        assertShows(run("tap 短信提醒", "tap 确认", "wait 1500"), "toast: 发送成功")
        // The notice is stored with the house id and the village id p-001.
        assertShows(server.store().records("smsNotices").toString(), "\"houseId\":\"h-1302\"", "\"villageId\":\"p-001\"")
    }

    @Test
    fun aVisitIsRecordedForAChosenHouseAndRaisesARepair() {
        login("zhangsan")
        assertShows(run("tap 网格", "wait 2500", "tap 新增拜访", "wait 2500"), "选择房产", "\"1栋\"", "\"2栋\"", "\"1-101\"", "\"3层\"")
        assertShows(run("tap 2栋", "wait 2000", "tap 2-102", "tap 确定", "wait 2500"), "CustomerVisitFragment", "2栋 2-102", "其它拜访")
        // Confirming 其它拜访 with no text keeps the input open with its hint.
        assertShows(run("tap 其它拜访", "wait 500", "tap 确定", "wait 500"), "hint=\"请输入拜访内容\"")
        // No visit may be recorded for h-2102 after the empty confirm.
        if (server.store().records("visits").any { it.toString().contains("h-2102") }) throw AssertionError("an empty visit was recorded")
        assertShows(run("type @edit_input 了解停车需求", "tap 确定", "wait 2000"), "toast: 提交成功")
        assertShows(run("tap 其它拜访", "wait 500", "type @edit_input 回访装修进度", "tap 确定", "wait 2000"), "toast: 提交成功")
        assertShows(server.store().records("visits").filter { it.toString().contains("h-2102") }.toString(),
            "了解停车需求", "回访装修进度", "其它拜访")
        // A repair raised from the visit page is prefilled with the visited house and its project.
        assertShows(run("tap 客户报修", "wait 2500"), "WoCustomerRepairEditFragment", "\"2-102\"", "\"云栖花园\"")
    }

    @Test
    fun housesInArrearsByBuildingOpenTheHouseDetail() {
        login("zhangsan")
        // The total ¥1,375.00 matches the grid counter, and 确认 stays disabled until a house is
        // chosen.
        assertShows(run("tap 网格", "wait 2500", "tap 费用催缴", "wait 2500"), "总待缴: ¥1,375.00", "\"1层\"", "\"1栋302\"", "待缴: ¥825.00", "@btn_confirm FrameLayout [disabled]")
        assertShows(run("tap 2栋", "wait 2000"), "\"2栋302\"")
        // Choosing 2栋201 opens its house detail, which shows ¥275.00 owed.
        assertShows(run("tap 2栋201", "tap 确定", "wait 2500"), "房产详情", "\"2-201\"", "¥275.00")
    }

    @Test
    fun outstandingBillsMakeAnOrderWithItsQrCodeAndShareIt() {
        login("zhangsan")
        assertShows(run("tap 网格", "wait 2500", "tap 1栋", "wait 2500", "tap 1-201", "wait 2500", "tap 收缴", "wait 2500"),
            "\"物业服务费\"", "\"公摊水费\"", "¥275.00")
        // With every item cleared, 生成账单 is refused.
        assertShows(run("tap 全不选", "tap 生成账单"), "toast: 请选择待缴项")
        // Ticking @v_check selects the property fee alone, so the bill holds ¥256.00 and no 公摊水费.
        val info = run("tap @v_check", "tap 生成账单", "wait 2500")
        assertShows(info, "SeizeInfoFragment", "¥256.00", "2025年11月物业服务费", "业主1201")
        if (info.contains("公摊水费")) throw AssertionError(info)
        // The QR image is read from img_qr on the top screen and its ARGB pixels are copied out
        // for ZXing, which decodes them with TRY_HARDER.
        val bitmap = (device.top!!.findViewById<ImageView>(R.id.img_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.TRY_HARDER to true)).text
        // The order is the first one whose orderNo appears in the QR text as "orderNo=…"; first
        // throws if no stored order matches.
        val order = server.store().records("payOrders").first { qr.contains("orderNo=" + it.get("orderNo").asString) }
        // money is stored as the string "256.0".
        assertShows(order.toString(), "\"houseId\":\"h-1201\"", "\"money\":\"256.0\"", "\"payer\":\"业主1201\"")
        // With the WeWork package installed, the share sheet offers 企业微信 next to 微信.
        installApp("com.tencent.wework")
        assertShows(run("tap 分享", "wait 500"), "分享到", "\"微信\"", "\"企业微信\"")
        assertShows(printed("tap 企业微信", "wait 2000"), "[WeWork] sendMessage", "pagesFee/pay-qiwei/index", "OrderID=")
    }

    @Test
    fun theManagerViewShowsTheOrgChartAndDrillsIntoTheInsight() {
        // zhangsan's identity is put back afterwards: the tests that follow work as 云栖花园's grid keeper
        val identities = server.store().userBy("account", "zhangsan")["userIdentityList"].asJsonArray.map { it.asJsonObject }
        // Each identity's chooseFlag is saved, since changing the role in the app rewrites these
        // flags.
        val chosen = identities.map { it["chooseFlag"] }
        try {
            login("zhangsan")
            // With the regional manager role, the grid tab loads a chart page for org-east instead
            // of the native grid.
            run("tap 我的", "wait 1500", "tap 角色变更", "tap 华东区域(区域经理)", "tap 确定", "wait 3000")
            val out = printed("tap 网格", "wait 3000")
            assertShows(out, "[X5] loadUrl", "charts/Clustering?orgId=org-east")
            // device.screen() reads the current screen without running any steps.
            assertShows(device.screen(), "\"华东区域\"", "\"区域经理\"", "\"云栖花园\"", "\"-2750\"", "查看")
            assertShows(run("tap 查看", "wait 3000"), "指标洞察", "总排行", "收缴率", "\"90.1\"", "\"滨江中心\"", "\"科创园区\"")
            assertShows(run("tap 详情", "wait 3000"), "指标详情", "\"120户\"", "\"180户\"")
        } finally {
            // Each flag is written back to its identity in the saved order.
            identities.forEachIndexed { i, it -> it.add("chooseFlag", chosen[i]) }
        }
    }

    @Test
    fun arrearsAreRegisteredOnlyForAHouseInArrearsAndTheCallListOpens() {
        login("zhangsan")
        house("1栋", "1-101")
        // House 1-101 owes nothing, so registration is refused.
        assertShows(run("tap 欠费登记", "wait 1500"), "toast: 该房屋无欠费，不需要登记")
        // The call list opens a uni mini program that is given the house id.
        assertShows(printed("tap 通话记录", "wait 500"), "[DCloud] openUniMP", "h-0101")
        run("back", "wait 1000", "tap 1-302", "wait 2500")
        // House 1-302 owes money, so registration opens the mini program and stores arrears of
        // 825.0 under roomId h-1302.
        assertShows(printed("tap 欠费登记", "wait 1500"), "[DCloud] openUniMP", "h-1302")
        assertShows(server.store().records("arrearsRegistrations").toString(), "\"roomId\":\"h-1302\"", "\"arrears\":825.0")
    }

    @Test
    fun prepaymentByMonthsMakesAnOrder() {
        login("zhangsan")
        assertShows(run("tap 网格", "wait 2500", "tap 1栋", "wait 2500", "tap 1-202", "wait 2500", "tap 预缴费", "wait 2500"),
            "\"物业服务费\"", "\"停车管理费\"", "每次预缴费用=月数*¥256.00", "\"生成账单\" [disabled]")
        // Ticking the first row and choosing 3个月 gives 3 × ¥256.00 = ¥768.00.
        assertShows(run("tap @v_check_container", "tap 3个月"), "已选1项,总计:", "¥768.00")
        // each row keeps its own months: the second row starts at one month, and its 3个月 adds three
        assertShows(run("tap 停车管理费", "tap 3个月#2"), "已选2项,总计:", "¥1,218.00")
        // Tapping 停车管理费 again unticks it, leaving only the first row.
        run("tap 停车管理费")
        // Twelve months of the first row give 12 × ¥256.00 = ¥3,072.00.
        assertShows(run("type @edit_month 12", "tap 生成账单", "wait 2500"), "SeizeInfoFragment", "¥3,072.00", "物业服务费")
        assertShows(server.store().records("payOrders").last().toString(), "\"houseId\":\"h-1202\"", "\"money\":\"3072.0\"")
    }

    @Test
    fun aTemporaryChargeNeedsItsProjectAndMakesAnOrder() {
        login("zhangsan")
        run("tap 网格", "wait 2500", "tap 1栋", "wait 2500", "tap 1-301", "wait 2500", "tap 临时缴费", "wait 2500")
        // A temporary charge can't be billed before a project is chosen.
        assertShows(run("tap 生成账单"), "toast: 请选择临时缴费项目")
        assertShows(run("tap 选择项目", "wait 1500"), "\"装修押金\"", "\"门禁卡工本费\"")
        // The amount typed as 20 shows as "20.0" on the form.
        assertShows(run("tap 门禁卡工本费", "tap 确定", "wait 500", "tap @t_amount", "type @edit_input 20", "tap 确定", "wait 500"), "\"门禁卡工本费\"", "\"20.0\"")
        assertShows(run("tap 生成账单", "wait 2500"), "SeizeInfoFragment", "¥20.00", "门禁卡工本费")
        // This order stores money as "20", and tp-2 is expected as the chosen project's id.
        assertShows(server.store().records("payOrders").last().toString(), "\"houseId\":\"h-1301\"", "\"money\":\"20\"", "tp-2")
    }

    @Test
    fun aHouseIsChosenByBuildingAndFloorForTheOwnersPage() {
        login("zhangsan")
        // 确认 stays disabled until a house is chosen.
        assertShows(run("tap 网格", "wait 2500", "tap 业主信息", "wait 2500", "tap 3"), "选择房产", "\"1层\"", "\"3层\"", "@btn_confirm FrameLayout [disabled]")
        assertShows(run("tap 1-202", "tap 确定", "wait 2500"), "客户维护", "\"1-202\"", "业主1202(业主)")
        // back returns to the house chooser, so a second house can be picked from it.
        assertShows(run("back", "wait 1000"), "选择房产")
        assertShows(run("tap 1-302", "tap 确定", "wait 2500"), "客户维护", "\"1-302\"", "业主1302(业主)")
    }
}
