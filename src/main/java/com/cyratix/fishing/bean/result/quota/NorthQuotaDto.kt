/*
 * Wraps a list of NorthQuota entries and passes all five constructor arguments unchanged to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseListBean

class NorthQuotaDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: List<NorthQuota>?) :
    BaseListBean<NorthQuota>(code, message, state, errorCode, value)
