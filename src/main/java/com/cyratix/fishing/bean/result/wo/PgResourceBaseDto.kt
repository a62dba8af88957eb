/*
 * Carries a list of PgResourceBaseInfo entries, passing every constructor argument unchanged to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class PgResourceBaseDto(
        code: Int,
        message: String?,
        state: Boolean,
        errorCode: String?,
        value: List<PgResourceBaseInfo>?
) : BaseListBean<PgResourceBaseInfo>(code, message, state, errorCode, value)
