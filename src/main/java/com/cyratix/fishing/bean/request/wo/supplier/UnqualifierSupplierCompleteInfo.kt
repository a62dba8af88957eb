package com.cyratix.fishing.bean.request.wo.supplier

/**
 * 不合格供方完善调查信息
 *
 * @property cause_analysis 原因分析
 * @property measures 纠正/纠正/处罚措施
 * @property verification_situation 验证情况
 * @property verification_user_name 验证人名称
 * @property verification_user_id 验证人ID
 * @property verification_time 验证时间
 */
data class UnqualifierSupplierCompleteInfo(
    val cause_analysis: String? = null,
    val measures: String? = null,
    val verification_situation: String? = null,
    val verification_user_name: String? = null,
    val verification_user_id: String? = null,
    val verification_time: String? = null,
)
