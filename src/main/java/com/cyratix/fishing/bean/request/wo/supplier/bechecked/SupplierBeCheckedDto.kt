package com.cyratix.fishing.bean.request.wo.supplier.bechecked

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * 按合同查询合同下被核查供方Dto
 *
 * @property value 通过合同号查询核查关系List
 * */
class SupplierBeCheckedDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<SupplierBeChecked>?,
) : BaseListBean<SupplierBeChecked>(code, message, state, errorCode, value)
