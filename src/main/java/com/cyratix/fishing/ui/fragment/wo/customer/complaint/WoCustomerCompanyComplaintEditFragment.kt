package com.cyratix.fishing.ui.fragment.wo.customer.complaint

/**
 * 公司投诉工单编辑页使用的常量。
 */
const val HEAD_ORGID = "2255f907-33d4-43fb-9c27-8eda2eae99c7"
/**
 * Behaviour depends on these string values; renaming a constant keeps it, changing a value does
 * not.
 */
const val B_COMPLAIN_WAY      = "b_complain_way"
const val B_COMPLAIN_TYPE     = "b_complain_type"
const val B_COMPLAIN_CATEGORY = "b_complain_category"
