package com.cyratix.fishing.bean.request.wo.rectitify

/**
 * Every field is a nullable String defaulting to null, so a request can carry any subset, such as
 * only the delay fields. Only the four attach fields are var, so they can be filled in after
 * construction. Each delay_ field mirrors a non-delay field, but deadline_time has no delay
 * counterpart.
 */
data class RecitifyOrderRequestInfo(
    val cause_analysis: String? = null, //	该字段	string	原因分析
    val measures: String? = null, //	该字段	string	措施
    val is_changefile: String? = null, //  该字段string         是否完成销档处理
    val is_changefile_opinion: String? = null, //  该字段string         销档处理意见
    var handle_attach: String? = null, //  该字段string         附件
    val verification_user_name: String? = null, //  该字段string         验证人
    val verification_time: String? = null, //  该字段string         验证时间
    val verification_user_id: String? = null, //  该字段string         验证人id
    val verification_situation: String? = null, //  该字段string         验证情况
    val verification_status: String? = null, //  该字段string         验证状态
    val verification_status_name: String? = null, // 该字段string         验证状态名称
    var verification_attach: String? = null, // 该字段string         验证附件字段
    val deadline_time: String? = null,
    val delay_cause_analysis: String? = null, //  该字段string         延期原因分析
    val delay_measures: String? = null, //  该字段string         延期措施
    val delay_is_changefile: String? = null, //  该字段string         延期是否完成销档处理
    val delay_is_changefile_opinion: String? = null, //  该字段string         延期是否完成销档处理意见
    var delay_handle_attach: String? = null, //  该字段string         延期是否完成销档处理附件
    val delay_verification_status: String? = null, //  该字段string         延期验证状态
    val delay_verification_status_name: String? = null, //  该字段string         延期验证状态名称
    val delay_verification_user_name: String? = null, //  该字段string         延期验证人
    val delay_verification_user_id: String? = null, //  该字段string         延期验证人id
    val delay_verification_situation: String? = null, //  该字段string         延期验证情况
    var delay_verification_attach: String? = null, //   该字段string         延期验证附件
    val delay_verification_time: String? = null, //  该字段string         延期验证时间
)
