package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * 不合格品供应商信息
 */
class UnqualifiedSupplierDetailDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: UnqualifiedSupplierDetailInfo?) : BaseBean<UnqualifiedSupplierDetailInfo>(code, message, state, errorCode, value) {
}
