/*
 * Wraps an OrderResourceInfo in the shared BaseBean response shape, passing every argument
 * straight through.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class OrderResourceDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: OrderResourceInfo?) : BaseBean<OrderResourceInfo>(code, message, state, errorCode, value) {

}
