/*
 * Types the BaseListBean envelope for a nullable list of PgOrderTypeInfo, handing all five
 * constructor arguments, a null list included, straight to the base class.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class PgOrderTypeDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: List<PgOrderTypeInfo>?
) : BaseListBean<PgOrderTypeInfo>(code, message, state, errorCode, value)
