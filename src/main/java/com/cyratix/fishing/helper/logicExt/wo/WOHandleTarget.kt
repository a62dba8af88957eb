/*
 * Maps work-order process keys to the screen that shows each process's detail. String constants
 * name the process keys, and one read-only map pairs each key with a WORedirectType. That value
 * holds a fragment class and, for web-based processes, a number and a page path, plus an appId for
 * the entries marked 2. Callers look a key up through getM_TARGET. UniParamProcessor.handUrl then
 * adds query parameters for exactly the four keys whose entries use 2, and handData reads the
 * entry's appId.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOPgCompanyComplainDetailFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOPgComplainDetailFragment
import com.cyratix.fishing.ui.fragment.wo.list.inquiry.WOInquiryDetailFragment
import com.cyratix.fishing.ui.fragment.wo.list.proposal.WoProposalDetailFragment
import com.cyratix.fishing.ui.fragment.wo.list.regular.WoPropertyRegularDetailFragment
import com.cyratix.fishing.ui.fragment.wo.list.repair.WOCustomerRepairDetailFragment
import com.cyratix.fishing.ui.fragment.wo.property.distribute.WOPropertyDistributeInfoFragment
import com.cyratix.fishing.ui.fragment.wo.property.dj.WOPropertyDjInfoFragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.detail.UnqualifiedHandleDetailFragment
import com.cyratix.fishing.ui.fragment.wo.property.op.WOPropertyOPInfoFragment
import com.cyratix.fishing.ui.fragment.wo.property.qc.WOPropertyQCInfoFragment
import com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailInfoFragment
import com.cyratix.fishing.ui.fragment.wo.property.supplier.detail.UnqualifiedSupplierDetailInfoFragment
import com.pelrolio.unilibrary.conts.UniConstant

/**
 * Process keys are matched by exact string value, so each constant has to equal the procKey it
 * stands for character for character. WO_PROPERTY_CY is the only constant with no entry in the
 * map, so looking it up finds nothing.
 */
object WOHandleTarget {
    // 意见反馈
    const val WO_CUSTOMER_JY = "wo_customer_jy"
    // 报修流程
    const val WO_CUSTOMER_BX = "customer_repair_flow"
    // 物品放行流程
    const val WO_CUSTOMER_WPFX = "crm_move_house"
    // 装修登记流程
    const val WO_CUSTOMER_DJ = "zxglnew"
    // 验收流程
    const val WO_CUSTOMER_YS = "zxyslc"
    // 动火申报
    const val WO_CUSTOMER_DHSB = "fire_declare"
    // 访客登记流程
    const val WO_CUSTOMER_FKFX = "visiter_register"
    // 空置房巡查
    const val WO_CUSTOMER_KZFXC = "kzfxcgd"
    // 投诉
    const val WO_CUSTOMER_TS = "customer_complain_flow"
    // 企业投诉
    const val WO_CUSTOMER_QYTS = "customer_company_complain_flow"
    // 咨询流程
    const val WO_CUSTOMER_WX = "customer_enquiry_flow"
    // 整改单
    const val WO_CUSTOMER_ZGD_NEW = "ext_inspect_unqualified_flow"
    // 增值服务流程
    const val WO_CUSTOMER_ZZFU = "va_service_flow"

    // 巡查工单
    const val WO_PROPERTY_ZXXG = "zyxcgd"
    // 整改单
    const val WO_PROPERTY_ZGD = "unqualified_rectification_flow"
    // 不合格处理单
    const val WO_PROPERTY_CLD = "unqualified_handle_flow"
    // 派工单
    const val WO_PROPERTY_PGD = "zypgdlc"
    // 抽验
    const val WO_PROPERTY_CY = "wo_property_cy"
    // 设备登记
    const val WO_PROPERTY_SBDJ = "wo_property_sbdj"
    // 检查工单
    const val WO_PROPERTY_PZJC = "pzjcgd"
    // 供方不合格
    const val WO_PROPERTY_GFBHG = "supplier_disqualification_flow"
    // 定期工作流程
    const val WO_PROPERTY_DQGZ = "zyjhgd"
    // 检查工单
    const val WO_INSPECTION_ORDER = "inspect_check_flow"
    // 提醒工单
    const val WO_EMINDER_WORK_ORDER = "eminder_work_order"

