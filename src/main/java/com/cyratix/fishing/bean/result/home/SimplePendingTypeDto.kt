package com.cyratix.fishing.bean.result.home

import com.cyratix.fishing.bean.result.base.BaseListBean

/***
Description 开通通道/待缴费，审核，开障，报停，结算，拆除，复装， 涉水停气
 */
class SimplePendingTypeDto(code: Int, message: String, state: Boolean, errorCode: String,
                           value: List<SimplePendingTypeInfo>) : BaseListBean<SimplePendingTypeInfo>(code, message, state, errorCode, value)
