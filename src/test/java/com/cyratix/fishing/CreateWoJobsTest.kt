/*
 * Drives each work-order create screen that the home "新增" chooser reaches. Each test fills the
 * form with scripted taps and typing, and checks the toast that a missing required field raises.
 * It then submits and inspects the newest record the server store keeps for that flow. create,
 * pick and photos wrap step sequences that are passed to run. newest reads the store only after
 * the submit step has waited, so the record is already there. The tests for "sunqi" reach the
 * workplace variants of the same menu entries, and the H5 and uni entries are checked only through
 * what printed reports.
 */
package com.cyratix.fishing

import com.google.gson.JsonObject
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class CreateWoJobsTest : AppHarness() {

    /** Logs in and opens a create screen through the home "+" chooser. */
    private fun create(kind: String, item: String): String {
        login("zhangsan")
        // Both images are written before the form opens because photos() later picks exactly these
        // two paths, and the stored records are searched for their file names.
        png("/tmp/cw-a.png"); png("/tmp/cw-b.png")
        // The order is 新增, then the category kind, then the item, with short waits between menus
        // and a longer one for the create screen; callers check the returned text for the fragment
        // name and the default project.
        return run("tap 新增", "wait 300", "tap $kind", "wait 300", "tap $item", "wait 2000")
    }

    /**
     * The "@" prefix addresses a view by id. Each given row is tapped in turn before 确定, so two
     * rows (a day, then a time slot for v_repair_time) are chosen in one picker. The run output is
     * returned so callers can check that the chosen value shows.
     */
    private fun pick(id: String, vararg rows: String) = run("tap @$id", "wait 1000", *rows.map { "tap $it" }.toTypedArray(), "tap 确定")

    /**
     * Each of the two taps on the add container is followed by a pick of one of the PNGs written
     * earlier; the waits let each photo land before the next tap.
     */
    private fun photos() = run("tap @v_add_container", "pick /tmp/cw-a.png", "wait 800", "tap @v_add_container", "pick /tmp/cw-b.png", "wait 800")

    /**
     * The last matching record is the one just submitted. last throws NoSuchElementException when
     * no record has this flow, so a submit that stored nothing fails here.
     */
    private fun newest(flow: String): JsonObject = server.store().records("workOrders").last { it["_flow"].asString == flow }

    @Test
    fun dispatchOrderGoesToTheChosenResponsible() {
        assertShows(create("物业类工单", "派工单"), "WOPropertyDistributeFragment", "云栖花园")
        pick("v_special", "设备"); pick("v_object_type", "消防系统"); pick("v_object", "1号消防泵"); pick("v_wo_type", "保养")
        run("type @v_problem_desc 消防泵季度保养", "type @v_area 地下一层泵房")
        // The rest of the form is filled, so this toast shows that the responsible person is the
        // only missing field at this point.
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择负责人")
        pick("v_responsible", "李四"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 提交成功", "HomeMainFragment")
        val wo = newest("zypgdlc")
        // The picked 保养 is stored as the code "maintain", 李四 as assignee u-002, and the status as
        // "2". The escaped "path" fragment means the photo list is kept as JSON text inside a
        // string field.
        assertShows(wo.toString(), "消防泵季度保养", "地下一层泵房", "1号消防泵", "\"F_TYPE\":\"maintain\"", "cw-a.png", "cw-b.png", "\"_assignee\":\"u-002\"",
            "\"F_STATUS\":\"2\"", "\\\"path\\\":")
    }

    @Test
    fun workplaceDispatchOrderOfAnIfmUser() {
        // create always logs in as zhangsan, so its steps are repeated here for sunqi.
        login("sunqi"); png("/tmp/cw-a.png"); png("/tmp/cw-b.png")
        // For this user the same menu entry opens the workplace variant, which starts at 科创园区 and
        // adds a v_workplace picker.
        assertShows(run("tap 新增", "wait 300", "tap 物业类工单", "wait 300", "tap 派工单", "wait 2000"), "WOWorkplacePropertyDistributeFragment", "科创园区")
        pick("v_workplace", "A座办公区"); pick("v_special", "设备"); pick("v_object_type", "空调系统"); pick("v_object", "B座中央空调"); pick("v_wo_type", "维修")
        run("type @v_problem_desc 中央空调异响", "type @v_area B座机房")
        assertShows(run("tap 提交", "wait 300"), "toast: 请选择负责人")
        pick("v_responsible", "孙七"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 提交成功", "HomeMainFragment")
        // Choosing 孙七 stores assignee u-005, the same id that workplaceComplaintOfAnIfmUser
        // expects as sunqi's _creator.
        assertShows(newest("zypgdlc").toString(), "中央空调异响", "B座机房", "A座办公区", "jm-1", "B座中央空调", "\"_assignee\":\"u-005\"", "cw-a.png", "cw-b.png")
    }

    @Test
    fun unqualifiedHandlingOrderThroughItsDataBoundForm() {
        assertShows(create("物业类工单", "不合格处理单"), "UnqualifiedHandleFragment", "张三", "云栖花园")
        pick("v_special", "保洁")
        // The punished person comes from a search field rather than a list picker. Tapping the
        // custom_value child opens it, typing 李 filters it, and tapping 李四 returns to the form,
        // which must still be UnqualifiedHandleFragment.
        assertShows(run("tap @v_be_punishUser/custom_value", "wait 1500", "type @custom_input 李", "wait 1500", "tap 李四", "wait 1000"), "UnqualifiedHandleFragment", "李四")
        pick("v_handle_grade", "书面警告")
        run("type @v_file_name 保洁作业标准", "type @v_file_no BJ-2025-01", "type @v_handle_basis 第3条", "type @v_handle_desc 大堂地面未按时清洁")
        // Everything else is filled at this point, so the toast can only concern 处理建议.
        assertShows(run("tap 提交", "wait 500"), "toast: 请输入具体处理建议")
        run("type @v_handle_advice 扣绩效并复训"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 创建成功", "HomeMainFragment")
        // Picked labels are stored as codes: 书面警告 as handle_level "written", 保洁 as line "bj", and
        // 李四 as checked_user_id u-002.
        assertShows(newest("unqualified_handle_flow").toString(), "大堂地面未按时清洁", "扣绩效并复训", "保洁作业标准", "BJ-2025-01", "\"checked_user_id\":\"u-002\"",
            "\"handle_level\":\"written\"", "\"line\":\"bj\"", "cw-a.png", "cw-b.png")
    }

    @Test
    fun rectificationOrderWithDeadline() {
        assertShows(create("物业类工单", "不合格整改单"), "WOPropertyRectifyFragment", "云栖花园")
        pick("v_special", "安保")
        // The person in charge is found by the same search pattern. 王五 is then stored both as the
        // checked user and as the assignee, u-003.
        assertShows(run("tap @v_be_checked_in_charge/custom_value", "wait 1500", "type @custom_input 王", "wait 1500", "tap 王五", "wait 1000"), "王五")
        pick("v_handle_grade", "严重"); pick("v_rectify_measures", "委外整改"); run("type @v_handle_desc 消防通道堆放杂物")
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择截止整改时间")
        // Next year keeps the deadline in the future whenever the test runs. If the current year
        // is N, the row "(N+1)年" is tapped and the field is expected to show text starting "N+1-".
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        assertShows(pick("v_dead_line", "${year}年"), "$year-"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 创建成功", "HomeMainFragment")
        // Only cw-b.png is checked for the photos here, and the deadline is stored as
        // old_deadline_time.
        assertShows(newest("unqualified_rectification_flow").toString(), "消防通道堆放杂物", "\"checked_user_id\":\"u-003\"", "\"_assignee\":\"u-003\"", "\"unqualified_level\":\"serious\"",
            "\"measures_step\":\"outsource\"", "\"old_deadline_time\":\"$year-", "cw-b.png")
    }

    @Test
    fun supplierUnqualifiedOrderNamesTheSuppliersStaff() {
        assertShows(create("物业类工单", "供方不合格单"), "WOPropertySupplierFragment", "张三")
        pick("v_special", "保洁"); pick("v_supplier", "洁美保洁"); pick("v_contract_type", "服务合同")
        // The supplier's staff list opens without a search step. 王经理 belongs to the supplier 洁美保洁
        // chosen just before.
        assertShows(run("tap @v_be_checked/custom_value", "wait 1500", "tap 王经理", "wait 1000"), "WOPropertySupplierFragment", "王经理")
        pick("v_deduction_mark", "扣5分"); run("type @v_problem_desc 保洁员未穿工服")
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择纠正截止时间")
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        // The deadline uses the same next-year rule as the rectification test. The view id
        // v_recitify_deadtime is used as it stands.
        pick("v_recitify_deadtime", "${year}年"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        // sp-001 and se-1 are the ids expected beside the supplier name and the staff name.
        assertShows(newest("supplier_disqualification_flow").toString(), "保洁员未穿工服", "洁美保洁", "sp-001", "王经理", "se-1", "扣5分", "$year-", "cw-a.png", "cw-b.png")
    }

    @Test
    fun pointCheckRecordsEachItemsResult() {
        assertShows(create("物业类工单", "设备点检"), "WOPropertyDjFragment", "云栖花园")
        // Choosing the template fills in the device, location and check items. The extra wait and
        // the appended output of an empty run() bring in the items that load after the picker
        // closes, with their range 0.3-0.6.
        assertShows(pick("v_special", "消防泵点检").also { run("wait 1500") } + run(), "1号消防泵", "地下一层泵房", "出水压力(MPa)", "0.3-0.6", "运行无异响")
        // Only item 1 has a reading, so submit is refused and names 「项目2」.
        assertShows(run("type @txt_result1 0.8", "tap 提交", "wait 300"), "toast: 请完成「项目2」点检")
        // 合格 judges the second item and the remark is required context for the out-of-range
        // pressure.
        run("tap 合格", "type @v_remark 出水压力偏高"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 提交成功", "HomeMainFragment")
        // each item is stored judged as the record's detail reads it; a reading outside 0.3-0.6 makes the record unusual
        assertShows(server.store().records("pointChecks").last().toString(), "消防泵点检", "出水压力偏高", "\"resourceName\":\"1号消防泵\"", "\"isUnusual\":1",
            "\"checkContent\":\"出水压力(MPa)\",\"checkResult\":0.8", "\"qualified\":0", "\"checkContent\":\"运行无异响\",\"checkResult\":1.0", "cw-a.png", "cw-b.png")
    }

    @Test
    fun inquiryTakesTheHousesInquirerAndCategories() {
        assertShows(create("客服类工单", "客户问询"), "WoCustomerInquiryEditFragment", "云栖花园")
        // Picking 1栋 and then the project 滨江中心 checks that a building chosen under one project
        // gives way when the project changes.
        pick("v_floor", "1栋"); pick("v_project", "滨江中心")
        // A座 is only offered after the switch to 滨江中心.
        assertShows(pick("v_floor", "A座"), "A座")
        pick("v_project", "云栖花园"); pick("v_floor", "1栋")
        // Choosing a house fills the inquirer's name and phone from that house.
        assertShows(run("tap @v_real_estate", "wait 1500", "tap 1-101", "wait 1500"), "陈业主", "13900000001")
        pick("v_inquiry_category", "收费问询"); pick("v_inquiry_subcategory", "停车费"); pick("v_inquiry_method", "来访"); pick("v_inquiry_type", "咨询")
        assertShows(run("tap 提交", "wait 500"), "toast: 请输入问询内容")
        run("type @v_problem_desc 月租车位怎么办理"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        val wo = newest("customer_enquiry_flow")
        // House 1-101 is stored as h-0101, and a new inquiry starts in state "dispatch".
        assertShows(wo.toString(), "月租车位怎么办理", "陈业主", "收费问询", "停车费", "来访", "咨询", "h-0101", "cw-a.png", "cw-b.png", "\"state\":\"dispatch\"")
        // The subject is read back from the stored record, so the check does not depend on how the
        // app composes it.
        assertShows(run("wait 1500"), wo["subject"].asString)
    }

    @Test
    fun indoorRepairPicksCategoryLevelsAndVisitTime() {
        assertShows(create("客服类工单", "客户报修"), "WoCustomerRepairEditFragment")
        pick("v_project", "滨江中心"); pick("v_floor", "A座")
        assertShows(run("tap @v_real_estate", "wait 1500", "tap A-101", "wait 1500"), "林女士", "13900003101")
        // 户内 selects the indoor area, which is stored as bx_area_id "indoor".
        run("tap 户内", "wait 1000")
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择报修类别")
        // The category has two levels shown joined by a space. Level 2 水电 is stored as "sd" and
        // level 3 as its text.
        assertShows(run("tap @v_repair_category", "wait 1500", "tap 水电", "wait 1500", "tap 电路跳闸", "wait 1500"), "水电 电路跳闸")
        // Tomorrow is found by adding 86,400,000 ms, one day, to now and formatting it as
        // yyyy-MM-dd. The visit picker offers that day as a row, and it is stored as
        // bx_appoint_time.
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86_400_000))
        assertShows(pick("v_repair_time", day, "14:00~16:00"), "$day 14:00~16:00")
        run("type @v_problem_desc 卧室电路频繁跳闸"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        assertShows(newest("customer_repair_flow").toString(), "卧室电路频繁跳闸", "\"bx_area_id\":\"indoor\"", "\"bx_cate_lv2_id\":\"sd\"",
            "\"bx_cate_lv3\":\"电路跳闸\"", "\"bx_appoint_time\":\"$day\"", "滨江中心", "A-101", "林女士", "cw-b.png")
    }

    @Test
    fun indoorRepairAtAProjectWithServicesTakesTheServiceChosenOnItsPage() {
        assertShows(create("客服类工单", "客户报修"), "WoCustomerRepairEditFragment", "云栖花园")
        pick("v_floor", "1栋")
        // At 云栖花园 an indoor repair asks for a maintenance service, so the first submit is refused
        // with 请选择维修服务.
        assertShows(run("tap @v_real_estate", "wait 1500", "tap 1-101", "wait 1500", "tap 户内", "wait 1500", "tap 提交"), "陈业主", "toast: 请选择维修服务")
        // The params the bridge reports for the opened page name chooseService and the project's
        // communityCode YG-P001.
        assertShows(printed("tap @v_wxfw", "wait 1500", "bridge appParams"), "pages/chooseService/chooseService", "\"communityCode\":\"YG-P001\"")
        // The bridge steps hand back a service and go back, as the chooser page would. The form
        // then shows 水龙头更换.
        assertShows(run("bridge selectedData {\"ServiceProductId\":\"sp-0301\",\"ServiceProductName\":\"水龙头更换\"}", "bridge appGoBack", "wait 1000"),
            "WoCustomerRepairEditFragment", "水龙头更换")
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86_400_000))
        pick("v_repair_time", day, "14:00~16:00")
        run("type @v_problem_desc 厨房水龙头漏水")
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        // When a service is chosen, the category is stored as bx_cate_lv3 "其他" alongside the
        // service id and name.
        assertShows(newest("customer_repair_flow").toString(), "厨房水龙头漏水", "\"service_product_id\":\"sp-0301\"",
            "\"service_product_name\":\"水龙头更换\"", "\"bx_cate_lv3\":\"其他\"", "h-0101", "陈业主")
    }

    @Test
    fun staffComplaintNamesTheStaffFoundBySearch() {
        assertShows(create("客服类工单", "客户投诉"), "WoCustomerComplaintEditFragment", "云栖花园")
        pick("v_floor", "1栋"); pick("v_project", "滨江中心")
        assertShows(pick("v_floor", "A座"), "A座")
        pick("v_project", "云栖花园"); pick("v_floor", "1栋")
        assertShows(run("tap @v_real_estate", "wait 1500", "tap 1-102", "wait 1500"), "业主1102", "13900001012")
        // The type 物业员工 makes the staff field required, which the next submit checks.
        pick("v_method", "来访"); pick("v_type", "物业员工"); run("type @v_problem_desc 保安态度恶劣")
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择投诉员工")
        // The staff list needs 搜索 to be tapped before typing into the search field.
        assertShows(run("tap @v_staff", "wait 2000", "tap 搜索", "wait 800", "type @custom_input 李", "wait 1500", "tap 李四", "wait 1000"), "WoCustomerComplaintEditFragment", "李四")
        pick("v_urgent", "是"); photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        val wo = newest("customer_complain_flow")
        // The method is stored as the text 来访 in F_ts_way, and a new complaint starts in F_state
        // "confirm".
        assertShows(wo.toString(), "保安态度恶劣", "业主1102", "h-1102", "\"complain_employee_id\":\"u-002\"", "\"F_ts_way\":\"来访\"", "李四", "cw-a.png", "cw-b.png", "\"F_state\":\"confirm\"")
        // The order is reached again through the complaint list deep link, using the code the
        // server generated for it.
        assertShows(run("open EYSmart://Home/complaintOrderList", "wait 2500", "tap ${wo["code"].asString}", "wait 2500"), "WOPgComplainDetailFragment", "保安态度恶劣", "派单人员*")
    }

    @Test
    fun workplaceComplaintOfAnIfmUser() {
        login("sunqi"); png("/tmp/cw-a.png"); png("/tmp/cw-b.png")
        // For this user the 客服类工单 chooser also offers 增值服务.
        assertShows(run("tap 新增", "wait 300", "tap 客服类工单", "wait 300"), "增值服务", "客户投诉")
        assertShows(run("tap 客户投诉", "wait 2000"), "WoWorkPlaceCustomerComplaintEditFragment", "科创园区")
        pick("v_workplace", "B座会议中心"); pick("v_method", "电话")
        run("type @v_people 周先生", "type @v_phone 13711112222", "type @v_problem_desc 会议室空调不制冷")
        assertShows(run("tap 提交", "wait 500"), "toast: 请选择投诉类别")
        // The category is two levels and is shown joined as "客服 服务态度".
        assertShows(run("tap @v_category", "wait 1500", "tap 客服", "wait 1000", "tap 服务态度", "wait 1000"), "客服 服务态度")
        photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        // The creator is stored as u-005, the id of the logged-in user.
        assertShows(newest("customer_complain_flow").toString(), "会议室空调不制冷", "周先生", "13711112222", "B座会议中心", "jm-2", "服务态度", "\"_creator\":\"u-005\"", "cw-b.png")
    }

    @Test
    fun companyComplaintPicksClientRegionAndAssignee() {
        login("zhangsan"); png("/tmp/cw-a.png"); png("/tmp/cw-b.png")
        // The company complaint screen is opened through its deep link rather than from the
        // chooser.
        assertShows(run("open EYSmart://Home/companyComplaintOrderCreate", "wait 2000"), "WoCustomerCompanyComplaintEditFragment", "企业客户投诉")
        // Choosing the client by search fills in its contact, phone and department.
        assertShows(run("tap @v_clientName", "wait 1500", "type @custom_input 星辰", "wait 1500", "tap 星辰科技有限公司", "wait 1000"), "刘总", "13700000001", "大客户部")
        pick("v_method", "邮件"); pick("v_type", "市场")
        assertShows(run("tap 提交", "wait 300"), "toast: 请选择投诉类别")
        pick("v_category", "价格"); pick("v_region", "华南大区"); pick("v_urgent", "是"); run("type @v_problem_desc 报价与合同不符")
        assertShows(run("tap @v_assign", "wait 1500", "tap 搜索", "wait 800", "type @custom_input 李", "wait 1500", "tap 李四", "wait 1000"), "李四")
        photos()
        assertShows(run("tap 提交", "wait 3000"), "toast: 操作成功", "HomeMainFragment")
        // acc-1 and rg-south are the ids expected for the client and the region, and u-002 is 李四.
        assertShows(newest("customer_complain_flow").toString(), "报价与合同不符", "星辰科技有限公司", "acc-1", "华南大区", "rg-south", "u-002", "cw-a.png", "cw-b.png")
    }

    @Test
    fun customerH5FormsOpenTheirPagesInTheWebView() {
        login("zhangsan")
        // printed is used here because the page load is checked through its "[X5] loadUrl" line.
        val fire = printed("tap 新增", "wait 300", "tap 客服类工单", "wait 300", "tap 动火申报", "wait 1500")
        // Appending run() checks the loaded URL and the WebFragment screen in one call.
        assertShows(fire + run(), "[X5] loadUrl ${server.baseUrl()}h5/oula/#/dashboard/fire/Add", "WebFragment")
        // back leaves the web page before the chooser is opened again.
        val visit = printed("back", "wait 500", "tap 新增", "wait 300", "tap 客服类工单", "wait 300", "tap 访客登记", "wait 1500")
        assertShows(visit + run(), "[X5] loadUrl ${server.baseUrl()}h5/oula/#/dashboard/visit/Add", "WebFragment")
    }

    @Test
    fun valueAddedServiceOpensItsUniPage() {
        login("sunqi")
        // 增值服务 opens a uni mini program at pages/added/create rather than a native screen.
        assertShows(printed("tap 新增", "wait 300", "tap 客服类工单", "wait 300", "tap 增值服务", "wait 1500"), "[DCloud] openUniMP", "pages/added/create")
    }
}