    /**
     * The map is built once, when the object is first used, so the UniConstant getters run a
     * single time and later changes to what they return are not picked up. mapOf keeps insertion
     * order and lets a repeated key silently replace the earlier entry, so every key here must
     * stay distinct. Native detail fragments take only a class. WebFragment entries add 1 with a
     * WebCommonUrl constant, or 2 with a UniConstant path and appId. A new entry marked 2 without
     * a matching branch in UniParamProcessor.handUrl gets no query parameters.
     */
    private val M_TARGET = mapOf(
        WO_PROPERTY_PGD to WORedirectType(WOPropertyDistributeInfoFragment::class.java), /*派工单*/
        WO_PROPERTY_CLD to WORedirectType(UnqualifiedHandleDetailFragment::class.java), /*不合格处理单*/
        WO_PROPERTY_ZGD to WORedirectType(RecitifyDetailInfoFragment::class.java), /*整改单*/
        WO_PROPERTY_GFBHG to WORedirectType(UnqualifiedSupplierDetailInfoFragment::class.java), /*供方不合格*/
        WO_CUSTOMER_TS to WORedirectType(WOPgComplainDetailFragment::class.java), /*投诉*/
        WO_CUSTOMER_QYTS to WORedirectType(WOPgCompanyComplainDetailFragment::class.java), /*企业投诉*/
        WO_CUSTOMER_WX to WORedirectType(WOInquiryDetailFragment::class.java), /*咨询*/
        WO_CUSTOMER_BX to WORedirectType(WOCustomerRepairDetailFragment::class.java), /*报修*/
        WO_PROPERTY_PZJC to WORedirectType(WOPropertyQCInfoFragment::class.java), /*检查工单*/
        WO_PROPERTY_SBDJ to WORedirectType(WOPropertyDjInfoFragment::class.java), /*设备登记*/
        WO_PROPERTY_ZXXG to WORedirectType(WOPropertyOPInfoFragment::class.java), /*巡查工单*/
        WO_PROPERTY_DQGZ to WORedirectType(WoPropertyRegularDetailFragment::class.java), /*定期工作流程*/

        WO_CUSTOMER_JY to WORedirectType(WoProposalDetailFragment::class.java),

        WO_CUSTOMER_DJ to WORedirectType(
            WebFragment::class.java, 1,
            WebCommonUrl.URL_FURNISH_REGISTER_EDIT
        ), /*装修登记流程*/
        WO_CUSTOMER_YS to WORedirectType(
            WebFragment::class.java, 1,
            WebCommonUrl.URL_FURNISH_ACCEPT_EDIT
        ), /*验收流程*/
        WO_CUSTOMER_DHSB to WORedirectType(
            WebFragment::class.java, 1,
            WebCommonUrl.URL_FIRE_Edit
        ), /*动火申报*/
        WO_CUSTOMER_FKFX to WORedirectType(
            WebFragment::class.java, 1,
            WebCommonUrl.URL_VISIT_EDIT
        ), /*访客登记流程*/
        WO_CUSTOMER_WPFX to WORedirectType(
            WebFragment::class.java, 1,
            WebCommonUrl.URL_ITEM_EDIT
        ), /*物品放行流程*/
        WO_CUSTOMER_KZFXC to WORedirectType(
            WebFragment::class.java, 1,
            WebCommonUrl.URL_PATROL_EMPTY_DETAIL
        ), /*空置房巡查*/
        WO_CUSTOMER_ZZFU to WORedirectType(
            WebFragment::class.java, 2,
            UniConstant.getAddedDetailsPath(), UniConstant.getAddedDetailsAppId()
        ), /*增值服务流程*/
        WO_EMINDER_WORK_ORDER to WORedirectType(
            WebFragment::class.java, 2,
            UniConstant.getCallDetailsPath(), UniConstant.getCallmoduleAppId()
        ), /*提醒工单*/
        WO_CUSTOMER_ZGD_NEW to WORedirectType(
            WebFragment::class.java, 2,
            UniConstant.getZgdDetailsPath(), UniConstant.getCallmoduleAppId()
        ), /*整改单*/
        WO_INSPECTION_ORDER to WORedirectType(
            WebFragment::class.java, 2,
            UniConstant.getJcgdDetailsPath(), UniConstant.getCallmoduleAppId()
        ), /*检查工单*/
    )

    /**
     * Returns the same read-only map each time. Calling get with a key that has no entry, such as
     * an unknown procKey, yields null, which callers have to handle.
     */
    fun getM_TARGET(): Map<String, WORedirectType> = M_TARGET
}
