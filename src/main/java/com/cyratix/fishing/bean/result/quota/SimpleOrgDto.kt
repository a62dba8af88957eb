/*
 * List response wrapper whose five arguments go unchanged to BaseListBean, typed to SimpleOrgInfo.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseListBean

class SimpleOrgDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<SimpleOrgInfo>?
): BaseListBean<SimpleOrgInfo>(code, message, state, errorCode, value)
