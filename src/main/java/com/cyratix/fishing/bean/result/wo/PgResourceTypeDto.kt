/*
 * Holds a list of PgResourceTypeInfo entries, passing every constructor argument unchanged to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class PgResourceTypeDto(
        code: Int,
        message: String?,
        state: Boolean,
        errorCode: String?,
        value: List<PgResourceTypeInfo>?
) : BaseListBean<PgResourceTypeInfo>(code, message, state, errorCode, value)
