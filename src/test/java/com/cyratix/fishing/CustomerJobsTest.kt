/*
 * Tests customer maintenance under the grid tab: a house's customer list, a customer's detail and
 * preferences, adding customers with an SMS code or with a card read by OCR, and editing. owners
 * walks to the 客户维护 page of a house. Tests that change the store run inside keeping, which
 * restores the named collections afterwards so later tests see the same data. card turns JSON card
 * fields into a QR-code image that the OCR step reads back.
 */
package com.cyratix.fishing

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Test
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class CustomerJobsTest : AppHarness() {

    /**
     * The house chooser is opened from 业主信息; "3" is tapped there before the house code, and 确定
     * leaves the 客户维护 page of that house.
     */
    private fun owners(code: String) = run("tap 网格", "wait 2500", "tap 业主信息", "wait 2500", "tap 3", "tap $code", "tap 确定", "wait 2500")

    /** Runs the block, then puts these store collections back as they were. */
    private fun keeping(vararg colls: String, block: () -> Unit) {
        // Deep copies are taken before the block runs, so its changes to the live arrays don't
        // reach the saved state.
        val saved = colls.map { server.store().coll(it).deepCopy() }
        try {
            block()
        } finally {
            // Each collection is emptied in place and refilled from its copy, so the store keeps
            // the same array object. This runs in finally, so a failed assertion still restores
            // the data.
            colls.forEachIndexed { i, name -> server.store().coll(name).run { while (size() > 0) remove(0); addAll(saved[i]) } }
        }
    }

    /** Writes a picture of a card whose fields stand in a QR code, as the OCR service reads them. */
    private fun card(path: String, json: String) {
        // UTF-8 is given as the character set so the Chinese field values survive encoding.
        val matrix = QRCodeWriter().encode(json, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        // Set modules become black (0) and the rest white (0xFFFFFF).
        for (x in 0 until 400) for (y in 0 until 400) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", File(path))
    }

    @Test
    fun aHouseListsItsCustomersAndOneOpensWithItsInfoAndPreferences() {
        login("zhangsan")
        assertShows(owners("1-202"), "客户维护", "业主1202(业主)")
        assertShows(run("tap 业主1202(业主)", "wait 2500"), "客户详情", "\"客户信息\"", "\"客户偏好\"", "\"编辑\"", "\"13900001022\"", "\"yz1202\"", "\"居民身份证\"")
        assertShows(run("tap 客户偏好", "wait 1500"), "\"家庭关键决策者\"", "\"是否喜欢旅游\"", "\"私家车\"", "\"良好\"", "\"自住\"", "\"08:30\"", "\"钓鱼\"")
    }

    @Test
    fun customersAreAddedWithAnSmsCodeOrACardReadByOcrAndEdited() = keeping("customers", "houseUsers", "ocrResults") {
        png("/tmp/cj-plain.png")
        // Gender "2" and nationality "Hui" are expected to show as 女 and 回族 once the card is read.
        card("/tmp/cj-card.png", """{"credentialsType":"1","name":"李卡片","gender":"2","credentialsNo":"330106199003070028","birthdate":"1990-03-07","nationality":"Hui","homeTown":"浙江杭州"}""")
        login("zhangsan")
        owners("1-202")
        run("tap 新增", "wait 2500", "type @v_base_name 王小明", "type @v_base_phone 13900009001", "tap @v_base_edu", "tap 本科", "tap 确定", "tap 获取验证码", "wait 1500")
        // The code the server stored for this phone is read back; !! fails the test if no code was
        // sent.
        val code = server.store().smsCodes["13900009001"]!!
        // The wrong code is chosen to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        assertShows(run("type @v_base_yzm ${if (code == "000000") "111111" else "000000"}", "tap 提交", "wait 2000"), "toast: 验证码错误或已失效", "新增客户")
        // An image without a QR code yields no card fields, so the OCR step reports that nothing
        // was recognised.
        assertShows(run("tap 扫描证件识别", "tap 居民身份证", "tap 确定", "pick /tmp/cj-plain.png", "wait 3000"), "toast: 未识别到证件信息")
        assertShows(run("type @v_base_yzm $code", "tap 提交", "wait 2500"), "toast: 操作成功", "客户维护", "王小明(业主)")
        // Name, number and hometown read from the card are shown disabled, while birth date,
        // gender and nationality show as plain values.
        assertShows(run("tap 新增", "wait 2500", "tap 扫描证件识别", "tap 居民身份证", "tap 确定", "pick /tmp/cj-card.png", "wait 3000"),
            "\"李卡片\" [disabled]", "\"330106199003070028\" [disabled]", "\"1990-03-07\"", "\"女\"", "\"回族\"", "\"浙江杭州\" [disabled]")
        run("type @v_base_phone 13900009002", "tap 获取验证码", "wait 1500")
        assertShows(run("type @v_base_yzm ${server.store().smsCodes["13900009002"]}", "tap 提交", "wait 2500"), "王小明(业主)", "李卡片(业主)")
        // The stored customer points at its OCR record by an id from ocrResults and at house
        // h-1202.
        assertShows(server.store().find("customers", "name", "李卡片").toString(), "\"ocrId\":\"ocrResults-", "\"houseId\":\"h-1202\"")
        // 王小明 was added with an SMS code and no card, so the edit screen shows 证件未认证.
        assertShows(run("tap 王小明(业主)", "wait 2500", "tap 编辑", "wait 2500"), "编辑客户", "证件未认证", "\"王小明\"", "\"本科\"")
        assertShows(run("type @v_contact_wx wxm2026", "tap 提交", "wait 2500"), "toast: 操作成功", "客户详情", "\"wxm2026\"")
    }

    @Test
    fun preferencesAreChosenFromEachPickerAndShowOnTheDetail() = keeping("customers", "houseUsers") {
        login("zhangsan")
        owners("1-202")
        // Each preference picker is opened by its v_item2_n id and offers its own options.
        assertShows(run("tap 业主1202(业主)", "wait 2500", "tap 客户偏好", "wait 1500", "tap 编辑", "wait 2500"), "设置客户偏好", "\"交通工具\"", "\"私家车\"", "\"是否常住\"")
        assertShows(run("tap @v_item2_1"), "\"公共交通\"", "\"步行\"")
        assertShows(run("tap 公共交通", "tap 确定", "tap @v_item2_2"), "\"良好\"", "\"较差\"")
        assertShows(run("tap 较差", "tap 确定", "tap @v_item2_3"), "\"活跃\"", "\"不活跃\"")
        assertShows(run("tap 活跃", "tap 确定", "tap @v_item2_4"), "\"自住\"", "\"出租\"")
        // 是否喜欢旅游 is shown on the detail before editing, so tapping it here turns it off. The
        // detail after submit must then not list it, which the check below proves.
        val detail = run("tap 出租", "tap 确定", "tap 是否喜欢运动", "tap 是否喜欢旅游", "type @v_item4_2 书法", "tap 提交", "wait 2500")
        assertShows(detail, "toast: 提交成功", "客户详情", "\"是否喜欢运动\"", "\"公共交通\"", "\"较差\"", "\"活跃\"", "\"出租\"", "\"书法\"")
        if (detail.contains("\"是否喜欢旅游\"")) throw AssertionError(detail)
    }
}
