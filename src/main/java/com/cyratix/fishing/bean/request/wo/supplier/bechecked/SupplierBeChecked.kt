package com.cyratix.fishing.bean.request.wo.supplier.bechecked

/**
 * 合同下被核查供方
 */
data class SupplierBeChecked(
    val id: String,
    val name: String
)
