/*
 * Types the BaseBean response envelope for one nullable PatrolPointInfo, passing all five
 * constructor arguments unchanged.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class PatrolPointDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: PatrolPointInfo?
) :
    BaseBean<PatrolPointInfo>(code, message, state, errorCode, value) {
}
