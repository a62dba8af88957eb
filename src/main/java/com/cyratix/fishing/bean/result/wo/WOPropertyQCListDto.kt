/*
 * Types a paged response whose items are WOPropertyQCListInfo, handing every constructor argument
 * unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOPropertyQCListDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: ResultPage<WOPropertyQCListInfo>?) : BasePageBean<WOPropertyQCListInfo>(code, message, state, errorCode, value)
