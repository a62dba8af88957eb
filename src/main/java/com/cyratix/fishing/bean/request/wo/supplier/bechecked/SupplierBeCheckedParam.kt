package com.cyratix.fishing.bean.request.wo.supplier.bechecked

/**
 * 按合同查询合同下被核查供方
 *
 * @property contract 合同编号
 * */
data class SupplierBeCheckedParam(
    val checked_supplier_id: String,
    val contract: String,
)
