/*
 * Each entry binds one dictionary category to the fixed key string held in type, and nothing else
 * is stored or computed, so a new category needs only a new entry with its key. Constant names and
 * keys differ in places: SUPPLIER_DEDUCTMARKS carries supplier_deduct_marks and PUNISH_MENT
 * carries punishment. Code that matches on the server key must therefore read type, not name.
 */
package com.cyratix.fishing.ui.fragment.wo.property.handle

/**
 * 数据字典类型，type 为 loadSpecialCategory 查询的 typeKey
 */
enum class DictionaryQueryType(val type: String) {
    REPAIR_AREA("repair_area"), // 报修区域
    WORK_ORDER_STATUS_REPAIR("work_order_status_repair"), // 报修工单状态
    WORK_ORDER_RESPONSE_COMPLAIN("work_order_response_complain"), // 投诉响应
    WORK_ORDER_STATUS_COMPLAIN("work_order_status_complain"), // 投诉工单状态
    INQUIRY_TYPE("inquiry_type"), // 咨询类型
    WORK_ORDER_STATUS_INQUIRY("work_order_status_inquiry"), // 咨询工单状态
    SPECIAL_CATEGORY("special_category"), // 专业分类
    PUNISH_MENT("punishment"), // 处分档次
    UNQUALIFIED_HANDLE_STATUS("unqualified_handle_status"), // 不合格处理单状态
    RECTIFICATION_HANDLE_STATUS("rectification_handle_status"), // 整改单状态
    RECTIFICATION_MEASURES_STEP("rectification_measures_step"), // 整改措施
    RECTIFICATION_UNQUALIFIED_ORDER_LINE("rectification_unqualified_order_line"), // 整改专业分类
    RECTIFICATION_UNQUALIFIED_LEVEL("rectification_unqualified_level"), // 严重程度
    RECTIFICATION_VERIFICATION_STATUS("rectification_verification_status"), // 验证结果
    SUPPLIER_HANDLE_STATUS("supplier_handle_status"), // 供方不合格单状态
    CONTRACT_TYPE("contract_type"), // 合同类型
    SUPPLIER_DEDUCTMARKS("supplier_deduct_marks"), // 扣分标准
}
