/*
 * Types the BaseBean response envelope for one nullable PgOrderInfo, with every constructor
 * argument passed straight through.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class PgOrderDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: PgOrderInfo?
) :
    BaseBean<PgOrderInfo>(code, message, state, errorCode, value) {
}
