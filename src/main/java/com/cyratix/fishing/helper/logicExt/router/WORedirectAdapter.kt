/*
 * Holds the route paths of the work-order handling and approval pages, and pairs routes with
 * workflow code strings in M_WO_MAP and M_APPROVE_MAP. The paths are compile-time constants, so
 * they can be used where a constant expression is required, while the two maps are built when the
 * object is first initialized.
 */
package com.cyratix.fishing.helper.logicExt.router

/**
 * 工单跳转一览
 * 新增工单需要处理的页面
 */
object WORedirectAdapter {
    //一般工单
    const val DISPATCH = "/dispatchlistOrderDeal"    //调度工单
    /**
     * Each path in this group is a key of M_WO_MAP below, so a new handling page needs both a
     * constant here and a map entry there.
     */
    const val CUSTOMER_INQUIRY = "/inquiryOrderDeal" //客户询价
    const val CUSTOMER_REPAIR = "/repairOrderDeal"   //客户报修
    const val CUSTOMER_COMPLAIN = "/complaintOrderDeal" //客户投诉
    const val REGULAR = "/planOrderDeal" //例行工单

    const val POINT_CHECK = "/pointCheckDetail" //设备点检

    //品质工单
    const val PATROL = "/patrolOrderDeal" //巡检工单
    /**
     * PATROL_SIGNIN and PATROL map to the same code in M_WO_MAP, so that code alone cannot tell
     * these two pages apart.
     */
    const val PATROL_SIGNIN = "/patrolOrderSignInDeal" //巡检签到工单
    const val QUALITY = "/qualityOrderDeal" //品质检查工单

    const val RECTIFY = "/rectifyOrderDeal" //不合格品整改
    const val UNQUALIFIED = "/unqualifiedOrderDeal" //不合格品处理
    const val SUPPLIER_UNQUALIFIED = "/supplierUnqualifiedOrderDeal" //供应商不合格项处理


    //待处理工单
    val M_WO_MAP = mapOf(
        DISPATCH to "zypgdlc",
        CUSTOMER_INQUIRY to "customer_enquiry_flow",
        CUSTOMER_REPAIR to "customer_repair_flow",
        CUSTOMER_COMPLAIN to "customer_complain_flow",
        REGULAR to "zyjhgd",
        RECTIFY to "unqualified_rectification_flow",
        UNQUALIFIED to "unqualified_handle_flow",
        SUPPLIER_UNQUALIFIED to "supplier_disqualification_flow",
        POINT_CHECK to "wo_property_sbdj",
        QUALITY to "pzjcgd",
        PATROL_SIGNIN to "zyxcgd",
        PATROL to "zyxcgd"
    )

    //待审批
    const val APPROVE_APPROVEDEAL = "/approveDeal"
    const val APPROVE_DISPATCH = "/dispatchlistOrderWorkflow"    //调度审批
    const val APPROVE_CUSTOMER_INQUIRY = "/" + "dispatchlistOrderWorkflow" //客户询价

    //待办工单
    val M_APPROVE_MAP = mapOf(
        APPROVE_APPROVEDEAL to "zypgdlc",
        APPROVE_APPROVEDEAL to "zyjhgd",
        APPROVE_APPROVEDEAL to "zyxcgd",
        APPROVE_APPROVEDEAL to "customer_enquiry_flow",
        APPROVE_APPROVEDEAL to "customer_repair_flow",
        APPROVE_APPROVEDEAL to "customer_complain_flow"
    )




}
