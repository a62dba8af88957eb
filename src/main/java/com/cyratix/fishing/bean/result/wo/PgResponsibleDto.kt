/*
 * Holds a list of PgResponsibleInfo entries, passing every constructor argument unchanged to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class PgResponsibleDto(
        code: Int,
        message: String?,
        state: Boolean,
        errorCode: String?,
        value: List<PgResponsibleInfo>?
) : BaseListBean<PgResponsibleInfo>(code, message, state, errorCode, value)
