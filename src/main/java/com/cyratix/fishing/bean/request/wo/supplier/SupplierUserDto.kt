/*
 * Response type that fixes BaseListBean's element type to SupplierUserInfo; all five constructor
 * arguments pass through unchanged, and value may be null.
 */
package com.cyratix.fishing.bean.request.wo.supplier

import com.cyratix.fishing.bean.result.base.BaseListBean

class SupplierUserDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<SupplierUserInfo>?
) : BaseListBean<SupplierUserInfo>(code, message, state, errorCode, value) {
}
