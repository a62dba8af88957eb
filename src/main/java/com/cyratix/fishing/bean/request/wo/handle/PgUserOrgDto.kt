/*
 * Wraps one non-null PgUserOrgListBean, the root of an organisation tree, and passes it to
 * BaseBean.
 */
package com.cyratix.fishing.bean.request.wo.handle

import com.cyratix.fishing.bean.result.base.BaseBean

class PgUserOrgDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: PgUserOrgListBean
) : BaseBean<PgUserOrgListBean>(
    code,
    message,
    state,
    errorCode,
    value,
)
